/*
 * Each setting is one row keyed by name, so storing a name again overwrites its value.
 */
package com.zalviro.app.core.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zalviro.app.core.data.entities.Configuration;

/** Settings stored by name (broadcast-*, maintenance-*, panic-*, updateapp-*). */
@Dao
public interface ConfigurationDao {
  /**
   * Returns null when no row has that name.
   */
  @Query("SELECT * FROM configuration WHERE name = :name")
  Configuration getConfig(String name);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(Configuration configuration);
}
