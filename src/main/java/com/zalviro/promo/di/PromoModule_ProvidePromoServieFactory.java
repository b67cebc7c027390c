/*
 * Dagger factory for the promo service. Each get() takes a Retrofit from its provider and passes
 * it through the module's providePromoServie, so every call yields the service the module creates
 * then. The static method lets generated code call the module directly with values it already
 * holds.
 */
package com.zalviro.promo.di;

import com.zalviro.promo.rest.PromoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PromoModule_ProvidePromoServieFactory implements Factory<PromoService> {
  private final PromoModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PromoModule_ProvidePromoServieFactory(PromoModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PromoService get() {
    return providePromoServie(module, retrofitProvider.get());
  }

  public static PromoModule_ProvidePromoServieFactory create(PromoModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PromoModule_ProvidePromoServieFactory(module, retrofitProvider);
  }

  public static PromoService providePromoServie(PromoModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the @Provides method returns null, since this binding is not
    // declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.providePromoServie(retrofit));
  }
}
