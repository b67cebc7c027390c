/*
 * Sets the two injected fields of a FragBPJS from two providers. create and the constructor only
 * store the providers. Each injectMembers call asks both providers for a value, so which instances
 * arrive depends on how those providers are scoped. The static inject methods each write one field
 * and can be called alone with a value already at hand.
 */
package com.zalviro.transaction.bpjs;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalviro.transaction.main_transaction.FragPascabayarViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injector for FragBPJS that sets the FragPascabayarViewModel and analytics fields on an
 * existing instance.
 */
public final class FragBPJS_MembersInjector implements MembersInjector<FragBPJS> {
  private final Provider<FragPascabayarViewModel> fragPascabayarViewModelProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FragBPJS_MembersInjector(
      Provider<FragPascabayarViewModel> fragPascabayarViewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.fragPascabayarViewModelProvider = fragPascabayarViewModelProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  /**
   * Does the same as the constructor. No provider is checked for null, so a null provider fails
   * only when injectMembers calls get.
   */
  public static MembersInjector<FragBPJS> create(
      Provider<FragPascabayarViewModel> fragPascabayarViewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FragBPJS_MembersInjector(fragPascabayarViewModelProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(FragBPJS instance) {
    // No base-fragment injector is called here, so FragBPJS gets only these two fields from this
    // class.
    injectFragPascabayarViewModel(instance, fragPascabayarViewModelProvider.get());
    // The order of the two assignments does not matter, since neither setter reads the other
    // field.
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  /**
   * Whether this instance is shared with FragPascaBayarPulsa depends on the scope of the binding
   * behind this provider.
   */
  public static void injectFragPascabayarViewModel(FragBPJS instance,
      FragPascabayarViewModel fragPascabayarViewModel) {
    instance.fragPascabayarViewModel = fragPascabayarViewModel;
  }

  public static void injectFirebaseAnalytics(FragBPJS instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
