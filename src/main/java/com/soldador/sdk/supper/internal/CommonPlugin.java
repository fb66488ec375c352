/*
 * Lazily creates the ICommon implementation from a class name resolved only at runtime and caches
 * it after the first success. If the class is missing, lacks an accessible no-argument constructor
 * or is not an ICommon, get() prints the error and returns null.
 */
package com.soldador.sdk.supper.internal;

import com.soldador.sdk.supper.inter.common.ICommon;
import com.soldador.sdk.supper.inter.plugin.Plugin;

public class CommonPlugin extends Plugin {
    //公共实现类路径
    private static final String IMPL_CLASS_PATH = "com.soldador.sdk.common.CommonImpl";

    private ICommon impl;
    Class<?> CLASS;

    @Override
    public ICommon get() {
        // 如果plugin没有实例化，实例化一个
        if (impl == null) {
            try {
                // 获取本地implement包路径的类
                CLASS = Class.forName(IMPL_CLASS_PATH);
                try {
                    //如果找到
                    Object obj = CLASS.newInstance();

                    if (obj instanceof ICommon) {
                        impl = (ICommon) obj;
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
        // Stays null until a load succeeds, so callers have to check the result before using it.
        return impl;
    }

    @Override
    public String name() {
        return getClass().getSimpleName();
    }

}
