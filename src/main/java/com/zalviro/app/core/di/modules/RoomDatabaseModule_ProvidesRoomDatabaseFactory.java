/*
 * Exposes RoomDatabaseModule.providesRoomDatabase through Dagger's Factory interface, taking the
 * Context from the component. The four DAO factories all resolve their database through a provider
 * that leads back to this one.
 */
package com.zalviro.app.core.di.modules;

import android.content.Context;

import com.zalviro.app.core.data.db.ZalviroDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the Room database from the Context; the component keeps one.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomDatabaseModule_ProvidesRoomDatabaseFactory implements Factory<ZalviroDatabase> {
  private final RoomDatabaseModule module;

  private final Provider<Context> contextProvider;

  public RoomDatabaseModule_ProvidesRoomDatabaseFactory(RoomDatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ZalviroDatabase get() {
    // Every call runs the Room builder again, which would open another database over the same
    // file, so callers must go through the component's scoped provider.
    return providesRoomDatabase(module, contextProvider.get());
  }

  public static RoomDatabaseModule_ProvidesRoomDatabaseFactory create(RoomDatabaseModule module, Provider<Context> contextProvider) {
    return new RoomDatabaseModule_ProvidesRoomDatabaseFactory(module, contextProvider);
  }

  public static ZalviroDatabase providesRoomDatabase(RoomDatabaseModule instance, Context context) {
    // A null database throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesRoomDatabase(context));
  }
}
