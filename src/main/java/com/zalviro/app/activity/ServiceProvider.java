package com.zalviro.app.activity;

import com.zalviro.app.network.ApiService;

import e.e.b.i;

/**
 * Lazily supplies the API service used by the activity.
 */
final class ServiceProvider extends i implements e.e.a.a_2<ApiService> {
    public static final ServiceProvider INSTANCE = new ServiceProvider();

    ServiceProvider() {
        super(0);
    }

    @Override
    public final ApiService invoke() {
        // Builds the service with its default argument.
        return ApiService.Companion.create$default(ApiService.instance, 0L, 1, null);
    }
}
