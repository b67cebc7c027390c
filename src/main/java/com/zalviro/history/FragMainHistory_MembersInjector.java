/*
 * Fills a FragMainHistory from two providers. Each injectMembers call asks both providers again,
 * so whether instances are shared depends on the providers.
 */
package com.zalviro.history;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalviro.app.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injectable fields of a FragMainHistory: the base fragment's view model first, then the
 * analytics instance.
 */
public final class FragMainHistory_MembersInjector implements MembersInjector<FragMainHistory> {
  private final Provider<FragMainHistoryViewModel> viewModelProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FragMainHistory_MembersInjector(Provider<FragMainHistoryViewModel> viewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<FragMainHistory> create(
      Provider<FragMainHistoryViewModel> viewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FragMainHistory_MembersInjector(viewModelProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(FragMainHistory instance) {
    // The view model goes through BaseFragment's own injector because that field belongs to the
    // base class.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  /**
   * Static, so a component can set the field directly. The Kotlin lateinit property exposes its
   * field with the property's public visibility, which this assignment needs.
   */
  public static void injectFirebaseAnalytics(FragMainHistory instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
