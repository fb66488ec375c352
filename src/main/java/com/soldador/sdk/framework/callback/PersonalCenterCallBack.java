/*
 * Untyped success and failure listener for the personal center, with plain Object payloads.
 */
package com.soldador.sdk.framework.callback;

/**
 * 个人中心回调
 */
public interface PersonalCenterCallBack {

    void onSuccess(Object data);

    void onFailure(Object data);
}
