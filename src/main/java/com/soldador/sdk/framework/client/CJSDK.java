/*
 * Lazily created singleton whose first construction registers an SDKImpl with the adapter base and
 * subscribes ListenerRefreshToken to RefreshToken, so token refreshes are handled from the first
 * getInstance call on.
 */
package com.soldador.sdk.framework.client;

import com.soldador.sdk.framework.base.ActivituCallBackManager;
import com.soldador.sdk.framework.base.IActivityCallBack;
import com.soldador.sdk.framework.impl.SDKImpl;
import com.soldador.sdk.framework.retresh.ListenerRefreshToken;
import com.soldador.sdk.supper.inter.ups.server.refresh.RefreshToken;

/**
 * SDK 对外入口（单例）。创建时注册 SDKImpl，并让 ListenerRefreshToken 监听令牌刷新
 */
public class CJSDK extends CJSDKImplAdapter {
    private static CJSDK cjsdk;

    private CJSDK() {
        registerCallBack(new SDKImpl());
        RefreshToken.getInstance().addRefreshListener(ListenerRefreshToken.getInstance());
    }

    /**
     * The second null check inside the lock stops two racing threads from both running the
     * constructor and registering twice.
     */
    public static CJSDK getInstance() {
        if (cjsdk == null) {
            synchronized (CJSDK.class) {
                if (cjsdk == null) {
                    cjsdk = new CJSDK();
                }
            }
        }
        return cjsdk;
    }

    /**
     * Activity 生命周期转发器，转给 ActivituCallBackManager 中设置的回调
     */
    public IActivityCallBack getActivityCallBack() {
        return ActivituCallBackManager.getInstance().getIActivityCallBack();
    }
}
