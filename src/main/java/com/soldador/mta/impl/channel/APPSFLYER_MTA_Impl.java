/*
 * Reports the SDK's lifecycle, account, resource, payment and gameplay callbacks to AppsFlyer as
 * in-app events, after init has started the AppsFlyer tracker. Almost every handler logs its raw
 * JSON payload and passes an event name and two anonymous callbacks to configJudge. configJudge
 * asks APPSFLYEREventUtils whether the event is sent at all, and whether it is sent
 * unconditionally or only when a payload field equals a configured value. The conditional callback
 * builds the event map from the matched key and value, and the unconditional one sends a fixed
 * "af_success" marker. onPayMethodConfirmedEvent is the exception: it parses the payload with Gson
 * and tracks a revenue event directly. Every handler sends through the AppsFlyerLib singleton that
 * init configures.
 */
package com.soldador.mta.impl.channel;

import android.app.Application;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.soldador.sdk.bean.event.PayMethodConfirmedEventBean;
import com.soldador.sdk.gson.GsonUtils;
import com.soldador.sdk.mta.imta.adapter.IMTAAdapter;
import com.soldador.sdk.mta.utils.APPSFLYEREventUtils;
import com.soldador.sdk.supper.client.Plugins;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Channel adapter that overrides IMTAAdapter's event hooks so that each one forwards to AppsFlyer.
 * Nearly all per-event behaviour is decided by the configuration that configJudge reads, not by
 * branches in this class.
 */
public class APPSFLYER_MTA_Impl extends IMTAAdapter {


    /**
     * Log tag used by the event handlers' payload traces and by configJudge's skip messages. init
     * logs under its own literal tags instead.
     */
    private static final String TAG = "MTA_IMPL_AppsFlyer";




    /**
     * Dev key handed to both AppsFlyer init and startTracking. init replaces this default only
     * when the appsflyer_key setting is non-empty, so a missing or empty setting leaves the
     * literal default in use.
     */
    String  AF_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";
    /**
     * Static, so all instances share one JSONObject. getCtgr and getV each overwrite it with their
     * latest parse and read from it straight away, and nothing outside those two helpers reads it.
     */
    private  static JSONObject  mJSONObject;

    /**
     * 获取json字符串中ctgr值
     */
    private  String getCtgr(String data){
        // Parses the whole payload and returns the "ctgr" member through toString, so a numeric 3
        // comes back as "3". A malformed payload or a missing "ctgr" key throws JSONException,
        // which is printed and turns into a null return.
        try {
            mJSONObject = new JSONObject(data);
            return mJSONObject.get("ctgr").toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return  null;
    }

    /**
     * 获取json字符串中 k 的值
     */
    private  String getV(String k,String data){
        // Parses data on every call and returns member k through toString. For
        // {"lv":10,"ok":true}, k "lv" gives "10" and k "ok" gives "true". A missing key or
        // non-JSON data throws JSONException and yields null. A JSON null member comes back as the
        // string "null" (JSONObject.NULL's toString), not as Java null, so configJudge treats it
        // as a present value.
        try {
            mJSONObject = new JSONObject(data);
            return mJSONObject.get(k).toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return  null;
    }


    /**
     * Runs the base init first, then builds the conversion listener, resolves the dev key, and
     * calls AppsFlyer init followed by startTracking. Any exception along the way is logged and
     * swallowed, so init always returns normally. Later trackEvent calls then run against whatever
     * state the singleton reached.
     */
    @Override
    public void init(Application application) {
        super.init(application);
        try {
            // Receives AppsFlyer's attribution results. Every branch only logs, and the app-open
            // attribution callback does nothing.
            AppsFlyerConversionListener conversionDataListener = new AppsFlyerConversionListener() {
                @Override
                public void onInstallConversionDataLoaded(Map<String, String> conversionData) {
                    // Flattens the conversion map into one "key = value" line per entry, in the
                    // map's iteration order. For example {a=1, b=2} logs "a = 1\nb = 2\n" under
                    // the "attribute" tag.
                    StringBuilder sb = new StringBuilder();
                    for (String key : conversionData.keySet()) {
                        sb.append(key).append(" = ").append(conversionData.get(key)).append("\n");
                    }
                    Plugins.getLog().d("attribute",sb.toString());
                }

                @Override
                public void onInstallConversionFailure(String errorMessage) {
                    // Install-conversion failures go to the error log, while attribution failures
                    // below are logged at debug level.
                    Plugins.getLog().e("error getting conversion data ",errorMessage);
                }

                @Override
                public void onAppOpenAttribution(Map<String, String> conversionData) {
                }

                @Override
                public void onAttributionFailure(String errorMessage) {
                    // Only the message is logged; no retry or fallback happens here.
                    Plugins.getLog().d("error onAttributionFailure ", errorMessage);
                }
            };
            // Settings override for the dev key. TextUtils.isEmpty treats both null and "" as
            // absent, so either case keeps the current AF_DEV_KEY.
            String afKey = Plugins.getSettingsConfig().getValues("appsflyer_key");
            if(!TextUtils.isEmpty(afKey)){
                AF_DEV_KEY = afKey;
            }
            // init registers the key and the listener before startTracking starts the session,
            // which is the order the AppsFlyer SDK expects. Swapping the two calls would start
            // tracking without the listener attached.
            AppsFlyerLib.getInstance().init(AF_DEV_KEY, conversionDataListener, application);
            AppsFlyerLib.getInstance().startTracking(application, AF_DEV_KEY);
        }catch (Exception e ){
            // getLocalizedMessage can be null for an exception created without a message, in which
            // case that null is what gets logged.
            Plugins.getLog().e("APPSFLYER ERROR",e.getLocalizedMessage() );
        }

    }



    /**
     * Template for most handlers that follow. The base hook runs first, outside the try, so an
     * exception thrown there escapes to the caller. Inside the try the payload is logged and
     * configJudge decides. A matched condition tracks "SDKActivatedEvent" with {key:
     * matchedValue}. An unconditional configuration tracks it with {SDKActivatedEvent:
     * "af_success"}.
     */
    @Override
    public void onSDKActivatedEvent(final String data) {
        super.onSDKActivatedEvent(data);
        try {
            Plugins.getLog().e(TAG, " onSDKActivatedEvent : " + data);
            configJudge("SDKActivatedEvent", data, new ConditionCallback() {
                @Override
                public void callback(String k, String v) {
                    // A fresh map for each send, holding only the one matched key and value. No
                    // other payload field is forwarded to AppsFlyer.
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put(k, v);
                    // The Application comes from Plugins.getData() when the event is sent, not
                    // from the parameter init received.
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "SDKActivatedEvent", eventValue);
                }
            }, new NoConditionCallback() {
                @Override
                public void callback() {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    // Fixed marker used when the event is configured to be sent with no
                    // conditions. The map key repeats the event name.
                    eventValue.put("SDKActivatedEvent", "af_success");
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "SDKActivatedEvent", eventValue);
                }
            });
        }catch (Exception e){
            // Exceptions thrown by configJudge or by either callback, including the tracker call,
            // stop here and are only printed.
            e.printStackTrace();
        }
    }

    /**
     * Same flow as onSDKActivatedEvent, under the name "CustomizedEvent". That one string is the
     * name configJudge looks up, the tracked event name and the marker key, so renaming it means
     * changing the configuration as well.
     */
    @Override
    public void onCustomizedEvent(final String data) {
        super.onCustomizedEvent(data);
        try {
            Plugins.getLog().e(TAG, " onCustomizedEvent : " + data);
            configJudge("CustomizedEvent", data, new ConditionCallback() {
                @Override
                public void callback(String k, String v) {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put(k, v);
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "CustomizedEvent", eventValue);
                }
            }, new NoConditionCallback() {
                @Override
                public void callback() {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put("CustomizedEvent", "af_success");
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "CustomizedEvent", eventValue);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Looked up and tracked as "SplashStartRequestedEvent". When the condition keys don't match,
     * nothing is sent and nothing is logged beyond the payload trace.
     */
    @Override
    public void onSplashStartRequestedEvent(final String data) {
        super.onSplashStartRequestedEvent(data);
        try {
            Plugins.getLog().e(TAG, " onSplashStartRequestedEvent : " + data);
            configJudge("SplashStartRequestedEvent", data, new ConditionCallback() {
                @Override
                public void callback(String k, String v) {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put(k, v);
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "SplashStartRequestedEvent", eventValue);
                }
            }, new NoConditionCallback() {
                @Override
                public void callback() {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put("SplashStartRequestedEvent", "af_success");
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "SplashStartRequestedEvent", eventValue);
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Looked up and tracked as "ResourceServerVisitRequestedEvent". One payload can produce
     * several trackEvent calls if it matches several configured key and value pairs.
     */
    @Override
    public void onResourceServerVisitRequestedEvent(final String data) {
        super.onResourceServerVisitRequestedEvent(data);
        try {
            Plugins.getLog().e(TAG, " onResourceServerVisitRequestedEvent : " + data);
            configJudge("ResourceServerVisitRequestedEvent", data, new ConditionCallback() {
                @Override
                public void callback(String k, String v) {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put(k, v);
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "ResourceServerVisitRequestedEvent", eventValue);
                }
            }, new NoConditionCallback() {
                @Override
                public void callback() {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put("ResourceServerVisitRequestedEvent", "af_success");
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "ResourceServerVisitRequestedEvent", eventValue);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Looked up and tracked as "AppVersionCheckRequestedEvent". The payload is only read by
     * configJudge's getV lookups, so a payload that isn't JSON leaves a conditional configuration
     * with nothing to send.
     */
    @Override
    public void onAppVersionCheckRequestedEvent(final String data) {
        super.onAppVersionCheckRequestedEvent(data);
        try {
            Plugins.getLog().e(TAG, " onAppVersionCheckRequestedEvent : " + data);
            configJudge("AppVersionCheckRequestedEvent", data, new ConditionCallback() {
                @Override
                public void callback(String k, String v) {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put(k, v);
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "AppVersionCheckRequestedEvent", eventValue);
                }
            }, new NoConditionCallback() {
                @Override
                public void callback() {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put("AppVersionCheckRequestedEvent", "af_success");
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "AppVersionCheckRequestedEvent", eventValue);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Looked up and tracked as "ResourceUpdateStartedEvent". It follows the same base-first, log,
     * then configJudge order as the other handlers.
     */
    @Override
    public void onResourceUpdateStartedEvent(final String data) {
        super.onResourceUpdateStartedEvent(data);
        try {
            Plugins.getLog().e(TAG, " onResourceUpdateStartedEvent : " + data);
            configJudge("ResourceUpdateStartedEvent", data, new ConditionCallback() {
                @Override
                public void callback(String k, String v) {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put(k, v);
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "ResourceUpdateStartedEvent", eventValue);
                }
            }, new NoConditionCallback() {
                @Override
                public void callback() {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put("ResourceUpdateStartedEvent", "af_success");
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "ResourceUpdateStartedEvent", eventValue);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Looked up and tracked as "RoleLoginRequestedEvent". Unlike onRoleCreatedEvent, it does not
     * set the AppsFlyer customer user id.
     */
    @Override
    public void onRoleLoginRequestedEvent(final String data) {
        super.onRoleLoginRequestedEvent(data);
        try {
            Plugins.getLog().e(TAG, " onRoleLoginRequestedEvent : " + data);
            configJudge("RoleLoginRequestedEvent", data, new ConditionCallback() {
                @Override
                public void callback(String k, String v) {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put(k, v);
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "RoleLoginRequestedEvent", eventValue);
                }
            }, new NoConditionCallback() {
                @Override
                public void callback() {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put("RoleLoginRequestedEvent", "af_success");
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "RoleLoginRequestedEvent", eventValue);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Looked up and tracked as "RoleLoggedinEvent". This is a separate event name from the
     * "af_login" that onLoggedinEvent sends.
     */
    @Override
    public void onRoleLoggedinEvent(final String data) {
        super.onRoleLoggedinEvent(data);
        try {
            Plugins.getLog().e(TAG, " onRoleLoggedinEvent : " + data);
            configJudge("RoleLoggedinEvent", data, new ConditionCallback() {
                @Override
                public void callback(String k, String v) {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put(k, v);
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "RoleLoggedinEvent", eventValue);
                }
            }, new NoConditionCallback() {
                @Override
                public void callback() {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put("RoleLoggedinEvent", "af_success");
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "RoleLoggedinEvent", eventValue);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Looked up and tracked as "RoleLogoutEvent". The customer user id set by the role handlers is
     * left unchanged here.
     */
    @Override
    public void onRoleLogoutEvent(final String data) {
        super.onRoleLogoutEvent(data);
        try {
            Plugins.getLog().e(TAG, " onRoleLogoutEvent : " + data);
            configJudge("RoleLogoutEvent", data, new ConditionCallback() {
                @Override
                public void callback(String k, String v) {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put(k, v);
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "RoleLogoutEvent", eventValue);
                }
            }, new NoConditionCallback() {
                @Override
                public void callback() {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put("RoleLogoutEvent", "af_success");
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "RoleLogoutEvent", eventValue);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Looked up and tracked as "GameBackgroundSwitchedEvent". Its base hook runs before the
     * configuration check, whether or not the event is sent.
     */
    @Override
    public void onGameBackgroundSwitchedEvent(final String data) {
        super.onGameBackgroundSwitchedEvent(data);
        try {
            Plugins.getLog().e(TAG, " onGameBackgroundSwitchedEvent : " + data);
            configJudge("GameBackgroundSwitchedEvent", data, new ConditionCallback() {
                @Override
                public void callback(String k, String v) {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put(k, v);
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "GameBackgroundSwitchedEvent", eventValue);
                }
            }, new NoConditionCallback() {
                @Override
                public void callback() {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put("GameBackgroundSwitchedEvent", "af_success");
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "GameBackgroundSwitchedEvent", eventValue);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Looked up and tracked as "GameForegroundSwitchedEvent". It mirrors the background handler
     * above with its own name and configuration entry.
     */
    @Override
    public void onGameForegroundSwitchedEvent(final String data) {
        super.onGameForegroundSwitchedEvent(data);
        try {
            Plugins.getLog().e(TAG, " onGameForegroundSwitchedEvent : " + data);
            configJudge("GameForegroundSwitchedEvent", data, new ConditionCallback() {
                @Override
                public void callback(String k, String v) {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put(k, v);
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "GameForegroundSwitchedEvent", eventValue);
                }
            }, new NoConditionCallback() {
                @Override
                public void callback() {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put("GameForegroundSwitchedEvent", "af_success");
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "GameForegroundSwitchedEvent", eventValue);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Looked up and tracked as "SDKLoadedEvent". A disabled configuration only produces the "[NO]
     * {SEND}" log line.
     */
    @Override
    public void onSDKLoadedEvent(final String data) {
        super.onSDKLoadedEvent(data);
        try {
            Plugins.getLog().e(TAG, " onSDKLoadedEvent : " + data);
            configJudge("SDKLoadedEvent", data, new ConditionCallback() {
                @Override
                public void callback(String k, String v) {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put(k, v);
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "SDKLoadedEvent", eventValue);
                }
            }, new NoConditionCallback() {
                @Override
                public void callback() {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put("SDKLoadedEvent", "af_success");
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "SDKLoadedEvent", eventValue);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Looked up and tracked as "RegisterPageDisplayRequestedEvent". Page request and page
     * displayed are configured and tracked as two separate names.
     */
    @Override
    public void onRegisterPageDisplayRequestedEvent(final String data) {
        super.onRegisterPageDisplayRequestedEvent(data);
        try {
            Plugins.getLog().e(TAG, " onRegisterPageDisplayRequestedEvent : " + data);
            configJudge("RegisterPageDisplayRequestedEvent", data, new ConditionCallback() {
                @Override
                public void callback(String k, String v) {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put(k, v);
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "RegisterPageDisplayRequestedEvent", eventValue);
                }
            }, new NoConditionCallback() {
                @Override
                public void callback() {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put("RegisterPageDisplayRequestedEvent", "af_success");
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "RegisterPageDisplayRequestedEvent", eventValue);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Looked up and tracked as "RegisterPageDisplayedEvent". It follows the same flow as the
     * request handler above.
     */
    @Override
    public void onRegisterPageDisplayedEvent(final String data) {
        super.onRegisterPageDisplayedEvent(data);
        try {
            Plugins.getLog().e(TAG, " onRegisterPageDisplayedEvent : " + data);
            configJudge("RegisterPageDisplayedEvent", data, new ConditionCallback() {
                @Override
                public void callback(String k, String v) {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put(k, v);
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "RegisterPageDisplayedEvent", eventValue);
                }
            }, new NoConditionCallback() {
                @Override
                public void callback() {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put("RegisterPageDisplayedEvent", "af_success");
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "RegisterPageDisplayedEvent", eventValue);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Looked up as "RegisteredEvent" but tracked under AppsFlyer's predefined name
     * "af_complete_registration". The unconditional marker key is still "RegisteredEvent".
     */
    @Override
    public void onRegisteredEvent(final String data) {
        super.onRegisteredEvent(data);
        try {
            Plugins.getLog().e(TAG, " onRegisteredEvent : " + data);
            configJudge("RegisteredEvent", data, new ConditionCallback() {
                @Override
                public void callback(String k, String v) {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put(k, v);
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(),"af_complete_registration", eventValue);
                }
            }, new NoConditionCallback() {
                @Override
                public void callback() {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put("RegisteredEvent", "af_success");
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "af_complete_registration", eventValue);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Looked up and tracked as "LoginPageDisplayRequestedEvent". The conditional map holds the
     * matched key, not the event name.
     */
    @Override
    public void onLoginPageDisplayRequestedEvent(final String data) {
        super.onLoginPageDisplayRequestedEvent(data);
        try {
            Plugins.getLog().e(TAG, " onLoginPageDisplayRequestedEvent : " + data);
            configJudge("LoginPageDisplayRequestedEvent", data, new ConditionCallback() {
                @Override
                public void callback(String k, String v) {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put(k, v);
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(),"LoginPageDisplayRequestedEvent", eventValue);
                }
            }, new NoConditionCallback() {
                @Override
                public void callback() {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put("LoginPageDisplayRequestedEvent", "af_success");
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "LoginPageDisplayRequestedEvent", eventValue);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Looked up and tracked as "LoginPageDisplayedEvent". It follows the same flow as its request
     * counterpart.
     */
    @Override
    public void onLoginPageDisplayedEvent(final String data) {
        super.onLoginPageDisplayedEvent(data);
        try {
            Plugins.getLog().e(TAG, " onLoginPageDisplayedEvent : " + data);
            configJudge("LoginPageDisplayedEvent", data, new ConditionCallback() {
                @Override
                public void callback(String k, String v) {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put(k, v);
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "LoginPageDisplayedEvent", eventValue);
                }
            }, new NoConditionCallback() {
                @Override
                public void callback() {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put("LoginPageDisplayedEvent", "af_success");
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "LoginPageDisplayedEvent", eventValue);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Looked up as "LoggedinEvent" but tracked as AppsFlyer's predefined "af_login" on both paths.
     * The unconditional marker key stays "LoggedinEvent".
     */
    @Override
    public void onLoggedinEvent(final String data) {
        super.onLoggedinEvent(data);


        try {
            Plugins.getLog().e(TAG, " onLoggedinEvent : " + data);
            configJudge("LoggedinEvent", data, new ConditionCallback() {
                @Override
                public void callback(String k, String v) {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put(k, v);
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "af_login", eventValue);
                }
            }, new NoConditionCallback() {
                @Override
                public void callback() {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put("LoggedinEvent", "af_success");
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "af_login", eventValue);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Looked up and tracked as "NoticePageDisplayedEvent". Only the configured key and value reach
     * AppsFlyer, never the full notice payload.
     */
    @Override
    public void onNoticePageDisplayedEvent(final String data) {
        super.onNoticePageDisplayedEvent(data);
        try {
            Plugins.getLog().e(TAG, " onNoticePageDisplayedEvent : " + data);
            configJudge("NoticePageDisplayedEvent", data, new ConditionCallback() {
                @Override
                public void callback(String k, String v) {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put(k, v);
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(),"NoticePageDisplayedEvent", eventValue);
                }
            }, new NoConditionCallback() {
                @Override
                public void callback() {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put("NoticePageDisplayedEvent", "af_success");
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "NoticePageDisplayedEvent", eventValue);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Looked up and tracked as "AccountLogoutEvent". It does not touch the customer user id that
     * the role handlers set.
     */
    @Override
    public void onAccountLogoutEvent(final String data) {
        super.onAccountLogoutEvent(data);
        try {
            Plugins.getLog().e(TAG, " onAccountLogoutEvent : " + data);
            configJudge("AccountLogoutEvent", data, new ConditionCallback() {
                @Override
                public void callback(String k, String v) {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put(k, v);
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "AccountLogoutEvent", eventValue);
                }
            }, new NoConditionCallback() {
                @Override
                public void callback() {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put("AccountLogoutEvent", "af_success");
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "AccountLogoutEvent", eventValue);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Looked up and tracked as "PayRequestedEvent". Unlike onPayMethodConfirmedEvent, it goes
     * through configJudge and carries no revenue or currency, only the matched pair or the marker.
     */
    @Override
    public void onPayRequestedEvent(final String data) {
        super.onPayRequestedEvent(data);
        try {
            Plugins.getLog().e(TAG, " onPayRequestedEvent : " + data);
            configJudge("PayRequestedEvent", data, new ConditionCallback() {
                @Override
                public void callback(String k, String v) {

                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put(k, v);

                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "PayRequestedEvent", eventValue);
                }
            }, new NoConditionCallback() {
                @Override
                public void callback() {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put("PayRequestedEvent", "af_success");
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "PayRequestedEvent", eventValue);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Looked up and tracked as "PayPageDisplayRequestedEvent". No amount is reported at this
     * stage.
     */
    @Override
    public void onPayPageDisplayRequestedEvent(final String data) {
        super.onPayPageDisplayRequestedEvent(data);
        try {
            Plugins.getLog().e(TAG, " onPayPageDisplayRequestedEvent : " + data);
            configJudge("PayPageDisplayRequestedEvent", data, new ConditionCallback() {
                @Override
                public void callback(String k, String v) {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put(k, v);
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(),"PayPageDisplayRequestedEvent", eventValue);
                }
            }, new NoConditionCallback() {
                @Override
                public void callback() {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put("PayPageDisplayRequestedEvent", "af_success");
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "PayPageDisplayRequestedEvent", eventValue);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Looked up and tracked as "PayPageDisplayedEvent". It follows the same flow as the other
     * page-display handlers.
     */
    @Override
    public void onPayPageDisplayedEvent(final String data) {
        super.onPayPageDisplayedEvent(data);
        try {
            Plugins.getLog().e(TAG, " onPayPageDisplayedEvent : " + data);
            configJudge("PayPageDisplayedEvent", data, new ConditionCallback() {
                @Override
                public void callback(String k, String v) {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put(k, v);
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "PayPageDisplayedEvent", eventValue);
                }
            }, new NoConditionCallback() {
                @Override
                public void callback() {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put("PayPageDisplayedEvent", "af_success");
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "PayPageDisplayedEvent", eventValue);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Looked up and tracked as "GravitationCheckedEvent". It follows the shared configJudge flow
     * with no extra steps.
     */
    @Override
    public void onGravitationCheckedEvent(final String data) {
        super.onGravitationCheckedEvent(data);
        try {
            Plugins.getLog().e(TAG, " onGravitationCheckedEvent : " + data);
            configJudge("GravitationCheckedEvent", data, new ConditionCallback() {
                @Override
                public void callback(String k, String v) {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put(k, v);
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(),"GravitationCheckedEvent", eventValue);
                }
            }, new NoConditionCallback() {
                @Override
                public void callback() {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put("GravitationCheckedEvent", "af_success");
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "GravitationCheckedEvent", eventValue);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Looked up and tracked as "ResourceLoadingRequestedEvent". It is separate from the
     * onResourceDownloadBegins hook further down.
     */
    @Override
    public void onResourceLoadingRequestedEvent(final String data) {
        super.onResourceLoadingRequestedEvent(data);
        try {
            Plugins.getLog().e(TAG, " onResourceLoadingRequestedEvent : " + data);
            configJudge("ResourceLoadingRequestedEvent", data, new ConditionCallback() {
                @Override
                public void callback(String k, String v) {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put(k, v);
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "ResourceLoadingRequestedEvent", eventValue);
                }
            }, new NoConditionCallback() {
                @Override
                public void callback() {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put("ResourceLoadingRequestedEvent", "af_success");
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "ResourceLoadingRequestedEvent", eventValue);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Looked up and tracked as "ResourceUpdatedEvent". It pairs with onResourceUpdateStartedEvent,
     * but each has its own configuration entry.
     */
    @Override
    public void onResourceUpdatedEvent(final String data) {
        super.onResourceUpdatedEvent(data);
        try {
            Plugins.getLog().e(TAG, " onResourceUpdatedEvent : " + data);
            configJudge("ResourceUpdatedEvent", data, new ConditionCallback() {
                @Override
                public void callback(String k, String v) {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put(k, v);
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(),"ResourceUpdatedEvent", eventValue);
                }
            }, new NoConditionCallback() {
                @Override
                public void callback() {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put("ResourceUpdatedEvent", "af_success");
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "ResourceUpdatedEvent", eventValue);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Looked up and tracked as "GameServerLoggedinEvent". It is distinct from the "af_login" sent
     * by onLoggedinEvent.
     */
    @Override
    public void onGameServerLoggedinEvent(final String data) {
        super.onGameServerLoggedinEvent(data);
        try {
            Plugins.getLog().e(TAG, " onGameServerLoggedinEvent : " + data);
            configJudge("GameServerLoggedinEvent", data, new ConditionCallback() {
                @Override
                public void callback(String k, String v) {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put(k, v);
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "GameServerLoggedinEvent", eventValue);
                }
            }, new NoConditionCallback() {
                @Override
                public void callback() {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put("GameServerLoggedinEvent", "af_success");
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "GameServerLoggedinEvent", eventValue);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Looked up, logged and tracked as "RoleCreated", without the Event suffix, so its
     * configuration entry must use that name. Both paths set the AppsFlyer customer user id to
     * Plugins.getData().getRoleId() first.
     */
    @Override
    public void onRoleCreatedEvent(final String data) {
        super.onRoleCreatedEvent(data);

        try {
            Plugins.getLog().e(TAG, " RoleCreated : " + data);

            configJudge("RoleCreated", data, new ConditionCallback() {
                @Override
                public void callback(String k, String v) {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put(k, v);
                    // setCustomerUserId runs before trackEvent so that this event already carries
                    // the role id. Reversing the two calls would send it with whatever id was set
                    // earlier.
                    AppsFlyerLib.getInstance().setCustomerUserId(Plugins.getData().getRoleId());
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "RoleCreated", eventValue);
                }
            }, new NoConditionCallback() {
                @Override
                public void callback() {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put("RoleCreated", "af_success");
                    AppsFlyerLib.getInstance().setCustomerUserId(Plugins.getData().getRoleId());
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "RoleCreated", eventValue);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Looked up and tracked as "GameServerListedEvent". It follows the shared configJudge flow.
     */
    @Override
    public void onGameServerListedEvent(final String data) {
        super.onGameServerListedEvent(data);
        try {
            Plugins.getLog().e(TAG, " onGameServerListedEvent : " + data);
            configJudge("GameServerListedEvent", data, new ConditionCallback() {
                @Override
                public void callback(String k, String v) {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put(k, v);
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "GameServerListedEvent", eventValue);
                }
            }, new NoConditionCallback() {
                @Override
                public void callback() {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put("GameServerListedEvent", "af_success");
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "GameServerListedEvent", eventValue);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * On the conditional path the matched value itself becomes the AppsFlyer event name. For
     * example, key "tid" with configured values ["t5"] and payload {"tid":"t5"} tracks event "t5"
     * with {tid: "t5"}. The unconditional path tracks the fixed "GameTaskMovedEvent". Both paths
     * set the role id as customer user id first.
     */
    @Override
    public void onGameTaskMovedEvent(final String data) {
        super.onGameTaskMovedEvent(data);
        try {
            Plugins.getLog().e(TAG, " onGameTaskMovedEvent : " + data);
            configJudge("GameTaskMovedEvent", data, new ConditionCallback() {
                @Override
                public void callback(String k, String v) {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put(k, v);
                    AppsFlyerLib.getInstance().setCustomerUserId(Plugins.getData().getRoleId());
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), v, eventValue);
                }
            }, new NoConditionCallback() {
                @Override
                public void callback() {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put("GameTaskMovedEvent", "af_success");
                    AppsFlyerLib.getInstance().setCustomerUserId(Plugins.getData().getRoleId());
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "GameTaskMovedEvent", eventValue);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Logs, looks up and tracks the name "GameUnionJoined", the same name onGameUnionJoined uses.
     * One configuration entry therefore governs both handlers, and AppsFlyer can't tell their
     * events apart.
     */
    @Override
    public void onGameUnionUserJoinedEvent(final String data) {
        super.onGameUnionUserJoinedEvent(data);
        try {
            Plugins.getLog().e(TAG, " GameUnionJoined : " + data);
            configJudge("GameUnionJoined", data, new ConditionCallback() {
                @Override
                public void callback(String k, String v) {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put(k, v);
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "GameUnionJoined", eventValue);
                }
            }, new NoConditionCallback() {
                @Override
                public void callback() {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put("GameUnionJoined", "af_success");
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "GameUnionJoined", eventValue);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Bypasses configJudge, so the APPSFLYEREventUtils settings have no effect here. A purchase is
     * reported whenever the payload's status is "succ", and any parse or number error is caught
     * and printed with nothing sent.
     */
    @Override
    public void onPayMethodConfirmedEvent(String data) {
        super.onPayMethodConfirmedEvent(data);


        try {
            // Maps the JSON payload onto PayMethodConfirmedEventBean. Only its sts, price and crcy
            // fields are read below.
            PayMethodConfirmedEventBean payMethodConfirmedEventBean = GsonUtils.fromJson(data,PayMethodConfirmedEventBean.class);

            // The constant goes on the left so that a null status simply fails the test. Any
            // status other than exactly "succ" sends nothing.
            if("succ".equals(payMethodConfirmedEventBean.getSts())){

                String  price = payMethodConfirmedEventBean.getPrice();
                String  crcy = payMethodConfirmedEventBean.getCrcy();
                Map<String, Object> eventValue = new HashMap<String, Object>();
                // price is in cents
                eventValue.put("af_revenue",Double.parseDouble(price)/100);
                // The currency string goes through unchanged, and a null currency is stored as a
                // null map value.
                eventValue.put("af_currency", crcy);
                // Uses AppsFlyer's predefined purchase event name, together with the af_revenue
                // and af_currency keys set above.
                AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "af_purchase", eventValue);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The conditional path uses the fixed key "af_level" and also the matched value as the event
     * name. For example, key "lv" with values ["10","20"] and payload {"lv":20} tracks event "20"
     * with {af_level: "20"}. Both paths set the role id as customer user id before tracking.
     */
    @Override
    public void onGameLevelChangedEvent(final String data) {
        super.onGameLevelChangedEvent(data);
        try {
            Plugins.getLog().e(TAG, " onGameLevelChangedEvent : " + data);
            configJudge("GameLevelChangedEvent", data, new ConditionCallback() {
                @Override
                public void callback(String k, String v) {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put("af_level", v);
                    AppsFlyerLib.getInstance().setCustomerUserId(Plugins.getData().getRoleId());
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), v, eventValue);
                }
            }, new NoConditionCallback() {
                @Override
                public void callback() {
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put("GameLevelChangedEvent", "af_success");
                    AppsFlyerLib.getInstance().setCustomerUserId(Plugins.getData().getRoleId());
                    AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "GameLevelChangedEvent", eventValue);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Unlike the ...Event handlers, this hook calls no base method and has no try. Any runtime
     * exception from configJudge, the payload parse or the tracker reaches the caller. Both the
     * lookup name and the tracked name are "Firstopen".
     */
    @Override
    public void onFirstopen(String data) {
        Plugins.getLog().e(TAG, " Firstopen : " + data);

        configJudge("Firstopen", data, new ConditionCallback() {
            @Override
            public void callback(String k, String v) {
                Map<String, Object> eventValue = new HashMap<String, Object>();
                eventValue.put(k, v);
                AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "Firstopen", eventValue);
            }
        }, new NoConditionCallback() {
            @Override
            public void callback() {
                Map<String, Object> eventValue = new HashMap<String, Object>();
                eventValue.put("Firstopen", "af_success");
                AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "Firstopen", eventValue);
            }
        });
    }



    /**
     * No base call and no try, the same as onFirstopen. Looked up and tracked as
     * "ResourceDownloadBegins".
     */
    @Override
    public void onResourceDownloadBegins(String data) {
        Plugins.getLog().e(TAG, " ResourceDownloadBegins : " + data);
        configJudge("ResourceDownloadBegins", data, new ConditionCallback() {
            @Override
            public void callback(String k, String v) {
                Map<String, Object> eventValue = new HashMap<String, Object>();
                eventValue.put(k, v);
                AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "ResourceDownloadBegins", eventValue);
            }
        }, new NoConditionCallback() {
            @Override
            public void callback() {
                Map<String, Object> eventValue = new HashMap<String, Object>();
                eventValue.put("ResourceDownloadBegins", "af_success");
                AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "ResourceDownloadBegins", eventValue);
            }
        });
    }

    /**
     * No base call and no try. Looked up and tracked as "ResourceDownloadComplete", which is
     * independent of the begin event above.
     */
    @Override
    public void onResourceDownloadComplete(String data) {
        Plugins.getLog().e(TAG, " ResourceDownloadComplete : " + data);
        configJudge("ResourceDownloadComplete", data, new ConditionCallback() {
            @Override
            public void callback(String k, String v) {
                Map<String, Object> eventValue = new HashMap<String, Object>();
                eventValue.put(k, v);
                AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "ResourceDownloadComplete", eventValue);
            }
        }, new NoConditionCallback() {
            @Override
            public void callback() {
                Map<String, Object> eventValue = new HashMap<String, Object>();
                eventValue.put("ResourceDownloadComplete", "af_success");
                AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "ResourceDownloadComplete", eventValue);
            }
        });
    }




    /**
     * No base call and no try. Looked up and tracked as "Register", a different name from the
     * "af_complete_registration" that onRegisteredEvent sends.
     */
    @Override
    public void onRegister(String data) {
        Plugins.getLog().e(TAG, " Register : " + data);
        configJudge("Register", data, new ConditionCallback() {
            @Override
            public void callback(String k, String v) {
                Map<String, Object> eventValue = new HashMap<String, Object>();
                eventValue.put(k, v);
                AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "Register", eventValue);
            }
        }, new NoConditionCallback() {
            @Override
            public void callback() {
                Map<String, Object> eventValue = new HashMap<String, Object>();
                eventValue.put("Register", "af_success");
                AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "Register", eventValue);
            }
        });
    }

    /**
     * No base call and no try. Looked up and tracked as "LoginGame", separate from "af_login".
     */
    @Override
    public void onLoginGame(String data) {
        Plugins.getLog().e(TAG, " LoginGame : " + data);
        configJudge("LoginGame", data, new ConditionCallback() {
            @Override
            public void callback(String k, String v) {
                Map<String, Object> eventValue = new HashMap<String, Object>();
                eventValue.put(k, v);
                AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "LoginGame", eventValue);
            }
        }, new NoConditionCallback() {
            @Override
            public void callback() {
                Map<String, Object> eventValue = new HashMap<String, Object>();
                eventValue.put("LoginGame", "af_success");
                AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "LoginGame", eventValue);
            }
        });
    }

    /**
     * The conditional path sends the matched value as the event name, so each configured value
     * becomes its own AppsFlyer event. The unconditional path sends "ChooseProfession". Unlike the
     * other value-named handlers, it does not set the customer user id.
     */
    @Override
    public void onChooseProfession(String data) {
        Plugins.getLog().e(TAG, " ChooseProfession : " + data);
        configJudge("ChooseProfession", data, new ConditionCallback() {
            @Override
            public void callback(String k, String v) {
                Map<String, Object> eventValue = new HashMap<String, Object>();
                eventValue.put(k, v);
                AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), v, eventValue);
            }
        }, new NoConditionCallback() {
            @Override
            public void callback() {
                Map<String, Object> eventValue = new HashMap<String, Object>();
                eventValue.put("ChooseProfession", "af_success");
                AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "ChooseProfession", eventValue);
            }
        });
    }

    /**
     * Shares the "GameUnionJoined" name with onGameUnionUserJoinedEvent, but this version has no
     * base call and no try.
     */
    @Override
    public void onGameUnionJoined(String data) {
        Plugins.getLog().e(TAG, " GameUnionJoined : " + data);
        configJudge("GameUnionJoined", data, new ConditionCallback() {
            @Override
            public void callback(String k, String v) {
                Map<String, Object> eventValue = new HashMap<String, Object>();
                eventValue.put(k, v);
                AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "GameUnionJoined", eventValue);
            }
        }, new NoConditionCallback() {
            @Override
            public void callback() {
                Map<String, Object> eventValue = new HashMap<String, Object>();
                eventValue.put("GameUnionJoined", "af_success");
                AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "GameUnionJoined", eventValue);
            }
        });
    }

    /**
     * No base call and no try. Looked up and tracked as "FirstPurchase". It carries no revenue,
     * unlike the af_purchase sent by onPayMethodConfirmedEvent.
     */
    @Override
    public void onFirstPurchase(String data) {
        Plugins.getLog().e(TAG, " FirstPurchase : " + data);
        configJudge("FirstPurchase", data, new ConditionCallback() {
            @Override
            public void callback(String k, String v) {
                Map<String, Object> eventValue = new HashMap<String, Object>();
                eventValue.put(k, v);
                AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "FirstPurchase", eventValue);
            }
        }, new NoConditionCallback() {
            @Override
            public void callback() {
                Map<String, Object> eventValue = new HashMap<String, Object>();
                eventValue.put("FirstPurchase", "af_success");
                AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "FirstPurchase", eventValue);
            }
        });
    }

    /**
     * The conditional path uses the matched value as the event name with {key: value}, e.g.
     * {"realm":"3"} matching "3" tracks event "3". Both paths set the role id as customer user id
     * first, and there is no base call or try.
     */
    @Override
    public void onRealmLevel(String data) {
        Plugins.getLog().e(TAG, " RealmLevel : " + data);
        configJudge("RealmLevel", data, new ConditionCallback() {
            @Override
            public void callback(String k, String v) {
                Map<String, Object> eventValue = new HashMap<String, Object>();
                eventValue.put(k, v);
                AppsFlyerLib.getInstance().setCustomerUserId(Plugins.getData().getRoleId());
                AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), v, eventValue);
            }
        }, new NoConditionCallback() {
            @Override
            public void callback() {
                Map<String, Object> eventValue = new HashMap<String, Object>();
                eventValue.put("RealmLevel", "af_success");
                AppsFlyerLib.getInstance().setCustomerUserId(Plugins.getData().getRoleId());
                AppsFlyerLib.getInstance().trackEvent(Plugins.getData().getApplication(), "RealmLevel", eventValue);
            }
        });
    }




    /**
     * Called by configJudge when the event is enabled without conditions. It receives nothing from
     * the payload.
     */
    interface  NoConditionCallback {
        void callback();
    }

    /**
     * Called once for each configured value that equals the payload field, with the condition key
     * and that value.
     */
    interface  ConditionCallback {
        void callback(String k,String v);
    }



    /**
     * Decides whether and how one event is reported. If it is disabled, it logs "[NO] {SEND}". If
     * it is enabled without conditions, it logs "[NO] {CONDITION}" and calls noConditionCallback.
     * If it is enabled with conditions, it reads each configured key from the payload and calls
     * conditionCallback for every configured value equal to that field.
     */
    private  void configJudge(String eventName,String data,ConditionCallback conditionCallback,NoConditionCallback noConditionCallback){

        // First gate: when isSend is false for this name, neither callback runs.
        if (APPSFLYEREventUtils.isSend(eventName)) {

            // Second gate: choose between the value-matching path and the unconditional path.
            if (APPSFLYEREventUtils.isCondition(eventName)) {

                List<String> conditionKeys = APPSFLYEREventUtils.getAFConditionK(eventName);
                // A conditional event whose key list is null or empty sends nothing and logs
                // nothing. Neither callback runs.
                if(conditionKeys!=null&&conditionKeys.size()>0){
                    for ( String  conditionKey : conditionKeys) {
                        // getV parses the whole payload again for every key, so two configured
                        // keys mean two parses of the same string.
                        String dataValue = getV(conditionKey, data);
                        // A missing key or unparseable payload returns from configJudge
                        // altogether. Keys later in the list are never checked, although callbacks
                        // already fired for earlier keys stand.
                        if(dataValue==null){
                            return;
                        }
                        List<String> conditionVs = APPSFLYEREventUtils.getAFConditionV(eventName, conditionKey);
                        if (conditionVs != null && conditionVs.size() > 0) {
                            // Every equal entry fires a callback. A value listed twice sends
                            // twice, and matches under several keys each send their own event.
                            for (String conditionV : conditionVs) {
                                // This is an exact string comparison of getV's toString result. A
                                // payload 10 becomes "10" and matches "10", but 10.0 becomes
                                // "10.0" and does not match.
                                if (dataValue.equals(conditionV)) {
                                    conditionCallback.callback(conditionKey,conditionV);
                                }
                            }
                        }

                    }
                }

            } else {
                Plugins.getLog().e(TAG, " [NO] " + "{" + "CONDITION" + "}");
                // Runs after the log line, at most once per configJudge call.
                noConditionCallback.callback();
            }
        }else {
            // A disabled event is only logged. The caller's base hook has still run by this point.
            Plugins.getLog().e(TAG, " [NO] " + "{" + "SEND" + "}");
        }
    }
 }
