package com.soldador.sdk.db.bill;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverter;
import android.arch.persistence.room.TypeConverters;

import com.google.gson.reflect.TypeToken;
import com.soldador.sdk.gson.GsonUtils;

import java.util.Map;

/**
 * A receipt waiting to be posted: url, extra headers (stored as JSON) and the JSON body.
 */
@Entity(tableName = "bill")
@TypeConverters(Bill.HeaderConverter.class)
public class Bill {
    /**
     * Left at 0 before insert so Room assigns the next id, and these growing ids give BillDao its
     * oldest and newest ordering.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String type;
    private String url;
    private Map<String, String> header;
    private String data;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Map<String, String> getHeader() {
        return header;
    }

    public void setHeader(Map<String, String> header) {
        this.header = header;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public static class HeaderConverter {
        @TypeConverter
        public static String fromHeader(Map<String, String> header) {
            // A null map is stored as SQL NULL rather than as the JSON text null.
            return header == null ? null : GsonUtils.toJson(header);
        }

        @TypeConverter
        public static Map<String, String> toHeader(String json) {
            // The anonymous TypeToken subclass keeps the generic Map<String, String> type at
            // runtime, so Gson builds a string map.
            return json == null ? null : GsonUtils.<Map<String, String>>fromJson(json, new TypeToken<Map<String, String>>() {
            }.getType());
        }
    }
}
