/*
 * Supplies ActVerifikasiOtp's ApiService: the lazy delegate calls invoke once, on first use, and
 * invoke builds the service with ApiService.Companion.create.
 */
package com.zalviro.app.activity;

import com.zalviro.app.network.ApiService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ServiceProvider extends Lambda<ApiService> implements Function0<ApiService> {
    public static final ServiceProvider INSTANCE = new ServiceProvider();

    ServiceProvider() {
        super(0);
    }

    @Override
    public final ApiService invoke() {
        return ApiService.Companion.create();
    }
}
