/*
 * Fills two fields on an existing Telkom fragment: a FragPascabayarViewModel and a
 * FirebaseAnalytics object. Unlike the other fragment injectors here, it calls no base fragment
 * injector, so only these two fields are written.
 */
package com.zalviro.transaction.telkom;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalviro.transaction.main_transaction.FragPascabayarViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragTelkom_MembersInjector implements MembersInjector<FragTelkom> {
  private final Provider<FragPascabayarViewModel> fragPascabayarViewModelProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FragTelkom_MembersInjector(
      Provider<FragPascabayarViewModel> fragPascabayarViewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.fragPascabayarViewModelProvider = fragPascabayarViewModelProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<FragTelkom> create(
      Provider<FragPascabayarViewModel> fragPascabayarViewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FragTelkom_MembersInjector(fragPascabayarViewModelProvider, firebaseAnalyticsProvider);
  }

  /**
   * The view model is written before analytics, and each provider is read once per call. A
   * provider that throws leaves the later field unset.
   */
  @Override
  public void injectMembers(FragTelkom instance) {
    injectFragPascabayarViewModel(instance, fragPascabayarViewModelProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  public static void injectFragPascabayarViewModel(FragTelkom instance,
      FragPascabayarViewModel fragPascabayarViewModel) {
    instance.fragPascabayarViewModel = fragPascabayarViewModel;
  }

  /**
   * Plain field assignment, so firebaseAnalytics must be visible to this package.
   */
  public static void injectFirebaseAnalytics(FragTelkom instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
