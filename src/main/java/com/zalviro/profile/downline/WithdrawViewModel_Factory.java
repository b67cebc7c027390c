/*
 * Supplies WithdrawViewModel to Dagger. get() fetches a ProfileRepository from the stored provider
 * and builds the view model through newInstance, the only place here that calls its constructor.
 */
package com.zalviro.profile.downline;

import com.zalviro.profile.rest.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawViewModel_Factory implements Factory<WithdrawViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public WithdrawViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public WithdrawViewModel get() {
    return newInstance(profileRepositoryProvider.get());
  }

  public static WithdrawViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new WithdrawViewModel_Factory(profileRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds a repository can build the view model without a factory
   * or provider.
   */
  public static WithdrawViewModel newInstance(ProfileRepository profileRepository) {
    return new WithdrawViewModel(profileRepository);
  }
}
