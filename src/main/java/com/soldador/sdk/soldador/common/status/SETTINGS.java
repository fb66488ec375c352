package com.soldador.sdk.soldador.common.status;

/**
 * MODULE_SETTINGS模块状态
 */
public enum SETTINGS {
    /**
     * 成功
     */
    SUCCESS,
    /**
     * 失败
     */
    FAILURE
}
