/*
 * Static JSON helpers built around one Gson created when the class loads.
 */
package com.soldador.sdk.gson;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * One shared Gson. fromJson returns null for a null string.
 */
public class GsonUtils {

    private static final Gson gson = new Gson();

    public static Gson getGson() {
        return gson;
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, clazz);
    }

    /**
     * Takes a Type so generic targets, such as a TypeToken for List<ProductVariant>, keep their
     * element type.
     */
    public static <T> T fromJson(String json, Type type) {
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, type);
    }

    public static String toJson(Object object) {
        // A null argument serializes to the text null rather than throwing.
        return gson.toJson(object);
    }
}
