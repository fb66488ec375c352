/*
 * No-op ISettintgsCenter: every method ignores its arguments and never invokes the callback, so a
 * caller waiting for an event receives none.
 */
package com.soldador.sdk.supper.inter.ups.server.settings;

import com.soldador.sdk.supper.inter.callback.ICallBack;

public class SettingsCenterAdapter implements ISettintgsCenter {
    @Override
    public void sdksettings(ICallBack iCallBack) {

    }

    @Override
    public void tf(String body, ICallBack iCallBack) {

    }

    @Override
    public void sdkSwitchL(ICallBack iCallBack) {

    }

    @Override
    public void sdkSwitchP(ICallBack iCallBack) {

    }
}
