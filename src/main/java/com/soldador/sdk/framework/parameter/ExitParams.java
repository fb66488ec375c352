/*
 * Exit input holding an Activity and an untyped callback, filled through a new Builder each time
 * so that separate exits never share state.
 */
package com.soldador.sdk.framework.parameter;

import android.app.Activity;

/**
 * 退出参数
 */
public class ExitParams implements Params {

    private Activity mActivity;
    /**
     * Typed as Object, so the receiver has to cast it to the callback type it expects.
     */
    private Object callBack;

    public Activity getmActivity() {
        return mActivity;
    }

    public Object getCallBack() {
        return callBack;
    }

    public static class Builder {

        private ExitParams exitParams = new ExitParams();

        public static Builder bulider() {
            return new Builder();
        }

        public Builder activity(Activity act) {
            exitParams.mActivity = act;
            return this;
        }

        public Builder callBack(Object back) {
            exitParams.callBack = back;
            return this;
        }

        public ExitParams build() {
            return exitParams;
        }
    }
}
