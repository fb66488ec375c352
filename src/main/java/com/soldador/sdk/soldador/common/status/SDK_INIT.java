package com.soldador.sdk.soldador.common.status;

/**
 * 初始化时阶段状态
 */
public enum  SDK_INIT {

    /**
     * INIT_NO is the starting value of SDK_INIT_STATUS.
     */
    INIT_NO,//未初始化

    INIT_ING,//初始化中

    INIT_SUCCESS,//初始化成功

    INIT_FAILURE,//初始化失败

    INIT_INVALID//无效
}
