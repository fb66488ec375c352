/*
 * Base activity that registers itself with ActivityManager in onCreate and unregisters in
 * onDestroy. It sets a content view only when getLayout returns non-zero, and it builds one
 * progress dialog on demand that show and hide reuse.
 */
package com.soldador.sdk.soldador.base.view.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.soldador.sdk.dialog.widget.progress.UIProgressDialog;
import com.soldador.sdk.soldador.view.activity.ActivityManager;

/**
 * Activity 基类: 布局为 0 时不设置内容; 带加载对话框; 登记到 ActivityManager
 */
public class BaseActivity extends FragmentActivity {

    /**
     * Created on the first show and kept for the activity's lifetime.
     */
    private UIProgressDialog progressDialog;

    protected int getLayout() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.addActivity(this);
        int layout = getLayout();
        if (layout != 0) {
            setContentView(layout);
        }
    }

    public void show() {
        // Nothing is shown once the activity is finishing, so no dialog is attached to a closing
        // window.
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new UIProgressDialog.WeBoBuilder(this).setMessage(0).setPadding(100).create();
        }
        // Repeated show calls still leave only one dialog visible.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hide() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity is destroyed so it does not outlive its
        // window.
        hide();
        ActivityManager.removeActivity(this);
        super.onDestroy();
    }
}
