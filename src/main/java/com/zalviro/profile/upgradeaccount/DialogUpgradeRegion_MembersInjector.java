/*
 * Fills DialogUpgradeRegion's viewModel field. injectMembers takes a value from the provider on
 * each call and passes it to the static injectViewModel, which can also be called directly with a
 * ready UpgradeRegionViewModel.
 */
package com.zalviro.profile.upgradeaccount;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes an UpgradeRegionViewModel into the dialog's viewModel field after the dialog has been constructed.
 */
public final class DialogUpgradeRegion_MembersInjector implements MembersInjector<DialogUpgradeRegion> {
  private final Provider<UpgradeRegionViewModel> viewModelProvider;

  public DialogUpgradeRegion_MembersInjector(Provider<UpgradeRegionViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DialogUpgradeRegion> create(Provider<UpgradeRegionViewModel> viewModelProvider) {
    return new DialogUpgradeRegion_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(DialogUpgradeRegion instance) {
    // The provider decides whether dialogs share one instance or get a new one each time.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(DialogUpgradeRegion instance, UpgradeRegionViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
