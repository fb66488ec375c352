package com.soldador.sdk.soldador.common.status;

/**
 * OPEN_PERSONAL_CENTER阶段状态
 */
public enum SDK_OPEN_PERSONAL_CENTER {

    PERSONAL_CENTER_NO,//无

    /**
     * openPersonalCenter sets this just before launching MainActivity.
     */
    PERSONAL_CENTER_START,// 开始

    PERSONAL_CENTER_OPEN_ING,// 正在开启

    PERSONAL_CENTER_CLOSE // 关闭
}
