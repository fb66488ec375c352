/*
 * Login input built fresh for each call, holding the Activity, an automatic-login flag and a
 * callback typed on three strings.
 */
package com.soldador.sdk.framework.parameter;

import android.app.Activity;

import com.soldador.sdk.framework.callback.LogInCallBack;

/**
 * 登录参数
 */
public class LoginParams implements Params {

    private Activity mActivity;
    /**
     * Stays false when setAutomaticLogin is never called on the builder.
     */
    private boolean automaticLogin;//是否自动登录上一次账号
    private LogInCallBack<String, String, String> callBack;

    public Activity getActivity() {
        return mActivity;
    }

    public LogInCallBack<String, String, String> getCallback() {
        return callBack;
    }

    public boolean isAutomaticLogin() {
        return automaticLogin;
    }

    public static class Builder {

        /**
         * build() returns this same object, so builder calls made afterwards still change what was
         * already returned.
         */
        private LoginParams loginParams = new LoginParams();

        public static Builder bulider() {
            return new Builder();
        }

        public Builder activity(Activity act) {
            loginParams.mActivity = act;
            return this;
        }

        public Builder setAutomaticLogin(boolean automaticLogin) {
            loginParams.automaticLogin = automaticLogin;
            return this;
        }

        public Builder callBack(LogInCallBack<String, String, String> back) {
            loginParams.callBack = back;
            return this;
        }

        public LoginParams build() {
            return loginParams;
        }
    }
}
