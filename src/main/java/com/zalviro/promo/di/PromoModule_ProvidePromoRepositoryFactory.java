/*
 * Supplies a PromoRepository by pulling one value from each of four providers and handing them,
 * with the module, to PromoModule.providePromoRepository. get does no caching of its own, so each
 * call asks the module again unless the caller wraps this factory, as DaggerPromoComponent does
 * with DoubleCheck.
 */
package com.zalviro.promo.di;

import android.content.Context;

import com.zalviro.app.core.data.dao.CouponDao;
import com.zalviro.app.core.data.dao.NotifDao;
import com.zalviro.promo.rest.PromoRepository;
import com.zalviro.promo.rest.PromoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromoModule_ProvidePromoRepositoryFactory implements Factory<PromoRepository> {
  private final PromoModule module;

  private final Provider<PromoService> serviceProvider;

  private final Provider<NotifDao> notifDaoProvider;

  private final Provider<CouponDao> couponDaoProvider;

  private final Provider<Context> contextProvider;

  public PromoModule_ProvidePromoRepositoryFactory(PromoModule module,
      Provider<PromoService> serviceProvider, Provider<NotifDao> notifDaoProvider,
      Provider<CouponDao> couponDaoProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.notifDaoProvider = notifDaoProvider;
    this.couponDaoProvider = couponDaoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PromoRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in the order service,
    // notifDao, couponDao, context.
    return providePromoRepository(module, serviceProvider.get(), notifDaoProvider.get(), couponDaoProvider.get(), contextProvider.get());
  }

  public static PromoModule_ProvidePromoRepositoryFactory create(PromoModule module,
      Provider<PromoService> serviceProvider, Provider<NotifDao> notifDaoProvider,
      Provider<CouponDao> couponDaoProvider, Provider<Context> contextProvider) {
    return new PromoModule_ProvidePromoRepositoryFactory(module, serviceProvider, notifDaoProvider, couponDaoProvider, contextProvider);
  }

  public static PromoRepository providePromoRepository(PromoModule instance, PromoService service,
      NotifDao notifDao, CouponDao couponDao, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null repository never reaches its consumers.
    return Preconditions.checkNotNullFromProvides(instance.providePromoRepository(service, notifDao, couponDao, context));
  }
}
