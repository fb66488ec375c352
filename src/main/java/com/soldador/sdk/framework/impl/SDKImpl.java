/*
 * Maps the framework's SDK entry points onto SoldaDorSDK, the Plugins services and shared static
 * status. Most entry points check their parameter object, its Activity and its callback in turn.
 * When one is missing, the method logs a debug hint and returns without invoking any callback, so
 * the caller gets no result. Init state lives in the static INITSTATE flags, and a manual account
 * switch writes __DATA_COMMON_STATUS__.SDK_SWITCH_STATUS, so other code reading those fields sees
 * the effects. Login, automatic account switching and logout monitoring hand the caller's callback
 * to other components, which deliver results later.
 */
package com.soldador.sdk.framework.impl;

import android.app.Activity;

import com.soldador.sdk.soldador.client.SoldaDorSDK;
import com.soldador.sdk.soldador.common.__DATA_COMMON_STATUS__;
import com.soldador.sdk.soldador.common.status.SDK_SWITCH;
import com.soldador.sdk.soldador.status.INITSTATE;
import com.soldador.sdk.soldador.utils.RxBus2;
import com.soldador.sdk.framework.callback.InitCallBack;
import com.soldador.sdk.framework.callback.LogInCallBack;
import com.soldador.sdk.framework.callback.LogOutCallBack;
import com.soldador.sdk.framework.callback.SwitchAccountCallBack;
import com.soldador.sdk.framework.client.CJSDKImplAdapter;
import com.soldador.sdk.framework.parameter.ExitParams;
import com.soldador.sdk.framework.parameter.InitParams;
import com.soldador.sdk.framework.parameter.LogOutParams;
import com.soldador.sdk.framework.parameter.LoginParams;
import com.soldador.sdk.framework.parameter.PayParams;
import com.soldador.sdk.framework.parameter.PayType;
import com.soldador.sdk.framework.parameter.PersonalCenterParams;
import com.soldador.sdk.framework.parameter.ShareParams;
import com.soldador.sdk.framework.parameter.SwitchAccountParams;
import com.soldador.sdk.framework.retresh.ListenerRefreshToken;
import com.soldador.sdk.mta.MTAUtils;
import com.soldador.sdk.supper.client.Plugins;

/**
 * SDK 接口实现
 * SDKImpl
 */
public class SDKImpl extends CJSDKImplAdapter {

    private static final String TAG = "SDKImpl";

    /**
     * SDK 初始化
     * @param initParams { @see InitParams }
     */
    @Override
    public void init(InitParams initParams) {

        // The callback is read before SoldaDorSDK.init, but it is only used on the first
        // successful init.
        InitCallBack callBack = initParams.getCallback();
        // SoldaDorSDK.init runs on every call, before the init flags are looked at.
        SoldaDorSDK.init(initParams.getApplication());
        // Only the first call with isInited true does anything beyond SoldaDorSDK.init: it sets
        // isInit and clears isFirstInitFinish. Later calls skip the block, so the callback fires
        // at most once. A call with isInited false only sets isFirstInitFinish and never invokes
        // the callback.
        if (initParams.isInited()) {
            if (!INITSTATE.isInit) {
                INITSTATE.isInit = true;
                INITSTATE.isFirstInitFinish = false;
                // The posted value is a bare Object with no data; it acts only as a signal to
                // RxBus2 subscribers.
                RxBus2.getInstance().post(new Object());
                // Success is reported with an empty string, not with any result value.
                callBack.onSuccess("");
            }
        }else {
            INITSTATE.isFirstInitFinish = true;
        }
    }


    /**
     * 登录接口
     *
     * @param loginParams { @see LoginParams }
     */
    @Override
    public void login(LoginParams loginParams) {
        Plugins.getLog().d(TAG,"login : ");
        // Each guard below returns after logging, so a missing params object, Activity or callback
        // leaves the caller with no callback at all.
        if (loginParams == null) {
            Plugins.getLog().d(TAG, "loginParams null " +
                    "未配置登录参数，调用 LoginParams.Builder.bulider().build() 构建登录配置参数");
            return;
        }

        Activity mActivity = loginParams.getActivity();
        if (mActivity == null) {
            Plugins.getLog().d(TAG, "loginParams activity " +
                    "未配置参数，调用 LoginParams.Builder.bulider().activity() 配置 Activity");
            return;
        }

        LogInCallBack callBack = loginParams.getCallback();
        if (callBack == null) {
            Plugins.getLog().d(TAG, "loginParams callback " +
                    "未配置参数，调用 LoginParams.Builder.bulider().callBack() 配置登录回调");
            return;
        }

        /***************************************************************************************
         * 实现登录接口
         ***************************************************************************************
         * <p>
         * 设置是否自动登录，然后发起登录。
         */
        SoldaDorSDK.setAutomaticLogin(loginParams.isAutomaticLogin());
        // The login result arrives through the callback passed here, not through this method,
        // which returns right after the call.
        SoldaDorSDK.login(mActivity, callBack);
        /**************************************************************************************/
    }

    /**
     * 登出接口
     * 用户主动登出时直接回调，并由 【 ListenerRefreshToken 】 监听登出
     *
     * @param logOutParams { @see LogOutParams }
     */
    @Override
    public void logOut(LogOutParams logOutParams) {


        Plugins.getLog().d(TAG,"logOut: ");

        if (logOutParams == null) {
            Plugins.getLog().d(TAG,
                    "logOutParams " +
                            " 未配置参数，调用 LogOutParams.Builder.bulider().build() 构建登录配置参数");
            return;
        }

        if (logOutParams.getActivity() == null) {
            Plugins.getLog().d(TAG,
                    "logOutParams activity " +
                            "未配置参数，调用 LogOutParams.Builder.bulider().activity() 配置 Activity");
            return;
        }

        LogOutCallBack<String> callBack = logOutParams.getCallback();
        if (callBack == null) {
            Plugins.getLog().d(TAG,
                    "logOutParams callback " +
                            "未配置参数，调用 LogOutParams.Builder.bulider().callBack() 配置 回调");
            return;
        }


        // 用户主动登出
        if (logOutParams.getLogOutType() == LogOutParams.LogOutType.MANUAL) {
            callBack.onLogOut("manual logout");
        }

        // Registration happens even after a manual logout, so the same callback object stays
        // attached to the listener.
        ListenerRefreshToken.getInstance().listener(callBack);

    }

    /**
     * Opens the personal center for the given Activity. The callback must be non-null to get past
     * the checks, but it is never passed on or invoked.
     */
    @Override
    public void personalCenter(PersonalCenterParams personalCenterParams) {
        if (personalCenterParams == null) {
            Plugins.getLog().d(TAG,
                    "personalCenter " +
                            " 未配置参数，调用 PersonalCenterParams.Builder.bulider().build() 构建登录配置参数");
            return;
        }

        Activity mActivity = personalCenterParams.getActivity();
        if (mActivity == null) {
            Plugins.getLog().d(TAG,
                    "personalCenterParams activity " +
                            "未配置参数，调用 PersonalCenterParams.Builder.bulider().activity() 配置 Activity");
            return;
        }

        if (personalCenterParams.getCallBack() == null) {
            Plugins.getLog().d(TAG,
                    "personalCenterParams callback " +
                            "未配置参数，调用 PersonalCenterParams.Builder.bulider().callBack() 配置 回调");
            return;
        }

        SoldaDorSDK.openPersonalCenter(mActivity);

    }


    @Override
    public void switchAccount(SwitchAccountParams switchAccountParams) {
        if (switchAccountParams == null) {
            Plugins.getLog().d(TAG,
                    "switchAccountParams " +
                            "未配置参数，调用 SwitchAccountParams.Builder.bulider().build() 配置");
            return;
        }

        if (switchAccountParams.getActivity() == null) {
            Plugins.getLog().d(TAG,
                    "switchAccountParams activity " +
                            "未配置参数，调用 SwitchAccountParams.Builder.bulider().activity() 配置 Activity");
            return;
        }
        SwitchAccountCallBack callBack = switchAccountParams.getCallBack();
        if (callBack == null) {
            Plugins.getLog().d(TAG,
                    "switchAccountParams callback " +
                            "未配置参数，调用 SwitchAccountParams.Builder.bulider().callBack() 配置 退出回调");
            return;
        }


        // MANUAL marks the switch status as SWITCH_YES, reports an account-logout event to
        // MTAUtils, and then calls back synchronously with an empty string, in that order.
        if (switchAccountParams.getSwitchAccountType() == SwitchAccountParams.SwitchAccountType.MANUAL) {
            Plugins.getLog().e(TAG,"自定义 切换账号") ;

            __DATA_COMMON_STATUS__.SDK_SWITCH_STATUS = SDK_SWITCH.SWITCH_YES ;

            // 自定义切换账号，上报 MTA 账号登出事件
            MTAUtils.onAccountLogoutEvent();
            callBack.onSwitchAccount("");
        }

        // AUTO does not touch SDK_SWITCH_STATUS here; the callback is handed over to SoldaDorSDK. A
        // type that is neither MANUAL nor AUTO does nothing.
        if (switchAccountParams.getSwitchAccountType() == SwitchAccountParams.SwitchAccountType.AUTO) {
            Plugins.getLog().e(TAG,"监听 SDK切换账号") ;
            // 切换账号结果回调
            SoldaDorSDK.listenerSwitchAccount(callBack);
        }

    }


    /**
     * 支付接口
     * @param payParams { @see PayParams }
     */
    @Override
    public void pay(PayParams payParams) {

        if (payParams == null) {
            Plugins.getLog().d(TAG, "payParams  " +
                    "未配置参数，调用 PayParams.Builder.bulider().build() 构建支付配置参数");
            return;
        }

        Activity mActivity = payParams.getActivity();
        if (mActivity == null) {
            Plugins.getLog().d(TAG,"payParams Activity " +
                    "未配置参数，调用 PayParams.Builder.bulider().activity() 配置 Activity");
            return;
        }

        // The pay type is checked before the callback, so a missing type is logged even when the
        // callback is also missing.
        PayType payType = payParams.getPayType() ;
        if (payType == null) {
            Plugins.getLog().d(TAG,"payParams PayType " +
                    "未配置参数，调用 PayParams.Builder.bulider().payType() 配置 PayType");
            return;
        }

        if (payParams.getCallBack() == null) {
            Plugins.getLog().d(TAG,"payParams callback " +
                    "未配置参数，调用 PayParams.Builder.bulider().callBack() 配置 支付回调");
            return;
        }

        // Only GOOGLEPAY and MYCARDPAY are routed, each to its own plugin with the whole
        // PayParams. Any other type passes the checks and then nothing happens, with no callback.
        if (payType == PayType.GOOGLEPAY) {
            Plugins.getGooglePay().pay(payParams);
        }else if (payType == PayType.MYCARDPAY) {
            Plugins.getMyCardPay().pay(payParams);
        }

    }

    /**
     * 分享
     *
     * @param shareParams { @see ShareParams }
     */
    @Override
    public void share(ShareParams shareParams) {
        // The ShareParams argument is ignored; the only effect is a toast.
        Plugins.getUtils().getToastUtils().show("功能未开放");
    }

    /**
     * SDK exit
     * @param exitParams { @see ExitParams }
     */
    @Override
    public void exit(ExitParams exitParams) {

        Plugins.getLog().d(TAG,"exit : ");

        // Exit only validates its input. Even with every field set, no exit action runs and the
        // callback is not invoked.
        if (exitParams == null) {
            Plugins.getLog().d(TAG,"exitParams  " +
                    "未配置参数，调用 ExitParams.Builder.bulider().build() 构建退出配置参数");
            return;
        }

        Activity mActivity = exitParams.getmActivity() ;
        if (mActivity == null) {
            Plugins.getLog().d(TAG,"exitParams activity " +
                    "未配置参数，调用 ExitParams.Builder.bulider().activity() 配置 Activity");
            return;
        }

        // This check logs but does not return; it is the last statement, so the outcome is the
        // same either way.
        if (exitParams.getCallBack() == null) {
            Plugins.getLog().d(TAG,"exitParams callback " +
                    "未配置参数，调用 ExitParams.Builder.bulider().callBack() 配置 退出回调");
        }
    }


}
