/*
 * Fills the injectable fields of a token listrik fragment that already exists. The view model goes
 * into a field the base fragment declares, written through the base fragment's injector. A
 * FirebaseAnalytics object goes into the fragment's own field.
 */
package com.zalviro.transaction.pln.token_listrik;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalviro.app.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragTokenListrik_MembersInjector implements MembersInjector<FragTokenListrik> {
  private final Provider<FragTokenListrikViewModel> viewModelProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FragTokenListrik_MembersInjector(Provider<FragTokenListrikViewModel> viewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<FragTokenListrik> create(
      Provider<FragTokenListrikViewModel> viewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FragTokenListrik_MembersInjector(viewModelProvider, firebaseAnalyticsProvider);
  }

  /**
   * The base class field is set first, then the subclass field, and each provider is read once per
   * call.
   */
  @Override
  public void injectMembers(FragTokenListrik instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  /**
   * Writes the field directly, so firebaseAnalytics must stay visible to this package and cannot
   * be private.
   */
  public static void injectFirebaseAnalytics(FragTokenListrik instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
