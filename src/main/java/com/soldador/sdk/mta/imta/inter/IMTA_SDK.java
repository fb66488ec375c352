package com.soldador.sdk.mta.imta.inter;

/**
 * description SDK中发生的事件
 */
public interface IMTA_SDK {

    /**
     * SDK激活事件
     *
     * @param eventJsonStr
     */
    void onSDKActivatedEvent(String eventJsonStr);

    /**
     * SDK加载事件
     *
     * @param eventJsonStr
     */
    void onSDKLoadedEvent(String eventJsonStr);

    /**
     * 注册界面请求事件
     *
     * @param eventJsonStr
     */
    void onRegisterPageDisplayRequestedEvent(String eventJsonStr);

    /**
     * 支付界面展示事件
     *
     * @param eventJsonStr
     */
    void onPayPageDisplayedEvent(String eventJsonStr);

    /**
     * 注册界面展示事件
     *
     * @param eventJsonStr
     */
    void onRegisterPageDisplayedEvent(String eventJsonStr);

    /**
     * 支付方式确认事件
     *
     * @param eventJsonStr
     */
    void onPayMethodConfirmedEvent(String eventJsonStr);

    /**
     * 登录页面展示事件
     *
     * @param eventJsonStr
     */
    void onLoginPageDisplayedEvent(String eventJsonStr);

    /**
     * 公告页面展示事件
     *
     * @param eventJsonStr
     */
    void onNoticePageDisplayedEvent(String eventJsonStr);

    /**
     * 登出事件
     *
     * @param eventJsonStr
     */
    void onAccountLogoutEvent(String eventJsonStr);

    /**
     * 登录界面请求事件
     *
     * @param eventJsonStr
     */
    void onLoginPageDisplayRequestedEvent(String eventJsonStr);

    /**
     * 支付请求事件
     *
     * @param eventJsonStr
     */
    void onPayRequestedEvent(String eventJsonStr);

    /**
     * 登录成功事件
     *
     * @param eventJsonStr
     */
    void onLoggedinEvent(String eventJsonStr);

    /**
     * 支付界面请求事件
     *
     * @param eventJsonStr
     */
    void onPayPageDisplayRequestedEvent(String eventJsonStr);

    /**
     * 注册成功事件
     *
     * @param eventJsonStr
     */
    void onRegisteredEvent(String eventJsonStr);


    /**
     * gravitation事件
     *
     * @param jsonStr
     */
    void onGravitationCheckedEvent(String jsonStr);
}
