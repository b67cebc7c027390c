/*
 * Fills fields on an existing pasca bayar pulsa fragment with two different view models and an
 * analytics object. The fragment's own FragPascaBayarPulsaViewModel goes into the base fragment
 * field through the base injector. A FragPascabayarViewModel from the main transaction package
 * goes into a separate field of the fragment. Each view model comes from its own provider, so
 * whether the two share any state is decided by how those providers are bound.
 */
package com.zalviro.transaction.pulsa.pascabayar;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalviro.app.core.base.BaseFragment_MembersInjector;
import com.zalviro.transaction.main_transaction.FragPascabayarViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragPascaBayarPulsa_MembersInjector implements MembersInjector<FragPascaBayarPulsa> {
  private final Provider<FragPascaBayarPulsaViewModel> viewModelProvider;

  /**
   * Kept apart from viewModelProvider because the two providers yield different view model types.
   */
  private final Provider<FragPascabayarViewModel> fragPascabayarViewModelProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FragPascaBayarPulsa_MembersInjector(
      Provider<FragPascaBayarPulsaViewModel> viewModelProvider,
      Provider<FragPascabayarViewModel> fragPascabayarViewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.fragPascabayarViewModelProvider = fragPascabayarViewModelProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<FragPascaBayarPulsa> create(
      Provider<FragPascaBayarPulsaViewModel> viewModelProvider,
      Provider<FragPascabayarViewModel> fragPascabayarViewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FragPascaBayarPulsa_MembersInjector(viewModelProvider, fragPascabayarViewModelProvider, firebaseAnalyticsProvider);
  }

  /**
   * The base field is set first, then the pasca bayar view model, then analytics, and each
   * provider is read once.
   */
  @Override
  public void injectMembers(FragPascaBayarPulsa instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectFragPascabayarViewModel(instance, fragPascabayarViewModelProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  public static void injectFragPascabayarViewModel(FragPascaBayarPulsa instance,
      FragPascabayarViewModel fragPascabayarViewModel) {
    instance.fragPascabayarViewModel = fragPascabayarViewModel;
  }

  public static void injectFirebaseAnalytics(FragPascaBayarPulsa instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
