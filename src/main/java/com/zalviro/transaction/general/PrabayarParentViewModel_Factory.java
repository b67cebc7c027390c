/*
 * Builds a PrabayarParentViewModel for Dagger in two steps: the constructor receives the
 * transaction repository and an Android Context, then the view model's members injector writes its
 * FirebaseAnalytics field. The three providers are stored when the factory is built and read only
 * inside get(). Because get() calls the constructor each time, every call returns a new view model
 * with dependencies fetched at that moment.
 */
package com.zalviro.transaction.general;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalviro.app.core.data.repositories.TransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrabayarParentViewModel_Factory implements Factory<PrabayarParentViewModel> {
  private final Provider<TransactionRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public PrabayarParentViewModel_Factory(Provider<TransactionRepository> repositoryProvider,
      Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public PrabayarParentViewModel get() {
    // The analytics value is written into an instance that already exists, so construction has to
    // come first; until the next statement runs, the view model's analytics field holds no
    // injected value.
    PrabayarParentViewModel instance = newInstance(repositoryProvider.get(), contextProvider.get());
    PrabayarParentViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    return instance;
  }

  public static PrabayarParentViewModel_Factory create(
      Provider<TransactionRepository> repositoryProvider, Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new PrabayarParentViewModel_Factory(repositoryProvider, contextProvider, firebaseAnalyticsProvider);
  }

  public static PrabayarParentViewModel newInstance(TransactionRepository repository,
      Context context) {
    return new PrabayarParentViewModel(repository, context);
  }
}
