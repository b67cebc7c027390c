/*
 * Sets four fields on a FragPascabayarGasPGN: its own view model through the base fragment
 * injector, then the session manager, a second FragPascabayarViewModel from the main_transaction
 * package, and analytics. All four come from providers read once per injectMembers call. The
 * static setters let a component assign each field separately with values it already has.
 */
package com.zalviro.transaction.gas_pgn.pascabayar;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalviro.app.core.base.BaseFragment_MembersInjector;
import com.zalviro.app.core.extensions.SessionManager;
import com.zalviro.transaction.main_transaction.FragPascabayarViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragPascabayarGasPGN_MembersInjector implements MembersInjector<FragPascabayarGasPGN> {
  private final Provider<FragPascabayarGasPGNViewModel> viewModelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<FragPascabayarViewModel> fragPascabayarViewModelProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FragPascabayarGasPGN_MembersInjector(Provider<FragPascabayarGasPGNViewModel> viewModelProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FragPascabayarViewModel> fragPascabayarViewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.fragPascabayarViewModelProvider = fragPascabayarViewModelProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<FragPascabayarGasPGN> create(Provider<FragPascabayarGasPGNViewModel> viewModelProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FragPascabayarViewModel> fragPascabayarViewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FragPascabayarGasPGN_MembersInjector(viewModelProvider, sessionManagerProvider, fragPascabayarViewModelProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(FragPascabayarGasPGN instance) {
    // Values are assigned in this order: view model, session manager, the second view model, then
    // analytics. Each provider is called once per injection.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    // Kept in a field separate from the base view model. The two models come from different
    // providers, so they are distinct unless those providers are wired to return the same object.
    injectFragPascabayarViewModel(instance, fragPascabayarViewModelProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  public static void injectSessionManager(FragPascabayarGasPGN instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * Overwrites the field with no null check. Whatever instance is passed becomes the fragment's
   * shared pascabayar model.
   */
  public static void injectFragPascabayarViewModel(FragPascabayarGasPGN instance,
      FragPascabayarViewModel fragPascabayarViewModel) {
    instance.fragPascabayarViewModel = fragPascabayarViewModel;
  }

  /**
   * Assigns the fragment's own firebaseAnalytics field, separate from any analytics field on its
   * view models.
   */
  public static void injectFirebaseAnalytics(FragPascabayarGasPGN instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
