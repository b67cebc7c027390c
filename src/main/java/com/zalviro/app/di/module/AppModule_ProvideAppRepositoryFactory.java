/*
 * Supplies AppRepository instances to Dagger. The factory keeps one Provider per dependency, and
 * each get() call pulls a value from every provider and passes them to
 * AppModule.provideAppRepository. The static create method builds the factory, and the static
 * provideAppRepository lets a caller run the module method directly with ready values. A null
 * result from the module is rejected rather than returned.
 */
package com.zalviro.app.di.module;

import android.content.Context;

import com.zalviro.app.core.data.dao.ConfigurationDao;
import com.zalviro.app.core.data.dao.CouponDao;
import com.zalviro.app.core.data.dao.NotifDao;
import com.zalviro.app.rest.AppRepository;
import com.zalviro.app.rest.AppService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppRepositoryFactory implements Factory<AppRepository> {
  private final AppModule module;

  private final Provider<AppService> serviceProvider;

  private final Provider<NotifDao> notifDaoProvider;

  private final Provider<CouponDao> couponDaoProvider;

  private final Provider<ConfigurationDao> configurationDaoProvider;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppRepositoryFactory(AppModule module,
      Provider<AppService> serviceProvider, Provider<NotifDao> notifDaoProvider,
      Provider<CouponDao> couponDaoProvider, Provider<ConfigurationDao> configurationDaoProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.notifDaoProvider = notifDaoProvider;
    this.couponDaoProvider = couponDaoProvider;
    this.configurationDaoProvider = configurationDaoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppRepository get() {
    // Providers are asked in argument order on every call and nothing is cached here, so how often
    // a new repository is built depends on the providers and the module method.
    return provideAppRepository(module, serviceProvider.get(), notifDaoProvider.get(), couponDaoProvider.get(), configurationDaoProvider.get(), contextProvider.get());
  }

  public static AppModule_ProvideAppRepositoryFactory create(AppModule module,
      Provider<AppService> serviceProvider, Provider<NotifDao> notifDaoProvider,
      Provider<CouponDao> couponDaoProvider, Provider<ConfigurationDao> configurationDaoProvider,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAppRepositoryFactory(module, serviceProvider, notifDaoProvider, couponDaoProvider, configurationDaoProvider, contextProvider);
  }

  public static AppRepository provideAppRepository(AppModule instance, AppService service,
      NotifDao notifDao, CouponDao couponDao, ConfigurationDao configurationDao, Context context) {
    // checkNotNullFromProvides throws if the module returns null, so no null AppRepository leaves
    // this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideAppRepository(service, notifDao, couponDao, configurationDao, context));
  }
}
