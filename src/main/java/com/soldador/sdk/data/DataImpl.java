/*
 * Keeps SDK and user values as strings in two key-value stores, MMKV when the plugin provides one
 * and a SharedPreferences file, and mirrors each value in a static field of __COMMON_DATA__. Every
 * setter first writes its static field and then calls put, which writes both stores. Every getter
 * reads the static field first, then calls get, which tries MMKV before SharedPreferences; some
 * getters end with a fallback from meta-data or system utilities. Getters never copy a stored
 * value back into memory, so after a restart each read goes to storage until the setter runs
 * again. The clear methods null the fields and call remove for the same keys.
 */
package com.soldador.sdk.data;

import android.app.Application;
import android.content.SharedPreferences;

import com.soldador.sdk.supper.client.Plugins;
import com.soldador.sdk.supper.inter.config.ILocalConfig;
import com.soldador.sdk.supper.inter.data.IDataAdapter;
import com.soldador.sdk.supper.inter.mmkv.IMMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DataImpl extends IDataAdapter {

    /**
     * Opened on the first put, get or remove, always under the same file name, and then shared by
     * all three.
     */
    private SharedPreferences sharedPreferences;
    /**
     * Only put and remove create the editor, since get only reads; it is reused for every later
     * write.
     */
    private SharedPreferences.Editor edit;

    /**
     * 存值（同时写入 SharedPreferences 与 MMKV）
     */
    @Override
    public void put(String key, String value) {
        // The store is opened here whenever the editor is missing, so if get opened it earlier,
        // this call opens it again by name and replaces the field.
        if (null == edit) {
            sharedPreferences = Plugins.getSharedpreferences().create("com.soldador.app.info.data.cache");
            edit = sharedPreferences.edit();
        }
        // As SharedPreferences defines it, a null value here removes the key instead of storing
        // text.
        edit.putString(key, value);
        // apply queues the disk write asynchronously, so put returns before the file is written.
        edit.apply();
        // MMKV is optional; without it SharedPreferences alone holds the value, and get still
        // finds it there.
        IMMKV mmkv = Plugins.getMmkv();
        if (null != mmkv) {
            mmkv.put(key, value);
        }
    }

    /**
     * 通过key取值，优先读取 MMKV
     */
    @Override
    public String get(String key) {
        String value = null;
        // MMKV answers first. A null from it means the key is absent there and falls through to
        // SharedPreferences, so a value written while no MMKV existed can still be read.
        IMMKV mmkv = Plugins.getMmkv();
        if (null != mmkv) {
            value = mmkv.get(key);
            if (null != value) {
                return value;
            }
        }
        // Opened here for reading only; the editor stays unset until put or remove needs it.
        if (null == sharedPreferences) {
            sharedPreferences = Plugins.getSharedpreferences().create("com.soldador.app.info.data.cache");
        }
        if (null == sharedPreferences) {
            return null;
        }
        // A key missing from both stores yields null, so the getters reach their fallbacks.
        value = sharedPreferences.getString(key, null);
        return value;
    }

    @Override
    public void remove(String key) {
        // The key is dropped from both stores, so a later get cannot find a stale copy in either
        // one.
        IMMKV mmkv = Plugins.getMmkv();
        if (null != mmkv) {
            mmkv.removeKey(key);
        }
        // The store is created here too, so a remove before any get or put still reaches the disk.
        if (null == sharedPreferences) {
            sharedPreferences = Plugins.getSharedpreferences().create("com.soldador.app.info.data.cache");
        }
        if (null == sharedPreferences) {
            return;
        }
        if (null == edit) {
            edit = sharedPreferences.edit();
        }
        edit.remove(key);
        // Like put, the removal is queued with apply rather than written synchronously.
        edit.apply();
    }


    @Override
    public Application getApplication() {
        // Reads the static field only; the application is never persisted, so it is null until
        // setApplication runs in this process.
        return __COMMON_DATA__._APPLICATION_;
    }

    @Override
    public void setApplication(Application application) {
        __COMMON_DATA__._APPLICATION_ = application;
    }

    @Override
    public void setCdnBaseUrl(List<String> cdnBaseUrl) {
        __COMMON_DATA__._CND_BASEURL_ = cdnBaseUrl;
        // Each entry gets a trailing comma, so ["a", "b"] is stored as "a,b,". The list must not
        // be null, because the loop runs after the memory field is already set.
        String joined = "";
        for (String cdnUrl : cdnBaseUrl) {
            joined += cdnUrl + ",";
        }
        this.put("_cnd_baseurl_", joined);
    }

    @Override
    public List<String> getCdnBaseUrl() {
        // The lookup order is memory, then the joined string from storage, then a one-element list
        // built from the CDN_BASEURL meta-data entry, so this method itself never returns null.
        if (null != __COMMON_DATA__._CND_BASEURL_) {
            return __COMMON_DATA__._CND_BASEURL_;
        }
        String joined = this.get("_cnd_baseurl_");
        if (null != joined) {
            return stringToList(joined);
        }
        List<String> list = new ArrayList<>();
        list.add(Plugins.getLocalConfig().getValues(ILocalConfig.K.CDN_BASEURL));
        return list;

    }

    /**
     * String.split drops trailing empty strings, so "a,b," gives ["a", "b"], while a stored empty
     * string gives [""] of size one. Arrays.asList returns a fixed-size list, so callers cannot
     * add or remove entries. An entry that contains a comma comes back split into several entries.
     */
    private List<String> stringToList(String basestring) {
        return Arrays.asList(basestring.split(","));
    }

    @Override
    public void setBaseUrl(List<String> baseUrl) {
        __COMMON_DATA__._BASEURL_ = baseUrl;
        // Uses the same joined form as the CDN list, built with a StringBuilder: ["x"] is stored
        // as "x,".
        StringBuilder joined = new StringBuilder();
        for (String url : baseUrl) {
            joined.append(url);
            joined.append(",");
        }
        this.put("_baseurl_", joined.toString());
    }

    @Override
    public List<String> getBaseUrl() {
        if (null != __COMMON_DATA__._BASEURL_) {
            return __COMMON_DATA__._BASEURL_;
        }
        String joined = this.get("_baseurl_");
        if (null != joined) {
            return stringToList(joined);
        }
        // Unlike the CDN list there is no meta-data fallback here, so null means no base URL was
        // set in memory or found in storage.
        return null;
    }

    @Override
    public void setChannel(String channel) {
        __COMMON_DATA__._CHANNEL_ = channel;
        this.put("_channel_", channel);
    }

    @Override
    public String getChannel() {
        // The lookup goes memory, then stored value, then meta-data. A stored empty string is
        // non-null and is returned rather than falling through, and the same holds for every
        // getter below.
        if (null != __COMMON_DATA__._CHANNEL_) {
            return __COMMON_DATA__._CHANNEL_;
        }
        String channelstring = this.get("_channel_");
        if (null != channelstring) {
            return channelstring;
        }

        // The last resort is the SOLDADOR_CHANNEL meta-data entry.
        return Plugins.getLocalConfig().getValues(ILocalConfig.K.SOLDADOR_CHANNEL);

    }

    @Override
    public void setClientId(String clientId) {
        __COMMON_DATA__._CLIENT_ID_ = clientId;
        this.put("_client_id_", clientId);
    }

    @Override
    public String getClientId() {
        if (null != __COMMON_DATA__._CLIENT_ID_) {
            return __COMMON_DATA__._CLIENT_ID_;
        }
        String clientIdstring = this.get("_client_id_");
        if (null != clientIdstring) {
            return clientIdstring;
        }
        // When neither memory nor storage has a client id, the CLIENT_ID meta-data entry is used.
        return Plugins.getLocalConfig().getValues(ILocalConfig.K.CLIENT_ID);
    }

    @Override
    public void setClientSecret(String clientSecret) {
        __COMMON_DATA__._CLIENT_SECRET_ = clientSecret;
        this.put("_client_secret_", clientSecret);
    }

    @Override
    public String getClientSecret() {
        if (null != __COMMON_DATA__._CLIENT_SECRET_) {
            return __COMMON_DATA__._CLIENT_SECRET_;
        }
        String clientSecretstring = this.get("_client_secret_");
        if (null != clientSecretstring) {
            return clientSecretstring;
        }
        // Uses the same three-step lookup as the client id and ends at the CLIENT_SECRET meta-data
        // entry.
        return Plugins.getLocalConfig().getValues(ILocalConfig.K.CLIENT_SECRET);
    }

    @Override
    public void setTtg(String ttg) {
        __COMMON_DATA__._TTG_ = ttg;
        this.put("_ttg_", ttg);
    }

    @Override
    public String getTtg() {
        if (null != __COMMON_DATA__._TTG_) {
            return __COMMON_DATA__._TTG_;
        }
        String ttgstring = this.get("_ttg_");
        if (null != ttgstring) {
            return ttgstring;
        }
        // There is no fallback, so this is null when the value was never set in memory or found in
        // storage.
        return null;
    }

    @Override
    public void setAppXSoldaDorAccessToken(String accessToken) {
        __COMMON_DATA__._APP_XCHUJIAN_ACCESSTOKEN_ = accessToken;
        this.put("_app_xchujian_accesstoken_", accessToken);
    }

    @Override
    public String getAppXSoldaDorAccessToken() {
        if (null != __COMMON_DATA__._APP_XCHUJIAN_ACCESSTOKEN_) {
            return __COMMON_DATA__._APP_XCHUJIAN_ACCESSTOKEN_;
        }
        String app_xchujian_accesstoken = this.get("_app_xchujian_accesstoken_");
        if (null != app_xchujian_accesstoken) {
            return app_xchujian_accesstoken;
        }
        return null;
    }

    @Override
    public void setImei(String imei) {
        __COMMON_DATA__._IMEI_ = imei;
        this.put("_imei_", imei);
    }

    @Override
    public String getImei() {
        if (null != __COMMON_DATA__._IMEI_) {
            return __COMMON_DATA__._IMEI_;
        }
        String imeistring = this.get("_imei_");
        if (null != imeistring) {
            return imeistring;
        }
        // When nothing is set or stored, the system utilities are asked again on every call,
        // because their answer is not kept.
        return Plugins.getUtils().getSystemUtils().getImei();
    }

    @Override
    public void setUmid(String umid) {
        __COMMON_DATA__._UMID_ = umid;
        this.put("_umid_", umid);
    }

    @Override
    public String getUmid() {
        if (null != __COMMON_DATA__._UMID_) {
            return __COMMON_DATA__._UMID_;
        }
        String umid = this.get("_umid_");
        if (null != umid) {
            return umid;
        }

        // Uses the same ending as getImei: the system utilities supply the value whenever memory
        // and storage both lack it.
        return Plugins.getUtils().getSystemUtils().getUmid();
    }

    @Override
    public void setSdkVersion(String sdkVersion) {
        __COMMON_DATA__._SDK_VERSION_ = sdkVersion;
        this.put("_sdk_version_", sdkVersion);
    }

    @Override
    public String getSdkVersion() {
        if (null != __COMMON_DATA__._SDK_VERSION_) {
            return __COMMON_DATA__._SDK_VERSION_;
        }
        String sdkVersion = this.get("_sdk_version_");
        if (null != sdkVersion) {
            return sdkVersion;
        }
        // Only the SDK version falls back to meta-data; the framework versions below return null
        // when unset.
        return Plugins.getLocalConfig().getValues(ILocalConfig.K.SDK_VERSION);
    }

    @Override
    public void setSdkFrameworkVersion(String sdkFrameworkVersion) {
        __COMMON_DATA__._SDK_FRAMEWORK_VERSION_ = sdkFrameworkVersion;
        this.put("_sdk_framework_version_", sdkFrameworkVersion);
    }

    @Override
    public String getSdkFrameworkVersion() {
        if (null != __COMMON_DATA__._SDK_FRAMEWORK_VERSION_) {
            return __COMMON_DATA__._SDK_FRAMEWORK_VERSION_;
        }
        String sdkFrameworkVersion = this.get("_sdk_framework_version_");
        if (null != sdkFrameworkVersion) {
            return sdkFrameworkVersion;
        }
        return null;
    }

    @Override
    public String getMtaFrameworkVersion() {
        if (null != __COMMON_DATA__._MTA_FRAMEWORK_VERSION_) {
            return __COMMON_DATA__._MTA_FRAMEWORK_VERSION_;
        }
        String mtaFrameworkVersion = this.get("_mta_framework_version_");
        if (null != mtaFrameworkVersion) {
            return mtaFrameworkVersion;
        }
        return null;
    }

    @Override
    public void setMtaFrameworkVersion(String mtaFrameworkVersion) {
        __COMMON_DATA__._MTA_FRAMEWORK_VERSION_ = mtaFrameworkVersion;
        this.put("_mta_framework_version_", mtaFrameworkVersion);
    }

    @Override
    public void setUserXSoldaDorAccessToken(String userAccessToken) {
        __COMMON_DATA__._USER_XCHUJIAN_ACCESSTOKEN_ = userAccessToken;
        this.put("_user_xchujian_accesstoken_", userAccessToken);
    }

    @Override
    public String getUserXSoldaDorAccessToken() {
        // Every clear method resets the user token, so after any of them this returns null until
        // it is set again.
        if (null != __COMMON_DATA__._USER_XCHUJIAN_ACCESSTOKEN_) {
            return __COMMON_DATA__._USER_XCHUJIAN_ACCESSTOKEN_;
        }
        String user_xchujian_accesstoken = this.get("_user_xchujian_accesstoken_");
        if (null != user_xchujian_accesstoken) {
            return user_xchujian_accesstoken;
        }

        return null;
    }

    @Override
    public void setRefreshAccessToken(String refreshAccessToken) {
        __COMMON_DATA__._REFRESH_ACCESSTOKEN = refreshAccessToken;
        this.put("_refresh_accesstoken", refreshAccessToken);
    }

    @Override
    public String getRefreshAccessToken() {
        // clearAll, clearLogin and clearUser reset the refresh token; clearApp leaves it in place.
        if (null != __COMMON_DATA__._REFRESH_ACCESSTOKEN) {
            return __COMMON_DATA__._REFRESH_ACCESSTOKEN;
        }
        String refreshAccessToken = this.get("_refresh_accesstoken");
        if (null != refreshAccessToken) {
            return refreshAccessToken;
        }
        return null;
    }

    @Override
    public void setUserId(String userId) {
        __COMMON_DATA__._USERID_ = userId;
        this.put("_userid_", userId);
    }

    @Override
    public String getUserId() {
        if (null != __COMMON_DATA__._USERID_) {
            return __COMMON_DATA__._USERID_;
        }
        String userId = this.get("_userid_");
        if (null != userId) {
            return userId;
        }
        return null;
    }

    @Override
    public void setUserName(String userName) {
        __COMMON_DATA__._USERNAME_ = userName;
        this.put("_username_", userName);
    }

    @Override
    public String getUserName() {
        if (null != __COMMON_DATA__._USERNAME_) {
            return __COMMON_DATA__._USERNAME_;
        }
        String userName = this.get("_username_");
        if (null != userName) {
            return userName;
        }
        return null;
    }

    @Override
    public void setSettings(String settings) {
        // SettingsConfigImpl parses this JSON string; an instance that has already parsed it keeps
        // its own copy and does not see a new value set here.
        __COMMON_DATA__._SETTINGS_ = settings;
        this.put("_settings_", settings);
    }

    @Override
    public String getSettings() {
        if (null != __COMMON_DATA__._SETTINGS_) {
            return __COMMON_DATA__._SETTINGS_;
        }
        String settings = this.get("_settings_");
        if (null != settings) {
            return settings;
        }
        return null;
    }

    @Override
    public void setClientVersion(String client_version) {
        __COMMON_DATA__._CLIENT_VERSION_ = client_version;
        this.put("_client_version_", client_version);
    }

    @Override
    public String getClientVersion() {
        if (null != __COMMON_DATA__._CLIENT_VERSION_) {
            return __COMMON_DATA__._CLIENT_VERSION_;
        }
        String client_version = this.get("_client_version_");
        if (null != client_version) {
            return client_version;
        }
        return null;
    }

    @Override
    public void setAdCode(String adcode) {
        __COMMON_DATA__._AD_CODE_ = adcode;
        this.put("_ad_code_", adcode);
    }

    @Override
    public String getAdCode() {
        if (null != __COMMON_DATA__._AD_CODE_) {
            return __COMMON_DATA__._AD_CODE_;
        }
        String adcode = this.get("_ad_code_");
        if (null != adcode) {
            return adcode;
        }
        return null;
    }

    @Override
    public void setEmail(String email) {
        __COMMON_DATA__._EMAIL_ = email;
        this.put("_email_", email);
    }

    @Override
    public String getEmail() {
        if (null != __COMMON_DATA__._EMAIL_) {
            return __COMMON_DATA__._EMAIL_;
        }
        // Returns get's result directly, which gives the same value-or-null outcome as the longer
        // getters.
        return this.get("_email_");
    }

    @Override
    public void setRoleId(String roleId) {
        __COMMON_DATA__._ROLE_ID_ = roleId;
        this.put("_role_id_", roleId);
    }

    @Override
    public String getRoleId() {
        if (null != __COMMON_DATA__._ROLE_ID_) {
            return __COMMON_DATA__._ROLE_ID_;
        }
        String roleId = this.get("_role_id_");
        if (null != roleId) {
            return roleId;
        }
        return null;
    }

    @Override
    public void setRoleName(String roleName) {
        __COMMON_DATA__._ROLE_NAME_ = roleName;
        this.put("_role_name_", roleName);
    }

    @Override
    public String getRoleName() {
        if (null != __COMMON_DATA__._ROLE_NAME_) {
            return __COMMON_DATA__._ROLE_NAME_;
        }
        String roleName = this.get("_role_name_");
        if (null != roleName) {
            return roleName;
        }
        return null;
    }

    @Override
    public void setGameServerId(String gameServerId) {
        __COMMON_DATA__._GAME_SERVER_ID_ = gameServerId;
        this.put("_game_server_id_", gameServerId);
    }

    @Override
    public String getGameServerId() {
        if (null != __COMMON_DATA__._GAME_SERVER_ID_) {
            return __COMMON_DATA__._GAME_SERVER_ID_;
        }
        String gameServerId = this.get("_game_server_id_");
        if (null != gameServerId) {
            return gameServerId;
        }
        return null;
    }

    @Override
    public void setGameServerName(String gameServerName) {
        __COMMON_DATA__._GAME_SERVER_NAME_ = gameServerName;
        this.put("_game_server_name_", gameServerName);
    }

    @Override
    public String getGameServerName() {
        if (null != __COMMON_DATA__._GAME_SERVER_NAME_) {
            return __COMMON_DATA__._GAME_SERVER_NAME_;
        }
        String gameServerName = this.get("_game_server_name_");
        if (null != gameServerName) {
            return gameServerName;
        }
        return null;
    }

    @Override
    public void setGamePlatformId(String gameplatformid) {
        __COMMON_DATA__._GAMEPLATFORMID_ = gameplatformid;
        this.put("_gameplatformid_", gameplatformid);
    }

    @Override
    public String getGamePlatformId() {
        if (null != __COMMON_DATA__._GAMEPLATFORMID_) {
            return __COMMON_DATA__._GAMEPLATFORMID_;
        }
        String gameplatformid = this.get("_gameplatformid_");
        if (null != gameplatformid) {
            return gameplatformid;
        }
        return null;
    }

    @Override
    public void setLevel(String level) {
        __COMMON_DATA__._LEVEL_ = level;
        this.put("_level_", level);
    }

    @Override
    public String getLevel() {
        if (null != __COMMON_DATA__._LEVEL_) {
            return __COMMON_DATA__._LEVEL_;
        }
        String level = this.get("_level_");
        if (null != level) {
            return level;
        }
        return null;
    }

    @Override
    public void setOfficialAccount(boolean officialAccount) {
        __COMMON_DATA__._OFFICIALACCOUNT_ = officialAccount;
        // Booleans are stored as the text "true" or "false".
        this.put("_officialaccount_", officialAccount + "");
    }

    @Override
    public boolean isOfficialAccount() {
        // Only a true in memory returns early, because a static boolean cannot be unset: false
        // counts as unknown and storage decides. Boolean.valueOf yields true only for "true" in
        // any letter case, so a missing key (null) or any other text reads as false.
        if (__COMMON_DATA__._OFFICIALACCOUNT_) {
            return __COMMON_DATA__._OFFICIALACCOUNT_;
        }
        return Boolean.valueOf(this.get("_officialaccount_"));
    }

    @Override
    public void setMobileBound(boolean mobileBound) {
        __COMMON_DATA__._MOBILEBOUND_ = mobileBound;
        this.put("_mobilebound_", mobileBound + "");
    }

    @Override
    public boolean isMobileBound() {
        // Follows the same rule as isOfficialAccount: a true in memory wins, otherwise the stored
        // text decides.
        if (__COMMON_DATA__._MOBILEBOUND_) {
            return __COMMON_DATA__._MOBILEBOUND_;
        }
        return Boolean.valueOf(this.get("_mobilebound_"));
    }

    @Override
    public void setRealNameAuthenticated(boolean realNameAuthenticated) {
        __COMMON_DATA__._REALNAMEAUTHENTICATED_ = realNameAuthenticated;
        this.put("_realnameauthenticated_", realNameAuthenticated + "");
    }

    @Override
    public boolean isRealNameAuthenticated() {
        // Follows the same rule again; a stored "TRUE" reads as true and a missing key reads as
        // false.
        if (__COMMON_DATA__._REALNAMEAUTHENTICATED_) {
            return __COMMON_DATA__._REALNAMEAUTHENTICATED_;
        }
        return Boolean.valueOf(this.get("_realnameauthenticated_"));
    }

    @Override
    public void setUserSource(String userSource) {
        __COMMON_DATA__._USERSOURCE_ = userSource;
        this.put("_usersource_", userSource);
    }

    @Override
    public String getUserSource() {
        if (null != __COMMON_DATA__._USERSOURCE_) {
            return __COMMON_DATA__._USERSOURCE_;
        }
        String usersource = this.get("_usersource_");
        if (null != usersource) {
            return usersource;
        }
        return null;
    }

    @Override
    public void setVip(String vip) {
        __COMMON_DATA__._VIP_ = vip;
        this.put("_vip_", vip);
    }

    @Override
    public String getVip() {
        if (null != __COMMON_DATA__._VIP_) {
            return __COMMON_DATA__._VIP_;
        }
        String vip = this.get("_vip_");
        if (null != vip) {
            return vip;
        }
        return null;
    }

    @Override
    public void setGuild(String guild) {
        __COMMON_DATA__._GUILD_ = guild;
        this.put("_guild_", guild);
    }

    /**
     * Reads the value that setGuild writes under the "_guild_" key.
     */
    @Override
    public String getCuild() {
        if (null != __COMMON_DATA__._GUILD_) {
            return __COMMON_DATA__._GUILD_;
        }
        String guild = this.get("_guild_");
        if (null != guild) {
            return guild;
        }
        return null;
    }

    @Override
    public void setGang(String gang) {
        __COMMON_DATA__._GANG_ = gang;
        this.put("_gang_", gang);
    }

    @Override
    public String getGang() {
        if (null != __COMMON_DATA__._GANG_) {
            return __COMMON_DATA__._GANG_;
        }
        String gang = this.get("_gang_");
        if (null != gang) {
            return gang;
        }
        return null;
    }

    @Override
    public void setBalance(String balance) {
        // The balance is held as text, and no numeric parsing happens here.
        __COMMON_DATA__._BALANCE_ = balance;
        this.put("_balance_", balance);
    }

    @Override
    public String getBalance() {
        if (null != __COMMON_DATA__._BALANCE_) {
            return __COMMON_DATA__._BALANCE_;
        }
        String balance = this.get("_balance_");
        if (null != balance) {
            return balance;
        }
        return null;
    }

    @Override
    public void clearAll() {
        // The user's tokens, id, name, e-mail and role are cleared from memory and disk; app data
        // keeps its values. clearLogin and clearUser clear the same but the role, clearApp only the
        // user token and user id.
        __COMMON_DATA__._USER_XCHUJIAN_ACCESSTOKEN_ = null;
        // Nulling the field alone would not clear the value, since the getter would then read
        // storage; the remove is what makes the getter return null.
        this.remove("_user_xchujian_accesstoken_");
        __COMMON_DATA__._USERID_ = null;
        this.remove("_userid_");
        __COMMON_DATA__._REFRESH_ACCESSTOKEN = null;
        this.remove("_refresh_accesstoken");
        __COMMON_DATA__._USERNAME_ = null;
        this.remove("_username_");
        __COMMON_DATA__._EMAIL_ = null;
        this.remove("_email_");
        __COMMON_DATA__._ROLE_ID_ = null;
        this.remove("_role_id_");
        __COMMON_DATA__._ROLE_NAME_ = null;
        this.remove("_role_name_");

    }

    @Override
    public void clearApp() {
        // The refresh token, name and e-mail stay in memory and storage, so their getters still
        // answer after this call.
        __COMMON_DATA__._USER_XCHUJIAN_ACCESSTOKEN_ = null;
        this.remove("_user_xchujian_accesstoken_");
        __COMMON_DATA__._USERID_ = null;
        this.remove("_userid_");
    }

    @Override
    public void clearLogin() {
        // Clears the same keys in the same order as clearUser.
        __COMMON_DATA__._USER_XCHUJIAN_ACCESSTOKEN_ = null;
        this.remove("_user_xchujian_accesstoken_");
        __COMMON_DATA__._USERID_ = null;
        this.remove("_userid_");
        __COMMON_DATA__._REFRESH_ACCESSTOKEN = null;
        this.remove("_refresh_accesstoken");
        __COMMON_DATA__._USERNAME_ = null;
        this.remove("_username_");
        __COMMON_DATA__._EMAIL_ = null;
        this.remove("_email_");
    }

    @Override
    public void clearUser() {
        __COMMON_DATA__._USER_XCHUJIAN_ACCESSTOKEN_ = null;
        this.remove("_user_xchujian_accesstoken_");
        __COMMON_DATA__._USERID_ = null;
        this.remove("_userid_");
        __COMMON_DATA__._REFRESH_ACCESSTOKEN = null;
        this.remove("_refresh_accesstoken");
        __COMMON_DATA__._USERNAME_ = null;
        this.remove("_username_");
        __COMMON_DATA__._EMAIL_ = null;
        this.remove("_email_");
    }
}
