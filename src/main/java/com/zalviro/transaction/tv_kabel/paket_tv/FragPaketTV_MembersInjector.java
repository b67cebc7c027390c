/*
 * Completes a FragPaketTV after it exists, for Dagger. injectMembers() reads one value from each
 * stored provider and assigns the fragment's view model and FirebaseAnalytics member.
 */
package com.zalviro.transaction.tv_kabel.paket_tv;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalviro.app.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragPaketTV_MembersInjector implements MembersInjector<FragPaketTV> {
  private final Provider<FragPaketTVViewModel> viewModelProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FragPaketTV_MembersInjector(Provider<FragPaketTVViewModel> viewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<FragPaketTV> create(
      Provider<FragPaketTVViewModel> viewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FragPaketTV_MembersInjector(viewModelProvider, firebaseAnalyticsProvider);
  }

  /**
   * The view model goes in first via BaseFragment_MembersInjector, then analytics via the static
   * setter below. Both providers are queried on every call.
   */
  @Override
  public void injectMembers(FragPaketTV instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  /**
   * A plain field write with no check, so a null instance throws NullPointerException.
   */
  public static void injectFirebaseAnalytics(FragPaketTV instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
