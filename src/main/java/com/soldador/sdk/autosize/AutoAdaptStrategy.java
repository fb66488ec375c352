/*
 * One step that adapts a created activity or fragment; AutoSizeConfig's implementation wraps
 * AutoSize.autoConvertDensity in listener calls.
 */
package com.soldador.sdk.autosize;

import android.app.Activity;

public interface AutoAdaptStrategy {

    /**
     * target is the object being adapted; activity is the one whose display metrics change.
     */
    void applyAdapt(Object target, Activity activity);
}
