/*
 * Implements every IUserCenter method with an empty body, so a subclass overrides only what it
 * supports; methods left as they are never invoke the callback.
 */
package com.soldador.sdk.supper.inter.ups.server.user;

import com.soldador.sdk.supper.inter.callback.ICallBack;

public class IUserCenterAdapter implements IUserCenter{
    @Override
    public void checkToken(ICallBack iCallBack) {

    }

    @Override
    public void appLogin(ICallBack iCallBack) {

    }

    @Override
    public void refreshToken(ICallBack iCallBack) {

    }

    @Override
    public void me(ICallBack iCallBack) {

    }
}
