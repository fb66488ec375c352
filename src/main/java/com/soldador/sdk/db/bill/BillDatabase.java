/*
 * Lazily creates a single Room database file, soldador-bill.db, that holds the Bill table, and
 * hands out its BillDao.
 */
package com.soldador.sdk.db.bill;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;

import com.soldador.sdk.supper.client.Plugins;

/**
 * Receipt queue. Main-thread queries are allowed because GImpl stores the bill from the purchase
 * callback on the UI thread, before the consume that leads to its upload.
 */
@Database(entities = {Bill.class}, version = 1, exportSchema = false)
public abstract class BillDatabase extends RoomDatabase {

    // Marked volatile so the double-checked getInstance publishes a fully built database to other
    // threads.
    private static volatile BillDatabase INSTANCE = null;

    public static BillDatabase getInstance() {
        if (INSTANCE == null) {
            synchronized (BillDatabase.class) {
                if (INSTANCE == null) {
                    // Requires Plugins.getData() to already hold the Application, and uses its
                    // application context so that no Activity is retained.
                    INSTANCE = Room.databaseBuilder(Plugins.getData().getApplication().getApplicationContext(),
                            BillDatabase.class, "soldador-bill.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return INSTANCE;
    }

    public abstract BillDao billDao();
}
