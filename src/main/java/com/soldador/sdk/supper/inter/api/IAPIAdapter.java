/*
 * Implements IAPI with no behaviour: the getters return null, and the setters and onSwitch do
 * nothing, so a subclass overrides only the methods it uses.
 */
package com.soldador.sdk.supper.inter.api;

import java.util.List;

public class IAPIAdapter implements IAPI {
    @Override
    public String url(String url) {
        return null;
    }

    @Override
    public String getBaseUrl() {
        return null;
    }

    @Override
    public void setBaseUrl(String baseUrl) {

    }

    @Override
    public List<String> getBaseUrls() {
        return null;
    }

    @Override
    public void setBaseUrls(List<String> strings) {

    }

    @Override
    public void setStrategy(IStrategy strategy) {

    }

    @Override
    public void onSwitch() {

    }
}
