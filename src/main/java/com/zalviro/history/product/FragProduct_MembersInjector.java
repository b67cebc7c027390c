/*
 * Fills a FragProduct's injectable fields from two Dagger providers: injectMembers hands a
 * FragProductViewModel to BaseFragment_MembersInjector, then stores a SessionManager in the
 * session field, calling each provider's get once per injection.
 */
package com.zalviro.history.product;

import com.zalviro.app.core.base.BaseFragment_MembersInjector;
import com.zalviro.app.core.extensions.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragProduct_MembersInjector implements MembersInjector<FragProduct> {
  private final Provider<FragProductViewModel> viewModelProvider;

  private final Provider<SessionManager> sessionProvider;

  public FragProduct_MembersInjector(Provider<FragProductViewModel> viewModelProvider,
      Provider<SessionManager> sessionProvider) {
    this.viewModelProvider = viewModelProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<FragProduct> create(
      Provider<FragProductViewModel> viewModelProvider,
      Provider<SessionManager> sessionProvider) {
    return new FragProduct_MembersInjector(viewModelProvider, sessionProvider);
  }

  @Override
  public void injectMembers(FragProduct instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    // Runs after the view model step, so if viewModelProvider.get throws, session is left unset.
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Static setter that can be called without an injector instance; it assigns the argument as
   * given, null included.
   */
  public static void injectSession(FragProduct instance, SessionManager session) {
    instance.session = session;
  }
}
