/*
 * Sends key-value pairs as a form-encoded POST and blocks until the server answers. Failures in
 * connecting, writing or reading reach the caller as exceptions. An HTTP error status returns
 * normally.
 */
package com.velnelor;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Form POST (application/x-www-form-urlencoded); the reply is read and dropped.
 */
public class HttpUtils {

    public static void sendPost(String url, SimpleMap<String, String> params) throws Exception {
        StringBuilder body = new StringBuilder();
        // Pairs are joined with '&' in the map's iteration order, and each key and value is
        // URL-encoded, e.g. key "a b" with value "x&y" becomes a+b=x%26y; a null value is sent as
        // empty.
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (body.length() > 0) body.append('&');
            body.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setRequestMethod("POST");
            // Both timeouts are 5000 ms, so a stalled connect or read throws after five seconds
            // instead of blocking the caller indefinitely.
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = conn.getOutputStream();
            out.write(body.toString().getBytes("UTF-8"));
            out.close();
            int code = conn.getResponseCode();
            // getInputStream throws for status 400 and above, so the error stream, which can be
            // null, is drained instead.
            InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
            if (in != null) {
                byte[] buf = new byte[1024];
                while (in.read(buf) != -1) {
                }
                in.close();
            }
        } finally {
            // Runs even when writing or reading throws, so the connection is always released.
            conn.disconnect();
        }
    }
}
