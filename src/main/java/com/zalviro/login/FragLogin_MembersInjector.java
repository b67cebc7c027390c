/*
 * Fills the injectable fields of a FragLogin from three providers. Each injectMembers call takes
 * one value from each provider and writes them in a fixed order: the view model through the
 * base-fragment injector, then the session manager, then analytics. The static setters let a
 * component assign a single field without constructing this injector.
 */
package com.zalviro.login;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalviro.app.core.base.BaseFragment_MembersInjector;
import com.zalviro.app.core.extensions.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragLogin_MembersInjector implements MembersInjector<FragLogin> {
  private final Provider<FragLoginViewModel> viewModelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  // Providers are stored but not invoked, so no dependency is created until injectMembers runs.
  public FragLogin_MembersInjector(Provider<FragLoginViewModel> viewModelProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<FragLogin> create(
      Provider<FragLoginViewModel> viewModelProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FragLogin_MembersInjector(viewModelProvider, sessionManagerProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(FragLogin instance) {
    // Each provider's get() runs on every injection. Whether repeated calls return the same object
    // depends on how that provider is scoped.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  public static void injectSessionManager(FragLogin instance, SessionManager sessionManager) {
    // This direct field assignment requires FragLogin.sessionManager to be non-private and visible
    // from this package; the same holds for firebaseAnalytics below.
    instance.sessionManager = sessionManager;
  }

  public static void injectFirebaseAnalytics(FragLogin instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
