/*
 * Adapts BantuanModule.provideBantuanServie to the Provider interface. get pulls a Retrofit from
 * its provider and passes it through the static method, which the component can also call directly
 * without a factory instance.
 */
package com.zalviro.bantuan.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds the BantuanService from the core Retrofit on each get() call; the component caches it.
 */
public final class BantuanModule_ProvideBantuanServieFactory implements Factory<BantuanService> {
  private final BantuanModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BantuanModule_ProvideBantuanServieFactory(BantuanModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BantuanService get() {
    return provideBantuanServie(module, retrofitProvider.get());
  }

  /**
   * Stores the module and the Retrofit provider without touching them, so no Retrofit is requested
   * until get runs.
   */
  public static BantuanModule_ProvideBantuanServieFactory create(BantuanModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BantuanModule_ProvideBantuanServieFactory(module, retrofitProvider);
  }

  public static BantuanService provideBantuanServie(BantuanModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides turns a null return from the module into an immediate
    // NullPointerException rather than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideBantuanServie(retrofit));
  }
}
