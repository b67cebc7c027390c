/*
 * Builds a GeneralRepository from the general service, the NotifDao and the context via
 * NetworkModule.provideGeneralRepository. The factory only holds providers: get() resolves the
 * service, the DAO and the context in that order and calls the module each time, with no stored
 * instance. The static helper wraps the module call so that a null repository fails with a
 * NullPointerException instead of reaching callers.
 */
package com.zalviro.app.core.di.modules;

import android.content.Context;

import com.zalviro.app.core.data.dao.NotifDao;
import com.zalviro.app.core.data.repositories.GeneralRepository;
import com.zalviro.app.core.data.service.GeneralService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideGeneralRepositoryFactory implements Factory<GeneralRepository> {
  private final NetworkModule module;

  private final Provider<GeneralService> serviceProvider;

  private final Provider<NotifDao> notifDaoProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideGeneralRepositoryFactory(NetworkModule module,
      Provider<GeneralService> serviceProvider, Provider<NotifDao> notifDaoProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.notifDaoProvider = notifDaoProvider;
    this.contextProvider = contextProvider;
  }

  // Every call asks all three providers again, so the cost of a call depends on whether those
  // providers cache; this factory adds no caching of its own.
  @Override
  public GeneralRepository get() {
    return provideGeneralRepository(module, serviceProvider.get(), notifDaoProvider.get(), contextProvider.get());
  }

  public static NetworkModule_ProvideGeneralRepositoryFactory create(NetworkModule module,
      Provider<GeneralService> serviceProvider, Provider<NotifDao> notifDaoProvider,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideGeneralRepositoryFactory(module, serviceProvider, notifDaoProvider, contextProvider);
  }

  public static GeneralRepository provideGeneralRepository(NetworkModule instance,
      GeneralService service, NotifDao notifDao, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGeneralRepository(service, notifDao, context));
  }
}
