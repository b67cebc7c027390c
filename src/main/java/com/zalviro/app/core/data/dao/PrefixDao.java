/*
 * insertAll replaces any stored row that shares a primary key with a new one.
 */
package com.zalviro.app.core.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zalviro.app.core.data.entities.Prefix;

import java.util.List;

/** The phone-number prefixes of each operator, stored after login to find a number's operator. */
@Dao
public interface PrefixDao {
  /**
   * Matches when prefixs contains the given text anywhere, not only at its start, and returns the
   * first matching row or null.
   */
  @Query("SELECT * FROM prefix WHERE prefixs LIKE '%' || :prefix || '%' AND id_product = :id_product AND type = :type LIMIT 1")
  Prefix searchPrefixs(String prefix, String id_product, String type);

  @Query("SELECT * FROM prefix")
  List<Prefix> getAllPrefix();

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertAll(List<Prefix> prefixes);

  @Query("DELETE FROM prefix")
  void deleteAll();
}
