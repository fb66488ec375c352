/*
 * Instantiates ChannelUserImpl reflectively on the first get() and caches it as the IChannelUser
 * for all later calls. Nothing here references the implementation at compile time. A missing class
 * or failed construction is printed and gives a null result. The load is retried on each call
 * until it succeeds.
 */
package com.soldador.sdk.supper.internal.ups.channel;

import com.soldador.sdk.supper.inter.ups.server.channel.user.IChannelUser;
import com.soldador.sdk.supper.inter.plugin.Plugin;

public class ChannelUserCenterPlugin extends Plugin {
    //渠道用户中心实现类路径
    private static final String IMPL_CLASS_PATH = "com.soldador.sdk.center.channel.user.ChannelUserImpl";

    private IChannelUser impl;
    Class<?> CLASS;

    @Override
    public IChannelUser get() {
        // 如果plugin没有实例化，实例化一个
        if (impl == null) {
            try {
                // 获取本地implement包路径的类
                CLASS = Class.forName(IMPL_CLASS_PATH);
                try {
                    //如果找到
                    Object obj = CLASS.newInstance();

                    // When the class does not implement IChannelUser, impl stays null, so every
                    // call reloads and reinstantiates it.
                    if (obj instanceof IChannelUser) {
                        impl = (IChannelUser) obj;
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
