/*
 * Switches a Context's resources to a locale taken from settings. setDefautLanguage stores a
 * fallback, and changeTo reads it only when the settings value is null or empty. The fallback must
 * therefore be set before changeTo for it to take effect. changeTo edits the resources'
 * Configuration in place.
 */
package com.soldador.sdk.utils.impl;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.soldador.sdk.supper.client.Plugins;
import com.soldador.sdk.supper.inter.config.ISettingsConfig;
import com.soldador.sdk.supper.inter.utils.ILanguageUtils;

import java.util.Locale;

/**
 * The language is the server setting sdk_language (e.g. "zh-TW" or "zh_TW"), else the default set
 * here; with neither the context keeps its locale.
 */
public class LanguageUtilsImpl implements ILanguageUtils {

    /**
     * Null until setDefautLanguage is called.
     */
    private String defaultLanguage;

    @Override
    public void setDefautLanguage(String defaultLanguage) {
        this.defaultLanguage = defaultLanguage;
    }

    @Override
    public void changeTo(Context context) {
        String language = Plugins.getSettingsConfig().getValues(ISettingsConfig.SOLDADOR.SDK_LANGUAGE);
        if (language == null || language.isEmpty()) {
            language = defaultLanguage;
        }
        // Checked after the fallback, so a null context, or no language from either source, leaves
        // the resources untouched.
        if (context == null || language == null || language.isEmpty()) {
            return;
        }
        // forLanguageTag expects hyphens, so "zh_TW" becomes "zh-TW" before parsing; an ill-formed
        // tag does not throw but can give an empty locale.
        Locale locale = Locale.forLanguageTag(language.replace('_', '-'));
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // Writing the changed configuration back is what makes later resource lookups on this
        // context use the new locale.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
