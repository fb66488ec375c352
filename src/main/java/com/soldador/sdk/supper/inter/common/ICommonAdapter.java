/*
 * Implements ICommon with no-op methods and null getters, so subclasses override only the steps
 * they need; callbacks passed to the startup methods are never invoked.
 */
package com.soldador.sdk.supper.inter.common;

import android.app.Application;
import android.content.Context;

import com.soldador.sdk.supper.inter.callback.CallBack;

public class ICommonAdapter implements ICommon {
    @Override
    public void setApplication(Application application) {

    }

    @Override
    public Application getApplication() {
        // Returns null even after setApplication, because the setters store nothing.
        return null;
    }

    @Override
    public void setContext(Context context) {

    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void init(CallBack callBack) {

    }

    @Override
    public void initLocalConfig(CallBack callBack) {

    }

    @Override
    public void initCdnBaseUrl(CallBack callBack) {

    }

    @Override
    public void appLogin(CallBack callBack) {

    }

    @Override
    public void initSettings(CallBack callBack) {

    }
}
