/*
 * Adapts RoomDatabaseModule.providesConfigDao to Dagger's Factory interface. get() pulls the
 * database from its provider and hands it, with the stored module, to the static method, which
 * asks the module for the DAO.
 */
package com.zalviro.app.core.di.modules;

import com.zalviro.app.core.data.dao.ConfigurationDao;
import com.zalviro.app.core.data.db.ZalviroDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gives the ConfigurationDao of the one database.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomDatabaseModule_ProvidesConfigDaoFactory implements Factory<ConfigurationDao> {
  private final RoomDatabaseModule module;

  private final Provider<ZalviroDatabase> databaseProvider;

  public RoomDatabaseModule_ProvidesConfigDaoFactory(RoomDatabaseModule module, Provider<ZalviroDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ConfigurationDao get() {
    // Nothing is cached here: every get() asks the module again, and the single instance comes
    // from the component's scoped wrapper around this factory.
    return providesConfigDao(module, databaseProvider.get());
  }

  public static RoomDatabaseModule_ProvidesConfigDaoFactory create(RoomDatabaseModule module, Provider<ZalviroDatabase> databaseProvider) {
    return new RoomDatabaseModule_ProvidesConfigDaoFactory(module, databaseProvider);
  }

  public static ConfigurationDao providesConfigDao(RoomDatabaseModule instance, ZalviroDatabase database) {
    // A null result throws NullPointerException before it can reach an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesConfigDao(database));
  }
}
