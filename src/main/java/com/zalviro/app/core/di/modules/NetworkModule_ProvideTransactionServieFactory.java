/*
 * get takes Retrofit from retrofitProvider and passes it to the static provideTransactionServie,
 * which has the module build a TransactionService. checkNotNullFromProvides throws when the module
 * returns null. The module method is called as provideTransactionServie, so any rename in
 * NetworkModule must be matched here, and create only wraps the constructor.
 */
package com.zalviro.app.core.di.modules;

import com.zalviro.app.core.data.service.TransactionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates the TransactionService from Retrofit. In the component this factory is wrapped in DoubleCheck, so one service is shared.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideTransactionServieFactory implements Factory<TransactionService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTransactionServieFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TransactionService get() {
    return provideTransactionServie(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideTransactionServieFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTransactionServieFactory(module, retrofitProvider);
  }

  // Static, so the component may call it with a module and Retrofit directly instead of through
  // get.
  public static TransactionService provideTransactionServie(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionServie(retrofit));
  }
}
