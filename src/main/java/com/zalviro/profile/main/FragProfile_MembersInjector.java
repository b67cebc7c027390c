/*
 * Fills the profile fragment's dependencies. injectMembers pulls a ProfileViewModel, a
 * SessionManager and a FirebaseAnalytics instance from three providers and writes each into its
 * field. The view model goes through BaseFragment_MembersInjector.injectViewModel, so it lands in
 * the field the base fragment declares. The session and firebaseAnalytics fields are assigned by
 * this class's own static helpers.
 */
package com.zalviro.profile.main;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalviro.app.core.base.BaseFragment_MembersInjector;
import com.zalviro.app.core.extensions.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragProfile_MembersInjector implements MembersInjector<FragProfile> {
  private final Provider<ProfileViewModel> viewModelProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FragProfile_MembersInjector(Provider<ProfileViewModel> viewModelProvider,
      Provider<SessionManager> sessionProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.sessionProvider = sessionProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<FragProfile> create(Provider<ProfileViewModel> viewModelProvider,
      Provider<SessionManager> sessionProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FragProfile_MembersInjector(viewModelProvider, sessionProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(FragProfile instance) {
    // The order is fixed: the base view model first, then the session, then analytics. Each
    // provider is asked once per injection.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectSession(instance, sessionProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  public static void injectSession(FragProfile instance, SessionManager session) {
    instance.session = session;
  }

  /**
   * Writes the field directly, so firebaseAnalytics must be accessible from this package.
   */
  public static void injectFirebaseAnalytics(FragProfile instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
