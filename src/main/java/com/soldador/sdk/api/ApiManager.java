/*
 * Eagerly created process-wide singleton; setBaseUrl replaces mBaseUrl, inherited from BaseApi,
 * for every later user of the instance.
 */
package com.soldador.sdk.api;

public class ApiManager extends BaseApi {

    private static final ApiManager instance = new ApiManager();

    private ApiManager() {
    }

    public static ApiManager getInstance() {
        return instance;
    }

    public void setBaseUrl(String baseUrl) {
        mBaseUrl = baseUrl;
    }
}
