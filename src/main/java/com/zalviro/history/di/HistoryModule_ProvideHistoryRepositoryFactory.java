/*
 * Supplies HistoryRepository by delegating to HistoryModule.provideHistoryRepository. get pulls a
 * HistoryService, a NotifDao and a Context from its providers on every call and passes them
 * through the static provideHistoryRepository, which rejects a null result. The factory itself
 * keeps nothing between calls; DaggerDetailHistoryComponent wraps it in DoubleCheck so the
 * repository is built once per component.
 */
package com.zalviro.history.di;

import android.content.Context;

import com.zalviro.app.core.data.dao.NotifDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryModule_ProvideHistoryRepositoryFactory implements Factory<HistoryRepository> {
  private final HistoryModule module;

  private final Provider<HistoryService> serviceProvider;

  private final Provider<NotifDao> notifDaoProvider;

  private final Provider<Context> contextProvider;

  public HistoryModule_ProvideHistoryRepositoryFactory(HistoryModule module,
      Provider<HistoryService> serviceProvider, Provider<NotifDao> notifDaoProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.notifDaoProvider = notifDaoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HistoryRepository get() {
    // Arguments are evaluated left to right, so if the service provider throws, the other two
    // providers are never queried.
    return provideHistoryRepository(module, serviceProvider.get(), notifDaoProvider.get(), contextProvider.get());
  }

  public static HistoryModule_ProvideHistoryRepositoryFactory create(HistoryModule module,
      Provider<HistoryService> serviceProvider, Provider<NotifDao> notifDaoProvider,
      Provider<Context> contextProvider) {
    return new HistoryModule_ProvideHistoryRepositoryFactory(module, serviceProvider, notifDaoProvider, contextProvider);
  }

  public static HistoryRepository provideHistoryRepository(HistoryModule instance,
      HistoryService service, NotifDao notifDao, Context context) {
    // Throws NullPointerException if the module method returns null, because a provided value must
    // never be null.
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryRepository(service, notifDao, context));
  }
}
