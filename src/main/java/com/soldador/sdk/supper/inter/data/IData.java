/*
 * Combines app data, user data and a generic string key-value store, with a separate clear
 * operation for each scope.
 */
package com.soldador.sdk.supper.inter.data;

import com.soldador.sdk.supper.inter.supper.ISupper;

/**
 * SDK 数据存储：应用数据 + 用户数据 + 通用键值
 */
public interface IData extends ISupper, IApp, IUser {

    void clearAll();

    void clearApp();

    void clearUser();

    void clearLogin();

    void put(String key, String value);

    String get(String key);

    void remove(String key);
}
