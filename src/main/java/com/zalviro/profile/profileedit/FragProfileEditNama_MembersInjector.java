/*
 * Fills FragProfileEditNama's viewModel field. injectMembers takes a new value from the provider
 * on each call and passes it to the static injectViewModel, which can also be called directly with
 * a ready ProfileEditViewModel.
 */
package com.zalviro.profile.profileedit;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the edit view model into FragProfileEditNama after it has been constructed.
 */
public final class FragProfileEditNama_MembersInjector implements MembersInjector<FragProfileEditNama> {
  private final Provider<ProfileEditViewModel> viewModelProvider;

  public FragProfileEditNama_MembersInjector(Provider<ProfileEditViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragProfileEditNama> create(Provider<ProfileEditViewModel> viewModelProvider) {
    return new FragProfileEditNama_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragProfileEditNama instance) {
    // The provider decides whether this is a shared or a new instance.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragProfileEditNama instance, ProfileEditViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
