/*
 * Creates FragPacketDataViewModel the same way PrabayarParentViewModel_Factory does: the
 * repository and a Context go to the constructor, then PrabayarParentViewModel_MembersInjector
 * fills the FirebaseAnalytics field. The providers are held from construction and queried only
 * inside get(), so every call builds a new view model with freshly fetched dependencies.
 */
package com.zalviro.transaction.packet_data;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalviro.app.core.data.repositories.TransactionRepository;
import com.zalviro.transaction.general.PrabayarParentViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragPacketDataViewModel_Factory implements Factory<FragPacketDataViewModel> {
  private final Provider<TransactionRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FragPacketDataViewModel_Factory(Provider<TransactionRepository> repositoryProvider,
      Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public FragPacketDataViewModel get() {
    FragPacketDataViewModel instance = newInstance(repositoryProvider.get(), contextProvider.get());
    // The parent's injector writes the analytics field. It needs the finished instance, so this
    // must follow newInstance, and changes to that injector affect this view model too.
    PrabayarParentViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    return instance;
  }

  public static FragPacketDataViewModel_Factory create(
      Provider<TransactionRepository> repositoryProvider, Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FragPacketDataViewModel_Factory(repositoryProvider, contextProvider, firebaseAnalyticsProvider);
  }

  public static FragPacketDataViewModel newInstance(TransactionRepository repository,
      Context context) {
    return new FragPacketDataViewModel(repository, context);
  }
}
