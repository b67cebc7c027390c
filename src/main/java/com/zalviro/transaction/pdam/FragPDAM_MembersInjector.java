/*
 * Injects three fields into an existing FragPDAM in a fixed order: the base view model through
 * BaseFragment_MembersInjector, then a FragPascabayarViewModel from the main_transaction package,
 * then FirebaseAnalytics. The fragment therefore holds two view models that come from separate
 * providers. Whether they share any state depends on how those providers are bound. Each
 * injectMembers call asks every provider afresh.
 */
package com.zalviro.transaction.pdam;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalviro.app.core.base.BaseFragment_MembersInjector;
import com.zalviro.transaction.main_transaction.FragPascabayarViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragPDAM_MembersInjector implements MembersInjector<FragPDAM> {
  private final Provider<FragPDAMViewModel> viewModelProvider;

  private final Provider<FragPascabayarViewModel> fragPascabayarViewModelProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FragPDAM_MembersInjector(Provider<FragPDAMViewModel> viewModelProvider,
      Provider<FragPascabayarViewModel> fragPascabayarViewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.fragPascabayarViewModelProvider = fragPascabayarViewModelProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<FragPDAM> create(Provider<FragPDAMViewModel> viewModelProvider,
      Provider<FragPascabayarViewModel> fragPascabayarViewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FragPDAM_MembersInjector(viewModelProvider, fragPascabayarViewModelProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(FragPDAM instance) {
    // The base view model is set first. The static setters below can also be called on their own
    // to set a single field without touching the others.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectFragPascabayarViewModel(instance, fragPascabayarViewModelProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  public static void injectFragPascabayarViewModel(FragPDAM instance,
      FragPascabayarViewModel fragPascabayarViewModel) {
    // This is a plain assignment to a non-private field on FragPDAM; nothing checks for null.
    instance.fragPascabayarViewModel = fragPascabayarViewModel;
  }

  public static void injectFirebaseAnalytics(FragPDAM instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
