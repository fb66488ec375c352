/*
 * Acts as a launch trampoline: it reads an activity class name from local config, starts that
 * class by reflection, and finishes itself. Before launching, it switches the window to immersive
 * fullscreen and re-applies those flags whenever the system reports the fullscreen bit cleared. If
 * the config value is empty or the launch throws, a dialog stays up whose button exits the
 * process. When Android re-delivers the launch with FLAG_ACTIVITY_BROUGHT_TO_FRONT, the activity
 * finishes at once, so the target is not started again.
 */
package com.soldador.sdk.framework.impl.view;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.soldador.sdk.soldador.base.view.activity.BaseActivity;
import com.soldador.sdk.supper.client.Plugins;
import com.soldador.sdk.supper.inter.callback.CallBack;
import com.soldador.sdk.supper.inter.config.ILocalConfig;

public class SplashActivity extends BaseActivity {

    private static final String TAG = "SplashActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 判断是否处理启动
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        Plugins.getLog().e(TAG,""+this);

        setFull();

        // start() runs synchronously, so finish() follows right after the launch. When nothing
        // was launched, the activity stays to show start()'s dialog.
        if (start()) {
            finish();
        }
    }


    /**
     * 检查读写 sd卡权限
     */
    private void checkPermission() {
        // Both outcomes run start(), so refusing storage permission does not stop the launch.
        Plugins.getPermission().request(SplashActivity.this, new CallBack() {
            @Override
            public void onSuccess(Object obj) {
                if (start()) {
                    finish();
                }
            }

            @Override
            public void onCancel(Object obj) {
                if (start()) {
                    finish();
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    /**
     * 全屏
     */
    private void setFull() {

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 隐藏虚拟按键
        final View decorView = getWindow().getDecorView();
        // These flags hide the navigation bar and let the layout extend under it. IMMERSIVE lets
        // the user reveal the bars by swiping, which the listener below undoes.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {

            @Override
            public void onSystemUiVisibilityChange(int visibility) {

                // Any visibility report lacking SYSTEM_UI_FLAG_FULLSCREEN re-applies the same
                // immersive flags, hiding the navigation bar again.
                if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
                }
            }
        });
    }

    /**
     * 根据配置设置屏幕方向
     */
    private void setScreen(){
        // Uses the same LAUNCHER_ACTIVITY key as start(). Only the exact value "vertical" selects
        // portrait; null, empty or anything else selects landscape. On API level 26, or when the
        // current orientation already matches, no orientation is requested.
        String data = Plugins.getLocalConfig().getValues(ILocalConfig.K.LAUNCHER_ACTIVITY) ;
        if (data != null && !"".equals(data) && data.equals("vertical")) {
            // 竖屏
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O
                    && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } else if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O
                && getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

    }

    /**
     * Returns true only when goSplash completed without throwing, so the caller knows whether to
     * finish.
     */
    private boolean start(){
        //跳到指定游戏启动页
        //主activity
        String launcherActivity = Plugins.getLocalConfig().getValues(ILocalConfig.K.LAUNCHER_ACTIVITY);
        Plugins.getLog().e(TAG," mainLauncherActivity : "+launcherActivity);
        // A null or empty value, or one that goSplash cannot start, shows a dialog whose button
        // ends the process.
        if (launcherActivity != null && !"".equals(launcherActivity)) {
            try {
                goSplash(launcherActivity);
                return true;
            } catch (Exception e) {
                // Failures from goSplash are printed, then the dialog below is shown.
                e.printStackTrace();
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("未配置启动的Activity,无法运行程序！");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // System.exit(0) ends the whole process rather than just this activity.
                System.exit(0);
            }
        });
        builder.show();
        return false;
    }

    /**
     * 前往splash实现中的指定SplashActivity
     * @param splashActivity splash
     */
    private void goSplash(String splashActivity) throws Exception{
        // Used only for logging. For "com.example.Main", lastIndexOf returns 12, giving
        // "com.example". A name without a dot gives -1, so substring throws and start() falls back
        // to the dialog.
        String packagename =splashActivity.substring(0,splashActivity.lastIndexOf("."));
        Plugins.getLog().e(TAG," packagename : "+packagename);

        Intent intent = new Intent();
        // Class.forName throws ClassNotFoundException for a name not on the classpath, which
        // reaches the dialog path in start().
        intent.setClass(this, Class.forName(splashActivity));
        startActivity(intent);
        //这里需要finish当前activity
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, while the activity is already being destroyed.
        finish();
    }
}
