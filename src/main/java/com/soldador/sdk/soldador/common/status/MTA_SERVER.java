package com.soldador.sdk.soldador.common.status;

/**
 * 统计服务阶段状态
 */
public enum MTA_SERVER {
    /**
     * Constants after START use a double underscore; match names exactly.
     */
    MTA_SERVER_NO,//未开启状态

    MTA_SERVER_START,//准备开启状态

    MTA_SERVER__START_ING,//开启中状态

    MTA_SERVER__START_SUCCESS,//开启成功状态

    MTA_SERVER__START_FAILURE,//开启失败状态

    MTA_SERVER__RUN_ING,//运行中状态

    MTA_SERVER__RUN_PAUSE,//暂停状态

    MTA_SERVER__RUN_EXIT,//退出状态

}
