/*
 * Sits in front of a registered ISDK implementation. init runs the SDK's own startup chain before
 * handing the params to that implementation, productList is answered here from the configured shop
 * type, and the other operations go straight to the implementation when one is registered. Startup
 * gives the application to the plugins, sets up millimetre-based screen adaptation and analytics,
 * then runs the common init followed by the analytics server init. Only when both return a 2xx
 * code are language, upload and activation started and impl.init called with inited true. Every
 * failure path logs a "fail" load event, reports to the caller's callback and still calls
 * impl.init with inited false.
 */
package com.soldador.sdk.framework.client;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.soldador.sdk.autosize.AutoSize;
import com.soldador.sdk.autosize.AutoSizeConfig;
import com.soldador.sdk.autosize.onAdaptListener;
import com.soldador.sdk.autosize.unit.Subunits;
import com.soldador.sdk.autosize.utils.ScreenUtils;
import com.soldador.sdk.common.CommonCallback;
import com.soldador.sdk.db.upload.Upload;
import com.soldador.sdk.framework.callback.InitCallBack;
import com.soldador.sdk.framework.parameter.ExitParams;
import com.soldador.sdk.framework.parameter.InitParams;
import com.soldador.sdk.framework.parameter.LogOutParams;
import com.soldador.sdk.framework.parameter.LoginParams;
import com.soldador.sdk.framework.parameter.PayParams;
import com.soldador.sdk.framework.parameter.PersonalCenterParams;
import com.soldador.sdk.framework.parameter.ProductParams;
import com.soldador.sdk.framework.parameter.ShareParams;
import com.soldador.sdk.framework.parameter.SwitchAccountParams;
import com.soldador.sdk.framework.request.ProductFactory;
import com.soldador.sdk.mta.MTAUtils;
import com.soldador.sdk.mta.client.CJMTA;
import com.soldador.sdk.supper.client.Plugins;
import com.soldador.sdk.supper.inter.callback.NetCallBack;
import com.soldador.sdk.supper.inter.config.ISettingsConfig;
import com.soldador.sdk.supper.inter.net.Response;

import org.json.JSONObject;

public class CJSDKImplAdapter implements ISDK<InitParams, LoginParams, LogOutParams, SwitchAccountParams, PersonalCenterParams, ProductParams, PayParams, ExitParams, ShareParams> {
    /**
     * Shared instance returned by getInstance.
     */
    private static CJSDKImplAdapter cjsdk;

    /**
     * Target of the delegated calls. It stays null until registerCallBack runs, and while it is
     * null, each delegating method does nothing.
     */
    private ISDK<InitParams, LoginParams, LogOutParams, SwitchAccountParams, PersonalCenterParams, ProductParams, PayParams, ExitParams, ShareParams> impl;

    protected CJSDKImplAdapter() {

    }

    public static CJSDKImplAdapter getInstance() {
        if (cjsdk == null) {
            synchronized (CJSDKImplAdapter.class) {
                cjsdk = new CJSDKImplAdapter();
            }
        }
        return cjsdk;
    }


    /**
     * 注册SDK
     */
    public void registerCallBack(ISDK<InitParams, LoginParams, LogOutParams, SwitchAccountParams, PersonalCenterParams, ProductParams, PayParams,
            ExitParams, ShareParams> impl) {
        // Replaces any earlier implementation. It must be called before init completes, or the
        // init result is not passed on.
        this.impl = impl;
    }

    /**
     * 初始化
     *
     * @param initParams 初始化参数
     */
    @Override
    public void init(final InitParams initParams) {
        // initParams must be non-null. The callback read here is used by every failure path below,
        // so it must be non-null too.
        final Application application = initParams.getApplication();
        final InitCallBack callback = initParams.getCallback();
        //给SDK的初始化设置Application
        Plugins.getData().setApplication(application);
        Plugins.getCommon().setApplication(application);
        Plugins.getCommon().setContext(application);
        //px转mm
        initAutoSize(application);
        CJMTA.Builder.builder().init(application);
        // Asynchronous first stage; the rest of startup happens only inside these callbacks.
        Plugins.getCommon().init(new CommonCallback() {
            @Override
            public void onSuccess(Response response) {
                int code = response.code;
                // Only 2xx codes count as success: for example, 204 continues to the server init,
                // while 304 goes to the failure branch.
                if (code >= 200 && code < 300) {
                    // Second stage. It runs only after the common init has succeeded.
                    CJMTA.Builder.builder().serverInit(new NetCallBack() {
                        @Override
                        public void onSuccess(Response response) {
                            int code = response.code;
                            if (code >= 200 && code < 300) {
                                //切换语言
                                Plugins.getUtils().getLanguageUtils().changeTo(application);
                                //执行数据上传
                                Upload.getInstance().start();
                                //营销激活
                                MTAUtils.onSDKActivatedEvent();
                                //SDK加载成功
                                MTAUtils.onSDKLoadedEvent("succ");
                                // On success, the caller's callback is not invoked here; only impl
                                // learns of the result, through inited true.
                                if (impl != null) {
                                    initParams.setInited(true);
                                    impl.init(initParams);
                                }
                            } else {
                                //SDK加载失败
                                MTAUtils.onSDKLoadedEvent("fail");
                                // The caller is told of the failure before impl is initialised
                                // with inited false.
                                callback.onFailure(response.errorMessage);
                                if (impl != null) {
                                    initParams.setInited(false);
                                    impl.init(initParams);
                                }
                            }
                        }

                        @Override
                        public void onFailure(String errorMessage) {
                            //SDK加载失败
                            MTAUtils.onSDKLoadedEvent("fail");
                            // A transport failure in the second stage is handled the same way as a
                            // non-2xx code.
                            callback.onFailure(errorMessage);
                            if (impl != null) {
                                initParams.setInited(false);
                                impl.init(initParams);
                            }
                        }
                    });
                } else {
                    //SDK加载失败
                    MTAUtils.onSDKLoadedEvent("fail");
                    // A non-2xx code from the common init skips the server init altogether.
                    callback.onFailure(response.errorMessage);
                    if (impl != null) {
                        initParams.setInited(false);
                        impl.init(initParams);
                    }
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                //SDK加载失败
                MTAUtils.onSDKLoadedEvent("fail");
                callback.onFailure(errorMessage);
                if (impl != null) {
                    initParams.setInited(false);
                    impl.init(initParams);
                }
            }

        });
    }

    /**
     * With a null application, all screen adaptation setup is skipped.
     */
    private void initAutoSize(Application application) {
        if (application != null) {
            // Layouts are adapted in millimetre subunits, with dp and sp adaptation turned off and
            // the device size not used.
            AutoSizeConfig.getInstance()
                    .setLog(false)
                    .init(application).setUseDeviceSize(false)
                    .getUnitsManager().setSupportDP(false)
                    .setSupportSP(false)
                    .setSupportSubunits(Subunits.MM);
            // Sets up adaptation so that it also works when the app runs in more than one process.
            AutoSize.initCompatMultiProcess(application);
            // Before each activity or fragment is adapted, the configured screen width and height
            // are reset from that activity's screen size: index 0 is used as the width and index 1
            // as the height.
            AutoSizeConfig.getInstance().setCustomFragment(true).setOnAdaptListener(new onAdaptListener() {
                @Override
                public void onAdaptBefore(Object target, Activity activity) {
                    AutoSizeConfig.getInstance().setScreenWidth(ScreenUtils.getScreenSize(activity)[0]);
                    AutoSizeConfig.getInstance().setScreenHeight(ScreenUtils.getScreenSize(activity)[1]);
                }

                // No work is done after adaptation.
                @Override
                public void onAdaptAfter(Object target, Activity activity) {
                }

            });
        }
    }

    /**
     * 登录
     *
     * @param loginParams 登录参数
     */
    @Override
    public void login(LoginParams loginParams) {
        // Login, and the delegating methods below, drop the call silently when no implementation
        // is registered.
        if (impl != null) {
            impl.login(loginParams);
        }
    }

    /**
     * 注销账号
     *
     * @param logOutParams 注销参数
     */
    @Override
    public void logOut(LogOutParams logOutParams) {
        if (impl != null) {
            impl.logOut(logOutParams);
        }
    }

    /**
     * 切换账号
     */
    @Override
    public void switchAccount(SwitchAccountParams switchAccountParams) {
        if (impl != null) {
            impl.switchAccount(switchAccountParams);
        }
    }

    /**
     * 个人中心
     *
     * @param personalCenterParams 个人中心参数
     */
    @Override
    public void personalCenter(PersonalCenterParams personalCenterParams) {
        if (impl != null) {
            impl.personalCenter(personalCenterParams);
        }
    }

    /**
     * Served here from settings, never by impl.
     */
    @Override
    public void productList(ProductParams productParams) {
        // The setting is parsed as a JSON object keyed by the pay type's string form; an object
        // without that key gives an empty type. If parsing throws, type keeps the raw setting
        // value, and that value is what gets passed on when it is non-empty.
        String type = Plugins.getSettingsConfig().getValues(ISettingsConfig.SOLDADOR.SHOP_TYPE);
        try {
            JSONObject jsonObject = new JSONObject(type);
            type = jsonObject.optString(productParams.getPayType().toString());
        } catch (Exception e) {

        }

        // For example, if the setting is missing and the value is null, parsing throws, type stays
        // null, and the error callback fires. The same happens when the JSON has no entry for the
        // pay type.
        if (TextUtils.isEmpty(type)) {
            productParams.getCallBack().onError("无法获取商品列表，请查看服务配置");
        } else {
            // The shop type and the caller's callback go to ProductFactory, which delivers the
            // list.
            ProductFactory.requestShop(type, productParams.getCallBack());
        }
    }

    /**
     * 充值
     *
     * @param payParams 充值参数
     */
    @Override
    public void pay(PayParams payParams) {
        // Payment is handled entirely by the registered implementation.
        if (impl != null) {
            impl.pay(payParams);
        }
    }

    /**
     * 退出
     */
    @Override
    public void exit(ExitParams exitParams) {
        if (impl != null) {
            impl.exit(exitParams);
        }
    }

    @Override
    public void share(ShareParams shareParams) {
        // Sharing is also left to impl, with no local fallback.
        if (impl != null) {
            impl.share(shareParams);
        }
    }


}
