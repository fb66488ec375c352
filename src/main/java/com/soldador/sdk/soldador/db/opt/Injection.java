/*
 * Builds a new LocalUserDataSource over the DAO of UsersDatabase.getInstance() on every call.
 */
package com.soldador.sdk.soldador.db.opt;

import com.soldador.sdk.soldador.db.LocalUserDataSource;
import com.soldador.sdk.soldador.db.UsersDatabase;

/**
 * 提供账号数据源
 */
public final class Injection {

    public static UserDataSource provideUserDataSource() {
        return new LocalUserDataSource(UsersDatabase.getInstance().userDao());
    }
}
