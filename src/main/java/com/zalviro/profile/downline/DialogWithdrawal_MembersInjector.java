/*
 * Sets the withdrawal dialog's viewModel field through Dagger. The constructor or create stores
 * the provider, and injectMembers asks it for a WithdrawViewModel and passes it to
 * injectViewModel, which assigns the field directly.
 */
package com.zalviro.profile.downline;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogWithdrawal_MembersInjector implements MembersInjector<DialogWithdrawal> {
  private final Provider<WithdrawViewModel> viewModelProvider;

  public DialogWithdrawal_MembersInjector(Provider<WithdrawViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DialogWithdrawal> create(
      Provider<WithdrawViewModel> viewModelProvider) {
    return new DialogWithdrawal_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(DialogWithdrawal instance) {
    // Calls get() on every injection, so the provider decides whether dialogs share one view model
    // or each gets its own.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(DialogWithdrawal instance, WithdrawViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
