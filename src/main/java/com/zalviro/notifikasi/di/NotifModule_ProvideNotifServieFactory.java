/*
 * Dagger factory that turns NotifModule.provideNotifServie into a Provider. Each get() fetches
 * Retrofit from its provider and calls the module again, so no instance is cached.
 */
package com.zalviro.notifikasi.di;

import com.zalviro.notifikasi.rest.NotifikasiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NotifModule_ProvideNotifServieFactory implements Factory<NotifikasiService> {
  private final NotifModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NotifModule_ProvideNotifServieFactory(NotifModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotifikasiService get() {
    return provideNotifServie(module, retrofitProvider.get());
  }

  public static NotifModule_ProvideNotifServieFactory create(NotifModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NotifModule_ProvideNotifServieFactory(module, retrofitProvider);
  }

  /**
   * Callable without a factory instance when the component needs the value directly.
   */
  public static NotifikasiService provideNotifServie(NotifModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotifServie(retrofit));
  }
}
