package com.soldador.sdk.supper.inter.bean;

/**
 * 数据实体基类
 */
public abstract class Bean {
}
