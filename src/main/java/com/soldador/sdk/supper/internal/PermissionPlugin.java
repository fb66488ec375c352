/*
 * Finds the IPermission implementation by its fixed class name on the first get(), builds it with
 * the no-argument constructor and caches it. Classes that are missing, inaccessible, abstract or
 * of the wrong type produce a printed trace and a null result. The failure is not cached, so every
 * later call retries.
 */
package com.soldador.sdk.supper.internal;

import com.soldador.sdk.supper.inter.permission.IPermission;
import com.soldador.sdk.supper.inter.plugin.Plugin;

public class PermissionPlugin extends Plugin {
    //权限实现类路径
    private static final String IMPL_CLASS_PATH = "com.soldador.sdk.permission.impl.PermissionImpl";

    private IPermission impl;
    Class<?> CLASS;

    @Override
    public IPermission get() {
        // 如果plugin没有实例化，实例化一个
        if (impl == null) {
            try {
                // 获取本地implement包路径的类
                CLASS = Class.forName(IMPL_CLASS_PATH);
                try {
                    //如果找到
                    Object obj = CLASS.newInstance();

                    // Only an IPermission is kept; any other object is discarded.
                    if (obj instanceof IPermission) {
                        impl = (IPermission) obj;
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
