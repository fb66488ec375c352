/*
 * Keeps the channel's rules JSON in the public static MJSON, an empty JSON array until set;
 * putCache saves a string to private preferences, and cacheDataInit reloads it through init.
 */
package com.soldador.sdk.mta.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.soldador.sdk.supper.client.Plugins;

/**
 * Event rules of the MEIZU channel: the rules JSON from mta-track/rules, cached as
 * APPSFLYEREventUtils caches its own.
 */
public class MEIZUEventUtils {
  public static String MJSON = "[]";

  private static final String FILE_NAME = "com.soldador.mta.config.meizu";
  private static final String KEY = "cache_key";

  private final static SharedPreferences sharedPreferences = Plugins.getData().getApplication().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);

  public static void putCache(String mjson) {
    sharedPreferences.edit().putString(KEY, mjson).apply();
  }

  public static void cacheDataInit() {
    // A missing key reads as "", which init ignores, so MJSON keeps its current value.
    init(sharedPreferences.getString(KEY, ""));
  }

  public static void init(String json) {
    if (!TextUtils.isEmpty(json)) {
      MJSON = json;
    }
  }
}
