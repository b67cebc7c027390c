/*
 * Exposes RoomDatabaseModule.providesNotifDao through Dagger's Factory interface, which the
 * component calls whenever a NotifDao is needed. create() and the constructor only keep the module
 * and the database provider; nothing is resolved until get().
 */
package com.zalviro.app.core.di.modules;

import com.zalviro.app.core.data.dao.NotifDao;
import com.zalviro.app.core.data.db.ZalviroDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gives the NotifDao of the one database.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomDatabaseModule_ProvidesNotifDaoFactory implements Factory<NotifDao> {
  private final RoomDatabaseModule module;

  private final Provider<ZalviroDatabase> databaseProvider;

  public RoomDatabaseModule_ProvidesNotifDaoFactory(RoomDatabaseModule module, Provider<ZalviroDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NotifDao get() {
    // Resolving the database here, not in the constructor, lets the database be built lazily on
    // the first DAO request.
    return providesNotifDao(module, databaseProvider.get());
  }

  public static RoomDatabaseModule_ProvidesNotifDaoFactory create(RoomDatabaseModule module, Provider<ZalviroDatabase> databaseProvider) {
    return new RoomDatabaseModule_ProvidesNotifDaoFactory(module, databaseProvider);
  }

  public static NotifDao providesNotifDao(RoomDatabaseModule instance, ZalviroDatabase database) {
    // checkNotNullFromProvides throws NullPointerException if the module ever gives null.
    return Preconditions.checkNotNullFromProvides(instance.providesNotifDao(database));
  }
}
