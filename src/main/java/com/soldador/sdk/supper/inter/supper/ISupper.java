package com.soldador.sdk.supper.inter.supper;

/**
 * 所有插件接口的标记接口
 */
public interface ISupper {
}
