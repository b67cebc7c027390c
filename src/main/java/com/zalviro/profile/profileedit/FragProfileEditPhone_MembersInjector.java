/*
 * Injects the phone-editing fragment with a ProfileEditViewModel and a SessionManager.
 * injectMembers takes one value from each provider and writes it through the matching static
 * setter. The setters are public and static, so other code can assign the fields without holding
 * providers.
 */
package com.zalviro.profile.profileedit;

import com.zalviro.app.core.extensions.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragProfileEditPhone_MembersInjector implements MembersInjector<FragProfileEditPhone> {
  private final Provider<ProfileEditViewModel> viewModelProvider;

  private final Provider<SessionManager> sessionProvider;

  public FragProfileEditPhone_MembersInjector(Provider<ProfileEditViewModel> viewModelProvider,
      Provider<SessionManager> sessionProvider) {
    this.viewModelProvider = viewModelProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<FragProfileEditPhone> create(
      Provider<ProfileEditViewModel> viewModelProvider, Provider<SessionManager> sessionProvider) {
    return new FragProfileEditPhone_MembersInjector(viewModelProvider, sessionProvider);
  }

  @Override
  public void injectMembers(FragProfileEditPhone instance) {
    // The view model is assigned before the session, and each provider's get() runs once per
    // injected fragment.
    injectViewModel(instance, viewModelProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  public static void injectViewModel(FragProfileEditPhone instance,
      ProfileEditViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSession(FragProfileEditPhone instance, SessionManager session) {
    instance.session = session;
  }
}
