package com.soldador.sdk.framework.base;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

/**
 * Activity events passed to the SDK implementation. CJApplication forwards create through destroy;
 * it does not forward onRestart or the methods below.
 */
public interface IActivityCallBack {
    /**
     * Activity 的 onCreate()
     */
    void onCreate(Activity activity);

    /**
     * Activity 的 onStart()
     */
    void onStart(Activity activity);

    /**
     * Activity 的 onResume()
     */
    void onResume(Activity activity);

    /**
     * Activity 的 onPause()
     */
    void onPause(Activity activity);

    /**
     * Activity 的 onStop()
     */
    void onStop(Activity activity);

    /**
     * Activity 的 onDestroy()
     */
    void onDestroy(Activity activity);

    /**
     * Activity 的 onRestart()
     */
    void onRestart(Activity activity);

    /**
     * Arguments are passed through unchanged by ActivituCallBackManager.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onNewIntent(Intent intent);

    void onBackPressed();

    void onConfigurationChanged(Configuration newConfig);

    void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults);

}
