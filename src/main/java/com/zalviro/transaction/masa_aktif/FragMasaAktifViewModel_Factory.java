/*
 * Creates FragMasaAktifViewModel the same way PrabayarParentViewModel_Factory does: the
 * constructor takes the repository and a Context, then the FirebaseAnalytics field is filled
 * through PrabayarParentViewModel_MembersInjector instead of an injector of its own. The providers
 * are kept from construction and read only when get() runs, so each get() yields a fresh view
 * model.
 */
package com.zalviro.transaction.masa_aktif;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalviro.app.core.data.repositories.TransactionRepository;
import com.zalviro.transaction.general.PrabayarParentViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragMasaAktifViewModel_Factory implements Factory<FragMasaAktifViewModel> {
  private final Provider<TransactionRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FragMasaAktifViewModel_Factory(Provider<TransactionRepository> repositoryProvider,
      Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public FragMasaAktifViewModel get() {
    FragMasaAktifViewModel instance = newInstance(repositoryProvider.get(), contextProvider.get());
    // The field is set through the parent's injector, so any change to how that injector writes
    // analytics applies here as well. It can only run after newInstance has returned the object.
    PrabayarParentViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    return instance;
  }

  public static FragMasaAktifViewModel_Factory create(
      Provider<TransactionRepository> repositoryProvider, Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FragMasaAktifViewModel_Factory(repositoryProvider, contextProvider, firebaseAnalyticsProvider);
  }

  public static FragMasaAktifViewModel newInstance(TransactionRepository repository,
      Context context) {
    return new FragMasaAktifViewModel(repository, context);
  }
}
