/*
 * Share input: an Activity plus two listeners, one for the share result and one for share status.
 */
package com.soldador.sdk.framework.parameter;

import android.app.Activity;

import com.soldador.sdk.framework.callback.ShareCallBack;
import com.soldador.sdk.framework.callback.ShareStatusCallBack;

/**
 * 分享参数
 */
public class ShareParams implements Params {

    private Activity mActivity;
    private ShareCallBack callBack;
    private ShareStatusCallBack statusCallBack;

    public static class Builder {

        /**
         * A new instance per Builder, so separate builds share nothing.
         */
        private ShareParams shareParams = new ShareParams();

        public static Builder bulider() {
            return new Builder();
        }

        public Builder activity(Activity act) {
            shareParams.mActivity = act;
            return this;
        }

        /**
         * The overload is chosen by argument type: a ShareCallBack goes into callBack and a
         * ShareStatusCallBack into statusCallBack, while a bare null literal is ambiguous and
         * needs a cast.
         */
        public Builder callBack(ShareCallBack back) {
            shareParams.callBack = back;
            return this;
        }

        public Builder callBack(ShareStatusCallBack back) {
            shareParams.statusCallBack = back;
            return this;
        }

        public ShareParams build() {
            return shareParams;
        }
    }
}
