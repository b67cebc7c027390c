package com.zalviro.app.activity;

import com.zalviro.app.network.ApiService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ServiceProvider extends Lambda implements Function0<ApiService> {
    public static final ServiceProvider INSTANCE = new ServiceProvider();

    ServiceProvider() {
        super(0);
    }

    @Override
    public final ApiService invoke() {
        return ApiService.Companion.create$default(ApiService.Companion, 0L, 1, null);
    }
}
