/*
 * Holds process-wide static fields for the values that DataImpl keeps in memory, each mirroring
 * one stored key. A null field means the value is unset in this process, which makes the getters
 * read storage instead. The boolean fields start as false, and DataImpl treats false the same as
 * unset. Nothing here is persisted, so every field starts empty again in a new process.
 */
package com.soldador.sdk.data;

import android.app.Application;

import java.util.List;

public class __COMMON_DATA__ {
    public __COMMON_DATA__() {
    }

    /**
     * app
     */
    public static Application _APPLICATION_;

    /**
     * 基础通信的 baseurl
     */
    public static List<String> _BASEURL_;

    /**
     * The CDN base URL list, set by setCdnBaseUrl and returned as is by getCdnBaseUrl while it is
     * non-null.
     */
    public static List<String> _CND_BASEURL_;

    /**
     * 游戏的 clientId
     */
    public static String _CLIENT_ID_;

    /**
     * 游戏的 clientSecret
     */
    public static String _CLIENT_SECRET_;

    /**
     * 标准设置
     */
    public static String _SETTINGS_;

    /**
     * 游戏的渠道
     */
    public static String _CHANNEL_;

    /**
     * ttg
     */
    public static String _TTG_;

    /**
     * app的 accessToken
     */
    public static String _APP_XCHUJIAN_ACCESSTOKEN_;

    /**
     * 用户的 accesstoken
     */
    public static String _USER_XCHUJIAN_ACCESSTOKEN_;

    /**
     * The clear methods reset this field, the user id and the user name, each together with its
     * stored key.
     */
    public static String _REFRESH_ACCESSTOKEN;

    public static String _USERID_;

    public static String _USERNAME_;

    public static String _IMEI_;

    public static String _UMID_;

    public static String _SDK_VERSION_;

    public static String _CLIENT_VERSION_;

    public static String _AD_CODE_;

    public static String _EMAIL_;

    public static String _ROLE_ID_;

    public static String _ROLE_NAME_;

    public static String _GAME_SERVER_ID_;

    public static String _GAME_SERVER_NAME_;

    public static String _LEVEL_;

    public static String _GAMEPLATFORMID_;

    /**
     * Starts as false, and only a true value here stops DataImpl from reading storage.
     */
    public static boolean _OFFICIALACCOUNT_;

    public static boolean _MOBILEBOUND_;

    public static boolean _REALNAMEAUTHENTICATED_;

    public static String _USERSOURCE_;

    public static String _SDK_FRAMEWORK_VERSION_;

    public static String _MTA_FRAMEWORK_VERSION_;

    public static String _VIP_;

    public static String _GUILD_;

    public static String _GANG_;

    public static String _BALANCE_;


}
