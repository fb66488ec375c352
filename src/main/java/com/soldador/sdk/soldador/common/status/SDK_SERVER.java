package com.soldador.sdk.soldador.common.status;

/**
 * 中心服务端阶段状态
 */
public enum SDK_SERVER {

    /**
     * SDK_SERVER_NO is the starting value of SDK_SERVER_STATUS.
     */
    SDK_SERVER_NO,//未开启状态

    SDK_SERVER_START,//准备开启状态

    SDK_SERVER_START_ING,//开启中状态

    SDK_SERVER_START_SUCCESS,//开启成功状态

    SDK_SERVER_START_FAILURE,//开启失败状态

    SDK_SERVER_RUN_ING,//运行中状态

    SDK_SERVER_RUN_PAUSE,//暂停状态

}
