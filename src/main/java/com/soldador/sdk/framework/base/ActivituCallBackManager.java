/*
 * Hands out one fixed IActivityCallBack that callers can keep while the real listener behind it is
 * swapped. getIActivityCallBack always returns the same static relay, and setActivityCallBack
 * replaces the static target that the relay forwards to. Each relay method checks the target for
 * null first, so events that arrive while no target is set are dropped without effect. Both the
 * relay and the target are static, so every instance shares them.
 */
package com.soldador.sdk.framework.base;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

public class ActivituCallBackManager {
    private static ActivituCallBackManager activituCallBackManager;

    /**
     * Current listener that receives the relayed events. It is static, so a replacement takes
     * effect on the next event.
     */
    private static IActivityCallBack callBack;

    /**
     * Relay returned by getIActivityCallBack. It is created once when the class loads, so a
     * reference obtained before setActivityCallBack still reaches a listener that is set later.
     */
    private static IActivityCallBack mIActivityCallBack = new IActivityCallBack() {
        @Override
        public void onCreate(Activity activity) {
            if (callBack != null) {
                callBack.onCreate(activity);
            }
        }

        @Override
        public void onStart(Activity activity) {
            if (callBack != null) {
                callBack.onStart(activity);
            }
        }

        @Override
        public void onResume(Activity activity) {
            if (callBack != null) {
                callBack.onResume(activity);
            }
        }

        @Override
        public void onPause(Activity activity) {
            if (callBack != null) {
                callBack.onPause(activity);
            }
        }

        @Override
        public void onStop(Activity activity) {
            if (callBack != null) {
                callBack.onStop(activity);
            }
        }

        @Override
        public void onDestroy(Activity activity) {
            if (callBack != null) {
                callBack.onDestroy(activity);
            }
        }

        @Override
        public void onRestart(Activity activity) {
            if (callBack != null) {
                callBack.onRestart(activity);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (callBack != null) {
                callBack.onActivityResult(requestCode, resultCode, data);
            }
        }

        @Override
        public void onNewIntent(Intent intent) {
            if (callBack != null) {
                callBack.onNewIntent(intent);
            }
        }

        @Override
        public void onBackPressed() {
            if (callBack != null) {
                callBack.onBackPressed();
            }
        }

        @Override
        public void onConfigurationChanged(Configuration newConfig) {
            if (callBack != null) {
                callBack.onConfigurationChanged(newConfig);
            }
        }

        @Override
        public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
            if (callBack != null) {
                callBack.onRequestPermissionResult(requestCode, permissions, grantResults);
            }
        }
    };

    private ActivituCallBackManager() {
    }

    public static ActivituCallBackManager getInstance() {
        // Created on the first call; after that, the stored instance is returned.
        if (activituCallBackManager == null) {
            synchronized (ActivituCallBackManager.class) {
                activituCallBackManager = new ActivituCallBackManager();
            }
        }
        return activituCallBackManager;
    }

    /**
     * Replaces rather than adds, so only one listener is served at a time. Passing null turns
     * every relayed event into a no-op.
     */
    public void setActivityCallBack(IActivityCallBack activityCallBack) {
        callBack = activityCallBack;
    }

    public IActivityCallBack getIActivityCallBack() {
        return mIActivityCallBack;
    }
}
