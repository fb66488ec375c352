package com.soldador.sdk.db.mta.room.data;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * One stored analytics event waiting for upload (IMtaData as a row).
 */
@Entity(tableName = "mta_data")
public class Data {
    /**
     * Starts at 0 so Room assigns the id on insert, and DataDao reads the smallest id first.
     */
    @PrimaryKey(autoGenerate = true)
    private int _id;
    private String uuid;
    private String category;
    /**
     * The event JSON
     */
    private String data;

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
