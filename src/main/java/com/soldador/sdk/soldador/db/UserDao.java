/*
 * Room DAO for the users table. Reads return RxJava Singles, and a single-row query with no match
 * ends in onError. Writes are plain blocking methods, which Room by default refuses to run on the
 * main thread.
 */
package com.soldador.sdk.soldador.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import java.util.List;

import io.reactivex.Single;

/**
 * 账号表操作; 查询单个账号时没有结果会走 onError
 */
@Dao
public interface UserDao {

    @Query("SELECT * FROM users")
    Single<List<User>> queryAllUser();

    @Query("SELECT * FROM users ORDER BY login_time DESC")
    Single<List<User>> queryAllUserByLoginTimeDESC();

    /**
     * There is no ORDER BY, so if several rows share a userid, which one comes back is not fixed.
     */
    @Query("SELECT * FROM users WHERE userid = :userId LIMIT 1")
    Single<User> queryUser(String userId);

    @Query("SELECT * FROM users WHERE username = :username ORDER BY login_time DESC LIMIT 1")
    Single<User> queryUsername2User(String username);

    @Query("SELECT * FROM users ORDER BY login_time DESC LIMIT 1")
    Single<User> getLastUser();

    /**
     * Each call adds a new row; rows with the same userid are not merged here.
     */
    @Insert
    void insert(User user);

    /**
     * Rows are matched by primary key id, so each User passed in must carry the id it was read
     * with.
     */
    @Update
    void update(User... users);

    @Delete
    void delete(User user);

    /**
     * Removes every row with that userid, not just one.
     */
    @Query("DELETE FROM users WHERE userid = :userId")
    void deleteUserById(String userId);
}
