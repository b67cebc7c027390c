/*
 * get takes the Retrofit instance from retrofitProvider and passes it, with the module, to the
 * static provideCouponService. That method calls the module's provideCouponService and throws
 * through checkNotNullFromProvides if the module returns null. How the service is built from
 * Retrofit is left to the module.
 */
package com.zalviro.app.core.di.modules;

import com.zalviro.app.core.data.service.CouponService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates the CouponService from Retrofit. In the component this factory is wrapped in DoubleCheck, so one service is shared.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideCouponServiceFactory implements Factory<CouponService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCouponServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CouponService get() {
    // retrofitProvider is asked at each get, so this factory never holds a Retrofit itself.
    return provideCouponService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideCouponServiceFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCouponServiceFactory(module, retrofitProvider);
  }

  public static CouponService provideCouponService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCouponService(retrofit));
  }
}
