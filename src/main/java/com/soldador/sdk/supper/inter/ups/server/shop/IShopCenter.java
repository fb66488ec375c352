/*
 * One call that fetches product variants for a type string and answers through an ICallBack.
 */
package com.soldador.sdk.supper.inter.ups.server.shop;

import com.soldador.sdk.supper.inter.callback.ICallBack;
import com.soldador.sdk.supper.inter.supper.ISupper;

public interface IShopCenter extends ISupper {

    //商品列表
    void variants(String type, ICallBack iCallBack);
}
