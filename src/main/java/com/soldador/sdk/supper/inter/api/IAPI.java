/*
 * Declares a current base URL, a list of candidate base URLs, a pluggable IStrategy, an onSwitch
 * hook, and url, which maps one URL string to another.
 */
package com.soldador.sdk.supper.inter.api;

import com.soldador.sdk.supper.inter.supper.ISupper;

import java.util.List;

public interface IAPI extends ISupper {

    String url(String url);

    String getBaseUrl();

    void setBaseUrl(String baseUrl);

    List<String> getBaseUrls();

    void setBaseUrls(List<String> strings);

    void setStrategy(IStrategy strategy);

    void onSwitch();

}
