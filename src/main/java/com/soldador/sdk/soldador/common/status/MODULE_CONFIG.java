package com.soldador.sdk.soldador.common.status;

/**
 * MODULE_CONFIG模块状态
 */

public enum MODULE_CONFIG {
    /**
     * INIT_NO is the starting value of MODULE_CONFIG_STATUS.
     */
    INIT_NO,//未初始化

    INIT_SUCCESS,//初始化成功

    INIT_FAILURE//初始化失败
}
