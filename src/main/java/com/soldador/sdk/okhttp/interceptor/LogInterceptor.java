/*
 * Logs each request and its response in debug builds, then returns the response with a rebuilt
 * body. It times the call around chain.proceed and reads the whole response body into a string.
 * For POSTs it logs the form fields, or the raw body decoded with the request's charset with UTF-8
 * as the fallback. Reading consumes the original body, so the returned response carries a new body
 * made from the saved string and media type. Any Throwable raised along the way is rethrown as
 * IOExceptionWrapper with the request URL in its message.
 */
package com.soldador.sdk.okhttp.interceptor;

import com.soldador.sdk.supper.client.Plugins;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class LogInterceptor implements Interceptor {

    public static String TAG = "LogInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        try {
            //这个chain里面包含了request和response，所以你要什么都可以从这里拿
            Request request = chain.request();
            // The measured time in milliseconds covers the whole rest of the chain, including the
            // network exchange.
            long start = System.currentTimeMillis();

            Response response = chain.proceed(chain.request());
            long end = System.currentTimeMillis();
            long duration = end - start;

            final MediaType mediaType = response.body().contentType();
            // string() reads the entire body into memory and closes it, so it can be read only
            // once; this is why the response is rebuilt before returning.
            final String content = response.body().string();
            String method = request.method();
            Headers headers = request.headers();
            if ("POST".equals(method)) {
                RequestBody body = request.body();
                if (request.body() instanceof FormBody) {
                    StringBuilder bodyToString = new StringBuilder();
                    FormBody formBody = (FormBody) request.body();
                    for (int i = 0; i < formBody.size(); i++) {
                        // Names and values are logged still URL-encoded, as name=value pairs
                        // joined by commas, e.g. a=1,b=x%20y.
                        bodyToString.append(formBody.encodedName(i) + "=" + formBody.encodedValue(i) + ",");
                    }
                    // drop the trailing separator
                    if (bodyToString.length() > 0) {
                        bodyToString.delete(bodyToString.length() - 1, bodyToString.length());
                    }
                    if (Plugins.getUtils().getApkUtils().isDebug()) {
                        Plugins.getLog().d(TAG, "Request URL: %s\nRequest Method: %s\nRequest Headers:\n[\n%s]\nRequest Body ContentType:\n%s\nRequest Params:\n{%s}"
                                , request.url(), request.method(), headers.toString(), body.contentType(), bodyToString.toString());
                    }
                } else {
                    Buffer requestbuffer = new Buffer();
                    // The body is copied into a local buffer only for logging; the real request
                    // has already been sent by proceed above.
                    body.writeTo(requestbuffer);
                    Charset charset = Charset.forName("UTF-8");
                    MediaType contentType = body.contentType();
                    if (contentType != null) {
                        // Uses the charset parameter of the content type, or UTF-8 when it has
                        // none.
                        charset = contentType.charset(Charset.forName("UTF-8"));
                    }
                    if (Plugins.getUtils().getApkUtils().isDebug()) {
                        Plugins.getLog().d(TAG, "Request URL: %s\nRequest Method: %s\nRequest Headers:\n[\n%s]\nRequest body:\n%s"
                                , request.url(), request.method(), headers.toString(), requestbuffer.readString(charset));
                    }
                }
            } else {
                if (Plugins.getUtils().getApkUtils().isDebug()) {
                    Plugins.getLog().d(TAG, "Request URL: %s\nRequest Method: %s\nRequest Headers:\n[\n%s]",
                            request.url(), request.method(), headers.toString());
                }
            }
            if (Plugins.getUtils().getApkUtils().isDebug()) {
                // Logged for every method, after the request log.
                Plugins.getLog().d(TAG, "Response code: %d\nResponse body:\n%s\n----------END:%d毫秒----------", response.code(), content, duration);
            }
            // The new body is built from the saved string, so code after this interceptor can
            // still read the response.
            return response.newBuilder()
                    .body(ResponseBody.create(mediaType, content))
                    .build();
        } catch (Throwable throwable) {
            // Catching Throwable means runtime errors, including errors raised while logging, also
            // leave as this wrapper. The message is the URL followed by "; Request Error", and the
            // original is kept as the cause.
            throw new IOExceptionWrapper(chain.request().url() + "; Request Error", throwable);
        }
    }

}
