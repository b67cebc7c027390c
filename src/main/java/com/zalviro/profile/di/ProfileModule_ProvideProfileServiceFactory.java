/*
 * Dagger factory that asks the module for a ProfileService, taking Retrofit from its provider on
 * each get. The static create builds the factory, and the static provideProfileService makes the
 * module call itself.
 */
package com.zalviro.profile.di;

import com.zalviro.profile.rest.ProfileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates the ProfileService from Retrofit. In the component this factory is wrapped in
 * DoubleCheck, so one service is shared.
 */
public final class ProfileModule_ProvideProfileServiceFactory implements Factory<ProfileService> {
  private final ProfileModule module;

  /**
   * Resolved lazily: Retrofit is fetched only when get runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ProfileModule_ProvideProfileServiceFactory(ProfileModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileService get() {
    return provideProfileService(module, retrofitProvider.get());
  }

  public static ProfileModule_ProvideProfileServiceFactory create(ProfileModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProfileModule_ProvideProfileServiceFactory(module, retrofitProvider);
  }

  public static ProfileService provideProfileService(ProfileModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so a ProfileService from here is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileService(retrofit));
  }
}
