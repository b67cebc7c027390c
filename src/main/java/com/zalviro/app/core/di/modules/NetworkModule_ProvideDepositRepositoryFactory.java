/*
 * Builds a DepositRepository from the deposit service, the ConfigurationDao and the context via
 * NetworkModule.provideDepositRepository. Constructing the factory, or calling create(), only
 * stores the module and the three providers; nothing is resolved until get(). Each get() reads
 * serviceProvider, configurationDaoProvider and contextProvider in that order and calls the module
 * anew. Reusing one repository therefore depends on a caching wrapper around this factory.
 */
package com.zalviro.app.core.di.modules;

import android.content.Context;

import com.zalviro.app.core.data.dao.ConfigurationDao;
import com.zalviro.app.core.data.repositories.DepositRepository;
import com.zalviro.app.core.data.service.DepositService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideDepositRepositoryFactory implements Factory<DepositRepository> {
  private final NetworkModule module;

  private final Provider<DepositService> serviceProvider;

  private final Provider<ConfigurationDao> configurationDaoProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideDepositRepositoryFactory(NetworkModule module,
      Provider<DepositService> serviceProvider,
      Provider<ConfigurationDao> configurationDaoProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.configurationDaoProvider = configurationDaoProvider;
    this.contextProvider = contextProvider;
  }

  // If the deposit service provider throws, neither the DAO provider nor the context provider is
  // asked.
  @Override
  public DepositRepository get() {
    return provideDepositRepository(module, serviceProvider.get(), configurationDaoProvider.get(), contextProvider.get());
  }

  public static NetworkModule_ProvideDepositRepositoryFactory create(NetworkModule module,
      Provider<DepositService> serviceProvider,
      Provider<ConfigurationDao> configurationDaoProvider, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideDepositRepositoryFactory(module, serviceProvider, configurationDaoProvider, contextProvider);
  }

  // The module must not return null; a null repository is rejected with a NullPointerException.
  public static DepositRepository provideDepositRepository(NetworkModule instance,
      DepositService service, ConfigurationDao configurationDao, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDepositRepository(service, configurationDao, context));
  }
}
