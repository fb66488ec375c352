/*
 * Lazily builds the single Room database soldador-mta.db, which holds mta_data, and exposes its
 * DataDao.
 */
package com.soldador.sdk.db.mta.room.data;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;

import com.soldador.sdk.supper.client.Plugins;

@Database(entities = {Data.class}, version = 1, exportSchema = false)
public abstract class DataDatabase extends RoomDatabase {

    // Marked volatile for the double-checked locking in getInstance.
    private static volatile DataDatabase INSTANCE = null;

    //单例模式DCL
    public static DataDatabase getInstance() {
        if (INSTANCE == null) {
            synchronized (DataDatabase.class) {
                if (INSTANCE == null) {
                    // No allowMainThreadQueries here, so Room rejects queries made on the main
                    // thread and callers must use a worker thread.
                    INSTANCE = Room.databaseBuilder(Plugins.getData().getApplication().getApplicationContext(),
                            DataDatabase.class, "soldador-mta.db")
                            .build();
                }
            }
        }
        return INSTANCE;
    }

    public abstract DataDao dataDao();
}
