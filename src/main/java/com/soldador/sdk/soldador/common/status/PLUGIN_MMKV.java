package com.soldador.sdk.soldador.common.status;

/**
 * PLUGIN_MMKV模块状态
 */
public enum PLUGIN_MMKV {
    /**
     * INIT_NO is the starting value of PLUGIN_MMKV_STATUS.
     */
    INIT_NO,//未初始化

    INIT_SUCCESS,//初始化成功

    INIT_FAILURE//初始化失败
}
