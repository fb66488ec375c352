/*
 * Account storage contract; Injection supplies a LocalUserDataSource backed by UserDao. Lookups
 * return asynchronous Singles, while writes are plain calls that return nothing.
 */
package com.soldador.sdk.soldador.db.opt;

import com.soldador.sdk.soldador.db.User;

import java.util.List;

import io.reactivex.Single;

/**
 * 账号数据源
 */
public interface UserDataSource {
    Single<List<User>> getUsers();

    Single<List<User>> getUsersByLoginTimeDESC();

    Single<User> getUser(String userId);

    Single<User> getLastUser();

    Single<User> queryUsername2User(String userName);

    void insertOrUpdateUser(User user);

    void update(User... user);

    void deleteAllUsers();

    void deleteUser(User user);

    void deleteUserByUserID(String userId);
}
