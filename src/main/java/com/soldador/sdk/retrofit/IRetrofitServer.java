/*
 * Gives a Retrofit instance for a base URL; the request factories create their Api proxies from
 * it.
 */
package com.soldador.sdk.retrofit;

import retrofit2.Retrofit;

public interface IRetrofitServer {

    Retrofit getRetrofitInstance(String baseUrl);
}
