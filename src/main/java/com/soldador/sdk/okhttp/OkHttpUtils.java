/*
 * Sends HTTP requests asynchronously through one shared OkHttpClient: a GET, a POST of form
 * fields, or a POST of a JSON string. Each request method copies the non-null header entries, sets
 * the URL, builds the request and enqueues it. The result reaches the Callback later and is not
 * returned. The shared client is built on the first call to getInstance, and every request it
 * sends passes through LogInterceptor and a disk cache in the application's cache directory.
 */
package com.soldador.sdk.okhttp;

import com.soldador.sdk.okhttp.interceptor.LogInterceptor;
import com.soldador.sdk.supper.client.Plugins;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class OkHttpUtils {

    /**
     * Timeouts in seconds, read only when the shared client is first built, so changing them after
     * the first request has no effect on it.
     */
    public static long CONNECTTIMEOUT = 5;
    public static long READTIMEOUT = 5;
    public static long WRITETIMEOUT = 5;

    private OkHttpUtils() {

    }

    /**
     * Created lazily by getInstance and then reused by every request, so all requests share one
     * connection pool and one cache.
     */
    private static OkHttpClient client;

    public static OkHttpClient getInstance() {
        if (null == client) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(CONNECTTIMEOUT, TimeUnit.SECONDS)//设置连接超时时间
                    .readTimeout(READTIMEOUT, TimeUnit.SECONDS)//设置读取超时时间
                    .writeTimeout(WRITETIMEOUT, TimeUnit.SECONDS)
                    .addInterceptor(new LogInterceptor())
                    .cache(new Cache(Plugins.getData().getApplication().getCacheDir(), 20 * 1024 * 1024L))
                    .build();
        }
        return client;
    }


    public static void doGet(Map<String, String> headers, String path, Callback callback) {
        OkHttpClient okHttp = getInstance();
        Request.Builder builder = new Request.Builder();
        if (null != headers) {
            Set<String> keys = headers.keySet();
            for (String s : keys) {
                // A header whose value is not stored yet (null) is left out.
                if (null != headers.get(s)) {
                    builder.addHeader(s, headers.get(s));
                }
            }
        }
        try {
            // OkHttp throws IllegalArgumentException for a malformed URL or one whose scheme is
            // not http or https. The failure is then reported through the callback with a null
            // Call, and nothing is enqueued.
            builder.url(path);
        } catch (IllegalArgumentException e) {
            Plugins.getLog().e("OKHTTP", e.getLocalizedMessage());
            callback.onFailure(null, new IOException(e.getLocalizedMessage()));
            return;
        }
        Call call = okHttp.newCall(builder.build());
        // enqueue returns at once, and OkHttp later delivers the response or network error to the
        // callback on its own worker thread.
        call.enqueue(callback);
    }

    public static void doPost(Map<String, String> headers, String path, Map<String, String> params, Callback callback) {
        Request.Builder builder = new Request.Builder();
        if (null != headers) {
            Set<String> keys = headers.keySet();
            for (String s : keys) {
                // A header whose value is not stored yet (null) is left out.
                if (null != headers.get(s)) {
                    builder.addHeader(s, headers.get(s));
                }
            }
        }
        try {
            builder.url(path);
        } catch (IllegalArgumentException e) {
            Plugins.getLog().e("OKHTTP", e.getLocalizedMessage());
            callback.onFailure(null, new IOException(e.getLocalizedMessage()));
            return;
        }
        FormBody.Builder formBuilder = new FormBody.Builder();
        // Unlike headers, params is not null-checked, so callers must pass a map; an empty map
        // gives an empty form body.
        Set<String> keys = params.keySet();
        for (String s : keys) {
            formBuilder.add(s, params.get(s));
        }
        RequestBody body = formBuilder.build();
        builder.post(body);
        OkHttpClient okHttp = getInstance();
        Call call = okHttp.newCall(builder.build());
        call.enqueue(callback);
    }

    public static void doRequestBody(Map<String, String> headers, String path, String json, Callback callback) {
        Request.Builder builder = new Request.Builder();
        if (null != headers) {
            Set<String> keys = headers.keySet();
            for (String s : keys) {
                // A header whose value is not stored yet (null) is left out.
                if (null != headers.get(s)) {
                    builder.addHeader(s, headers.get(s));
                }
            }
        }
        try {
            builder.url(path);
        } catch (IllegalArgumentException e) {
            Plugins.getLog().e("OKHTTP", e.getLocalizedMessage());
            callback.onFailure(null, new IOException(e.getLocalizedMessage()));
            return;
        }
        // The JSON string is sent as given, without parsing, under a UTF-8 JSON content type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        builder.post(body);
        OkHttpClient okHttp = getInstance();
        Call call = okHttp.newCall(builder.build());
        call.enqueue(callback);
    }
}
