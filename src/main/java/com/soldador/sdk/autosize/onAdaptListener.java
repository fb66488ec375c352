/*
 * onAdaptBefore sees the old display metrics and onAdaptAfter the converted ones; for an activity,
 * target and activity are the same object.
 */
package com.soldador.sdk.autosize;

import android.app.Activity;

/**
 * Called around each adaptation of an activity or fragment (target).
 */
public interface onAdaptListener {

    void onAdaptBefore(Object target, Activity activity);

    void onAdaptAfter(Object target, Activity activity);
}
