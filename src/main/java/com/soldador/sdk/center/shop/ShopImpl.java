/*
 * Fetches the variants of a shop type with a GET on a pool thread. The request is authenticated
 * with the user access token, and the answer comes back through the callback.
 */
package com.soldador.sdk.center.shop;

import com.soldador.sdk.supper.client.Plugins;
import com.soldador.sdk.supper.inter.callback.ICallBack;
import com.soldador.sdk.supper.inter.ups.server.shop.IShopCenter;

import java.util.HashMap;
import java.util.Map;

public class ShopImpl implements IShopCenter {
    @Override
    public void variants(final String type, final ICallBack iCallBack) {
        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
                String baseUrl = Plugins.getApi().getBaseUrl();

                // type becomes a path segment as is; type x gives shoppecenter/shoppes/x/variants
                // after the base URL.
                String url = baseUrl + "shoppecenter/shoppes/" + type + "/variants";

                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                headers.put("X-Soldador-Access-Token", Plugins.getData().getUserXSoldaDorAccessToken());

                Plugins.getRequest().get(headers, url, iCallBack);
            }
        });

    }
}
