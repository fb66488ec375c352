/*
 * Lazily loads a logger by reflection and caches it. Unlike the share, status and login loaders,
 * every failure path stores an IlogAdapter, so get() returns a non-null logger on each normal
 * return and the lookup runs only once.
 */
package com.soldador.sdk.supper.internal;

import com.soldador.sdk.supper.inter.log.Ilog;
import com.soldador.sdk.supper.inter.log.IlogAdapter;
import com.soldador.sdk.supper.inter.plugin.Plugin;

public class LogPlugin extends Plugin {
    //Log实现类路径
    private static final String LOG_IMPL_CLASS_PATH = "com.soldador.module.log.impl.LogImpl";
    private Ilog ilog;

    @Override
    public Ilog get() {
        if (ilog == null) {
            // 如果plugin没有实例化，实例化一个
            try {
                // 获取本地implement包路径的类
                Class<?> clazz = Class.forName(LOG_IMPL_CLASS_PATH);
                try {
                    //如果找到
                    Object obj = clazz.newInstance();
                    if (obj instanceof Ilog) {
                        ilog = (Ilog) obj;
                    } else {
                        ilog = new IlogAdapter();
                    }
                } catch (Exception e) {
                    ilog = new IlogAdapter();
                }
            } catch (Exception e) {
                // Reached when the class itself is missing; the cached fallback means later calls
                // skip Class.forName entirely.
                ilog = new IlogAdapter();
            }
        }
        return ilog;
    }

    @Override
    public String name() {
        return getClass().getSimpleName();
    }
}
