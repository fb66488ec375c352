/*
 * Runs the SDK start-up chain and keeps the Application and a weakly held Context in ContextInfo
 * statics. init moves the chain to a worker thread. There, local config values, umid and ttg are
 * stored in Plugins.getData(), the CDN address is fetched for the API base URLs, the app logs in
 * for an access token, and the settings are loaded. Each step starts the next one only on a 2xx
 * result, and a non-2xx result or request error ends the chain through callBack.onFailure.
 * callBack.onSuccess is therefore reached only after settings succeed. The settingsRetries field
 * is the state shared across the settings retries.
 */
package com.soldador.sdk.common;

import android.app.Application;
import android.content.Context;

import com.soldador.sdk.bean.cdn.CdnBean;
import com.soldador.sdk.bean.ttg.TFBean;
import com.soldador.sdk.bean.usercenter.CustomerApplicationAccountLoginBean;
import com.soldador.sdk.gson.GsonUtils;
import com.soldador.sdk.supper.client.Plugins;
import com.soldador.sdk.supper.inter.callback.CallBack;
import com.soldador.sdk.supper.inter.callback.NetCallBack;
import com.soldador.sdk.supper.inter.common.ICommonAdapter;
import com.soldador.sdk.supper.inter.config.ILocalConfig;
import com.soldador.sdk.supper.inter.net.Response;
import com.soldador.sdk.supper.inter.ups.server.refresh.RefreshToken;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonImpl extends ICommonAdapter {
    /**
     * Cap on extra sdksettings requests, shared by the 401 path and the transport-failure path, so
     * one call to initSettings sends at most four requests in all.
     */
    private static final int SETTINGS_RETRIES = 3;
    /**
     * Counts retries across the recursive sdksettings calls from callbacks; it is reset only by
     * initSettings.
     */
    private int settingsRetries;

    @Override
    public void setApplication(Application application) {
        ContextInfo.application = application;
    }

    @Override
    public Application getApplication() {
        return ContextInfo.application;
    }

    @Override
    public void setContext(Context context) {
        // getContext returns null once the wrapped Context has been garbage collected, so callers
        // must handle null.
        ContextInfo.context = new WeakReference<>(context);
    }

    @Override
    public Context getContext() {
        return ContextInfo.context.get();
    }

    @Override
    public void init(CallBack callBack) {
        // The whole chain runs off the calling thread, so the caller does not block on config
        // reads or requests.
        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
                initLocalConfig(callBack);
            }
        });
    }

    @Override
    public void initLocalConfig(CallBack callBack) {
        String client_id = Plugins.getLocalConfig().getValues(ILocalConfig.K.CLIENT_ID);
        String client_secret = Plugins.getLocalConfig().getValues(ILocalConfig.K.CLIENT_SECRET);
        String channel = Plugins.getLocalConfig().getValues(ILocalConfig.K.SOLDADOR_CHANNEL);
        String sdkVersion = Plugins.getLocalConfig().getValues(ILocalConfig.K.SDK_VERSION);
        // Missing values are only logged; the nulls are still stored below and the chain
        // continues.
        if (client_id == null) {
            Plugins.getLog().e("initLocalConfig", "未配置客户端ID");
        }
        if (client_secret == null) {
            Plugins.getLog().e("initLocalConfig", "未配置客户端secret");
        }
        if (channel == null) {
            Plugins.getLog().e("initLocalConfig", "未配置渠道标识 ");
        }
        Plugins.getLog().d("initLocalConfig", "client_id : " + client_id);
        // 不输出密钥明文
        Plugins.getLog().d("initLocalConfig", "client_secret : " + (client_secret == null ? null : "***"));
        Plugins.getLog().d("initLocalConfig", "channel : " + channel);
        Plugins.getLog().d("initLocalConfig", "sdkVersion : " + sdkVersion);
        Plugins.getData().setClientId(client_id);
        Plugins.getData().setClientSecret(client_secret);
        Plugins.getData().setChannel(channel);
        Plugins.getData().setSdkVersion(sdkVersion);

        // umid and ttg are put into the shared data before the CDN request starts.
        String umid = Plugins.getUtils().getSystemUtils().getUmid();
        Plugins.getData().setUmid(umid);

        String ttg = Plugins.getUtils().getTtg().ttg();
        Plugins.getLog().d("initLocalConfig", "ttg : " + ttg);
        Plugins.getData().setTtg(ttg);

        initCdnBaseUrl(callBack);
    }

    @Override
    public void initCdnBaseUrl(CallBack callBack) {
        String cdnUrl = Plugins.getLocalConfig().getValues(ILocalConfig.K.CDN_BASEURL);
        // A null address is only logged, so the list holds null and the GET is still sent with it.
        if (cdnUrl == null) {
            Plugins.getLog().d("initLocalConfig", "未配置获取域名的CDN地址 ");
        }
        ArrayList<String> cdn = new ArrayList<>();
        cdn.add(cdnUrl);

        Plugins.getData().setCdnBaseUrl(cdn);

        Plugins.getRequest().get(null, cdnUrl, new NetCallBack() {
            @Override
            public void onSuccess(Response response) {
                int code = response.code;
                // Only 2xx bodies are parsed; any other code reports response.toString().
                if (code >= 200 && code < 300) {
                    String body = response.body;
                    Type type = new TypeToken<List<CdnBean>>() {}.getType();
                    List<CdnBean> cdnBeans = GsonUtils.getGson().fromJson(body, type);
                    // An empty list or body names no base URL, so init fails here.
                    if (cdnBeans == null || cdnBeans.isEmpty()) {
                        callBack.onFailure(response.toString());
                        return;
                    }
                    List<String> baseUrls = new ArrayList<>();
                    // Each URL gets exactly one trailing slash appended if it lacks one; for
                    // example "x" becomes "x/" and "x/" stays as it is.
                    for (CdnBean cdnBean : cdnBeans) {
                        String url = cdnBean.getUrl();
                        if (url.endsWith("/")) {
                            baseUrls.add(url);
                        } else {
                            baseUrls.add(url + "/");
                        }
                    }
                    Plugins.getData().setBaseUrl(baseUrls);
                    // 选择列表第一个BaseUrl
                    Plugins.getApi().setBaseUrl(baseUrls.get(0));
                    Plugins.getApi().setBaseUrls(baseUrls);
                    // Login starts only after the base URLs are stored.
                    appLogin(callBack);
                } else {
                    callBack.onFailure(response.toString());
                }
            }

            @Override
            public void onFailure(String error) {
                callBack.onFailure(error);
            }
        });
    }

    @Override
    public void appLogin(CallBack callBack) {
        Plugins.getUserCenter().appLogin(new NetCallBack() {
            @Override
            public void onSuccess(Response response) {
                int code = response.code;
                if (code >= 200 && code < 300) {
                    String body = response.body;
                    // The access token is stored before initSettings sends the settings request.
                    CustomerApplicationAccountLoginBean customerApplicationAccountLoginBean = GsonUtils.fromJson(body, CustomerApplicationAccountLoginBean.class);
                    String access_token = customerApplicationAccountLoginBean.getAccess_token();
                    Plugins.getData().setAppXSoldaDorAccessToken(access_token);
                    initSettings(callBack);
                } else {
                    callBack.onFailure(response.toString());
                }
            }

            @Override
            public void onFailure(String error) {
                callBack.onFailure(error);
            }
        });
    }

    @Override
    public void initSettings(CallBack callBack) {
        // Resetting here gives each initSettings call the full budget of SETTINGS_RETRIES.
        settingsRetries = 0;
        sdksettings(callBack);
    }


    private void sdkSwP() {
        // Only logs the code and body; nothing from the response is stored.
        Plugins.getSettingsCenterPlugin().sdkSwitchP(new NetCallBack() {
            @Override
            public void onSuccess(Response response) {
                int code = response.code;
                String body = response.body;
                Plugins.getLog().d("sdkSwitchP", "code : " + code);
                Plugins.getLog().d("sdkSwitchP", "body : " + body);
            }
        });
    }

    private void sdkSwL() {
        Plugins.getSettingsCenterPlugin().sdkSwitchL(new NetCallBack() {
            @Override
            public void onSuccess(Response response) {
                int code = response.code;
                String body = response.body;
                Plugins.getLog().d("sdkSwitchL", "code : " + code);
                Plugins.getLog().d("sdkSwitchL", "body : " + body);
            }
        });
    }

    /**
     * On 2xx the raw body is stored as the settings and the response is passed to
     * callBack.onSuccess, which ends the chain.
     */
    private void sdksettings(CallBack callBack) {
        Plugins.getSettingsCenterPlugin().sdksettings(new NetCallBack() {
            @Override
            public void onSuccess(Response response) {
                int code = response.code;
                if (code >= 200 && code < 300) {
                    String body = response.body;
                    Plugins.getData().setSettings(body);
                    callBack.onSuccess(response);
                } else if (code == 401 && settingsRetries++ < SETTINGS_RETRIES) {
                    // On 401 the token is refreshed and the request repeated, once per successful
                    // refresh and at most SETTINGS_RETRIES times in all. If the refresh fails, the
                    // original response is reported.
                    RefreshToken.getInstance().refresh(new CallBack() {
                        @Override
                        public void onSuccess(Object object) {
                            sdksettings(callBack);
                        }

                        @Override
                        public void onFailure(Object object) {
                            // The original 401 response is reported, not the object from the
                            // failed refresh.
                            callBack.onFailure(response);
                        }
                    });
                } else {
                    callBack.onFailure(response);
                }
            }

            @Override
            public void onFailure(String error) {
                // On a transport failure the request is repeated immediately while the network
                // counts as available, at most SETTINGS_RETRIES times in all. Then, or when
                // offline, the error is reported.
                boolean available = Plugins.getUtils().getNetworkUtils().isAvailable();
                // When offline, && short-circuits, so the counter is not incremented.
                if (available && settingsRetries++ < SETTINGS_RETRIES) {
                    sdksettings(callBack);
                } else {
                    callBack.onFailure(error);
                }
            }
        });
    }

    /**
     * Sends a fixed params body. On 2xx it rebuilds ttg with the "tf" value from the response, or
     * with "" when that value is null, and stores the result. No callback is involved.
     */
    private void tf() {
        String param = "{\"params\":\"\"}";
        Plugins.getSettingsCenterPlugin().tf(param, new NetCallBack() {
            @Override
            public void onSuccess(Response response) {
                int code = response.code;
                Plugins.getLog().d("tf", "code : " + code);
                if (code >= 200 && code < 300) {
                    String body = response.body;
                    Plugins.getLog().d("tf", "body : " + body);
                    TFBean tfBean = GsonUtils.fromJson(body, TFBean.class);
                    String tfResponse = tfBean.getTf();
                    if (tfResponse != null) {
                        Map<String, String> params = new HashMap<>();
                        params.put("tf", tfResponse);
                        String ttg = Plugins.getUtils().getTtg().ttg(params);
                        Plugins.getData().setTtg(ttg);
                    } else {
                        Map<String, String> params = new HashMap<>();
                        params.put("tf", "");
                        String ttg = Plugins.getUtils().getTtg().ttg(params);
                        Plugins.getData().setTtg(ttg);
                    }
                } else if (code == 401) {
                    RefreshToken.getInstance().refresh(new CallBack() {
                        @Override
                        public void onSuccess(Object object) {
                            tf();
                        }
                    });
                }

            }
        });
    }
}
