package com.soldador.sdk.soldador.common.status;

/**
 * 切换账号阶段状态
 */
public enum  SDK_SWITCH {

    /**
     * SWITCH_NO is the starting value of SDK_SWITCH_STATUS.
     */
    SWITCH_NO,//未切换

    SWITCH_YES,//已切换

}
