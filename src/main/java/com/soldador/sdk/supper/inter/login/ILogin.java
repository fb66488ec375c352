/*
 * One login entry point taking the host Activity, untyped params and an ICallBack for results.
 */
package com.soldador.sdk.supper.inter.login;

import android.app.Activity;

import com.soldador.sdk.supper.inter.callback.ICallBack;
import com.soldador.sdk.supper.inter.supper.ISupper;

/**
 * 第三方登录
 */
public interface ILogin extends ISupper {

    void onLogin(Activity activity, Object params, ICallBack iCallBack);
}
