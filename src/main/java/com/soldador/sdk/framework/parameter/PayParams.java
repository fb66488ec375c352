/*
 * Holds the parameters of a payment request in one shared PayParams instance, which the nested
 * Builder fills in through chained setters. Builder.bulider() returns a static Builder whose
 * constructor binds it to PayParams.getInstance(), and build() hands back that same shared object.
 * Every build returns the same instance, so values set for an earlier payment stay in place unless
 * they are overwritten. The activity is held only through a weak reference.
 */
package com.soldador.sdk.framework.parameter;

import android.app.Activity;

import com.soldador.sdk.framework.callback.PayCallBack;

import java.lang.ref.WeakReference;

public class PayParams implements Params {

    /**
     * A weak reference means holding the params does not keep the Activity alive; getActivity
     * returns null once the Activity has been collected.
     */
    private WeakReference<Activity> mActivity;//上下文
    private PayType mPayType;//支付类型
    private PayCallBack callBack;//回调 支付
    private String variantId; //变体id 商品id
    private String developerPayload;//透传参数
    private String serverId;//游戏区服id
    private String serverName;//游戏区服名
    private String regionId;//游戏分区id
    private String regionName;//游戏分区名
    private String roleId;//游戏角色id
    private String roleName;//游戏角色名
    private String level;//游戏角色等级

    /**
     * Lazily created shared instance. The constructor is private, so only getInstance, reached
     * through Builder, creates it.
     */
    private static PayParams payParams;

    private static PayParams getInstance() {
        if (payParams == null) {
            synchronized (PayParams.class) {
                payParams = new PayParams();
            }
        }
        return payParams;
    }

    private PayParams() {

    }

    public PayCallBack getCallBack() {
        return callBack;
    }

    /**
     * Requires activity() to have been called first, because mActivity stays null until then and
     * get() is called on it directly.
     */
    public Activity getActivity() {
        return mActivity.get();
    }

    /**
     * Changes the pay type after build(), and so changes it for every holder of the shared
     * instance.
     */
    public void setPayType(PayType type) {
        mPayType = type;
    }

    public PayType getPayType() {
        return mPayType;
    }

    public String getVariantId() {
        return variantId;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public String getRegionId() {
        return regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getLevel() {
        return level;
    }

    /**
     * Every setter writes straight into the shared PayParams and returns this for chaining.
     */
    public static class Builder {

        /**
         * One Builder held statically; its constructor runs only while builder is still null.
         */
        private static Builder builder;
        /**
         * Static, so it is assigned when a Builder is constructed and then used by all setter
         * calls.
         */
        private static PayParams payParams;

        private Builder() {
            payParams = PayParams.getInstance();
        }

        public static Builder bulider() {
            if (builder == null) {
                synchronized (Builder.class) {
                    builder = new Builder();
                }
            }
            return builder;
        }

        public Builder callBack(PayCallBack back) {
            payParams.callBack = back;
            return this;
        }

        public Builder activity(Activity act) {
            // Wraps the activity in a new WeakReference on each call, replacing any earlier one.
            payParams.mActivity = new WeakReference<>(act);
            return this;
        }

        public Builder payType(PayType type) {
            payParams.mPayType = type;
            return this;
        }

        public Builder setVariantId(String variantId) {
            payParams.variantId = variantId;
            return this;
        }

        public Builder setDeveloperPayload(String developerPayload) {
            payParams.developerPayload = developerPayload;
            return this;
        }

        public Builder setGameServerId(String serverId) {
            payParams.serverId = serverId;
            return this;
        }

        public Builder setGameServerName(String serverName) {
            payParams.serverName = serverName;
            return this;
        }

        public Builder setRegionId(String regionId) {
            payParams.regionId = regionId;
            return this;
        }

        public Builder setRegionName(String regionName) {
            payParams.regionName = regionName;
            return this;
        }

        public Builder setRoleId(String roleId) {
            payParams.roleId = roleId;
            return this;
        }

        public Builder setRoleName(String roleName) {
            payParams.roleName = roleName;
            return this;
        }

        public Builder setLevel(String level) {
            payParams.level = level;
            return this;
        }

        /**
         * Returns the shared instance itself, not a copy, so later setter calls also change a
         * PayParams that was already built.
         */
        public PayParams build() {
            return payParams;
        }
    }
}
