/*
 * Supplies TransactionRepository objects to Dagger. It collects six dependencies from their
 * providers and hands them, with the NetworkModule instance, to
 * NetworkModule.provideTransactionRepository. The instance get() path and the static
 * provideTransactionRepository path end in the same module call, so the static method also serves
 * callers that already hold concrete values. Nothing is cached here: every get() asks each
 * provider again and calls the module again, so any single-instance behaviour has to come from
 * whoever wraps this factory.
 */
package com.zalviro.app.core.di.modules;

import android.content.Context;

import com.zalviro.app.core.data.dao.ConfigurationDao;
import com.zalviro.app.core.data.dao.CouponDao;
import com.zalviro.app.core.data.dao.PrefixDao;
import com.zalviro.app.core.data.repositories.AuthenticationRepository;
import com.zalviro.app.core.data.repositories.TransactionRepository;
import com.zalviro.app.core.data.service.TransactionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideTransactionRepositoryFactory implements Factory<TransactionRepository> {
  /**
   * Module whose provideTransactionRepository method does the actual construction; the same module
   * object is reused for every get() call.
   */
  private final NetworkModule module;

  private final Provider<TransactionService> serviceProvider;

  private final Provider<AuthenticationRepository> authServiceProvider;

  private final Provider<ConfigurationDao> configurationDaoProvider;

  private final Provider<CouponDao> couponDaoProvider;

  private final Provider<PrefixDao> prefixProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideTransactionRepositoryFactory(NetworkModule module,
      Provider<TransactionService> serviceProvider,
      Provider<AuthenticationRepository> authServiceProvider,
      Provider<ConfigurationDao> configurationDaoProvider,
      Provider<CouponDao> couponDaoProvider, Provider<PrefixDao> prefixProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.authServiceProvider = authServiceProvider;
    this.configurationDaoProvider = configurationDaoProvider;
    this.couponDaoProvider = couponDaoProvider;
    this.prefixProvider = prefixProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TransactionRepository get() {
    // Java evaluates the provider calls left to right before the module call, so an exception from
    // any provider stops creation before the module method runs.
    return provideTransactionRepository(module, serviceProvider.get(), authServiceProvider.get(), configurationDaoProvider.get(), couponDaoProvider.get(), prefixProvider.get(), contextProvider.get());
  }

  public static NetworkModule_ProvideTransactionRepositoryFactory create(NetworkModule module,
      Provider<TransactionService> serviceProvider,
      Provider<AuthenticationRepository> authServiceProvider,
      Provider<ConfigurationDao> configurationDaoProvider,
      Provider<CouponDao> couponDaoProvider, Provider<PrefixDao> prefixProvider,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideTransactionRepositoryFactory(module, serviceProvider, authServiceProvider, configurationDaoProvider, couponDaoProvider, prefixProvider, contextProvider);
  }

  public static TransactionRepository provideTransactionRepository(NetworkModule instance,
      TransactionService service, AuthenticationRepository authService,
      ConfigurationDao configurationDao, CouponDao couponDao, PrefixDao prefix, Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers of either path never receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionRepository(service, authService, configurationDao, couponDao, prefix, context));
  }
}
