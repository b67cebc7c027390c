/*
 * Fills a FragBantuan with its dependencies from two providers. injectMembers first sets the view
 * model through BaseFragment_MembersInjector.injectViewModel, then assigns the session field. Each
 * call draws new values from both providers. The static injectSession writes only the session, so
 * it can be used alone with an existing SessionManager.
 */
package com.zalviro.bantuan;

import com.zalviro.app.core.base.BaseFragment_MembersInjector;
import com.zalviro.app.core.extensions.SessionManager;
import com.zalviro.bantuan.dialog.ListProdukViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragBantuan_MembersInjector implements MembersInjector<FragBantuan> {
  private final Provider<ListProdukViewModel> viewModelProvider;

  private final Provider<SessionManager> sessionProvider;

  public FragBantuan_MembersInjector(Provider<ListProdukViewModel> viewModelProvider,
      Provider<SessionManager> sessionProvider) {
    this.viewModelProvider = viewModelProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<FragBantuan> create(
      Provider<ListProdukViewModel> viewModelProvider,
      Provider<SessionManager> sessionProvider) {
    return new FragBantuan_MembersInjector(viewModelProvider, sessionProvider);
  }

  @Override
  public void injectMembers(FragBantuan instance) {
    // The view model goes through the base fragment injector's static method rather than a method
    // of this class.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  public static void injectSession(FragBantuan instance, SessionManager session) {
    instance.session = session;
  }
}
