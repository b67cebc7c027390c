/*
 * get asks each of the three providers for a dependency and hands them to newInstance, the one
 * place that calls the DepositRepository constructor; create is a static shortcut for this
 * factory's constructor. A change to the repository's constructor parameters therefore has to be
 * matched, in the same order, in the fields, the constructor, create and newInstance here.
 */
package com.zalviro.app.core.data.repositories;

import android.content.Context;

import com.zalviro.app.core.data.dao.ConfigurationDao;
import com.zalviro.app.core.data.service.DepositService;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new DepositRepository on every get; callers scope it if they need one. */
public final class DepositRepository_Factory implements Factory<DepositRepository> {
  private final Provider<DepositService> serviceProvider;

  private final Provider<ConfigurationDao> configurationDaoProvider;

  private final Provider<Context> contextProvider;

  public DepositRepository_Factory(Provider<DepositService> serviceProvider,
      Provider<ConfigurationDao> configurationDaoProvider, Provider<Context> contextProvider) {
    this.serviceProvider = serviceProvider;
    this.configurationDaoProvider = configurationDaoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DepositRepository get() {
    // Providers are asked at every get, so each dependency is shared or fresh as its own provider
    // decides.
    return newInstance(serviceProvider.get(), configurationDaoProvider.get(), contextProvider.get());
  }

  public static DepositRepository_Factory create(Provider<DepositService> serviceProvider,
      Provider<ConfigurationDao> configurationDaoProvider, Provider<Context> contextProvider) {
    return new DepositRepository_Factory(serviceProvider, configurationDaoProvider, contextProvider);
  }

  public static DepositRepository newInstance(DepositService service,
      ConfigurationDao configurationDao, Context context) {
    return new DepositRepository(service, configurationDao, context);
  }
}
