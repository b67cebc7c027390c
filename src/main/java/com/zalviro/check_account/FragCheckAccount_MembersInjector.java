/*
 * A Dagger members injector for FragCheckAccount that fills in the view model through the shared
 * base-fragment injector and then sets the sessionManager field directly. Both values are pulled
 * from their providers each time injectMembers runs.
 */
package com.zalviro.check_account;

import com.zalviro.app.core.base.BaseFragment_MembersInjector;
import com.zalviro.app.core.extensions.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragCheckAccount_MembersInjector implements MembersInjector<FragCheckAccount> {
  private final Provider<FragCheckAccountViewModel> viewModelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public FragCheckAccount_MembersInjector(Provider<FragCheckAccountViewModel> viewModelProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<FragCheckAccount> create(
      Provider<FragCheckAccountViewModel> viewModelProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new FragCheckAccount_MembersInjector(viewModelProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(FragCheckAccount instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Being static, it can be called without an injector instance; the direct write needs
   * sessionManager to be visible within the package, so that field can't be private.
   */
  public static void injectSessionManager(FragCheckAccount instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
