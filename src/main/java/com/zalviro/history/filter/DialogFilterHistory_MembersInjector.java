/*
 * Dagger members injector. injectMembers asks the provider for a view model on each call and
 * writes it straight into the dialog's viewModel field, so that field cannot be private. The
 * static injectViewModel does the same assignment for a view model already in hand.
 */
package com.zalviro.history.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the view model of a DialogFilterHistory, which is no BaseFragment and holds the field
 * itself.
 */
public final class DialogFilterHistory_MembersInjector implements MembersInjector<DialogFilterHistory> {
  private final Provider<DialogFilterHistoryViewModel> viewModelProvider;

  public DialogFilterHistory_MembersInjector(
      Provider<DialogFilterHistoryViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DialogFilterHistory> create(
      Provider<DialogFilterHistoryViewModel> viewModelProvider) {
    return new DialogFilterHistory_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(DialogFilterHistory instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(DialogFilterHistory instance,
      DialogFilterHistoryViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
