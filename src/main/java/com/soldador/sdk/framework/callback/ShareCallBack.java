/*
 * Listener with no payload that reports only whether sharing succeeded or failed.
 */
package com.soldador.sdk.framework.callback;

/**
 * 分享回调
 */
public interface ShareCallBack {

    void onSuccess();

    void onFailure();
}
