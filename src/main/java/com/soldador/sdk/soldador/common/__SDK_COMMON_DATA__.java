/*
 * Mutable static fields shared across the SDK: the login and switch-account callbacks, a
 * first-login marker, the current page state and the auto-login flags. There is no
 * synchronization, so every write simply replaces the previous value for all readers.
 */
package com.soldador.sdk.soldador.common;

import com.soldador.sdk.soldador.status.FIRSTLOGIN;
import com.soldador.sdk.soldador.status.PAGESTATUS;
import com.soldador.sdk.framework.callback.LogInCallBack;
import com.soldador.sdk.framework.callback.SwitchAccountCallBack;

/**
 * SDK通用使用的数据
 */
public final class __SDK_COMMON_DATA__ {

    //SDK登陆回调
    public static LogInCallBack LOGINCALLBACK;

    //SDK切换账号回调
    public static SwitchAccountCallBack SWITCHACCOUNTCALLBACK;


    /**
     * 记录账号切换时 登陆成功后的
     */
    public static FIRSTLOGIN CHUJIANSDKFIRSTLOGIN = FIRSTLOGIN.LOGIN_FIRST;

    //当前页面状态
    public static PAGESTATUS MPAGESTATUS = PAGESTATUS.LOGIN;

    //用户设置的该局游戏是否自动登陆 默认false
    public static boolean AUTO_LOGIN = false;
    public static boolean isAutoLoginINIT = false;
}
