/*
 * Refreshes credentials in two steps: an app-level login first, then a user token refresh if a
 * refresh token is stored. New tokens are written into Plugins.getData(), and
 * RefreshToken.isAvailable is set to true before the caller's CallBack hears of success. A
 * rejected user refresh also fires the logout listener registered through listener().
 */
package com.soldador.sdk.framework.retresh;

import android.text.TextUtils;

import com.soldador.sdk.bean.chujianuser.RefreshTokenBean;
import com.soldador.sdk.bean.usercenter.CustomerApplicationAccountLoginBean;
import com.soldador.sdk.framework.callback.LogOutCallBack;
import com.soldador.sdk.gson.GsonUtils;
import com.soldador.sdk.supper.client.Plugins;
import com.soldador.sdk.supper.inter.callback.CallBack;
import com.soldador.sdk.supper.inter.callback.NetCallBack;
import com.soldador.sdk.supper.inter.net.Response;
import com.soldador.sdk.supper.inter.ups.server.refresh.RefreshToken;

/**
 * RefreshToken 的监听：用户中心刷新令牌，成功后回调 onSuccess 让请求重发；
 * 刷新被拒绝时回调 onFailure，并通过登出回调通知游戏
 */
public class ListenerRefreshToken implements RefreshToken.RefreshListener {
    private static ListenerRefreshToken listenerRefreshToken;
    /**
     * A single slot, so a later listener() call replaces the earlier one and null stops the
     * notification.
     */
    private LogOutCallBack<String> logOutCallBack;

    private ListenerRefreshToken() {
    }

    public static ListenerRefreshToken getInstance() {
        if (listenerRefreshToken == null) {
            synchronized (ListenerRefreshToken.class) {
                if (listenerRefreshToken == null) {
                    listenerRefreshToken = new ListenerRefreshToken();
                }
            }
        }
        return listenerRefreshToken;
    }

    /**
     * 监听登出
     */
    public void listener(LogOutCallBack<String> callBack) {
        logOutCallBack = callBack;
    }

    /**
     * 先用 client_credentials 换新的应用令牌（初始化的请求用它），有刷新令牌时再刷新用户令牌
     */
    @Override
    public void refresh(final CallBack callBack) {
        Plugins.getUserCenter().appLogin(new NetCallBack() {
            @Override
            public void onSuccess(Response response) {
                // A non-2xx response or a null body leaves app null, and the stored app token is
                // then left unchanged.
                CustomerApplicationAccountLoginBean app = response.code >= 200 && response.code < 300
                        ? GsonUtils.fromJson(response.body, CustomerApplicationAccountLoginBean.class) : null;
                if (app != null) {
                    Plugins.getData().setAppXSoldaDorAccessToken(app.getAccess_token());
                }
                // The user refresh runs whenever a refresh token exists, even if the app login
                // failed, so in that case only the user step decides the outcome.
                if (!TextUtils.isEmpty(Plugins.getData().getRefreshAccessToken())) {
                    refreshUser(callBack);
                } else if (app != null) {
                    RefreshToken.isAvailable = true;
                    callBack.onSuccess(response);
                } else {
                    callBack.onFailure(response);
                }
            }

            @Override
            public void onFailure(String message) {
                callBack.onFailure(message);
            }
        });
    }

    private void refreshUser(final CallBack callBack) {
        Plugins.getUserCenter().refreshToken(new NetCallBack() {
            @Override
            public void onSuccess(Response response) {
                RefreshTokenBean bean = response.code >= 200 && response.code < 300
                        ? GsonUtils.fromJson(response.body, RefreshTokenBean.class) : null;
                if (bean != null) {
                    // The access and refresh tokens are both replaced from the same response.
                    Plugins.getData().setUserXSoldaDorAccessToken(bean.getAccess_token());
                    Plugins.getData().setRefreshAccessToken(bean.getRefresh_token());
                    RefreshToken.isAvailable = true;
                    callBack.onSuccess(response);
                } else {
                    // 刷新被拒绝：登出
                    if (logOutCallBack != null) {
                        logOutCallBack.onLogOut("token refresh refused");
                    }
                    callBack.onFailure(response);
                }
            }

            @Override
            public void onFailure(String message) {
                callBack.onFailure(message);
            }
        });
    }
}
