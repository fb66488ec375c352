/*
 * Declares user-center operations for token checking, app login, token refresh and player info;
 * each delivers its result through the given ICallBack, not through a return value.
 */
package com.soldador.sdk.supper.inter.ups.server.user;

import com.soldador.sdk.supper.inter.callback.ICallBack;
import com.soldador.sdk.supper.inter.supper.ISupper;

public interface IUserCenter extends ISupper {
    //校验Token
    void checkToken(ICallBack iCallBack);

    //初始化SDK
    void appLogin(ICallBack iCallBack);

    //刷新Token
    void refreshToken(ICallBack iCallBack);

    //获取玩家信息
    void me(ICallBack iCallBack);

}
