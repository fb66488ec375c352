/*
 * Two overloads produce the value, with or without a parameter map.
 */
package com.soldador.sdk.supper.inter.utils;

import java.util.Map;

/**
 * Builds the X-Soldador-TTG header value.
 */
public interface ITTGUtils {

    String ttg();

    String ttg(Map<String, String> params);
}
