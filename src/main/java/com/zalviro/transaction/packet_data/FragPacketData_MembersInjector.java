/*
 * Fills the injectable fields of a FragPacketData that was constructed elsewhere.
 * BaseFragment_MembersInjector sets the view model from the provider, then this class writes its
 * own firebaseAnalytics field. Both providers are read during each injectMembers call rather than
 * when the injector is built.
 */
package com.zalviro.transaction.packet_data;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalviro.app.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragPacketData_MembersInjector implements MembersInjector<FragPacketData> {
  private final Provider<FragPacketDataViewModel> viewModelProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FragPacketData_MembersInjector(Provider<FragPacketDataViewModel> viewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<FragPacketData> create(
      Provider<FragPacketDataViewModel> viewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FragPacketData_MembersInjector(viewModelProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(FragPacketData instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    // If the view model provider throws, this line is never reached and firebaseAnalytics keeps
    // its previous value.
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  public static void injectFirebaseAnalytics(FragPacketData instance,
      FirebaseAnalytics firebaseAnalytics) {
    // This is a direct field assignment, so the field must be visible to this package and no
    // fragment code runs when it is set.
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
