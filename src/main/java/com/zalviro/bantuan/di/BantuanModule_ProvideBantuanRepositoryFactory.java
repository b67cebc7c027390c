/*
 * A Dagger factory that builds a BantuanRepository by calling
 * BantuanModule.provideBantuanRepository with a service and a Context taken from two providers.
 * The instance get() path and the static provide method make the same call, and the static method
 * fails if the module returns null.
 */
package com.zalviro.bantuan.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BantuanModule_ProvideBantuanRepositoryFactory implements Factory<BantuanRepository> {
  private final BantuanModule module;

  private final Provider<BantuanService> serviceProvider;

  private final Provider<Context> contextProvider;

  public BantuanModule_ProvideBantuanRepositoryFactory(BantuanModule module,
      Provider<BantuanService> serviceProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BantuanRepository get() {
    return provideBantuanRepository(module, serviceProvider.get(), contextProvider.get());
  }

  public static BantuanModule_ProvideBantuanRepositoryFactory create(BantuanModule module,
      Provider<BantuanService> serviceProvider, Provider<Context> contextProvider) {
    return new BantuanModule_ProvideBantuanRepositoryFactory(module, serviceProvider, contextProvider);
  }

  public static BantuanRepository provideBantuanRepository(BantuanModule instance,
      BantuanService service, Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a missing repository fails here rather than later inside a view model.
    return Preconditions.checkNotNullFromProvides(instance.provideBantuanRepository(service, context));
  }
}
