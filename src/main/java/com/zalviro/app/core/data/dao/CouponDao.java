/*
 * insert replaces any row with the same primary key, delete removes one row matched by its primary
 * key, and deleteAll empties the table.
 */
package com.zalviro.app.core.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zalviro.app.core.data.entities.KuponDetail;

/** The coupon claimed for the purchase in progress; at most one row is kept in use. */
@Dao
public interface CouponDao {
  @Query("SELECT * FROM kupon_detail WHERE code_coupon = :code_coupon")
  KuponDetail getKuponDetail(String code_coupon);

  /**
   * No ORDER BY, so with several rows any one of them may come back; null when the table is empty.
   */
  @Query("SELECT * FROM kupon_detail LIMIT 1")
  KuponDetail getAllKuponDetail();

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(KuponDetail kuponDetail);

  @Delete
  void delete(KuponDetail kuponDetail);

  @Query("DELETE FROM kupon_detail")
  void deleteAll();
}
