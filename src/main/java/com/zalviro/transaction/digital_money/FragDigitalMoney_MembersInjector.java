/*
 * Sets a FragDigitalMoney's view model through the shared base fragment injector. It then sets the
 * fragment's own firebaseAnalytics field, each value pulled from its provider at injection time.
 */
package com.zalviro.transaction.digital_money;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalviro.app.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragDigitalMoney_MembersInjector implements MembersInjector<FragDigitalMoney> {
  private final Provider<FragDigitalMoneyViewModel> viewModelProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FragDigitalMoney_MembersInjector(Provider<FragDigitalMoneyViewModel> viewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<FragDigitalMoney> create(Provider<FragDigitalMoneyViewModel> viewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FragDigitalMoney_MembersInjector(viewModelProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(FragDigitalMoney instance) {
    // The view model is set before the analytics field. Each call takes fresh values from both
    // providers.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  /**
   * Static so a generated component can set the field with a value it already holds, without
   * building this injector.
   */
  public static void injectFirebaseAnalytics(FragDigitalMoney instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
