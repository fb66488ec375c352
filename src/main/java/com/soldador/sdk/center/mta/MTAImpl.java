/*
 * Sends tracking events and fetches tracking settings and per-channel rules over HTTP. Each method
 * hands its work to the shared thread pool and returns at once, and results reach the caller only
 * through the passed ICallBack. Every URL is the API base URL plus a fixed path. Settings and
 * rules use the app access token, while tracking prefers the user token and also needs a TTG value
 * from the shared data store.
 */
package com.soldador.sdk.center.mta;

import android.text.TextUtils;

import com.soldador.sdk.supper.client.Plugins;
import com.soldador.sdk.supper.inter.callback.ICallBack;
import com.soldador.sdk.supper.inter.ups.server.mta.IMtaCenterAdapter;

import java.util.HashMap;
import java.util.Map;

public class MTAImpl extends IMtaCenterAdapter {


    @Override
    public synchronized void track(final String body, final ICallBack iCallBack) {

        // The synchronized lock covers only handing this task to the pool; the request below runs
        // later on a pool thread, outside the lock.
        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
                try {
                    String baseUrl = Plugins.getApi().getBaseUrl();
                    String url = baseUrl + "mta-track/track";

                    Map<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json;charset=UTF-8");

                    String token = Plugins.getData().getUserXSoldaDorAccessToken();

                    String token_app = Plugins.getData().getAppXSoldaDorAccessToken();

                    String ttg = Plugins.getData().getTtg();
                    // TTG not yet available: retry
                    if (ttg == null) {
                        // Re-entering track queues a fresh task and returns. This task keeps
                        // going, sets the token header, and then skips sending because ttg is
                        // still null.
                        track(body, iCallBack);
                    }

                    // Falls back to the app token when the user token is null or empty; a
                    // non-empty user token always wins.
                    if (token == null || TextUtils.isEmpty(token)) {
                        headers.put("X-Soldador-Access-Token", token_app);
                    } else {
                        headers.put("X-Soldador-Access-Token", token);
                    }

                    if (ttg != null) {
                        headers.put("X-Soldador-TTG", ttg);
                        // Only an http: or https: URL is sent; any other base URL ends the task
                        // with no request and no callback.
                        if (url.startsWith("http:") || url.startsWith("https:")) {
                            Plugins.getRequest().requestBody(headers, url, body, iCallBack);
                        }
                    }

                } catch (Exception e) {
                    // Failures in track reach the caller through onException, unlike settings and
                    // rules below, which only print the stack trace.
                    iCallBack.onException(e);
                }
            }
        });


    }

    @Override
    public synchronized void settings(final ICallBack iCallBack) {
        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
                try {
                    String baseUrl = Plugins.getApi().getBaseUrl();

                    String url = baseUrl + "mta-track/settings";

                    Map<String, String> headers = new HashMap<>();

                    headers.put("Content-Type", "application/x-www-form-urlencoded");

                    String app_access_token = Plugins.getData().getAppXSoldaDorAccessToken();

                    headers.put("X-Soldador-Access-Token", app_access_token);

                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        Plugins.getRequest().get(headers, url, iCallBack);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }


    /**
     * 功能描述 获取某一个渠道埋点规则
     *
     * @param channel_id 渠道
     * @param iCallBack  回调
     */
    @Override
    public synchronized void rules(final String channel_id, final ICallBack iCallBack) {
        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
                try {
                    String baseUrl = Plugins.getApi().getBaseUrl();

                    // channel_id is appended as is, so channel_id abc gives
                    // mta-track/rules?os=android&channel_id=abc after the base URL.
                    String url = baseUrl + "mta-track/rules?os=android&channel_id="+channel_id;

                    Map<String, String> headers = new HashMap<>();

                    headers.put("Content-Type", "application/x-www-form-urlencoded");

                    String app_access_token = Plugins.getData().getAppXSoldaDorAccessToken();

                    headers.put("X-Soldador-Access-Token", app_access_token);

                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        Plugins.getRequest().get(headers, url, iCallBack);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }
}
