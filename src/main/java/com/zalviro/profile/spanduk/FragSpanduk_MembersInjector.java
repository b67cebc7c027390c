/*
 * Fills FragSpanduk's viewModel field. injectMembers takes a value from the provider on each call
 * and passes it to the static injectViewModel, which can also be called directly with a ready
 * SpandukViewModel.
 */
package com.zalviro.profile.spanduk;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the banner view model into FragSpanduk after it has been constructed.
 */
public final class FragSpanduk_MembersInjector implements MembersInjector<FragSpanduk> {
  private final Provider<SpandukViewModel> viewModelProvider;

  public FragSpanduk_MembersInjector(Provider<SpandukViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragSpanduk> create(Provider<SpandukViewModel> viewModelProvider) {
    return new FragSpanduk_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragSpanduk instance) {
    // The provider decides whether the instance is new or shared.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragSpanduk instance, SpandukViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
