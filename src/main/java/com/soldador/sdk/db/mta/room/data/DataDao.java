/*
 * Room access to the mta_data queue: events go in through insert, the oldest is read first, and
 * delete removes a row by matching its _id.
 */
package com.soldador.sdk.db.mta.room.data;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

@Dao
public interface DataDao {

    /**
     * The oldest stored event, or null when none is left.
     */
    @Query("SELECT * FROM mta_data ORDER BY _id ASC LIMIT 1")
    Data getFirstData();

    @Insert
    void insert(Data data);

    @Delete
    void delete(Data data);
}
