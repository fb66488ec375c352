/*
 * Network contract with a GET call and a JSON-body call; each delivers its result through the
 * supplied ICallBack, for example a NetCallBack expecting a Response.
 */
package com.soldador.sdk.supper.inter.net;

import com.soldador.sdk.supper.inter.callback.ICallBack;
import com.soldador.sdk.supper.inter.supper.ISupper;

import java.util.Map;

public interface IRequest extends ISupper {

    //GET 请求，headers 可为 null
    void get(Map<String, String> headers, String url, ICallBack iCallBack);

    //POST json 请求体
    void requestBody(Map<String, String> headers, String url, String json, ICallBack iCallBack);
}
