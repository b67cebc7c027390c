/*
 * Room supplies the implementation of this class and its four DAO getters. It holds five tables at
 * schema version 1: prefixes, notifications, badges, settings and coupon details. No schema file
 * is exported.
 */
package com.zalviro.app.core.data.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.zalviro.app.core.data.dao.ConfigurationDao;
import com.zalviro.app.core.data.dao.CouponDao;
import com.zalviro.app.core.data.dao.NotifDao;
import com.zalviro.app.core.data.dao.PrefixDao;
import com.zalviro.app.core.data.entities.Configuration;
import com.zalviro.app.core.data.entities.KuponDetail;
import com.zalviro.app.core.data.entities.Notif;
import com.zalviro.app.core.data.entities.NotifBadge;
import com.zalviro.app.core.data.entities.Prefix;

/** The app's local database. */
@Database(entities = {Prefix.class, Notif.class, NotifBadge.class, Configuration.class, KuponDetail.class},
    version = 1, exportSchema = false)
public abstract class ZalviroDatabase extends RoomDatabase {
  public abstract PrefixDao prefixDao();

  public abstract NotifDao notifDao();

  public abstract ConfigurationDao configurationDao();

  public abstract CouponDao couponDao();
}
