package com.soldador.sdk.soldador.common.status;

/**
 * 登陆时阶段状态
 */
public enum  SDK_LOGIN {

    /**
     * LOGIN_NO is the starting value of SDK_LOGIN_STATUS.
     */
    LOGIN_NO,//未登陆

    LOGIN_ING,//登陆中

    LOGIN_SUCCESS,//登陆成功

    LOGIN_FAILURE,//登陆失败

    LOGIN_CANCEL,//放弃登陆

    LOGIN_INVALID//无效
}
