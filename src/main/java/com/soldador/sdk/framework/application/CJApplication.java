/*
 * Relays activity lifecycle events for the whole process to the SDK. Once the base context is
 * attached, it registers one observer that passes create, start, resume, pause, stop and destroy
 * of every activity to the callback returned by CJSDK.getInstance().getActivityCallBack(). Saving
 * instance state is not passed on, and configuration changes only reach the superclass.
 */
package com.soldador.sdk.framework.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import com.soldador.sdk.framework.client.CJSDK;

/**
 * SDK的Application
 */

public class CJApplication extends Application {


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Registering in attachBaseContext happens before Application.onCreate, so the observer is
        // already in place for the first activity the process starts.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // The callback is fetched again on each event, so whatever CJSDK returns at that
                // moment receives it.
                CJSDK.getInstance().getActivityCallBack().onCreate(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                CJSDK.getInstance().getActivityCallBack().onStart(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                CJSDK.getInstance().getActivityCallBack().onResume(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                CJSDK.getInstance().getActivityCallBack().onPause(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                CJSDK.getInstance().getActivityCallBack().onStop(activity);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                CJSDK.getInstance().getActivityCallBack().onDestroy(activity);
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }
}
