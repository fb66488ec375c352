/*
 * Switch-account input holding an Activity, a MANUAL or AUTO type and a string callback, each set
 * through a new Builder.
 */
package com.soldador.sdk.framework.parameter;

import android.app.Activity;

import com.soldador.sdk.framework.callback.SwitchAccountCallBack;

/**
 * 切换账号参数
 */
public class SwitchAccountParams implements Params {

    /**
     * MANUAL 游戏自行切换，立即回调；AUTO 监听 SDK 内的切换
     */
    public enum SwitchAccountType {
        MANUAL, AUTO
    }

    private Activity mActivity;
    /**
     * Null when switchAccountType was never called, which means it is neither MANUAL nor AUTO.
     */
    private SwitchAccountType switchAccountType;
    private SwitchAccountCallBack<String> callBack;

    public Activity getActivity() {
        return mActivity;
    }

    public SwitchAccountCallBack<String> getCallBack() {
        return callBack;
    }

    public SwitchAccountType getSwitchAccountType() {
        return switchAccountType;
    }

    public static class Builder {

        /**
         * build() returns this instance itself, so the Builder and its result stay linked.
         */
        private SwitchAccountParams switchAccountParams = new SwitchAccountParams();

        public static Builder bulider() {
            return new Builder();
        }

        public Builder activity(Activity act) {
            switchAccountParams.mActivity = act;
            return this;
        }

        public Builder callBack(SwitchAccountCallBack<String> back) {
            switchAccountParams.callBack = back;
            return this;
        }

        /**
         * Setter order does not matter, because each setter writes a single field and returns the
         * same Builder for chaining.
         */
        public Builder switchAccountType(SwitchAccountType type) {
            switchAccountParams.switchAccountType = type;
            return this;
        }

        public SwitchAccountParams build() {
            return switchAccountParams;
        }
    }
}
