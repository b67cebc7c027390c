/*
 * The static provideDepositService does the work: it asks the module to make a DepositService from
 * the given Retrofit and rejects a null result with checkNotNullFromProvides. get only supplies
 * the module and a Retrofit from retrofitProvider, and create wraps the constructor for the
 * component.
 */
package com.zalviro.app.core.di.modules;

import com.zalviro.app.core.data.service.DepositService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates the DepositService from Retrofit. In the component this factory is wrapped in DoubleCheck, so one service is shared.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideDepositServiceFactory implements Factory<DepositService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideDepositServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DepositService get() {
    // A fresh lookup through retrofitProvider happens on every get; sharing the Retrofit is the
    // provider's concern.
    return provideDepositService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideDepositServiceFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideDepositServiceFactory(module, retrofitProvider);
  }

  public static DepositService provideDepositService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideDepositService(retrofit));
  }
}
