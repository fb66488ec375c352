package com.soldador.sdk.framework.parameter;

/**
 * SDK 各接口参数的标记接口
 */
public interface Params {
}
