/*
 * Produces FragVoucherMakanViewModel objects for Dagger. get() constructs the view model from a
 * TransactionRepository and a Context taken from two providers. It then completes the object by
 * giving PrabayarParentViewModel_MembersInjector the FirebaseAnalytics from the third provider.
 * create() and newInstance() are static entry points that build either the factory or the bare
 * view model.
 */
package com.zalviro.transaction.voucher_makan;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalviro.app.core.data.repositories.TransactionRepository;
import com.zalviro.transaction.general.PrabayarParentViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragVoucherMakanViewModel_Factory implements Factory<FragVoucherMakanViewModel> {
  private final Provider<TransactionRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FragVoucherMakanViewModel_Factory(Provider<TransactionRepository> repositoryProvider,
      Provider<Context> contextProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  /**
   * Analytics injection needs the finished object, so it follows construction. The providers are
   * asked on each call, so each result is a new view model.
   */
  @Override
  public FragVoucherMakanViewModel get() {
    FragVoucherMakanViewModel instance = newInstance(repositoryProvider.get(), contextProvider.get());
    PrabayarParentViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    return instance;
  }

  public static FragVoucherMakanViewModel_Factory create(
      Provider<TransactionRepository> repositoryProvider, Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FragVoucherMakanViewModel_Factory(repositoryProvider, contextProvider, firebaseAnalyticsProvider);
  }

  /**
   * Unlike get(), this leaves the analytics member unset; only the constructor runs.
   */
  public static FragVoucherMakanViewModel newInstance(TransactionRepository repository,
      Context context) {
    return new FragVoucherMakanViewModel(repository, context);
  }
}
