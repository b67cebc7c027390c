/*
 * Fills three fields on an existing isi ulang fragment. The view model goes in through the base
 * fragment's injector, then a SessionManager and a FirebaseAnalytics object go in through the
 * static setters below. The order is view model, session, analytics, and each provider is read
 * exactly once per injectMembers call.
 */
package com.zalviro.transaction.pulsa.isi_ulang;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalviro.app.core.base.BaseFragment_MembersInjector;
import com.zalviro.app.core.extensions.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragIsiUlang_MembersInjector implements MembersInjector<FragIsiUlang> {
  private final Provider<FragIsiUlangViewModel> viewModelProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * The three providers are only stored here, and nothing is requested from them until
   * injectMembers runs.
   */
  public FragIsiUlang_MembersInjector(Provider<FragIsiUlangViewModel> viewModelProvider,
      Provider<SessionManager> sessionProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.sessionProvider = sessionProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<FragIsiUlang> create(
      Provider<FragIsiUlangViewModel> viewModelProvider, Provider<SessionManager> sessionProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FragIsiUlang_MembersInjector(viewModelProvider, sessionProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(FragIsiUlang instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectSession(instance, sessionProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  /**
   * Each static setter assigns one field directly, so session and firebaseAnalytics must stay
   * non-private in this package. Passing null leaves the field null.
   */
  public static void injectSession(FragIsiUlang instance, SessionManager session) {
    instance.session = session;
  }

  public static void injectFirebaseAnalytics(FragIsiUlang instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
