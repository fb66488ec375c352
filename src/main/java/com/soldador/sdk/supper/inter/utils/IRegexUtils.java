/*
 * Two string predicates: email format, and presence of Chinese characters.
 */
package com.soldador.sdk.supper.inter.utils;

public interface IRegexUtils {

    boolean isEmail(String str);

    boolean isContainChinese(String str);
}
