/*
 * Server-settings contract whose four calls report results only through the supplied ICallBack; tf
 * alone also sends a body string.
 */
package com.soldador.sdk.supper.inter.ups.server.settings;

import com.soldador.sdk.supper.inter.callback.ICallBack;
import com.soldador.sdk.supper.inter.supper.ISupper;

public interface ISettintgsCenter extends ISupper {

    //获取SDK配置
    void sdksettings(ICallBack iCallBack);

    //获取 tf
    void tf(String body, ICallBack iCallBack);

    //登录开关
    void sdkSwitchL(ICallBack iCallBack);

    //支付开关
    void sdkSwitchP(ICallBack iCallBack);
}
