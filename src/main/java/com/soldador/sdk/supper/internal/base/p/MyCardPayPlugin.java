/*
 * Supplies an IPay implementation by loading MImpl through reflection the first time get() is
 * called, so this class needs no compile-time reference to it. The created instance is cached in
 * impl and returned on every later call. When the class is missing or cannot be built through its
 * no-arg constructor, the stack trace is printed and get() returns null.
 */
package com.soldador.sdk.supper.internal.base.p;

import com.soldador.sdk.supper.inter.pay.IPay;
import com.soldador.sdk.supper.inter.plugin.Plugin;

public class MyCardPayPlugin extends Plugin {
    //MyCard支付实现类路径
    private static final String IMPL_CLASS_PATH = "com.soldador.module.p.m.impl.MImpl";

    private IPay impl;
    Class<?> CLASS;

    @Override
    public IPay get() {
        // 如果plugin没有实例化，实例化一个
        if (impl == null) {
            try {
                // 获取本地implement包路径的类
                CLASS = Class.forName(IMPL_CLASS_PATH);
                try {
                    //如果找到
                    Object obj = CLASS.newInstance();

                    // A loaded object that is not an IPay is dropped and impl stays null, so the
                    // next get() loads and instantiates the class again.
                    if (obj instanceof IPay) {
                        impl = (IPay) obj;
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
