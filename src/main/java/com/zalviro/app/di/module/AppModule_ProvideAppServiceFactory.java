/*
 * Adapts AppModule.provideAppService to Dagger's Factory interface: get() takes Retrofit from its
 * provider and passes it, with the module, to the static method, which asks the module for the
 * service.
 */
package com.zalviro.app.di.module;

import com.zalviro.app.rest.AppService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates the AppService from Retrofit; the component keeps one.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAppServiceFactory implements Factory<AppService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideAppServiceFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppService get() {
    // The binding has no scope, so nothing caches the result; every get() builds a fresh Retrofit
    // proxy.
    return provideAppService(module, retrofitProvider.get());
  }

  public static AppModule_ProvideAppServiceFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideAppServiceFactory(module, retrofitProvider);
  }

  public static AppService provideAppService(AppModule instance, Retrofit retrofit) {
    // A null service throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAppService(retrofit));
  }
}
