/*
 * Generic contract for the SDK's operations, with one parameter type per operation. Each type is
 * bounded by Params, so an implementation can choose its own parameter classes. CJSDKImplAdapter
 * both implements this contract and forwards to another instance of it.
 */
package com.soldador.sdk.framework.client;

import com.soldador.sdk.framework.parameter.Params;

/**
 * Nine type parameters, in the same order as the methods below; SHOPLIST is the type that
 * productList takes.
 */
public interface ISDK<INIT extends Params, LOGIN extends Params, LOGOUT extends Params, SWITCHACCOUNT extends Params, PERSONALCENTER extends Params, SHOPLIST extends Params, PAY extends Params, EXIT extends Params, SHARE extends Params> {
    /**
     * 初始化SDK
     */
    void init(INIT initParams);

    /**
     * 登录
     */
    void login(LOGIN loginParams);

    /**
     * 注销账号
     */
    void logOut(LOGOUT logOutParams);

    /**
     * 切换账号
     */
    void switchAccount(SWITCHACCOUNT switchAccountParams);

    /**
     * 个人中心
     */
    void personalCenter(PERSONALCENTER personalCenterParams);

    /**
     * 获取商品列表
     */
    void productList(SHOPLIST shoplistParams);

    /**
     * 充值
     */
    void pay(PAY payParams);

    /**
     * 退出
     */
    void exit(EXIT exitParams);

    /**
     * 分享
     */
    void share(SHARE shareParams);

}
