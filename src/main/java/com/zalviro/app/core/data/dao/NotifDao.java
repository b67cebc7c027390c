/*
 * Both inserts replace rows that share a primary key. Each delete query empties only its own
 * table, so a full reset needs both deleteAllNotif and deleteAllBadge.
 */
package com.zalviro.app.core.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.zalviro.app.core.data.entities.Notif;
import com.zalviro.app.core.data.entities.NotifBadge;

import java.util.List;

/** Notifications received by push, and the unseen count of each notification type. */
@Dao
public interface NotifDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertNotif(Notif notif);

  @Query("SELECT * FROM notif_badge")
  List<NotifBadge> getBadge();

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertBadge(NotifBadge badge);

  /**
   * Sets seen on every badge row of the type; with no such row nothing changes and no row is
   * created.
   */
  @Query("UPDATE notif_badge SET seen = :seen WHERE type = :type")
  void updateBadge(String type, int seen);

  @Query("DELETE FROM notif")
  void deleteAllNotif();

  @Query("DELETE FROM notif_badge")
  void deleteAllBadge();

  // The notification hub's activity list, newest first, and the flag its detail screen sets.
  @Query("SELECT * FROM notif ORDER BY datetime DESC")
  List<Notif> getAllNotif();

  /**
   * Matches the stored row by its primary key.
   */
  @Update
  void updateNotif(Notif notif);
}
