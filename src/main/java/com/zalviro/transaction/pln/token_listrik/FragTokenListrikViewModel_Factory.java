/*
 * Builds the token listrik view model for Dagger. The constructor takes a transaction repository
 * and a Context. A FirebaseAnalytics object is then written into a field declared on the prepaid
 * parent view model. Each get() call reads each of the three providers once and returns a new view
 * model object.
 */
package com.zalviro.transaction.pln.token_listrik;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalviro.app.core.data.repositories.TransactionRepository;
import com.zalviro.transaction.general.PrabayarParentViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragTokenListrikViewModel_Factory implements Factory<FragTokenListrikViewModel> {
  private final Provider<TransactionRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FragTokenListrikViewModel_Factory(Provider<TransactionRepository> repositoryProvider,
      Provider<Context> contextProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  /**
   * The analytics field is set only after the constructor returns, so code running inside the view
   * model constructor still sees it unset.
   */
  @Override
  public FragTokenListrikViewModel get() {
    FragTokenListrikViewModel instance = newInstance(repositoryProvider.get(), contextProvider.get());
    PrabayarParentViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    return instance;
  }

  public static FragTokenListrikViewModel_Factory create(
      Provider<TransactionRepository> repositoryProvider, Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FragTokenListrikViewModel_Factory(repositoryProvider, contextProvider, firebaseAnalyticsProvider);
  }

  /**
   * Constructs the view model with only its two constructor arguments, so a caller using this path
   * gets no analytics field set.
   */
  public static FragTokenListrikViewModel newInstance(TransactionRepository repository,
      Context context) {
    return new FragTokenListrikViewModel(repository, context);
  }
}
