/*
 * Holds candidate base URLs and picks one on each getBaseUrl call: in turn under POLLING, at
 * random under RANDOM, and unchanged under DESIGNATION. The choice is stored in mBaseUrl, which
 * getUrl reuses without choosing again. The first addUrl seeds mBaseUrl and marks the instance
 * initialised.
 */
package com.soldador.sdk.api;

import com.soldador.sdk.supper.client.Plugins;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BaseApi {

    private static final Random random = new Random();
    /**
     * This field and mBaseUrl are static, so the rotation position and current host are shared by
     * every instance, while urls belongs to each instance.
     */
    private static int polling_t = 0;
    protected static String mBaseUrl;
    protected List<String> urls = new ArrayList<>();
    private STRATEGY strategy = STRATEGY.RANDOM;
    protected boolean INIT = false;


    public String getBaseUrl() {
        if (strategy == STRATEGY.POLLING) {
            if (urls.size() > 0) {
                // With three URLs, counter values 0, 1, 2, 3 give indices 0, 1, 2, 0.
                mBaseUrl = urls.get(polling_t % urls.size());
                polling_t++;
            }
            return mBaseUrl;
        } else if (strategy == STRATEGY.DESIGNATION) {
            return mBaseUrl;
        } else if (strategy == STRATEGY.RANDOM) {
            if (urls.size() > 0) {
                mBaseUrl = urls.get(random.nextInt(urls.size()));
            }
            return mBaseUrl;
        } else {
            return mBaseUrl;
        }
    }

    public String getUrl(String url) {
        return mBaseUrl + url;
    }


    /**
     * This is set once together with INIT, so only the very first added URL becomes the starting
     * mBaseUrl.
     */
    boolean first = false;

    public void addUrl(String baseUrl) {
        if (!first) {
            mBaseUrl = baseUrl;
            first = true;
            INIT = true;
        }
        urls.add(baseUrl);
        // The list is deduplicated in place and returned as the same object, keeping the earliest
        // copy of each value.
        urls = removeDuplicate(urls);
    }

    private static List removeDuplicate(List list) {
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).equals(list.get(i))) {
                    list.remove(j);
                }
            }
        }
        return list;
    }


    public void setStrategy(STRATEGY strategy) {
        this.strategy = strategy;
    }

    public List<String> getUrls() {
        return urls;
    }


    /**
     * This takes effect only under DESIGNATION; under any other strategy the call is just logged
     * and ignored.
     */
    public void setDesignationUrl(String baseUrl) {
        if (strategy == STRATEGY.DESIGNATION) {
            mBaseUrl = baseUrl;
        } else {
            Plugins.getLog().d("BaseApi", "strategy not STRATEGY.DESIGNATION Not available");
        }
    }


    public boolean isInit() {
        return INIT;
    }
}
