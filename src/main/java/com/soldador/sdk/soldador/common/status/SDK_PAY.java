package com.soldador.sdk.soldador.common.status;

/**
 * 支付阶段状态
 */
public enum SDK_PAY {

    PAY_READY,//准备支付

    /**
     * PAY_NO, not the first constant PAY_READY, starts SDK_PAY_STATUS.
     */
    PAY_NO,//未支付

    PAY_ING,//支付中

    PAY_SUCCESS,//支付成功

    PAY_FAILURE,//支付失败

    PAY_CANCEL,//取消支付

    PAY_START, //支付开始状态

    PAY_RESTART, //支付重启状态

    PAY_STOP //支付退出状态

}
