package com.soldador.sdk.soldador.common;

import com.soldador.sdk.soldador.common.status.COMMON;
import com.soldador.sdk.soldador.common.status.MODULE_CONFIG;
import com.soldador.sdk.soldador.common.status.MODULE_DATA;
import com.soldador.sdk.soldador.common.status.MTA_SERVER;
import com.soldador.sdk.soldador.common.status.PLUGIN_MMKV;
import com.soldador.sdk.soldador.common.status.SDK_CLIENT_REGISTER;
import com.soldador.sdk.soldador.common.status.SDK_INIT;
import com.soldador.sdk.soldador.common.status.SDK_LOGIN;
import com.soldador.sdk.soldador.common.status.SDK_LOGOUT;
import com.soldador.sdk.soldador.common.status.SDK_OPEN_PERSONAL_CENTER;
import com.soldador.sdk.soldador.common.status.SDK_PAY;
import com.soldador.sdk.soldador.common.status.SDK_SERVER;
import com.soldador.sdk.soldador.common.status.SDK_SHARE;
import com.soldador.sdk.soldador.common.status.SDK_SWITCH;
import com.soldador.sdk.soldador.common.status.SETTINGS;

/**
 * SDK状态数据
 */
public final class __DATA_COMMON_STATUS__ {

    /*性能相关*/
    //统计服务器状态
    public static MTA_SERVER MTA_SERVER_STATUS = MTA_SERVER.MTA_SERVER_NO;


    /*SDK相关*/
    //SDK初始化状态
    public static COMMON COMMON_STATUS = COMMON.INIT_NO;

    //SPDK初始化状态
    public static SDK_INIT SDK_INIT_STATUS = SDK_INIT.INIT_NO;

    //SPDK 客户端注册状态
    public static SDK_CLIENT_REGISTER SDK_CLIENT_REGISTER_STATUS = SDK_CLIENT_REGISTER.CLIENT_REGISTER_NO;


    //SDK登陆后的状态
    public static SDK_LOGIN SDK_LOGIN_STATUS = SDK_LOGIN.LOGIN_NO;

    //SDK退出登陆后的状态
    public static SDK_LOGOUT SDK_LOGOUT_STATUS = SDK_LOGOUT.LOGOUT_NO;

    //支付后的状态
    public static SDK_PAY SDK_PAY_STATUS = SDK_PAY.PAY_NO;


    //中心服务端状态
    public static SDK_SERVER SDK_SERVER_STATUS = SDK_SERVER.SDK_SERVER_NO;

    //SWITCH账号状态
    public static SDK_SWITCH SDK_SWITCH_STATUS = SDK_SWITCH.SWITCH_NO;

    //SHARE插件状态
    public static SDK_SHARE SDK_SHARE_STATUS = SDK_SHARE.SHARE_NO;

    //SDK OPEN_PERSONAL_CENTER状态
    public static SDK_OPEN_PERSONAL_CENTER SDK_OPEN_PERSONAL_CENTER_STATUS = SDK_OPEN_PERSONAL_CENTER.PERSONAL_CENTER_NO;


    /*模块相关*/
    //模块 PLUGIN_MMKV 状态
    public static PLUGIN_MMKV PLUGIN_MMKV_STATUS = PLUGIN_MMKV.INIT_NO;

    //模块 MODULE_DATA 状态
    public static MODULE_DATA MODULE_DATA_STATUS = MODULE_DATA.INIT_NO;

    //模块 MODULE_CONFIG 状态
    public static MODULE_CONFIG MODULE_CONFIG_STATUS = MODULE_CONFIG.INIT_NO;




    //模块 MODULE_SETTINGS 状态
    public static SETTINGS MODULE_SETTINGS = SETTINGS.FAILURE;


}
