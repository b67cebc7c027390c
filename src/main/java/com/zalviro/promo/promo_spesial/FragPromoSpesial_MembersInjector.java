/*
 * Fills FragPromoSpesial's firebaseAnalytics field from a provider. create wraps the provider;
 * each injectMembers call asks it for an instance and passes that to the static setter, which is
 * public so it can be called without an injector instance.
 */
package com.zalviro.promo.promo_spesial;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the screen's analytics field; its view model goes through BaseFragment_MembersInjector.
 */
public final class FragPromoSpesial_MembersInjector implements MembersInjector<FragPromoSpesial> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FragPromoSpesial_MembersInjector(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<FragPromoSpesial> create(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FragPromoSpesial_MembersInjector(firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(FragPromoSpesial instance) {
    // The provider is asked again on every injection, so whether screens share one instance
    // depends on how the provider was built.
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  public static void injectFirebaseAnalytics(FragPromoSpesial instance, FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
