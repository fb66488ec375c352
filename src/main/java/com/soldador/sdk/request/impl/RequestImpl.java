/*
 * Adapts OkHttpUtils callbacks to ICallBack; get and requestBody both pass through wrap. wrap
 * turns an OkHttp response into the SDK Response with the status code, the body text and, for
 * non-2xx codes, the status message. Only transport failures and body-read failures reach
 * onException.
 */
package com.soldador.sdk.request.impl;

import com.soldador.sdk.okhttp.OkHttpUtils;
import com.soldador.sdk.supper.inter.callback.ICallBack;
import com.soldador.sdk.supper.inter.net.IRequest;
import com.soldador.sdk.supper.inter.net.Response;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;

/**
 * IRequest over OkHttpUtils. Every HTTP answer, whatever its status, goes to onSuccess(Response);
 * a transport failure goes to onException(IOException). Callbacks run on OkHttp's thread.
 */
public class RequestImpl implements IRequest {

    @Override
    public void get(Map<String, String> headers, String url, ICallBack callBack) {
        OkHttpUtils.doGet(headers, url, wrap(callBack));
    }

    @Override
    public void requestBody(Map<String, String> headers, String url, String json, ICallBack callBack) {
        OkHttpUtils.doRequestBody(headers, url, json, wrap(callBack));
    }

    private static Callback wrap(final ICallBack callBack) {
        return new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onException(e);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                Response result = new Response();
                result.code = response.code();
                // The body is read in full before the response is closed. The finally block closes
                // it on both the success path and the read-failure path, even after the early
                // return.
                try {
                    result.body = response.body().string();
                } catch (IOException e) {
                    callBack.onException(e);
                    return;
                } finally {
                    response.close();
                }
                // For a code such as 404 the body is still delivered through onSuccess, and
                // errorMessage holds the HTTP status message.
                if (!response.isSuccessful()) {
                    result.errorMessage = response.message();
                }
                callBack.onSuccess(result);
            }
        };
    }
}
