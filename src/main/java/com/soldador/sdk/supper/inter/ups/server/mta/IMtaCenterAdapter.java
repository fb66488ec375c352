/*
 * Empty IMtaCenter implementation: all three methods ignore their input and never invoke the
 * callback, so a caller waiting on it gets no response.
 */
package com.soldador.sdk.supper.inter.ups.server.mta;

import com.soldador.sdk.supper.inter.callback.ICallBack;

public class IMtaCenterAdapter implements IMtaCenter {
    @Override
    public void settings(ICallBack callBack) {

    }

    @Override
    public void rules(String rule, ICallBack callBack) {

    }

    @Override
    public void track(String track, ICallBack callBack) {

    }
}
