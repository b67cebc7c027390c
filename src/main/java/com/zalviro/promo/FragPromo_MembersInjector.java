/*
 * Fills FragPromo's two injected fields from two providers. injectMembers asks each provider for
 * an instance, view model first, and hands it to the matching static setter, which can also be
 * called on its own.
 */
package com.zalviro.promo;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the promo hub's own view model and analytics fields (the hub is no BaseFragment).
 */
public final class FragPromo_MembersInjector implements MembersInjector<FragPromo> {
  private final Provider<PromoViewModel> viewModelProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FragPromo_MembersInjector(Provider<PromoViewModel> viewModelProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<FragPromo> create(Provider<PromoViewModel> viewModelProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FragPromo_MembersInjector(viewModelProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(FragPromo instance) {
    // Each provider is asked exactly once per injectMembers call.
    injectViewModel(instance, viewModelProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  /**
   * Writes the field directly, which works because a Kotlin lateinit property exposes its backing
   * field with the visibility of its setter, here public.
   */
  public static void injectViewModel(FragPromo instance, PromoViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectFirebaseAnalytics(FragPromo instance, FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
