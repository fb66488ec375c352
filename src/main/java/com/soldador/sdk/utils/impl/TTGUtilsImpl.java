/*
 * Builds the header value by gathering facts from Plugins' data and from the Apk and System
 * helpers of Plugins.getUtils(). Both must therefore be in place before ttg() is called.
 */
package com.soldador.sdk.utils.impl;

import com.soldador.sdk.gson.GsonUtils;
import com.soldador.sdk.supper.client.Plugins;
import com.soldador.sdk.supper.inter.utils.ITTGUtils;

import java.nio.charset.Charset;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The TTG header value: base64url (no padding) of a JSON object holding the device and app facts
 * (umid, package_name, version_name, channel, sdk_version, os) plus the given params ("tf", "cv").
 */
public class TTGUtilsImpl implements ITTGUtils {

    @Override
    public String ttg() {
        // Same as passing an empty map: only the six fixed keys are encoded.
        return ttg(new LinkedHashMap<String, String>());
    }

    @Override
    public String ttg(Map<String, String> params) {
        // LinkedHashMap keeps insertion order, so the JSON lists keys in the order they were put,
        // and the same inputs give the same string.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("umid", Plugins.getData().getUmid());
        map.put("package_name", Plugins.getUtils().getApkUtils().getPackageName());
        map.put("version_name", Plugins.getUtils().getApkUtils().getVersionName());
        map.put("channel", Plugins.getData().getChannel());
        map.put("sdk_version", Plugins.getData().getSdkVersion());
        map.put("os", Plugins.getUtils().getSystemUtils().getOsType());
        // putAll runs last, so a caller key matching a fixed one, e.g. "os", replaces that value;
        // a null params map throws NullPointerException.
        map.putAll(params);
        byte[] json = GsonUtils.toJson(map).getBytes(Charset.forName("UTF-8"));
        // Unpadded URL-safe output uses only letters, digits, '-' and '_', so it fits a header
        // without escaping; e.g. 5 JSON bytes give 7 characters.
        return Base64.getUrlEncoder().withoutPadding().encodeToString(json);
    }
}
