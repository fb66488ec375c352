/*
 * Two-method plugin contract; each method takes a params string and reports through an ICallBack.
 */
package com.soldador.sdk.supper.inter.ah;

import com.soldador.sdk.supper.inter.callback.ICallBack;
import com.soldador.sdk.supper.inter.supper.ISupper;

/**
 * 登录 / 支付开关
 */
public interface Iah extends ISupper {

    void l(String params, ICallBack iCallBack);

    void p(String params, ICallBack iCallBack);
}
