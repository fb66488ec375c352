/*
 * Personal center input holding an Activity and a PersonalCenterCallBack, gathered by a new
 * Builder on each bulider() call.
 */
package com.soldador.sdk.framework.parameter;

import android.app.Activity;

import com.soldador.sdk.framework.callback.PersonalCenterCallBack;

/**
 * 个人中心参数
 */
public class PersonalCenterParams implements Params {

    private Activity mActivity;
    /**
     * Null if callBack was never set on the builder.
     */
    private PersonalCenterCallBack callBack;

    public Activity getActivity() {
        return mActivity;
    }

    public PersonalCenterCallBack getCallBack() {
        return callBack;
    }

    public static class Builder {

        /**
         * One instance per Builder, and build() hands out this object itself rather than a copy.
         */
        private PersonalCenterParams personalCenterParams = new PersonalCenterParams();

        public static Builder bulider() {
            return new Builder();
        }

        public Builder activity(Activity act) {
            personalCenterParams.mActivity = act;
            return this;
        }

        public Builder callBack(PersonalCenterCallBack back) {
            personalCenterParams.callBack = back;
            return this;
        }

        public PersonalCenterParams build() {
            return personalCenterParams;
        }
    }
}
