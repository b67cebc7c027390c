/*
 * Fills two members of an existing FragPascabayarTv for Dagger: a FragPascabayarViewModel from the
 * main_transaction package and a FirebaseAnalytics. Unlike the other fragment injectors here, this
 * one sets both fields with setters in this class instead of going through
 * BaseFragment_MembersInjector.
 */
package com.zalviro.transaction.tv_kabel.pascabayar_tv;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalviro.transaction.main_transaction.FragPascabayarViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragPascabayarTv_MembersInjector implements MembersInjector<FragPascabayarTv> {
  private final Provider<FragPascabayarViewModel> fragPascabayarViewModelProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FragPascabayarTv_MembersInjector(
      Provider<FragPascabayarViewModel> fragPascabayarViewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.fragPascabayarViewModelProvider = fragPascabayarViewModelProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<FragPascabayarTv> create(
      Provider<FragPascabayarViewModel> fragPascabayarViewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FragPascabayarTv_MembersInjector(fragPascabayarViewModelProvider, firebaseAnalyticsProvider);
  }

  /**
   * The view model is assigned before analytics. Each call draws a fresh value from both providers
   * and keeps neither.
   */
  @Override
  public void injectMembers(FragPascabayarTv instance) {
    injectFragPascabayarViewModel(instance, fragPascabayarViewModelProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  /**
   * Writes the fragPascabayarViewModel field directly, so it can be called alone to replace just
   * the view model. A null instance throws NullPointerException.
   */
  public static void injectFragPascabayarViewModel(FragPascabayarTv instance,
      FragPascabayarViewModel fragPascabayarViewModel) {
    instance.fragPascabayarViewModel = fragPascabayarViewModel;
  }

  public static void injectFirebaseAnalytics(FragPascabayarTv instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
