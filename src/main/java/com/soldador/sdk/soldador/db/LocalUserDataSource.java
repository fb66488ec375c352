/*
 * Local user store that implements UserDataSource on top of a Room UserDao. Reads are handed
 * straight back as the DAO's Single. Writes are fire-and-forget: each is subscribed on
 * Schedulers.io() and returns before the database changes, with no result given to the caller.
 * insertOrUpdateUser loads every row, merges the incoming user into the row with the same userid,
 * then writes it through Injection.provideUserDataSource().update. If no row matches, it inserts
 * the user instead.
 */
package com.soldador.sdk.soldador.db;

import com.soldador.sdk.soldador.db.opt.Injection;
import com.soldador.sdk.soldador.db.opt.UserDataSource;
import com.soldador.sdk.supper.client.Plugins;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LocalUserDataSource implements UserDataSource {

    private final static String TAG = "LocalUserDataSource";

    private final UserDao mUserDao;

    public LocalUserDataSource(UserDao userDao) {
        mUserDao = userDao;
    }

    /**
     * Every getter is a pass-through: no scheduler is applied here, so the caller decides where
     * the query runs when it subscribes.
     */
    @Override
    public Single<List<User>> getUsers() {
        return mUserDao.queryAllUser();
    }

    @Override
    public Single<List<User>> getUsersByLoginTimeDESC() {
        return mUserDao.queryAllUserByLoginTimeDESC();
    }

    @Override
    public Single<User> getUser(String userId) {
        return mUserDao.queryUser(userId);
    }

    @Override
    public Single<User> getLastUser() {
        return mUserDao.getLastUser();
    }

    @Override
    public Single<User> queryUsername2User(String userName) {
        return mUserDao.queryUsername2User(userName);
    }

    @Override
    public void insertOrUpdateUser(final User user) {
        // A null user is logged and ignored, and the database is not touched.
        if (user == null) {
            Plugins.getLog().e(TAG, "user null");
            return;
        }

        // Reads all rows and searches them in memory for a matching id. With subscribeOn(io) and
        // no observeOn, both the query and onSuccess run on an io thread, so every insert or
        // update below also runs there.
        mUserDao.queryAllUser()
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<List<User>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<User> users) {
                        // An empty table, or a null list, means there is nothing to match, so the
                        // user is inserted directly.
                        if (users == null || users.size() == 0) {
                            mUserDao.insert(user);
                            return;
                        }

                        boolean insertUser = true;

                        for (User userdb : users) {
                            // Rows with a null id are skipped so the equals call below cannot
                            // throw.
                            if (userdb == null || userdb.getUserid() == null) {
                                continue;
                            }

                            // Matching is by userid only. If the incoming user's id is null, no
                            // row matches and the user is inserted as a new row.
                            if (userdb.getUserid().equals(user.getUserid())) {
                                Plugins.getLog().e(TAG, "update user info");

                                Plugins.getLog().e("user ", "" + user.getUserid());

                                // Clearing the flag stops the insert after the loop.
                                insertUser = false;

                                // 只覆盖非空字段
                                String username = user.getUsername();
                                // Example: stored username "alice" and incoming "" leaves "alice";
                                // incoming "bob" replaces it.
                                if (username != null && !"".equals(username)) {
                                    userdb.setUsername(username);
                                }

                                String userid = user.getUserid();
                                // The id already equals the stored one here, so this set writes
                                // the same value back.
                                if (userid != null && !"".equals(userid)) {
                                    userdb.setUserid(userid);
                                }

                                String access_token = user.getAccess_token();
                                if (access_token != null && !"".equals(access_token)) {
                                    userdb.setAccess_token(access_token);
                                }

                                String email = user.getEmail();
                                if (email != null && !"".equals(email)) {
                                    userdb.setEmail(email);
                                }

                                int expires_in = user.getExpires_in();
                                // For numeric fields, zero means not supplied: an incoming
                                // expires_in of 0 keeps the stored value, while 3600 replaces it.
                                if (expires_in != 0) {
                                    userdb.setExpires_in(expires_in);
                                }

                                String facebook_id = user.getFacebook_id();
                                if (facebook_id != null && !"".equals(facebook_id)) {
                                    userdb.setFacebook_id(facebook_id);
                                }

                                String password = user.getPassword();
                                if (password != null && !"".equals(password)) {
                                    userdb.setPassword(password);
                                }

                                String refresh_token = user.getRefresh_token();
                                if (refresh_token != null && !"".equals(refresh_token)) {
                                    userdb.setRefresh_token(refresh_token);
                                }

                                long time = user.getTime();
                                // Same zero rule as expires_in: a time of 0 keeps the stored time.
                                if (time != 0) {
                                    userdb.setTime(time);
                                }

                                String token_type = user.getToken_type();
                                if (token_type != null && !"".equals(token_type)) {
                                    userdb.setToken_type(token_type);
                                }

                                String user_source = user.getUser_source();
                                if (user_source != null && !"".equals(user_source)) {
                                    userdb.setUser_source(user_source);
                                }

                                // Booleans have no not-supplied value, so they are always copied.
                                // An incoming false clears a stored true.
                                userdb.setEmail_verified(user.isEmail_verified());
                                userdb.setRealname_authenticated(user.isRealname_authenticated());
                                userdb.setNeed_upgrade(user.isNeed_upgrade());
                                userdb.setMobilebound(user.isMobilebound());
                                // login_time is set to the current time on every update. The
                                // insert path writes whatever login_time the incoming user already
                                // holds.
                                userdb.setLogin_time(System.currentTimeMillis());

                                // The merged row is written through the data source from
                                // Injection, not through mUserDao, so the write is a further
                                // asynchronous step after this callback.
                                Injection.provideUserDataSource().update(userdb);

                                // Only the first matching row is updated, even if several rows
                                // share the id.
                                break;

                            }

                        }

                        if (insertUser) {
                            Plugins.getLog().e(TAG, "insert user info");
                            mUserDao.insert(user);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed query is only printed: the caller gets no error, and nothing is
                        // inserted or updated.
                        e.printStackTrace();
                    }
                });


    }

    @Override
    public void update(final User... user) {
        // This Single emits 0 only to run the DAO call in onSuccess on an io thread; the value
        // itself is ignored.
        Single single = Single.create(new SingleOnSubscribe<Integer>() {
            @Override
            public void subscribe(SingleEmitter<Integer> e) throws Exception {
                e.onSuccess(0);
            }
        });
        single.subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Integer integer) {
                        // All users passed in go to the DAO in one call; calling with no arguments
                        // passes an empty array.
                        mUserDao.update(user);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });

    }

    @Override
    public void deleteAllUsers() {
        // Each row loaded is handed to deleteUser, which schedules its own io task. Rows are
        // therefore removed one by one, and an empty table deletes nothing.
        mUserDao.queryAllUser()
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<List<User>>() {
                    @Override
                    public void accept(List<User> users) throws Exception {
                        for (User user : users) {
                            deleteUser(user);
                        }
                    }
                });
    }

    @Override
    public void deleteUser(final User user) {
        Single single = Single.create(new SingleOnSubscribe<Integer>() {
            @Override
            public void subscribe(SingleEmitter<Integer> e) throws Exception {
                e.onSuccess(0);
            }
        });

        // Same 0-emitting wrapper as update: the delete runs on an io thread, and the method
        // returns at once.
        single.subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Integer integer) {
                        mUserDao.delete(user);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @Override
    public void deleteUserByUserID(final String userId) {
        Single single = Single.create(new SingleOnSubscribe<Integer>() {
            @Override
            public void subscribe(SingleEmitter<Integer> e) throws Exception {
                e.onSuccess(0);
            }
        });

        single.subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Integer integer) {
                        // Deletes by id without loading the row first.
                        mUserDao.deleteUserById(userId);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }
}
