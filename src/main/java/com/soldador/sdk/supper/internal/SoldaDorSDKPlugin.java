package com.soldador.sdk.supper.internal;

import com.soldador.sdk.supper.inter.chujiansdk.ISoldaDorSDK;
import com.soldador.sdk.supper.inter.plugin.Plugin;

public class SoldaDorSDKPlugin extends Plugin {
    //SDK实现类路径
    private static final String SOLDADOR_IMPL_CLASS_PATH = "com.soldador.sdk.soldador.client.SoldaDorSDK";

    private ISoldaDorSDK iSoldaDorSDK;
    Class<?> CLASS;

    /**
     * Loads SoldaDorSDK by reflection on the first call and caches it. Returns null if the
     * class is absent, cannot be created, or is not an ISoldaDorSDK, and the next call then tries
     * again.
     */
    @Override
    public ISoldaDorSDK get() {
        // 如果plugin没有实例化，实例化一个
        if (iSoldaDorSDK == null) {
            try {
                // 获取本地implement包路径的类
                CLASS = Class.forName(SOLDADOR_IMPL_CLASS_PATH);
                try {
                    //如果找到
                    Object obj = CLASS.newInstance();

                    if (obj instanceof ISoldaDorSDK) {
                        iSoldaDorSDK = (ISoldaDorSDK) obj;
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
        return iSoldaDorSDK;
    }

    @Override
    public String name() {
        return getClass().getSimpleName();
    }

}
