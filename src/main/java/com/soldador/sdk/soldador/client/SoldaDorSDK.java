/*
 * Public static entry points the host app calls to drive the SDK; each one writes shared static
 * state in __SDK_COMMON_DATA__ or __DATA_COMMON_STATUS__. login and openPersonalCenter both start
 * the same MainActivity. The personal-center path is told apart by a string extra and a status
 * value set before the start. setAutomaticLogin and listenerSwitchAccount only store values, and
 * init and exit do nothing.
 */
package com.soldador.sdk.soldador.client;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.soldador.sdk.soldador.common.__DATA_COMMON_STATUS__;
import com.soldador.sdk.soldador.common.__SDK_COMMON_DATA__;
import com.soldador.sdk.soldador.common.status.SDK_OPEN_PERSONAL_CENTER;
import com.soldador.sdk.soldador.view.activity.MainActivity;
import com.soldador.sdk.framework.callback.LogInCallBack;
import com.soldador.sdk.framework.callback.SwitchAccountCallBack;
import com.soldador.sdk.overseas.R;
import com.soldador.sdk.supper.client.Plugins;

import java.lang.ref.WeakReference;

public final class SoldaDorSDK {

    private final static String TAG = "SoldaDorSDK";

    /**
     * 每次登录是否自动登录上一次账号  默认false
     *
     * @param autoLogin
     */
    public static void setAutomaticLogin(boolean autoLogin) {
        // A plain static write that replaces any earlier value; nothing here reads it back.
        __SDK_COMMON_DATA__.AUTO_LOGIN = autoLogin;
    }

    /**
     * 打开登录页面，登录结果通过回调返回
     *
     * @param context
     */
    public static void login(Context context, LogInCallBack<String, String, String> logInCallBack) {
        // An exception from starting the page is printed here and reported to the login callback.
        try {
            Plugins.getLog().e(TAG, "start");

            // The callback is placed in shared static state before the page is started.
            __SDK_COMMON_DATA__.LOGINCALLBACK = new WeakReference<LogInCallBack<String, String, String>>(logInCallBack).get();
            Intent intent = new Intent(context, MainActivity.class);
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context such as an Application. Without it startActivity throws, and
            // the catch below would report that to the callback as a login failure.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            // overridePendingTransition exists only on Activity, so the slide-in animation is
            // applied only when the caller passed one.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                activity.overridePendingTransition(R.anim.soldador_sdk_anim_in_lefttoright, R.anim.soldador_sdk_anim_activity_stay);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (logInCallBack != null) {
                logInCallBack.onFailure(e.getMessage());
            }
        }
    }

    /**
     * 打开个人中心
     */
    public static void openPersonalCenter(Activity activity) {

        // The status is set before the start, so it already reads PERSONAL_CENTER_START when
        // MainActivity is created.
        __DATA_COMMON_STATUS__.SDK_OPEN_PERSONAL_CENTER_STATUS = SDK_OPEN_PERSONAL_CENTER.PERSONAL_CENTER_START;

        Intent intent = new Intent(activity, MainActivity.class);
        // This extra is what separates this launch from the login launch, which starts the same
        // activity with no extras. The parameter is an Activity, so no NEW_TASK flag is added.
        intent.putExtra("OPENPERSONALCENTER", "OPENPERSONALCENTER");

        activity.startActivity(intent);
    }

    /**
     * 注册切换账号有回调时必须注册此监听器
     *
     * @param callBack
     */
    public static void listenerSwitchAccount(SwitchAccountCallBack callBack) {
        // Only one listener is kept; registering again replaces the previous one, and null clears
        // it.
        __SDK_COMMON_DATA__.SWITCHACCOUNTCALLBACK = callBack;
    }

    /**
     * 未使用到
     *
     * @param application
     */
    public static void init(Application application) {
    }

    /**
     * 未使用到
     */
    public static void exit() {
    }
}
