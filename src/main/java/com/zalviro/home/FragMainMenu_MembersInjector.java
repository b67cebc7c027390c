/*
 * Fills a FragMainMenu's injectable fields from three Dagger providers. injectMembers hands a
 * FragMenuUtamaNavigationViewModel to BaseFragment_MembersInjector, then sets sessionManager and
 * firebaseAnalytics. Each provider's get runs once per injectMembers call, in that order, so a
 * provider that throws leaves the later fields unset.
 */
package com.zalviro.home;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalviro.app.core.base.BaseFragment_MembersInjector;
import com.zalviro.app.core.extensions.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragMainMenu_MembersInjector implements MembersInjector<FragMainMenu> {
  private final Provider<FragMenuUtamaNavigationViewModel> viewModelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FragMainMenu_MembersInjector(Provider<FragMenuUtamaNavigationViewModel> viewModelProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<FragMainMenu> create(
      Provider<FragMenuUtamaNavigationViewModel> viewModelProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FragMainMenu_MembersInjector(viewModelProvider, sessionManagerProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(FragMainMenu instance) {
    // Fields are set one after another with no rollback; if sessionManagerProvider.get throws, the
    // view model has already been handed over and firebaseAnalytics stays unset.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  /**
   * Static setter that can be called without an injector instance; it assigns the argument as
   * given, null included.
   */
  public static void injectSessionManager(FragMainMenu instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * Works like injectSessionManager, for the firebaseAnalytics field.
   */
  public static void injectFirebaseAnalytics(FragMainMenu instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
