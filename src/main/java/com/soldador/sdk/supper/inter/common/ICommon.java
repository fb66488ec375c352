/*
 * Declares holders for the shared Application and Context, plus the startup steps: init, local
 * config loading, base URL lookup, app login and settings fetch, each reporting through a
 * CallBack.
 */
package com.soldador.sdk.supper.inter.common;

import android.app.Application;
import android.content.Context;

import com.soldador.sdk.supper.inter.callback.CallBack;
import com.soldador.sdk.supper.inter.supper.ISupper;

/**
 * SDK 公共部分：上下文与初始化流程
 */
public interface ICommon extends ISupper {

    void setApplication(Application application);

    Application getApplication();

    void setContext(Context context);

    Context getContext();

    //初始化
    void init(CallBack callBack);

    //读取本地配置
    void initLocalConfig(CallBack callBack);

    //获取域名
    void initCdnBaseUrl(CallBack callBack);

    //应用登录
    void appLogin(CallBack callBack);

    //获取配置
    void initSettings(CallBack callBack);
}
