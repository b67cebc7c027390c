/*
 * Fills the injectable fields of a FragMasaAktif that was created elsewhere and passed in.
 * BaseFragment_MembersInjector sets the view model, then this class sets its own firebaseAnalytics
 * field. Both values are fetched from their providers during each injectMembers call.
 */
package com.zalviro.transaction.masa_aktif;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalviro.app.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragMasaAktif_MembersInjector implements MembersInjector<FragMasaAktif> {
  private final Provider<FragMasaAktifViewModel> viewModelProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FragMasaAktif_MembersInjector(Provider<FragMasaAktifViewModel> viewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<FragMasaAktif> create(
      Provider<FragMasaAktifViewModel> viewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FragMasaAktif_MembersInjector(viewModelProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(FragMasaAktif instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    // If a provider throws, the fields after it keep whatever value they had before injection.
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  public static void injectFirebaseAnalytics(FragMasaAktif instance,
      FirebaseAnalytics firebaseAnalytics) {
    // This is a plain field write, so firebaseAnalytics cannot be private on FragMasaAktif and no
    // setter logic runs.
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
