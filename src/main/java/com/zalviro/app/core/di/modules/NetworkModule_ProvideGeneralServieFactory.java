/*
 * get fetches Retrofit from retrofitProvider and calls the static provideGeneralServie, which asks
 * the module's provideGeneralServie for the service and throws through checkNotNullFromProvides on
 * null. The module method is called by that exact name, provideGeneralServie, so renaming it in
 * NetworkModule requires the same name here.
 */
package com.zalviro.app.core.di.modules;

import com.zalviro.app.core.data.service.GeneralService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates the GeneralService from Retrofit. In the component this factory is wrapped in DoubleCheck, so one service is shared.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideGeneralServieFactory implements Factory<GeneralService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideGeneralServieFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GeneralService get() {
    // The Retrofit is looked up at each get rather than kept in a field.
    return provideGeneralServie(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideGeneralServieFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideGeneralServieFactory(module, retrofitProvider);
  }

  public static GeneralService provideGeneralServie(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideGeneralServie(retrofit));
  }
}
