/*
 * Adapts the SDK's API interface onto the ApiManager singleton, so base URL reads and writes all
 * go to that one shared instance. Strategy setting and switching are left to the adapter base
 * class.
 */
package com.soldador.sdk.api;

import com.soldador.sdk.supper.inter.api.IAPIAdapter;
import com.soldador.sdk.supper.inter.api.IStrategy;

import java.util.List;

public class ApiImpl extends IAPIAdapter {

    @Override
    public void setBaseUrls(List<String> baseUrls) {
        // A null list is ignored, and otherwise entries are added one at a time in list order.
        if (baseUrls != null) {
            for (String baseUrl : baseUrls) {
                ApiManager.getInstance().addUrl(baseUrl);
            }
        }
    }

    @Override
    public List<String> getBaseUrls() {
        return ApiManager.getInstance().getUrls();
    }

    @Override
    public void setBaseUrl(String baseUrl) {
        ApiManager.getInstance().setBaseUrl(baseUrl);
    }

    @Override
    public String getBaseUrl() {
        return ApiManager.getInstance().getBaseUrl();
    }

    @Override
    public String url(String url) {
        return getBaseUrl() + url;
    }

    @Override
    public void setStrategy(IStrategy strategy) {
        super.setStrategy(strategy);
    }

    @Override
    public void onSwitch() {
        super.onSwitch();

    }
}
