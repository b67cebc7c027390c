/*
 * Supplies FragTransactionViewModel instances to Dagger by passing the repository from its single
 * provider to the view model's constructor. The static create and newInstance methods let callers
 * build the factory, or the view model itself, without going through get().
 */
package com.zalviro.transaction.main_transaction;

import com.zalviro.app.core.data.repositories.TransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragTransactionViewModel_Factory implements Factory<FragTransactionViewModel> {
  private final Provider<TransactionRepository> transactionRepositoryProvider;

  public FragTransactionViewModel_Factory(
      Provider<TransactionRepository> transactionRepositoryProvider) {
    this.transactionRepositoryProvider = transactionRepositoryProvider;
  }

  @Override
  public FragTransactionViewModel get() {
    // The repository is requested from the provider on each call, not when the factory is built,
    // and a new view model is constructed every time.
    return newInstance(transactionRepositoryProvider.get());
  }

  public static FragTransactionViewModel_Factory create(
      Provider<TransactionRepository> transactionRepositoryProvider) {
    return new FragTransactionViewModel_Factory(transactionRepositoryProvider);
  }

  public static FragTransactionViewModel newInstance(TransactionRepository transactionRepository) {
    return new FragTransactionViewModel(transactionRepository);
  }
}
