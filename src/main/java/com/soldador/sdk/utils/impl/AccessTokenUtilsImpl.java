/*
 * Reads the user_id claim from a dot-separated token by decoding its middle segment and parsing it
 * as JSON through GsonUtils.
 */
package com.soldador.sdk.utils.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.soldador.sdk.gson.GsonUtils;
import com.soldador.sdk.supper.inter.utils.IAccessTokenUtils;

import java.nio.charset.Charset;
import java.util.Base64;

/**
 * The token is base64url(header).base64url(payload).signature; user_id is read from the payload
 * JSON. A token of another shape gives null.
 */
public class AccessTokenUtilsImpl implements IAccessTokenUtils {

    @Override
    public String getUserId(String token) {
        // A null token becomes an empty array, so it takes the same null return as a token with no
        // dot, e.g. "abc" splits into one part.
        String[] parts = token == null ? new String[0] : token.split("\\.");
        if (parts.length < 2) {
            return null;
        }
        // Base64 URL decoding throws IllegalArgumentException on characters outside the URL-safe
        // alphabet, so a malformed payload propagates instead of returning null.
        String payload = new String(Base64.getUrlDecoder().decode(parts[1]), Charset.forName("UTF-8"));
        JsonElement userId = GsonUtils.fromJson(payload, JsonObject.class).get("user_id");
        // A missing or JSON-null user_id yields null; a numeric id comes back as text, e.g. 42 as
        // "42".
        return userId == null || userId.isJsonNull() ? null : userId.getAsString();
    }
}
