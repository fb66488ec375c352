/*
 * Generic supplier base; the subclasses here narrow get()'s return type covariantly.
 */
package com.soldador.sdk.supper.inter.plugin;

/**
 * 插件基类：get() 返回插件实现，name() 返回插件名
 */
public abstract class Plugin<T> {

    public abstract T get();

    public abstract String name();
}
