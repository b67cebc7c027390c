/*
 * Dagger factory that turns HistoryModule's provideHistoryServie into a Provider. Each get asks
 * the Retrofit provider for an instance and hands it, with the module, to the static helper. The
 * static helper can also be called on its own when a Retrofit is already at hand.
 */
package com.zalviro.history.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates the HistoryService from Retrofit. In the component this factory is wrapped in DoubleCheck, so one service is shared.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryModule_ProvideHistoryServieFactory implements Factory<HistoryService> {
  private final HistoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HistoryModule_ProvideHistoryServieFactory(HistoryModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HistoryService get() {
    // Retrofit is fetched from its provider on every get and never held by the factory.
    return provideHistoryServie(module, retrofitProvider.get());
  }

  public static HistoryModule_ProvideHistoryServieFactory create(HistoryModule module, Provider<Retrofit> retrofitProvider) {
    return new HistoryModule_ProvideHistoryServieFactory(module, retrofitProvider);
  }

  public static HistoryService provideHistoryServie(HistoryModule instance, Retrofit retrofit) {
    // A null from the module method throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryServie(retrofit));
  }
}
