/*
 * Room entity for the users table, one saved account per row. Each row holds the credentials, the
 * tokens returned by the token endpoint, profile flags and timestamps. With no column annotations,
 * the field names are the column names, so renaming a field changes the schema and the SQL in
 * UserDao. UserDao orders rows by login_time to find the most recent account. toString leaves out
 * password, access_token and refresh_token.
 */
package com.soldador.sdk.soldador.db;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * 本地保存的账号; need_upgrade 存的是 me 接口的 upgraded (是否正式账号)
 */
@Entity(tableName = "users")
public class User {
    /**
     * Room assigns the id on insert when it is 0. A row read back keeps its id, and update and
     * delete match rows by that id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * queryUsername2User returns, among rows with this username, the one with the latest
     * login_time.
     */
    private String username;
    private String password;
    private String access_token;
    private String refresh_token;
    private String token_type;
    /**
     * queryUser and deleteUserById match on this column. No unique constraint is declared, so
     * several rows can share a userid.
     */
    private String userid;
    private String user_source;
    private String email;
    private String facebook_id;
    private int expires_in;
    /**
     * The sort key for queryAllUserByLoginTimeDESC, queryUsername2User and getLastUser; a larger
     * value ranks as more recent.
     */
    private long login_time;
    private long time;
    private boolean need_upgrade;
    private boolean mobilebound;
    private boolean realname_authenticated;
    private boolean email_verified;

    /**
     * Room reads and writes the private fields through these getter and setter pairs, so every
     * column needs both.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUser_source() {
        return user_source;
    }

    public void setUser_source(String user_source) {
        this.user_source = user_source;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFacebook_id() {
        return facebook_id;
    }

    public void setFacebook_id(String facebook_id) {
        this.facebook_id = facebook_id;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(int expires_in) {
        this.expires_in = expires_in;
    }

    public long getLogin_time() {
        return login_time;
    }

    public void setLogin_time(long login_time) {
        this.login_time = login_time;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isNeed_upgrade() {
        return need_upgrade;
    }

    public void setNeed_upgrade(boolean need_upgrade) {
        this.need_upgrade = need_upgrade;
    }

    public boolean isMobilebound() {
        return mobilebound;
    }

    public void setMobilebound(boolean mobilebound) {
        this.mobilebound = mobilebound;
    }

    public boolean isRealname_authenticated() {
        return realname_authenticated;
    }

    public void setRealname_authenticated(boolean realname_authenticated) {
        this.realname_authenticated = realname_authenticated;
    }

    public boolean isEmail_verified() {
        return email_verified;
    }

    public void setEmail_verified(boolean email_verified) {
        this.email_verified = email_verified;
    }

    @Override
    public String toString() {
        return "User{" + "id=" + id + ", " + "username=" + username + ", " + "token_type=" + token_type + ", " + "userid=" + userid + ", " + "user_source=" + user_source + ", " + "email=" + email + ", " + "facebook_id=" + facebook_id + ", " + "expires_in=" + expires_in + ", " + "login_time=" + login_time + ", " + "time=" + time + ", " + "need_upgrade=" + need_upgrade + ", " + "mobilebound=" + mobilebound + ", " + "realname_authenticated=" + realname_authenticated + ", " + "email_verified=" + email_verified + "}";
    }
}
