/*
 * Sets the firebaseAnalytics field on a PrabayarParentViewModel that already exists. The static
 * injectFirebaseAnalytics writes the field directly, so the field has to be visible from this
 * package.
 */
package com.zalviro.transaction.general;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the analytics field of a PrabayarParentViewModel, or of any of the view models that extend
 * it.
 */
public final class PrabayarParentViewModel_MembersInjector implements MembersInjector<PrabayarParentViewModel> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public PrabayarParentViewModel_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<PrabayarParentViewModel> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new PrabayarParentViewModel_MembersInjector(firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(PrabayarParentViewModel instance) {
    // The provider is asked on every injection, so whether view models share one FirebaseAnalytics
    // is up to the provider.
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  public static void injectFirebaseAnalytics(PrabayarParentViewModel instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
