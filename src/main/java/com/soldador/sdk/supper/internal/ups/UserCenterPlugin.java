/*
 * Looks up UserCenterImpl by name on the first get(), builds it with its no-arg constructor and
 * caches it as the IUserCenter. Later calls return that same object. A failure at any step is
 * printed and leaves impl null, so get() returns null and retries the lookup next time.
 */
package com.soldador.sdk.supper.internal.ups;

import com.soldador.sdk.supper.inter.ups.server.user.IUserCenter;
import com.soldador.sdk.supper.inter.plugin.Plugin;

public class UserCenterPlugin extends Plugin {
    //用户中心实现类路径
    private static final String IMPL_CLASS_PATH = "com.soldador.sdk.center.user.UserCenterImpl";

    private IUserCenter impl;
    Class<?> CLASS;

    @Override
    public IUserCenter get() {
        // 如果plugin没有实例化，实例化一个
        if (impl == null) {
            try {
                // 获取本地implement包路径的类
                CLASS = Class.forName(IMPL_CLASS_PATH);
                try {
                    //如果找到
                    Object obj = CLASS.newInstance();

                    // The instanceof test guards the cast, so an unrelated class at that path
                    // yields null rather than a ClassCastException.
                    if (obj instanceof IUserCenter) {
                        impl = (IUserCenter) obj;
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
