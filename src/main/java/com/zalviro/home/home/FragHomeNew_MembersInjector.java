/*
 * Fills the injectable fields of a FragHomeNew with objects from three Dagger providers. The
 * constructor and create only store the providers. Each injectMembers call asks every provider for
 * a value once and assigns them in a fixed order: the view model through the base fragment's
 * injector, then the session manager, then Firebase Analytics. The public static setters let a
 * caller assign a single field directly, without going through a provider.
 */
package com.zalviro.home.home;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalviro.app.core.base.BaseFragment_MembersInjector;
import com.zalviro.app.core.extensions.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragHomeNew_MembersInjector implements MembersInjector<FragHomeNew> {
  private final Provider<FragHomeViewModel> viewModelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FragHomeNew_MembersInjector(Provider<FragHomeViewModel> viewModelProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<FragHomeNew> create(
      Provider<FragHomeViewModel> viewModelProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FragHomeNew_MembersInjector(viewModelProvider, sessionManagerProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(FragHomeNew instance) {
    // The view model field belongs to the base fragment, so the shared
    // BaseFragment_MembersInjector sets it rather than a setter in this class.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  /**
   * A plain field write with no check, so whatever the caller passes, null included, is stored as
   * is.
   */
  public static void injectSessionManager(FragHomeNew instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectFirebaseAnalytics(FragHomeNew instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
