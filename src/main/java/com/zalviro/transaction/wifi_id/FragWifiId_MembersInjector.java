/*
 * Fills the fields of a FragWifiId that already exists, without building one: the view model goes
 * through the base fragment's injector, and analytics is set directly. Each injectMembers call
 * pulls from both providers, so a second call replaces both fields with whatever the providers
 * return then.
 */
package com.zalviro.transaction.wifi_id;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalviro.app.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the view model and analytics fields on an existing FragWifiId.
 */
public final class FragWifiId_MembersInjector implements MembersInjector<FragWifiId> {
  private final Provider<FragWifiIdViewModel> viewModelProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FragWifiId_MembersInjector(Provider<FragWifiIdViewModel> viewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<FragWifiId> create(Provider<FragWifiIdViewModel> viewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FragWifiId_MembersInjector(viewModelProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(FragWifiId instance) {
    // The view model field belongs to the base fragment, so BaseFragment_MembersInjector sets it.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    // Runs after the view model is set; neither step reads what the other wrote, so their order
    // does not change the result.
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  /**
   * Plain field write; a null argument is stored as it is.
   */
  public static void injectFirebaseAnalytics(FragWifiId instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
