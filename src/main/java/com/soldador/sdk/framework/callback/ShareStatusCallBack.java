/*
 * Reports two share flags, isNew and show, together in one call.
 */
package com.soldador.sdk.framework.callback;

/**
 * 分享状态回调
 */
public interface ShareStatusCallBack {

    void status(boolean isNew, boolean show);
}
