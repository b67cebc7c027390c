/*
 * Fills the injectable fields of a FragHome from three Dagger providers, in the same way as the
 * FragHomeNew injector but with LogUtils where that one has Firebase Analytics. The constructor
 * and create only keep the providers. injectMembers takes one value from each provider per call
 * and assigns the view model first, then the session manager, then LogUtils.
 */
package com.zalviro.home.home;

import com.zalviro.app.core.base.BaseFragment_MembersInjector;
import com.zalviro.app.core.extensions.LogUtils;
import com.zalviro.app.core.extensions.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragHome_MembersInjector implements MembersInjector<FragHome> {
  private final Provider<FragHomeViewModel> viewModelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<LogUtils> logUtilsProvider;

  public FragHome_MembersInjector(Provider<FragHomeViewModel> viewModelProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<LogUtils> logUtilsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.logUtilsProvider = logUtilsProvider;
  }

  public static MembersInjector<FragHome> create(Provider<FragHomeViewModel> viewModelProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<LogUtils> logUtilsProvider) {
    return new FragHome_MembersInjector(viewModelProvider, sessionManagerProvider, logUtilsProvider);
  }

  @Override
  public void injectMembers(FragHome instance) {
    // The view model is written through the base fragment's injector, because that field is
    // declared on the shared base class.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectLogUtils(instance, logUtilsProvider.get());
  }

  public static void injectSessionManager(FragHome instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * Assigns without any check; a null logUtils replaces any earlier value.
   */
  public static void injectLogUtils(FragHome instance, LogUtils logUtils) {
    instance.logUtils = logUtils;
  }
}
