/*
 * Builds a CouponsRepository from the coupon service, the CouponDao and the context by calling
 * NetworkModule.provideCouponRepository. The three dependencies stay behind providers until get(),
 * which fetches the service first, then the DAO, then the context, and calls the module on every
 * invocation without caching the result. The static helper turns a null result from the module
 * into a NullPointerException instead of returning it.
 */
package com.zalviro.app.core.di.modules;

import android.content.Context;

import com.zalviro.app.core.data.dao.CouponDao;
import com.zalviro.app.core.data.repositories.CouponsRepository;
import com.zalviro.app.core.data.service.CouponService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideCouponRepositoryFactory implements Factory<CouponsRepository> {
  private final NetworkModule module;

  private final Provider<CouponService> serviceProvider;

  private final Provider<CouponDao> couponDaoProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideCouponRepositoryFactory(NetworkModule module,
      Provider<CouponService> serviceProvider, Provider<CouponDao> couponDaoProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.couponDaoProvider = couponDaoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CouponsRepository get() {
    return provideCouponRepository(module, serviceProvider.get(), couponDaoProvider.get(), contextProvider.get());
  }

  public static NetworkModule_ProvideCouponRepositoryFactory create(NetworkModule module,
      Provider<CouponService> serviceProvider, Provider<CouponDao> couponDaoProvider,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideCouponRepositoryFactory(module, serviceProvider, couponDaoProvider, contextProvider);
  }

  // This static entry point is for callers that already hold the three values; it does not touch
  // any provider.
  public static CouponsRepository provideCouponRepository(NetworkModule instance,
      CouponService service, CouponDao couponDao, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCouponRepository(service, couponDao, context));
  }
}
