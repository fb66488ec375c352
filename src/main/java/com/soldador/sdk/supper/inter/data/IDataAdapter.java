/*
 * Gives a do-nothing implementation of IData. Every getter returns null, or false for the boolean
 * flags, and every setter, clear method and key-value call ignores its input. A subclass can
 * extend it and override only the members it needs, and the rest keep these empty defaults. No
 * state is held, so calls in any order give the same results.
 */
package com.soldador.sdk.supper.inter.data;

import android.app.Application;

import java.util.List;

/**
 * Holds no fields, so a value passed to a setter is dropped and the matching getter on this class
 * still returns null afterwards.
 */
public class IDataAdapter implements IData {
    @Override
    public Application getApplication() {
        return null;
    }

    @Override
    public void setApplication(Application application) {

    }

    @Override
    public String getChannel() {
        return null;
    }

    @Override
    public void setChannel(String channel) {

    }

    @Override
    public String getClientId() {
        return null;
    }

    @Override
    public void setClientId(String clientId) {

    }

    @Override
    public String getClientSecret() {
        return null;
    }

    @Override
    public void setClientSecret(String clientSecret) {

    }

    @Override
    public String getClientVersion() {
        return null;
    }

    @Override
    public void setClientVersion(String clientVersion) {

    }

    @Override
    public String getTtg() {
        return null;
    }

    @Override
    public void setTtg(String ttg) {

    }

    @Override
    public String getUmid() {
        return null;
    }

    @Override
    public void setUmid(String umid) {

    }

    @Override
    public String getImei() {
        return null;
    }

    @Override
    public void setImei(String imei) {

    }

    @Override
    public String getAdCode() {
        return null;
    }

    @Override
    public void setAdCode(String adCode) {

    }

    @Override
    public String getSdkVersion() {
        return null;
    }

    @Override
    public void setSdkVersion(String sdkVersion) {

    }

    /**
     * Both framework version setters discard their input, so getSdkFrameworkVersion and
     * getMtaFrameworkVersion stay null.
     */
    @Override
    public String getSdkFrameworkVersion() {
        return null;
    }

    @Override
    public void setSdkFrameworkVersion(String version) {

    }

    @Override
    public String getMtaFrameworkVersion() {
        return null;
    }

    @Override
    public void setMtaFrameworkVersion(String version) {

    }

    @Override
    public String getAppTokenType() {
        return null;
    }

    @Override
    public void setAppTokenType(String tokenType) {

    }

    /**
     * The app token getters return null, so code reading them sees no token type, token or expiry
     * unless a subclass overrides them.
     */
    @Override
    public String getAppXSoldaDorAccessToken() {
        return null;
    }

    @Override
    public void setAppXSoldaDorAccessToken(String token) {

    }

    @Override
    public String getAppExpiresin() {
        return null;
    }

    @Override
    public void setAppExpiresin(String expiresin) {

    }

    /**
     * Returns null rather than an empty list, so a caller that iterates the result needs a null
     * check.
     */
    @Override
    public List<String> getBaseUrl() {
        return null;
    }

    @Override
    public void setBaseUrl(List<String> baseUrl) {

    }

    @Override
    public List<String> getCdnBaseUrl() {
        return null;
    }

    @Override
    public void setCdnBaseUrl(List<String> cdnBaseUrl) {

    }

    /**
     * From here on the user members also return null, so a bare adapter reports no user id, name,
     * email or tokens.
     */
    @Override
    public String getUserXSoldaDorAccessToken() {
        return null;
    }

    @Override
    public void setUserXSoldaDorAccessToken(String token) {

    }

    @Override
    public String getUserId() {
        return null;
    }

    @Override
    public void setUserId(String userId) {

    }

    @Override
    public String getUserName() {
        return null;
    }

    @Override
    public void setUserName(String userName) {

    }

    @Override
    public String getEmail() {
        return null;
    }

    @Override
    public void setEmail(String email) {

    }

    /**
     * The three account flags default to false, the primitive default, because boolean getters
     * cannot return null.
     */
    @Override
    public boolean isOfficialAccount() {
        return false;
    }

    @Override
    public void setOfficialAccount(boolean isOfficialAccount) {

    }

    @Override
    public boolean isMobileBound() {
        return false;
    }

    @Override
    public void setMobileBound(boolean isMobileBound) {

    }

    @Override
    public boolean isRealNameAuthenticated() {
        return false;
    }

    @Override
    public void setRealNameAuthenticated(boolean isRealNameAuthenticated) {

    }

    @Override
    public String getUserSource() {
        return null;
    }

    @Override
    public void setUserSource(String userSource) {

    }

    @Override
    public String getRefreshAccessToken() {
        return null;
    }

    @Override
    public void setRefreshAccessToken(String refreshAccessToken) {

    }

    /**
     * Game platform, server and role getters return null as well, and their setters keep nothing.
     */
    @Override
    public String getGamePlatformId() {
        return null;
    }

    @Override
    public void setGamePlatformId(String gamePlatformId) {

    }

    @Override
    public String getGameServerId() {
        return null;
    }

    @Override
    public void setGameServerId(String gameServerId) {

    }

    @Override
    public String getGameServerName() {
        return null;
    }

    @Override
    public void setGameServerName(String gameServerName) {

    }

    @Override
    public String getRoleId() {
        return null;
    }

    @Override
    public void setRoleId(String roleId) {

    }

    @Override
    public String getRoleName() {
        return null;
    }

    @Override
    public void setRoleName(String roleName) {

    }

    /**
     * setGuild drops its value, and getCuild below returns null whatever was set.
     */
    @Override
    public void setGuild(String guild) {

    }

    @Override
    public String getGang() {
        return null;
    }

    @Override
    public void setGang(String gang) {

    }

    @Override
    public String getVip() {
        return null;
    }

    @Override
    public void setVip(String vip) {

    }

    @Override
    public String getLevel() {
        return null;
    }

    @Override
    public void setLevel(String level) {

    }

    /**
     * Balance, level and VIP are String-typed here too, so a subclass that stores numbers must
     * convert them.
     */
    @Override
    public String getBalance() {
        return null;
    }

    @Override
    public void setBalance(String balance) {

    }

    @Override
    public String getCuild() {
        return null;
    }

    @Override
    public String getSettings() {
        return null;
    }

    @Override
    public void setSettings(String settings) {

    }

    /**
     * The four clear methods do nothing because the adapter has no stored data to reset.
     */
    @Override
    public void clearAll() {

    }

    @Override
    public void clearApp() {

    }

    @Override
    public void clearUser() {

    }

    @Override
    public void clearLogin() {

    }

    /**
     * The key-value store ignores writes, so get returns null for any key, even one just passed to
     * put, and remove has no effect.
     */
    @Override
    public void put(String key, String value) {

    }

    @Override
    public String get(String key) {
        return null;
    }

    @Override
    public void remove(String key) {

    }
}
