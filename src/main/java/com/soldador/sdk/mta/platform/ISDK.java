package com.soldador.sdk.mta.platform;

import com.soldador.sdk.mta.event.AccountLogoutEvent;
import com.soldador.sdk.mta.event.GravitationCheckedEvent;
import com.soldador.sdk.mta.event.LoggedinEvent;
import com.soldador.sdk.mta.event.LoginPageDisplayRequestedEvent;
import com.soldador.sdk.mta.event.LoginPageDisplayedEvent;
import com.soldador.sdk.mta.event.NoticePageDisplayedEvent;
import com.soldador.sdk.mta.event.PayMethodConfirmedEvent;
import com.soldador.sdk.mta.event.PayPageDisplayRequestedEvent;
import com.soldador.sdk.mta.event.PayPageDisplayedEvent;
import com.soldador.sdk.mta.event.PayRequestedEvent;
import com.soldador.sdk.mta.event.RegisterPageDisplayRequestedEvent;
import com.soldador.sdk.mta.event.RegisterPageDisplayedEvent;
import com.soldador.sdk.mta.event.RegisteredEvent;
import com.soldador.sdk.mta.event.SDKActivatedEvent;
import com.soldador.sdk.mta.event.SDKLoadedEvent;

/**
 * description SDK中发生的事件（事件Builder形式）
 */
public interface ISDK {

    /**
     * SDK激活事件
     *
     * @param builder
     */
    void onSDKActivatedEvent(SDKActivatedEvent.Builder builder);

    /**
     * SDK加载事件
     *
     * @param builder
     */
    void onSDKLoadedEvent(SDKLoadedEvent.Builder builder);

    /**
     * 注册界面请求事件
     *
     * @param builder
     */
    void onRegisterPageDisplayRequestedEvent(RegisterPageDisplayRequestedEvent.Builder builder);

    /**
     * 支付界面展示事件
     *
     * @param builder
     */
    void onPayPageDisplayedEvent(PayPageDisplayedEvent.Builder builder);

    /**
     * 注册界面展示事件
     *
     * @param builder
     */
    void onRegisterPageDisplayedEvent(RegisterPageDisplayedEvent.Builder builder);

    /**
     * 支付方式确认事件
     *
     * @param builder
     */
    void onPayMethodConfirmedEvent(PayMethodConfirmedEvent.Builder builder);

    /**
     * 登录页面展示事件
     *
     * @param builder
     */
    void onLoginPageDisplayedEvent(LoginPageDisplayedEvent.Builder builder);

    /**
     * 公告页面展示事件
     *
     * @param builder
     */
    void onNoticePageDisplayedEvent(NoticePageDisplayedEvent.Builder builder);

    /**
     * 登出事件
     *
     * @param builder
     */
    void onAccountLogoutEvent(AccountLogoutEvent.Builder builder);

    /**
     * 登录界面请求事件
     *
     * @param builder
     */
    void onLoginPageDisplayRequestedEvent(LoginPageDisplayRequestedEvent.Builder builder);

    /**
     * 支付请求事件
     *
     * @param builder
     */
    void onPayRequestedEvent(PayRequestedEvent.Builder builder);

    /**
     * 登录成功事件
     *
     * @param builder
     */
    void onLoggedinEvent(LoggedinEvent.Builder builder);

    /**
     * 支付界面请求事件
     *
     * @param builder
     */
    void onPayPageDisplayRequestedEvent(PayPageDisplayRequestedEvent.Builder builder);

    /**
     * 注册成功事件
     *
     * @param builder
     */
    void onRegisteredEvent(RegisteredEvent.Builder builder);


    /**
     * gravitation事件
     *
     * @param builder
     */
    void onGravitationCheckedEvent(GravitationCheckedEvent.Builder builder);
}
