/*
 * Sets two fields on a FragPascabayarPLN that already exists: a FragPascabayarViewModel and
 * FirebaseAnalytics, both read from providers during injectMembers. Unlike the FragPDAM injector,
 * it makes no call to BaseFragment_MembersInjector, so this class assigns only these two fields.
 */
package com.zalviro.transaction.pln.pascabayar;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalviro.transaction.main_transaction.FragPascabayarViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragPascabayarPLN_MembersInjector implements MembersInjector<FragPascabayarPLN> {
  private final Provider<FragPascabayarViewModel> fragPascabayarViewModelProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FragPascabayarPLN_MembersInjector(
      Provider<FragPascabayarViewModel> fragPascabayarViewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.fragPascabayarViewModelProvider = fragPascabayarViewModelProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<FragPascabayarPLN> create(
      Provider<FragPascabayarViewModel> fragPascabayarViewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FragPascabayarPLN_MembersInjector(fragPascabayarViewModelProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(FragPascabayarPLN instance) {
    // The two writes are independent field assignments, so their order does not change the result.
    // If the first provider throws, however, the analytics field is left unset.
    injectFragPascabayarViewModel(instance, fragPascabayarViewModelProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  public static void injectFragPascabayarViewModel(FragPascabayarPLN instance,
      FragPascabayarViewModel fragPascabayarViewModel) {
    instance.fragPascabayarViewModel = fragPascabayarViewModel;
  }

  public static void injectFirebaseAnalytics(FragPascabayarPLN instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
