/*
 * Builds the isi ulang view model. The repository and a Context go through its constructor. A
 * FirebaseAnalytics object is then placed into a field declared on the prepaid parent view model,
 * using that parent's injector.
 */
package com.zalviro.transaction.pulsa.isi_ulang;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalviro.app.core.data.repositories.TransactionRepository;
import com.zalviro.transaction.general.PrabayarParentViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragIsiUlangViewModel_Factory implements Factory<FragIsiUlangViewModel> {
  private final Provider<TransactionRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FragIsiUlangViewModel_Factory(Provider<TransactionRepository> repositoryProvider,
      Provider<Context> contextProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  /**
   * Construction comes first because the field can only be written on an object that exists. Until
   * the injector call the analytics field is unset, including during the constructor.
   */
  @Override
  public FragIsiUlangViewModel get() {
    FragIsiUlangViewModel instance = newInstance(repositoryProvider.get(), contextProvider.get());
    PrabayarParentViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    return instance;
  }

  public static FragIsiUlangViewModel_Factory create(
      Provider<TransactionRepository> repositoryProvider, Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FragIsiUlangViewModel_Factory(repositoryProvider, contextProvider, firebaseAnalyticsProvider);
  }

  /**
   * This static path skips the analytics step, so a caller that needs that field must set it
   * itself.
   */
  public static FragIsiUlangViewModel newInstance(TransactionRepository repository, Context context) {
    return new FragIsiUlangViewModel(repository, context);
  }
}
