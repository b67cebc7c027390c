/*
 * Supplies a com.zalviro.transaction.rest.TransactionRepository by delegating to
 * TransactionModule.provideProfileRepository. The instance factory holds the module and four
 * providers. Each get() asks every provider for its value and passes the values to the static
 * helper. The helper calls the module method and rejects a null result, so whether repositories
 * are shared depends only on the module method.
 */
package com.zalviro.transaction.di;

import android.content.Context;

import com.zalviro.app.core.data.dao.ConfigurationDao;
import com.zalviro.app.core.data.dao.NotifDao;
import com.zalviro.transaction.rest.TransactionRepository;
import com.zalviro.transaction.rest.TransactionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionModule_ProvideProfileRepositoryFactory implements Factory<TransactionRepository> {
    /**
     * Does the actual construction; the factory adds no caching of its own.
     */
    private final TransactionModule module;

    private final Provider<TransactionService> serviceProvider;

    private final Provider<ConfigurationDao> configurationDaoProvider;

    private final Provider<NotifDao> notifDaoProvider;

    private final Provider<Context> contextProvider;

    public TransactionModule_ProvideProfileRepositoryFactory(TransactionModule module,
                                                             Provider<TransactionService> serviceProvider,
                                                             Provider<ConfigurationDao> configurationDaoProvider,
                                                             Provider<NotifDao> notifDaoProvider,
                                                             Provider<Context> contextProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
        this.configurationDaoProvider = configurationDaoProvider;
        this.notifDaoProvider = notifDaoProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public TransactionRepository get() {
        // Each provider is queried exactly once per call, in parameter order: service,
        // configuration DAO, notification DAO, then context.
        return provideProfileRepository(module, serviceProvider.get(), configurationDaoProvider.get(), notifDaoProvider.get(), contextProvider.get());
    }

    /**
     * Static creator that wraps the given module and providers without calling any of them yet.
     */
    public static TransactionModule_ProvideProfileRepositoryFactory create(TransactionModule module,
                                                                           Provider<TransactionService> serviceProvider,
                                                                           Provider<ConfigurationDao> configurationDaoProvider,
                                                                           Provider<NotifDao> notifDaoProvider,
                                                                           Provider<Context> contextProvider) {
        return new TransactionModule_ProvideProfileRepositoryFactory(module, serviceProvider, configurationDaoProvider, notifDaoProvider, contextProvider);
    }

    /**
     * Can be called directly by a component that already holds the four values. If the module
     * method returns null, checkNotNullFromProvides throws a NullPointerException.
     */
    public static TransactionRepository provideProfileRepository(TransactionModule instance,
                                                                 TransactionService service,
                                                                 ConfigurationDao configurationDao,
                                                                 NotifDao notifDao,
                                                                 Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideProfileRepository(service, configurationDao, notifDao, context));
    }
}
