package com.soldador.sdk.soldador.status;

/**
 * SDK 初始化状态
 */
public final class INITSTATE {
    //SDK 是否初始化成功
    public static boolean isInit = false;
    //首次初始化已结束但未成功, 回到登录页时需重新初始化
    public static boolean isFirstInitFinish = false;
}
