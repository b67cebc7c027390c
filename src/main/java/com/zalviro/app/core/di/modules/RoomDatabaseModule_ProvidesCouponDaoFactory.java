/*
 * Wraps RoomDatabaseModule.providesCouponDao as a Dagger Factory. The constructor only stores the
 * module and the database provider; get() resolves the database and passes both to the static
 * method, which returns the module's DAO.
 */
package com.zalviro.app.core.di.modules;

import com.zalviro.app.core.data.dao.CouponDao;
import com.zalviro.app.core.data.db.ZalviroDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gives the CouponDao of the one database.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomDatabaseModule_ProvidesCouponDaoFactory implements Factory<CouponDao> {
  private final RoomDatabaseModule module;

  private final Provider<ZalviroDatabase> databaseProvider;

  public RoomDatabaseModule_ProvidesCouponDaoFactory(RoomDatabaseModule module, Provider<ZalviroDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CouponDao get() {
    // Each call asks the module again; callers share one CouponDao only because the component
    // wraps this singleton binding in its own cache.
    return providesCouponDao(module, databaseProvider.get());
  }

  public static RoomDatabaseModule_ProvidesCouponDaoFactory create(RoomDatabaseModule module, Provider<ZalviroDatabase> databaseProvider) {
    return new RoomDatabaseModule_ProvidesCouponDaoFactory(module, databaseProvider);
  }

  public static CouponDao providesCouponDao(RoomDatabaseModule instance, ZalviroDatabase database) {
    // Static so the component can call the module directly; a null return throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCouponDao(database));
  }
}
