/*
 * Dagger factory for the coupon detail view model. get() takes a Context and the promo repository
 * and calls the constructor through newInstance. It then passes the new instance and an analytics
 * object to the members injector. The analytics field is therefore unset while the view model's
 * constructor and init blocks run, and any code there cannot rely on it.
 */
package com.zalviro.promo.kupon_detail;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalviro.promo.rest.PromoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the coupon detail view model, then sets its analytics field, which it takes as a member.
 */
public final class KuponDetailViewModel_Factory implements Factory<KuponDetailViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<PromoRepository> promoRepositoryProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public KuponDetailViewModel_Factory(Provider<Context> contextProvider,
      Provider<PromoRepository> promoRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.contextProvider = contextProvider;
    this.promoRepositoryProvider = promoRepositoryProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public KuponDetailViewModel get() {
    // Each get() builds a new view model; the factory keeps no instance between calls.
    KuponDetailViewModel instance = newInstance(contextProvider.get(), promoRepositoryProvider.get());
    KuponDetailViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    return instance;
  }

  public static KuponDetailViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PromoRepository> promoRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new KuponDetailViewModel_Factory(contextProvider, promoRepositoryProvider, firebaseAnalyticsProvider);
  }

  /**
   * Takes plain values rather than providers, so callers that already hold them can construct the
   * view model directly; the analytics field is then left for the caller to set.
   */
  public static KuponDetailViewModel newInstance(Context context, PromoRepository promoRepository) {
    return new KuponDetailViewModel(context, promoRepository);
  }
}
