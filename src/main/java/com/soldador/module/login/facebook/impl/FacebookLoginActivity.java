/*
 * Starts a Facebook login as soon as the page is created, using the installed Facebook app when
 * present and a web view otherwise. Any unexpired token is logged out first, so the user always
 * goes through a fresh login. Login results reach onActivityResult, which passes them to the
 * CallbackManager. The manager then calls the FacebookCallback registered in onCreate. Each of the
 * three outcomes reports to the callback held by FacebookLoginImpl and then closes the page, with
 * success sending token, userId and applicationId as a JSON string.
 */
package com.soldador.module.login.facebook.impl;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.soldador.module.login.impl.R;
import com.soldador.sdk.supper.client.Plugins;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Facebook 登录页
 *
 */
public class FacebookLoginActivity extends Activity {

    private static final String TAG = "FacebookLoginActivity";

    private static final String FACEBOOKPKGNAME = "com.facebook.katana";
    // Create a callbackManager to handle the login results.
    private CallbackManager callbackManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.facebook_login);

        // Sizes the spacer view to the device's status bar height so the content starts below it;
        // the cast requires the spacer's parent to be a LinearLayout.
        View statusBarSpacer = findViewById(R.id.status_bar_height);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) statusBarSpacer.getLayoutParams();
        params.height = getStatusBarHeight();
        statusBarSpacer.setLayoutParams(params);

        // Must be created in onCreate, before any result arrives, because onActivityResult
        // forwards every result to this manager.
        callbackManager = CallbackManager.Factory.create();
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // A present but expired token counts as not logged in, so it skips the logout step.
        boolean isLoggedIn = accessToken != null && !accessToken.isExpired();

        // NATIVE_WITH_FALLBACK uses the installed app and can fall back to the web; without the
        // app, only the web view is used.
        if (checkFacebookExist()) {
            Plugins.getLog().e(TAG, "有安装 FACEBOOK APP  采用默认设置");
            LoginManager.getInstance().setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK);
        } else {
            Plugins.getLog().e(TAG, "没有安装 FACEBOOK WEB_VIEW_ONLY");
            LoginManager.getInstance().setLoginBehavior(LoginBehavior.WEB_VIEW_ONLY);
        }

        // Both branches request only public_profile; the logged-in branch logs out first so the
        // cached session is not reused.
        if (isLoggedIn) {
            Plugins.getLog().e(TAG, "FACEBOOK 登录退出");
            LoginManager.getInstance().logOut();
            Plugins.getLog().e(TAG, "FACEBOOK 登录");
            LoginManager.getInstance().logIn(this, Arrays.asList("public_profile"));
        } else {
            Plugins.getLog().e(TAG, "facebook 没有登录过，直接登录");
            LoginManager.getInstance().logIn(this, Arrays.asList("public_profile"));
        }

        // Callback registration
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            // Results arrive only later through onActivityResult, so registering after logIn is
            // still early enough.
            @Override
            public void onSuccess(LoginResult loginResult) {
                Plugins.getLog().d(TAG, "onSuccess");
                AccessToken accessToken = loginResult.getAccessToken();
                String token = accessToken.getToken();
                String applicationId = accessToken.getApplicationId();
                String userId = accessToken.getUserId();

                // If a put fails, the error is logged and the partly filled object is still sent
                // to the caller.
                JSONObject object = new JSONObject();

                try {
                    object.put("token", token);
                    object.put("userId", userId);
                    object.put("applicationId", applicationId);
                } catch (JSONException e) {
                    Plugins.getLog().e(TAG, "Facebook AccessToken 创建失败");
                }

                // The stored callback is optional; the page finishes whether or not a callback
                // receives the result.
                if (FacebookLoginImpl.getInstance().getCallBack() != null) {
                    FacebookLoginImpl.getInstance().getCallBack().onSuccess(object.toString());
                }
                finish();
            }

            @Override
            public void onCancel() {
                Plugins.getLog().d(TAG, "onCancel");
                if (FacebookLoginImpl.getInstance().getCallBack() != null) {
                    FacebookLoginImpl.getInstance().getCallBack().onCancel("");
                }
                finish();
            }

            @Override
            public void onError(FacebookException exception) {
                Plugins.getLog().d(TAG, "onError:" + exception.toString());
                if (FacebookLoginImpl.getInstance().getCallBack() != null) {
                    FacebookLoginImpl.getInstance().getCallBack().onException(exception);
                }
                finish();
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        Plugins.getUtils().getLanguageUtils().changeTo(this);
    }

    private int getStatusBarHeight() {
        Resources resources = this.getResources();
        // Finds the platform's status_bar_height dimension by name; getDimensionPixelSize converts
        // it to pixels for this screen.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = resources.getDimensionPixelSize(resourceId);
        Plugins.getLog().d("dbw", "Status height:" + statusBarHeight);
        return statusBarHeight;
    }

    //检查设备是否安装Facebook
    private boolean checkFacebookExist() {
        ApplicationInfo info = null;
        try {
            // Throws NameNotFoundException when the Facebook app is absent, which leaves info null
            // so the method returns false.
            info = this.getPackageManager().getApplicationInfo(FACEBOOKPKGNAME, PackageManager.GET_UNINSTALLED_PACKAGES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (info != null) {
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding the SDK never sees the login result and none of the registered
        // callback methods run.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
