/*
 * Fills FragPromoKupon's firebaseAnalytics field from a provider. create wraps the provider; each
 * injectMembers call asks it for an instance and passes that to the static setter, which is public
 * so it can be called without an injector instance.
 */
package com.zalviro.promo.promo_kupon;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the screen's analytics field; its view model goes through BaseFragment_MembersInjector.
 */
public final class FragPromoKupon_MembersInjector implements MembersInjector<FragPromoKupon> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FragPromoKupon_MembersInjector(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<FragPromoKupon> create(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FragPromoKupon_MembersInjector(firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(FragPromoKupon instance) {
    // The provider is asked again on every injection, so whether screens share one instance
    // depends on how the provider was built.
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  public static void injectFirebaseAnalytics(FragPromoKupon instance, FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
