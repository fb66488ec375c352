package com.soldador.sdk.soldador.common.status;

/**
 * 退出登陆阶段状态
 */
public enum  SDK_LOGOUT {

    /**
     * LOGOUT_NO is the starting value of SDK_LOGOUT_STATUS.
     */
    LOGOUT_NO,//未登出

    LOGOUT_YES,//已登出
}
