/*
 * Handles a Facebook login request by storing the caller's callback and opening
 * FacebookLoginActivity. That page later reads the callback back through the static getInstance.
 * getInstance returns the most recently constructed instance, held only through a weak reference.
 */
package com.soldador.module.login.facebook.impl;

import android.app.Activity;
import android.content.Intent;

import com.soldador.sdk.supper.client.Plugins;
import com.soldador.sdk.supper.inter.callback.ICallBack;
import com.soldador.sdk.supper.inter.login.IFacebookLogin;

import java.lang.ref.WeakReference;

/**
 * Facebook 登录平台接口
 *
 */
public class FacebookLoginImpl implements IFacebookLogin {

    private static WeakReference<FacebookLoginImpl> instance;

    public FacebookLoginImpl() {
        this.instance = new WeakReference<>(this);
    }

    public static FacebookLoginImpl getInstance() {
        return instance.get();
    }

    public ICallBack getCallBack() {
        return callBack;
    }

    private static final String TAG = "FacebookLoginImpl";

    private ICallBack callBack;

    /**
     * A missing activity or callback is only logged; the method returns without starting the page
     * or notifying anyone.
     */
    @Override
    public void onLogin(Activity activity, Object params, ICallBack callBack) {
        if (activity == null) {
            Plugins.getLog().e(TAG, "login: Activity 未设置");
            return;
        }
        if (callBack == null) {
            Plugins.getLog().e(TAG, "login: 登录回调未设置");
            return;
        }

        // Stored before the page starts so the page's result handlers can read it through
        // getCallBack.
        this.callBack = callBack;
        activity.startActivity(new Intent(activity, FacebookLoginActivity.class));

    }
}
