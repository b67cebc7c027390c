/*
 * Adapts NotifModule.provideNotifRepository to a Provider. On every call, get() pulls the service,
 * DAO and context from their providers and passes them to the module method, which must not return
 * null. The component wraps this factory in DoubleCheck, so get() runs only once per component.
 * The static method lets a caller supply the three values directly, without providers.
 */
package com.zalviro.notifikasi.di;

import android.content.Context;

import com.zalviro.app.core.data.dao.NotifDao;
import com.zalviro.notifikasi.rest.NotifikasiRepository;
import com.zalviro.notifikasi.rest.NotifikasiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotifModule_ProvideNotifRepositoryFactory implements Factory<NotifikasiRepository> {
  private final NotifModule module;

  private final Provider<NotifikasiService> serviceProvider;

  private final Provider<NotifDao> notifDaoProvider;

  private final Provider<Context> contextProvider;

  public NotifModule_ProvideNotifRepositoryFactory(NotifModule module,
      Provider<NotifikasiService> serviceProvider, Provider<NotifDao> notifDaoProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.notifDaoProvider = notifDaoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotifikasiRepository get() {
    // No caching at this level: each call asks all three providers again and calls the module
    // method again.
    return provideNotifRepository(module, serviceProvider.get(), notifDaoProvider.get(), contextProvider.get());
  }

  public static NotifModule_ProvideNotifRepositoryFactory create(NotifModule module,
      Provider<NotifikasiService> serviceProvider, Provider<NotifDao> notifDaoProvider,
      Provider<Context> contextProvider) {
    return new NotifModule_ProvideNotifRepositoryFactory(module, serviceProvider, notifDaoProvider, contextProvider);
  }

  public static NotifikasiRepository provideNotifRepository(NotifModule instance,
      NotifikasiService service, NotifDao notifDao, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotifRepository(service, notifDao, context));
  }
}
