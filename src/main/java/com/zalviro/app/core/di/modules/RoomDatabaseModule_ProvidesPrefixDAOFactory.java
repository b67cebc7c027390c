/*
 * Exposes RoomDatabaseModule.providesPrefixDAO through Dagger's Factory interface: get() resolves
 * the database, and the static method hands it to the module. The static method keeps the module's
 * uppercase DAO spelling, since it calls that method by name.
 */
package com.zalviro.app.core.di.modules;

import com.zalviro.app.core.data.dao.PrefixDao;
import com.zalviro.app.core.data.db.ZalviroDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gives the PrefixDao of the one database.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomDatabaseModule_ProvidesPrefixDAOFactory implements Factory<PrefixDao> {
  private final RoomDatabaseModule module;

  private final Provider<ZalviroDatabase> databaseProvider;

  public RoomDatabaseModule_ProvidesPrefixDAOFactory(RoomDatabaseModule module, Provider<ZalviroDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PrefixDao get() {
    // Called on every request; the @Singleton scope on the module method is what makes callers
    // share one PrefixDao.
    return providesPrefixDAO(module, databaseProvider.get());
  }

  public static RoomDatabaseModule_ProvidesPrefixDAOFactory create(RoomDatabaseModule module, Provider<ZalviroDatabase> databaseProvider) {
    return new RoomDatabaseModule_ProvidesPrefixDAOFactory(module, databaseProvider);
  }

  public static PrefixDao providesPrefixDAO(RoomDatabaseModule instance, ZalviroDatabase database) {
    // A null DAO is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPrefixDAO(database));
  }
}
