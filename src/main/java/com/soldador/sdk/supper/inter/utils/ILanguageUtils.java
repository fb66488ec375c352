/*
 * Declares setting a default language and applying a language to a given Context.
 */
package com.soldador.sdk.supper.inter.utils;

import android.content.Context;

public interface ILanguageUtils {

    void setDefautLanguage(String defaultLanguage);

    void changeTo(Context paramContext);

}
