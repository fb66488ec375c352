/*
 * Requests the variants of one type from Plugins.getShop() and keeps a successful list for later
 * lookups.
 */
package com.soldador.sdk.framework.request;

import com.google.gson.reflect.TypeToken;
import com.soldador.sdk.bean.shop.ProductVariant;
import com.soldador.sdk.framework.callback.ShopListCallBack;
import com.soldador.sdk.framework.parameter.ProductParams;
import com.soldador.sdk.gson.GsonUtils;
import com.soldador.sdk.supper.client.Plugins;
import com.soldador.sdk.supper.inter.callback.NetCallBack;
import com.soldador.sdk.supper.inter.net.Response;

import java.util.List;

/**
 * 商品列表请求：结果存入 ProductParams（支付时按 variantId 查找），并在主线程回调
 */
public class ProductFactory {

    public static void requestShop(String type, final ShopListCallBack callBack) {
        Plugins.getShop().variants(type, new NetCallBack() {
            @Override
            public void onSuccess(final Response response) {
                final int code = response.code;
                // Only 2xx bodies are parsed. A 404 gives null here, and so does a 2xx response
                // with a null body, through GsonUtils.
                final List<ProductVariant> variants = code >= 200 && code < 300
                        ? GsonUtils.<List<ProductVariant>>fromJson(response.body, new TypeToken<List<ProductVariant>>() {}.getType())
                        : null;
                // Caching happens on the network callback's thread, before the switch to the main
                // thread, and a null list never overwrites variants that were stored earlier.
                if (variants != null) {
                    ProductParams.Builder.bulider().setProductVariants(variants);
                }
                Plugins.getUtils().getThreadPoolUtils().runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // The branch depends only on the status code, so a 2xx response with a
                        // null body still reaches onSuccess with null.
                        if (code >= 200 && code < 300) {
                            callBack.onSuccess(variants);
                        } else {
                            callBack.onError(response.toString());
                        }
                    }
                });
            }

            @Override
            public void onFailure(final String message) {
                // Transport failures also go to onError on the main thread, with the message
                // unchanged.
                Plugins.getUtils().getThreadPoolUtils().runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onError(message);
                    }
                });
            }
        });
    }
}
