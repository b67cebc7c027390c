/*
 * Dagger members injector for the coupon detail view model. The factory uses it through the static
 * call, and other callers through injectMembers. injectMembers takes one analytics object from its
 * provider on every call and writes it straight into the view model's field. That field must
 * therefore be accessible from this package and cannot be private.
 */
package com.zalviro.promo.kupon_detail;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the view model's analytics field after its factory built it.
 */
public final class KuponDetailViewModel_MembersInjector implements MembersInjector<KuponDetailViewModel> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public KuponDetailViewModel_MembersInjector(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<KuponDetailViewModel> create(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new KuponDetailViewModel_MembersInjector(firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(KuponDetailViewModel instance) {
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  public static void injectFirebaseAnalytics(KuponDetailViewModel instance, FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
