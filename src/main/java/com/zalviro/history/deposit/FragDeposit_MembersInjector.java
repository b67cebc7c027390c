/*
 * Fills the injected fields of a FragDeposit. injectMembers first hands a FragDepositViewModel to
 * the shared BaseFragment injection, then sets the session field. Each injection calls get on both
 * providers, so whether the values are shared depends on how those providers were built.
 */
package com.zalviro.history.deposit;

import com.zalviro.app.core.base.BaseFragment_MembersInjector;
import com.zalviro.app.core.extensions.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragDeposit_MembersInjector implements MembersInjector<FragDeposit> {
  private final Provider<FragDepositViewModel> viewModelProvider;

  private final Provider<SessionManager> sessionProvider;

  public FragDeposit_MembersInjector(Provider<FragDepositViewModel> viewModelProvider,
      Provider<SessionManager> sessionProvider) {
    this.viewModelProvider = viewModelProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<FragDeposit> create(
      Provider<FragDepositViewModel> viewModelProvider,
      Provider<SessionManager> sessionProvider) {
    return new FragDeposit_MembersInjector(viewModelProvider, sessionProvider);
  }

  @Override
  public void injectMembers(FragDeposit instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    // The view model is set before the session, following the order of the two statements.
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Injects the session field of the {@link FragDeposit} instance.
   */
  public static void injectSession(FragDeposit instance, SessionManager session) {
    // Assigns the field directly, so session must be visible from this package.
    instance.session = session;
  }
}
