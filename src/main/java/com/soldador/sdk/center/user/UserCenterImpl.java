/*
 * Wraps the user center's OAuth endpoints: app login by client credentials, token refresh, token
 * check and fetching the current user. Each method queues its work on the shared thread pool and
 * delivers the response only through the callback. Tokens and client credentials are read from the
 * shared data store when the task runs, not when it is queued.
 */
package com.soldador.sdk.center.user;

import com.soldador.sdk.supper.client.Plugins;
import com.soldador.sdk.supper.inter.callback.ICallBack;
import com.soldador.sdk.supper.inter.ups.server.user.IUserCenterAdapter;

import java.util.HashMap;
import java.util.Map;

public class UserCenterImpl extends IUserCenterAdapter {
    @Override
    public void appLogin(final ICallBack iCallBack) {
        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
                String baseUrl = Plugins.getApi().getBaseUrl();
                String clientId = Plugins.getData().getClientId();
                String clientSecret = Plugins.getData().getClientSecret();
                String ttg = Plugins.getData().getTtg();
                Map<String, String> headers = new HashMap<>();
                // Concatenating with an empty string turns a null TTG into the text null rather
                // than a null header value.
                headers.put("X-Soldador-TTG", "" + ttg);
                // Client id and secret travel unencoded in the query string of a GET, with
                // grant_type client_credentials.
                String url = baseUrl +
                        "usercenter/oauth/token?grant_type=client_credentials" +
                        "&client_id=" +
                        clientId +
                        "&client_secret=" +
                        clientSecret;
                Plugins.getRequest().get(headers, url, iCallBack);
            }
        });
    }

    @Override
    public void refreshToken(final ICallBack iCallBack) {
        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
                String url = Plugins.getApi().getBaseUrl() + "usercenter/oauth/token?grant_type=refresh_token&refresh_token=" + Plugins.getData().getRefreshAccessToken();
                // Passes no header map; the refresh token itself is the only credential, carried
                // in the query.
                Plugins.getRequest().get(null, url, iCallBack);
            }
        });
    }

    @Override
    public void checkToken(final ICallBack iCallBack) {
        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
                // The token being checked is the user access token, sent in the query with no
                // headers.
                String url = Plugins.getApi().getBaseUrl() + "usercenter/oauth/check_token?token=" + Plugins.getData().getUserXSoldaDorAccessToken();
                Plugins.getRequest().get(null, url, iCallBack);
            }
        });
    }

    @Override
    public void me(final ICallBack iCallBack) {
        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
                String url = Plugins.getApi().getBaseUrl() + "usercenter/user/me";
                //这个要用最新的
                String userAccessToken = Plugins.getData().getUserXSoldaDorAccessToken();
                Map<String, String> headers = new HashMap<>();
                headers.put("X-Soldador-Access-Token", userAccessToken);
                Plugins.getRequest().get(headers, url, iCallBack);
            }
        });

    }

}
