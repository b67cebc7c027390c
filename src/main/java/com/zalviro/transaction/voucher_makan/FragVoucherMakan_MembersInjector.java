/*
 * Sets the dependency fields of an existing FragVoucherMakan for Dagger. injectMembers() draws a
 * FragVoucherMakanViewModel and a FirebaseAnalytics from the stored providers and writes both onto
 * the fragment.
 */
package com.zalviro.transaction.voucher_makan;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalviro.app.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragVoucherMakan_MembersInjector implements MembersInjector<FragVoucherMakan> {
  private final Provider<FragVoucherMakanViewModel> viewModelProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FragVoucherMakan_MembersInjector(Provider<FragVoucherMakanViewModel> viewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<FragVoucherMakan> create(
      Provider<FragVoucherMakanViewModel> viewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FragVoucherMakan_MembersInjector(viewModelProvider, firebaseAnalyticsProvider);
  }

  /**
   * BaseFragment_MembersInjector receives the view model before the analytics field is set. Both
   * providers are queried on every call.
   */
  @Override
  public void injectMembers(FragVoucherMakan instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  /**
   * Direct assignment with no null check: a null fragment throws NullPointerException, and a null
   * analytics value is stored as is.
   */
  public static void injectFirebaseAnalytics(FragVoucherMakan instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
