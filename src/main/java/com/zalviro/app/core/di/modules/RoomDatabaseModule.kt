/*
 * Binds one Room database and its four DAOs into the dependency graph. Each DAO provider takes the
 * same singleton database, so all DAOs share one instance, and the first request for any DAO
 * forces the database to be built.
 */
package com.zalviro.app.core.di.modules

import android.content.Context
import androidx.room.Room
import com.zalviro.app.core.data.dao.ConfigurationDao
import com.zalviro.app.core.data.dao.CouponDao
import com.zalviro.app.core.data.dao.NotifDao
import com.zalviro.app.core.data.dao.PrefixDao
import com.zalviro.app.core.data.db.ZalviroDatabase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RoomDatabaseModule {

    // Main-thread queries are allowed: MainApp.onStart and the PIN screen read and clear the
    // stored coupon on the main thread.
    @Provides
    @Singleton
    fun providesRoomDatabase(context: Context): ZalviroDatabase {
        // If the schema version changes and no migration is given, fallbackToDestructiveMigration
        // drops and recreates the tables, so the stored coupon, settings and notifications are
        // lost instead of the app crashing.
        return Room.databaseBuilder(context, ZalviroDatabase::class.java, "zalviro.db")
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    @Singleton
    fun providesPrefixDAO(database: ZalviroDatabase): PrefixDao = database.prefixDao()

    @Provides
    @Singleton
    fun providesNotifDao(database: ZalviroDatabase): NotifDao = database.notifDao()

    @Provides
    @Singleton
    fun providesConfigDao(database: ZalviroDatabase): ConfigurationDao = database.configurationDao()

    @Provides
    @Singleton
    fun providesCouponDao(database: ZalviroDatabase): CouponDao = database.couponDao()
}
