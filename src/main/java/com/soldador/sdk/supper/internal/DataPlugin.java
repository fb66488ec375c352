/*
 * Hands out one cached IData implementation, loaded on the first get() by Class.forName and
 * instantiated reflectively. While impl is still null, each get() repeats the whole lookup, so a
 * missing class prints a stack trace on every call and returns null each time.
 */
package com.soldador.sdk.supper.internal;

import com.soldador.sdk.supper.inter.data.IData;
import com.soldador.sdk.supper.inter.plugin.Plugin;

public class DataPlugin extends Plugin {
    //数据实现类路径
    private static final String IMPL_CLASS_PATH = "com.soldador.sdk.data.DataImpl";

    private IData impl;
    Class<?> CLASS;

    @Override
    public IData get() {
        // 如果plugin没有实例化，实例化一个
        if (impl == null) {
            try {
                // 获取本地implement包路径的类
                CLASS = Class.forName(IMPL_CLASS_PATH);
                // Class.newInstance needs an accessible no-argument constructor; otherwise the
                // catches below leave impl null.
                try {
                    //如果找到
                    Object obj = CLASS.newInstance();

                    if (obj instanceof IData) {
                        impl = (IData) obj;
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
