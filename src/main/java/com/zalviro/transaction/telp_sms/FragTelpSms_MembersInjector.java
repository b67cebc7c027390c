/*
 * Fills the dependency members of an existing FragTelpSms for Dagger. injectMembers() takes a view
 * model and a FirebaseAnalytics from the providers held since construction and writes both into
 * the fragment.
 */
package com.zalviro.transaction.telp_sms;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalviro.app.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragTelpSms_MembersInjector implements MembersInjector<FragTelpSms> {
  private final Provider<FragTelpSmsViewModel> viewModelProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FragTelpSms_MembersInjector(Provider<FragTelpSmsViewModel> viewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<FragTelpSms> create(
      Provider<FragTelpSmsViewModel> viewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FragTelpSms_MembersInjector(viewModelProvider, firebaseAnalyticsProvider);
  }

  /**
   * The view model is set first, through BaseFragment_MembersInjector, and the analytics field
   * second. Each call requests fresh values from both providers.
   */
  @Override
  public void injectMembers(FragTelpSms instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  /**
   * The field is written directly, so a null fragment throws NullPointerException. As a public
   * static method it can be called alone when only analytics needs setting.
   */
  public static void injectFirebaseAnalytics(FragTelpSms instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
