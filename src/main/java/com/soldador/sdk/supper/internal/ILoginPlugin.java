/*
 * Lazily loads a login implementation by reflection from a fixed class name and caches it as an
 * ILogin. On a missing class, a class that can't be instantiated or an object of another type,
 * get() returns null and caches nothing, so the next call repeats the lookup.
 */
package com.soldador.sdk.supper.internal;

import com.soldador.sdk.supper.inter.login.ILogin;
import com.soldador.sdk.supper.inter.plugin.Plugin;

public class ILoginPlugin extends Plugin {
    //SDK实现类路径
    private static final String ILOGIN_IMPL_CLASS_PATH = "com.soldador.sdk.login.impl.LoginImpl";

    private ILogin iLogin;
    /**
     * Holds the class found by the most recent lookup in get().
     */
    Class<?> CLASS;

    @Override
    public ILogin get() {
        // 如果plugin没有实例化，实例化一个
        if (iLogin == null) {
            try {
                // 获取本地implement包路径的类
                CLASS = Class.forName(ILOGIN_IMPL_CLASS_PATH);
                try {
                    //如果找到
                    Object obj = CLASS.newInstance();

                    // An object of another type is dropped here, leaving iLogin null.
                    if (obj instanceof ILogin) {
                        iLogin = (ILogin) obj;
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
        return iLogin;
    }

    @Override
    public String name() {
        return getClass().getSimpleName();
    }

}
