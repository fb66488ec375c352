package com.soldador.sdk.supper.inter.api;

/**
 * 域名选择策略
 */
public interface IStrategy {
}
