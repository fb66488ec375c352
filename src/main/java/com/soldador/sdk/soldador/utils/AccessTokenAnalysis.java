/*
 * A single stateless static helper.
 */
package com.soldador.sdk.soldador.utils;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * 解析 JWT 形式的 access token, 返回 payload 的 JSON 文本; 无法解析时返回 "{}"
 */
public final class AccessTokenAnalysis {

    public static String analysisToken(String token) {
        try {
            // For "a.b.c", parts[1] is "b"; a null token, a token with no dot, or invalid Base64
            // throws into the catch, so any failure yields "{}".
            String[] parts = token.split("\\.");
            byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            return new String(payload, Charset.forName("UTF-8"));
        } catch (Exception e) {
            return "{}";
        }
    }
}
