/*
 * Injects dependencies into an already created FragVoucherGame for Dagger. injectMembers() takes a
 * view model and a FirebaseAnalytics from the two providers kept since construction and stores
 * both on the fragment.
 */
package com.zalviro.transaction.voucher_game;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalviro.app.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragVoucherGame_MembersInjector implements MembersInjector<FragVoucherGame> {
  private final Provider<FragVoucherGameViewModel> viewModelProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FragVoucherGame_MembersInjector(Provider<FragVoucherGameViewModel> viewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<FragVoucherGame> create(
      Provider<FragVoucherGameViewModel> viewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FragVoucherGame_MembersInjector(viewModelProvider, firebaseAnalyticsProvider);
  }

  /**
   * The view model goes first, through BaseFragment_MembersInjector, then analytics through
   * injectFirebaseAnalytics below. Neither value is cached here.
   */
  @Override
  public void injectMembers(FragVoucherGame instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  /**
   * Assigns the field without any checks, so a null fragment throws NullPointerException.
   */
  public static void injectFirebaseAnalytics(FragVoucherGame instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
