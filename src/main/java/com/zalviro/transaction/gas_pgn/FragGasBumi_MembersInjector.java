/*
 * Sets a FragGasBumi's view model through the shared base fragment injector and then its session
 * field. Both values are taken from providers each time injectMembers runs.
 */
package com.zalviro.transaction.gas_pgn;

import com.zalviro.app.core.base.BaseFragment_MembersInjector;
import com.zalviro.app.core.extensions.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragGasBumi_MembersInjector implements MembersInjector<FragGasBumi> {
  private final Provider<FragGasBumiViewModel> viewModelProvider;

  private final Provider<SessionManager> sessionProvider;

  public FragGasBumi_MembersInjector(Provider<FragGasBumiViewModel> viewModelProvider,
      Provider<SessionManager> sessionProvider) {
    this.viewModelProvider = viewModelProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<FragGasBumi> create(Provider<FragGasBumiViewModel> viewModelProvider,
      Provider<SessionManager> sessionProvider) {
    return new FragGasBumi_MembersInjector(viewModelProvider, sessionProvider);
  }

  @Override
  public void injectMembers(FragGasBumi instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    // The session is assigned after the view model, and it overwrites any value already in the
    // field.
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Direct field write with no null check, so a null session from a caller is stored as is.
   */
  public static void injectSession(FragGasBumi instance, SessionManager session) {
    instance.session = session;
  }
}
