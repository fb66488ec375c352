/*
 * Lazily loads the share implementation by reflection from a fixed class name and caches it as an
 * IShare. get() returns null when the class is missing, can't be instantiated or isn't an IShare.
 * Nothing is cached in that case, so every later call tries the lookup again.
 */
package com.soldador.sdk.supper.internal;

import com.soldador.sdk.supper.inter.plugin.Plugin;
import com.soldador.sdk.supper.inter.share.IShare;

public class SharePlugin extends Plugin {
    //SDK实现类路径
    private static final String SHARE_IMPL_CLASS_PATH = "com.soldador.sdk.share.impl.ShareImpl";

    private IShare iShare;
    /**
     * Holds the class found by the most recent lookup in get().
     */
    Class<?> CLASS;

    @Override
    public IShare get() {
        // 如果plugin没有实例化，实例化一个
        if (iShare == null) {
            try {
                // 获取本地implement包路径的类
                CLASS = Class.forName(SHARE_IMPL_CLASS_PATH);
                try {
                    //如果找到
                    Object obj = CLASS.newInstance();

                    if (obj instanceof IShare) {
                        iShare = (IShare) obj;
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
        return iShare;
    }

    @Override
    public String name() {
        return getClass().getSimpleName();
    }

}
