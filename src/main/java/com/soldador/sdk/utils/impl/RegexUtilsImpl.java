/*
 * Two precompiled patterns for input checks: a whole-string email shape, and a search for any
 * ideograph in the U+4E00 to U+9FA5 range.
 */
package com.soldador.sdk.utils.impl;

import com.soldador.sdk.supper.inter.utils.IRegexUtils;

import java.util.regex.Pattern;

public class RegexUtilsImpl implements IRegexUtils {

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");

    @Override
    public boolean isEmail(String str) {
        return EMAIL.matcher(str).matches();
    }

    @Override
    public boolean isContainChinese(String str) {
        // find() succeeds on a single ideograph anywhere, e.g. "abc中" gives true.
        return CHINESE.matcher(str).find();
    }
}
