/*
 * Builds one Retrofit client per base URL and returns the cached one on later calls, all through
 * the single instance from getFactory. Retrofit tries converter factories in the order they were
 * added, so the empty-body converter is consulted before Gson.
 */
package com.soldador.sdk.retrofit;

import java.util.HashMap;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitServerFactory implements IRetrofitServer {

    private static RetrofitServerFactory factory = new RetrofitServerFactory();

    public static RetrofitServerFactory getFactory() {
        return factory;
    }

    /**
     * Keyed by the exact URL string, so two different spellings of the same URL each get their own
     * client.
     */
    private HashMap<String, Retrofit> cache = new HashMap<>();

    @Override
    public Retrofit getRetrofitInstance(String baseUrl) {
        if (baseUrl == null) {
            return null;
        }
        Retrofit retrofit = cache.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(new NullOnEmptyConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            cache.put(baseUrl, retrofit);
        }
        return retrofit;
    }
}
