/*
 * Dagger members injector for the promo detail screen. injectMembers takes an analytics object
 * from its provider on each call and assigns it to the fragment's field. The static
 * injectFirebaseAnalytics writes the field directly, so the field must be accessible from this
 * package and cannot be private. It touches nothing else on the fragment.
 */
package com.zalviro.promo.promo_detail;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the screen's analytics field; its view model goes through BaseFragment_MembersInjector.
 */
public final class FragPromoDetail_MembersInjector implements MembersInjector<FragPromoDetail> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FragPromoDetail_MembersInjector(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<FragPromoDetail> create(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FragPromoDetail_MembersInjector(firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(FragPromoDetail instance) {
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  public static void injectFirebaseAnalytics(FragPromoDetail instance, FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
