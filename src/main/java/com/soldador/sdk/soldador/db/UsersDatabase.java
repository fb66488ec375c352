/*
 * Room database holding a single User table at schema version 1, stored in the file
 * "soldador-user.db". getInstance builds it lazily from the application context that
 * Plugins.getData() provides. Double-checked locking on a volatile field ensures it is built only
 * once per process and that other threads see the finished instance.
 */
package com.soldador.sdk.soldador.db;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;

import com.soldador.sdk.supper.client.Plugins;

@Database(entities = {User.class}, version = 1, exportSchema = false)
public abstract class UsersDatabase extends RoomDatabase {

    private static volatile UsersDatabase INSTANCE = null;

    //单例模式DCL
    public static UsersDatabase getInstance() {
        if (INSTANCE == null) {//减少不必要的同步
            synchronized (UsersDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(Plugins.getData().getApplication().getApplicationContext(),
                            UsersDatabase.class, "soldador-user.db")
                            .build();
                }
            }
        }
        return INSTANCE;
    }

    public abstract UserDao userDao();

}
