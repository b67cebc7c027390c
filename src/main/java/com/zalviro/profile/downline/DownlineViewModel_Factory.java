/*
 * Builds DownlineViewModel instances for Dagger by taking a Context and a ProfileRepository from
 * their providers and passing both to the view model's constructor. get() resolves the providers
 * on each call, while newInstance lets callers supply the two dependencies directly.
 */
package com.zalviro.profile.downline;

import android.content.Context;

import com.zalviro.profile.rest.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownlineViewModel_Factory implements Factory<DownlineViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public DownlineViewModel_Factory(Provider<Context> contextProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public DownlineViewModel get() {
    // The providers are queried in argument order, context first, and a new view model is
    // constructed on every get() call.
    return newInstance(contextProvider.get(), profileRepositoryProvider.get());
  }

  public static DownlineViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new DownlineViewModel_Factory(contextProvider, profileRepositoryProvider);
  }

  public static DownlineViewModel newInstance(Context context,
      ProfileRepository profileRepository) {
    return new DownlineViewModel(context, profileRepository);
  }
}
