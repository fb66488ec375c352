package com.soldador.sdk.soldador.common.status;

/**
 * MODULE_DATA模块状态
 */
public enum MODULE_DATA {
    /**
     * INIT_NO is the starting value of MODULE_DATA_STATUS.
     */
    INIT_NO,//未初始化

    INIT_SUCCESS,//初始化成功

    INIT_FAILURE//初始化失败
}
