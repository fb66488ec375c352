/*
 * Declares three calls, settings, rules and track, each returning void and handing its outcome to
 * an ICallBack.
 */
package com.soldador.sdk.supper.inter.ups.server.mta;

import com.soldador.sdk.supper.inter.callback.ICallBack;
import com.soldador.sdk.supper.inter.supper.ISupper;

public interface IMtaCenter extends ISupper {
    void settings(ICallBack callBack);
    void rules(String rule, ICallBack callBack);
    void track(String track, ICallBack callBack);
}
