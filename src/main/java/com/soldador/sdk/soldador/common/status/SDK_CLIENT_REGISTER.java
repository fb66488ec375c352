package com.soldador.sdk.soldador.common.status;

/**
 * 客户端注册时阶段状态
 *
 */
public enum  SDK_CLIENT_REGISTER {
    /**
     * CLIENT_REGISTER_NO is the starting value of SDK_CLIENT_REGISTER_STATUS.
     */
    CLIENT_REGISTER_NO,//未初始化

    CLIENT_REGISTER_SUCCESS,//初始化成功

    CLIENT_REGISTER_FAILURE,//初始化失败

    CLIENT_REGISTER_INVALID//无效
}
