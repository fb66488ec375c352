/*
 * url is filled only by deserialization, as there is no setter, and stays null when the entry has
 * none.
 */
package com.soldador.sdk.bean.cdn;

import com.soldador.sdk.supper.inter.bean.Bean;

/**
 * One entry of the CDN list: a base URL of the API.
 */
public final class CdnBean extends Bean {
    private String url;

    public String getUrl() {
        return url;
    }
}
