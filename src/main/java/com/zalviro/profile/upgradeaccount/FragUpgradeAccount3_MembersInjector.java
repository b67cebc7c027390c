/*
 * Gives the third upgrade-account fragment its UpgradeAccount3ViewModel. create wraps the
 * provider, and injectMembers fetches a view model from it and assigns the fragment's viewModel
 * field through injectViewModel.
 */
package com.zalviro.profile.upgradeaccount;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragUpgradeAccount3_MembersInjector implements MembersInjector<FragUpgradeAccount3> {
  private final Provider<UpgradeAccount3ViewModel> viewModelProvider;

  public FragUpgradeAccount3_MembersInjector(
      Provider<UpgradeAccount3ViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragUpgradeAccount3> create(
      Provider<UpgradeAccount3ViewModel> viewModelProvider) {
    return new FragUpgradeAccount3_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragUpgradeAccount3 instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns without any null check, so a null argument is stored as is.
   */
  public static void injectViewModel(FragUpgradeAccount3 instance,
      UpgradeAccount3ViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
