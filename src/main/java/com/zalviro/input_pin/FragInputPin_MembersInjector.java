/*
 * Fills the two injectable fields of a FragInputPin from Dagger providers. The constructor and
 * create only store the providers. injectMembers takes one value from each provider per call, sets
 * the view model through the base fragment's injector and then sets Firebase Analytics. The static
 * injectFirebaseAnalytics lets a caller set that field directly.
 */
package com.zalviro.input_pin;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalviro.app.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragInputPin_MembersInjector implements MembersInjector<FragInputPin> {
  private final Provider<FragInputPinViewModel> viewModelProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FragInputPin_MembersInjector(Provider<FragInputPinViewModel> viewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<FragInputPin> create(
      Provider<FragInputPinViewModel> viewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FragInputPin_MembersInjector(viewModelProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(FragInputPin instance) {
    // The view model must go through BaseFragment_MembersInjector because the field is declared on
    // the base fragment.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  public static void injectFirebaseAnalytics(FragInputPin instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
