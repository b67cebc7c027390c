/*
 * Supplies FragPaketTVViewModel instances to Dagger. Each get() turns a TransactionRepository and
 * a Context into a new view model by way of newInstance(). It then hands the FirebaseAnalytics
 * from the third provider to PrabayarParentViewModel_MembersInjector, which stores it on that view
 * model.
 */
package com.zalviro.transaction.tv_kabel.paket_tv;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalviro.app.core.data.repositories.TransactionRepository;
import com.zalviro.transaction.general.PrabayarParentViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragPaketTVViewModel_Factory implements Factory<FragPaketTVViewModel> {
  private final Provider<TransactionRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FragPaketTVViewModel_Factory(Provider<TransactionRepository> repositoryProvider,
      Provider<Context> contextProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  /**
   * The analytics value can only be attached once the object exists, so the order here is fixed.
   * Nothing is cached, so every call builds a separate view model from whatever the providers
   * return.
   */
  @Override
  public FragPaketTVViewModel get() {
    FragPaketTVViewModel instance = newInstance(repositoryProvider.get(), contextProvider.get());
    PrabayarParentViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    return instance;
  }

  public static FragPaketTVViewModel_Factory create(
      Provider<TransactionRepository> repositoryProvider, Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FragPaketTVViewModel_Factory(repositoryProvider, contextProvider, firebaseAnalyticsProvider);
  }

  /**
   * Bypasses member injection and leaves analytics unset.
   */
  public static FragPaketTVViewModel newInstance(TransactionRepository repository, Context context) {
    return new FragPaketTVViewModel(repository, context);
  }
}
