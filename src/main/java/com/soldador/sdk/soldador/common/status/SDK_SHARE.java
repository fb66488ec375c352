package com.soldador.sdk.soldador.common.status;

/**
 * share模块状态
 */
public enum SDK_SHARE {

    /**
     * SHARE_NO is the starting value of SDK_SHARE_STATUS.
     */
    SHARE_NO,//未初始化

    SHARE_INIT_FAILURE,//初始化失败

    SHARE_INIT_SUCCESS,//初始化成功

    SHARE_INIT_ING,//初始化中

    SHARE_SUCCESS,//分享成功

    SHARE_FAILURE,//分享失败

    SHARE_CANCEL,//取消分享
}
