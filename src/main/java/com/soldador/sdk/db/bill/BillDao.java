/*
 * Room queries for the bill queue: insert a row, read the lowest-id or highest-id row (null when
 * empty), and delete a row matched by its primary key.
 */
package com.soldador.sdk.db.bill;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

@Dao
public interface BillDao {
    @Insert
    void insert(Bill bill);

    @Query("SELECT * FROM bill ORDER BY id LIMIT 1")
    Bill getFirst();

    @Query("SELECT * FROM bill ORDER BY id DESC LIMIT 1")
    Bill getLast();

    @Delete
    void delete(Bill bill);
}
