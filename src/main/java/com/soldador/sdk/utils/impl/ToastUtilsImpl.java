/*
 * Shows a message as a toast by handing the work to the main-thread queue of the shared
 * thread-pool helper.
 */
package com.soldador.sdk.utils.impl;

import android.widget.Toast;

import com.soldador.sdk.supper.client.Plugins;
import com.soldador.sdk.supper.inter.utils.IToastUtils;

/**
 * Shows a short toast on the main thread, whatever thread calls.
 */
public class ToastUtilsImpl implements IToastUtils {

    @Override
    public void show(final String msg) {
        // A toast needs a thread with a Looper; posting to the main thread lets background callers
        // use show(). The application is read when the task runs, not when show() is called.
        Plugins.getUtils().getThreadPoolUtils().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(Plugins.getData().getApplication(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
