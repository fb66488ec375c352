/*
 * Logout input: the Activity, whether the logout was manual or driven by the SDK, and a string
 * callback. Each bulider() call returns a new Builder with its own LogOutParams, so fields that
 * are not set stay null.
 */
package com.soldador.sdk.framework.parameter;

import android.app.Activity;

import com.soldador.sdk.framework.callback.LogOutCallBack;

/**
 * 登出参数
 */
public class LogOutParams implements Params {

    /**
     * MANUAL 用户主动登出；AUTO 由 SDK 登出（如刷新令牌失败）
     */
    public enum LogOutType {
        MANUAL, AUTO
    }

    private Activity mActivity;
    /**
     * Null unless logOutType was called on the builder, so readers must handle that case.
     */
    private LogOutType logOutType;
    private LogOutCallBack<String> callBack;

    public Activity getActivity() {
        return mActivity;
    }

    public LogOutCallBack<String> getCallback() {
        return callBack;
    }

    public LogOutType getLogOutType() {
        return logOutType;
    }

    public static class Builder {

        /**
         * Created along with the Builder and returned as-is by build(), so setter calls made after
         * build still change the returned object.
         */
        private LogOutParams logOutParams = new LogOutParams();

        public static Builder bulider() {
            return new Builder();
        }

        public Builder activity(Activity act) {
            logOutParams.mActivity = act;
            return this;
        }

        public Builder logOutType(LogOutType type) {
            logOutParams.logOutType = type;
            return this;
        }

        public Builder callBack(LogOutCallBack<String> back) {
            logOutParams.callBack = back;
            return this;
        }

        public LogOutParams build() {
            return logOutParams;
        }
    }
}
