/*
 * Supplies the ISettingsConfig implementation, found by Class.forName on the first get() and
 * cached after a successful instanceof check. While no instance exists, every get() repeats
 * forName and newInstance. A ClassNotFoundException, IllegalAccessException or
 * InstantiationException is printed, and get() returns null.
 */
package com.soldador.sdk.supper.internal;

import com.soldador.sdk.supper.inter.config.ISettingsConfig;
import com.soldador.sdk.supper.inter.plugin.Plugin;

public class SettingsConfigPlugin extends Plugin {
    //服务端配置实现类路径
    private static final String IMPL_CLASS_PATH = "com.soldador.sdk.config.SettingsConfigImpl";

    private ISettingsConfig impl;
    Class<?> CLASS;

    @Override
    public ISettingsConfig get() {
        // 如果plugin没有实例化，实例化一个
        if (impl == null) {
            try {
                // 获取本地implement包路径的类
                CLASS = Class.forName(IMPL_CLASS_PATH);
                try {
                    //如果找到
                    Object obj = CLASS.newInstance();

                    // The cast comes only after the type test, so a class that is not an
                    // ISettingsConfig yields null rather than a ClassCastException.
                    if (obj instanceof ISettingsConfig) {
                        impl = (ISettingsConfig) obj;
                    }

                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InstantiationException e) {
                    e.printStackTrace();
                }

            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        return impl;
    }

    @Override
    public String name() {
        return getClass().getSimpleName();
    }

}
