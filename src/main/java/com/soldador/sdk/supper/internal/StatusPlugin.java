/*
 * Creates the status implementation through reflection the first time get() is called and keeps it
 * as an IStatus for later calls.
 */
package com.soldador.sdk.supper.internal;

import com.soldador.sdk.supper.inter.plugin.Plugin;
import com.soldador.sdk.supper.inter.status.IStatus;

public class StatusPlugin extends Plugin {
    //SDK实现类路径
    private static final String STATUS_IMPL_CLASS_PATH = "com.soldador.sdk.status.impl.StatusImpl";

    private IStatus iStatus;
    Class<?> CLASS;

    @Override
    public IStatus get() {
        // 如果plugin没有实例化，实例化一个
        if (iStatus == null) {
            try {
                // 获取本地implement包路径的类
                CLASS = Class.forName(STATUS_IMPL_CLASS_PATH);
                try {
                    //如果找到
                    Object obj = CLASS.newInstance();

                    // An object of another type is dropped, leaving iStatus null, so get() returns
                    // null and the next call loads the class again.
                    if (obj instanceof IStatus) {
                        iStatus = (IStatus) obj;
                    }

                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InstantiationException e) {
                    e.printStackTrace();
                }

            } catch (ClassNotFoundException e) {
                // A missing class only prints a stack trace; the caller gets null rather than an
                // exception and has to check for it.
                e.printStackTrace();
            }
        }
        return iStatus;
    }

    @Override
    public String name() {
        return getClass().getSimpleName();
    }

}
