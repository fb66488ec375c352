/*
 * Hands Google Pay checkout and billing-callback JSON payloads to the shared request plugin,
 * addressed to paths under the API base URL. The base URL, access token and TTG header values are
 * read from the plugins on each call. Each method returns nothing, so results arrive only through
 * the supplied callback.
 */
package com.soldador.module.paycenter;

import com.soldador.sdk.supper.client.Plugins;
import com.soldador.sdk.supper.inter.callback.ICallBack;

import java.util.HashMap;
import java.util.Map;

public class GooglePayCenter {

    /**
     * The json string is passed through unchanged as the request body; any response or failure
     * must be handled in iCallBack.
     */
    public static void googlePayCheckout(String json, ICallBack iCallBack) {
        String url = Plugins.getApi().getBaseUrl() + "googlepay/googlepay/checkout";
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json;charset=UTF-8");
        headers.put("X-Soldador-Access-Token", Plugins.getData().getUserXSoldaDorAccessToken());
        headers.put("X-Soldador-TTG", Plugins.getData().getTtg());
        Plugins.getRequest().requestBody(headers, url, json, iCallBack);
    }


    /**
     * Sends the same three headers as checkout; their different insertion order has no effect
     * because a HashMap keeps no order.
     */
    public static void googlePayCallback(String billingData, ICallBack iCallBack) {
        String url = Plugins.getApi().getBaseUrl() + "googlepay/googlepay/callback";
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json;charset=UTF-8");
        headers.put("X-Soldador-TTG", Plugins.getData().getTtg());
        headers.put("X-Soldador-Access-Token", Plugins.getData().getUserXSoldaDorAccessToken());
        Plugins.getRequest().requestBody(headers, url, billingData, iCallBack);
    }
}
