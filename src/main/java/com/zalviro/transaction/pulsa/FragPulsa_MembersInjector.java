/*
 * Fills the fields of an existing pulsa fragment. Its view model goes in through the base
 * fragment's injector, and a SessionManager goes into its own session field. Each injectMembers
 * call reads both providers once.
 */
package com.zalviro.transaction.pulsa;

import com.zalviro.app.core.base.BaseFragment_MembersInjector;
import com.zalviro.app.core.extensions.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragPulsa_MembersInjector implements MembersInjector<FragPulsa> {
  private final Provider<FragPulsaViewModel> viewModelProvider;

  private final Provider<SessionManager> sessionProvider;

  public FragPulsa_MembersInjector(Provider<FragPulsaViewModel> viewModelProvider,
      Provider<SessionManager> sessionProvider) {
    this.viewModelProvider = viewModelProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<FragPulsa> create(Provider<FragPulsaViewModel> viewModelProvider,
      Provider<SessionManager> sessionProvider) {
    return new FragPulsa_MembersInjector(viewModelProvider, sessionProvider);
  }

  @Override
  public void injectMembers(FragPulsa instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Assigns the field directly, so session must not be private, and a null argument is stored as
   * is.
   */
  public static void injectSession(FragPulsa instance, SessionManager session) {
    instance.session = session;
  }
}
