/*
 * Turns calls from the game or SDK into analytics events. Each event method takes a builder the
 * caller has already started and adds account, server, role, channel and device values read from
 * the Plugins data store and utility helpers. It then hands the builder to one static
 * SoldaDorMTAInternal, which also receives the Application through init. A run of private getters
 * wraps the reads so that a missing or empty value reaches the builder as the four-letter text
 * "null". Every event method sets umid and clientId, and the last group reuses CustomizedEvent and
 * ends in the same onCustomizedEvent call.
 */
package com.soldador.sdk.mta.impl;

import android.app.Application;

import com.soldador.sdk.mta.event.AccountLogoutEvent;
import com.soldador.sdk.mta.event.AppVersionCheckRequestedEvent;
import com.soldador.sdk.mta.event.CustomizedEvent;
import com.soldador.sdk.mta.event.GameBackgroundSwitchedEvent;
import com.soldador.sdk.mta.event.GameForegroundSwitchedEvent;
import com.soldador.sdk.mta.event.GameLevelChangedEvent;
import com.soldador.sdk.mta.event.GameServerListedEvent;
import com.soldador.sdk.mta.event.GameServerLoggedinEvent;
import com.soldador.sdk.mta.event.GameTaskMovedEvent;
import com.soldador.sdk.mta.event.GameUnionUserJoinedEvent;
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
import com.soldador.sdk.mta.event.ResourceLoadingRequestedEvent;
import com.soldador.sdk.mta.event.ResourceServerVisitRequestedEvent;
import com.soldador.sdk.mta.event.ResourceUpdateStartedEvent;
import com.soldador.sdk.mta.event.ResourceUpdatedEvent;
import com.soldador.sdk.mta.event.RoleCreatedEvent;
import com.soldador.sdk.mta.event.RoleLoggedinEvent;
import com.soldador.sdk.mta.event.RoleLoginRequestedEvent;
import com.soldador.sdk.mta.event.RoleLogoutEvent;
import com.soldador.sdk.mta.event.SDKActivatedEvent;
import com.soldador.sdk.mta.event.SDKLoadedEvent;
import com.soldador.sdk.mta.event.SplashStartRequestedEvent;
import com.soldador.sdk.mta.event.internal.Utils;
import com.soldador.sdk.mta.platform.IMta;
import com.soldador.sdk.supper.client.Plugins;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Implements IMta by filling each event builder with identity, session and device fields and
 * passing it to the shared SoldaDorMTAInternal. Every event method only queues a task through
 * runSubThread and returns at once. The fields are read and set, and the event forwarded, inside
 * that task, not on the caller's thread.
 */
public class SoldaDorMTAApiImpl implements IMta {

    /**
     * Log tag. In the shown code it is used only by the debug line in onSDKActivatedEvent.
     */
    private static final String TAG = "SoldaDorMTAApiImpl";

    /**
     * Holds the single instance. It stays null until the first getInstance call creates it.
     */
    private static SoldaDorMTAApiImpl soldaDorMTAApi = null;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static SoldaDorMTAApiImpl getInstance() {
        if (soldaDorMTAApi == null) {
            soldaDorMTAApi = new SoldaDorMTAApiImpl();
        }
        return soldaDorMTAApi;
    }

    /**
     * Receives every filled builder and the Application from init. It is static and created when
     * the class loads, so it exists apart from the singleton field above, and every instance would
     * forward to this one object.
     */
    private static SoldaDorMTAInternal soldaDorMTAInternal = new SoldaDorMTAInternal();

    /**
     * Private, so getInstance is the only way to obtain an object of this class.
     */
    private SoldaDorMTAApiImpl() {
    }

    @Override
    public void init(Application app) {
        // Forwards the Application without keeping a reference to it here; the event methods below
        // never touch it.
        soldaDorMTAInternal.init(app);
    }

    /**
     * Reads the umid from Plugins data on each call, so a task gets the value current when it
     * runs, not when the event was requested. Both null and "" become the literal text "null": a
     * stored "" yields "null", while "abc" passes through unchanged. Every getter below follows
     * this same rule.
     */
    private String getUmid() {
        String result = Plugins.getData().getUmid();
        if (result == null || "".equals(result)) {
            result = "null";
        }
        return  result;
    }

    /**
     * Client id from Plugins data. Every event method attaches it, so a missing id shows up on all
     * events as the text "null".
     */
    private String getClientId() {
        String result = Plugins.getData().getClientId();
        if (result == null || "".equals(result)) {
            result = "null";
        }
        return result;
    }

    private String getClientSecret() {
        String result = Plugins.getData().getClientSecret();
        if (result == null || "".equals(result)) {
            result = "null";
        }
        return  result;
    }
    /**
     * The adCode value is attached to the activation, load, registration, login and all four
     * payment events.
     */
    private String getAdCode() {
        String result = Plugins.getData().getAdCode();
        if (result == null || "".equals(result)) {
            result = "null";
        }
        return result;
    }
    /**
     * When Plugins data holds no user id, events carry the text "null". Receivers therefore cannot
     * tell a missing id from one that is literally that text.
     */
    private String getUserId() {
        String result = Plugins.getData().getUserId();
        if (result == null || "".equals(result)) {
            result = "null";
        }
        return result;
    }

    /**
     * Game platform id. Like the server and role getters below, it is read only when a task runs.
     */
    private String getGamePlatformId() {
        String result = Plugins.getData().getGamePlatformId();
        if (result == null || "".equals(result)) {
            result = "null";
        }
        return result;
    }

    /**
     * The value is read at run time, not at request time. If the game switches server between
     * requesting an event and the task running, the event carries the new server id.
     */
    private String getGameServerId() {
        String result = Plugins.getData().getGameServerId();
        if (result == null || "".equals(result)) {
            result = "null";
        }
        return result;
    }
    /**
     * Role name. It is used by the account logout, role, background/foreground, level and task
     * events.
     */
    private String getRoleName() {
        String result = Plugins.getData().getRoleName();
        if (result == null || "".equals(result)) {
            result = "null";
        }
        return result;
    }

    /**
     * Role id. The pay events use it without the role name; the role lifecycle events use both.
     */
    private String getRoleId() {
        String result = Plugins.getData().getRoleId();
        if (result == null || "".equals(result)) {
            result = "null";
        }
        return result;
    }
    /**
     * Reads getChannel from Plugins data. Depending on the event's builder, the result fills
     * either clientChannelName or channelName.
     */
    private String getChannelName() {
        String result = Plugins.getData().getChannel();
        if (result == null || "".equals(result)) {
            result = "null";
        }
        return result;
    }

    private String getClientChannelName() {
        String result = Plugins.getData().getClientId();
        if (result == null || "".equals(result)) {
            result = "null";
        }
        return result;
    }

    /**
     * From here on, most getters read device and app facts through the Plugins.getUtils() system,
     * APK and network helpers rather than the Plugins data store. The same "null" substitution
     * applies.
     */
    private String getSSID() {
        String result = Plugins.getUtils().getSystemUtils().getSSID();
        if (result == null || "".equals(result)) {
            result = "null";
        }
        return result;
    }
    /**
     * Its value goes into the activation event's product field.
     */
    private String getBrand() {
        String result = Plugins.getUtils().getSystemUtils().getBrand();
        if (result == null || "".equals(result)) {
            result = "null";
        }
        return result;
    }
    private String getOsType() {
        String result = Plugins.getUtils().getSystemUtils().getOsType();
        if (result == null || "".equals(result)) {
            result = "null";
        }
        return result;
    }
    private String getPackageName() {
        String result = Plugins.getUtils().getApkUtils().getPackageName();
        if (result == null || "".equals(result)) {
            result = "null";
        }
        return result;
    }
    private String getCurrentTimeZone () {
        String result = Plugins.getUtils().getSystemUtils().getCurrentTimeZone();
        if (result == null || "".equals(result)) {
            result = "null";
        }
        return result;
    }

    /**
     * Only the returned string is used; it fills the display field of the activation event.
     */
    private String printResolution() {
        String result = Plugins.getUtils().getSystemUtils().printResolution();
        if (result == null || "".equals(result)) {
            result = "null";
        }
        return result;
    }

    /**
     * Carrier name from the network helper. It fills the isp field on activation.
     */
    private String getNetworkOperatorName() {
        String result = Plugins.getUtils().getNetworkUtils().getNetworkOperatorName();
        if (result == null || "".equals(result)) {
            result = "null";
        }
        return result;
    }

    private String getCpuAbi() {
        String result = Plugins.getUtils().getSystemUtils().getCpuAbi();
        if (result == null || "".equals(result)) {
            result = "null";
        }
        return result;
    }

    private String getOSVersion() {
        String result = Plugins.getUtils().getSystemUtils().getOSVersion();
        if (result == null || "".equals(result)) {
            result = "null";
        }
        return result;
    }
    /**
     * Delegates to getMac. The activation, load, registration and login events use it.
     */
    private String getMacAddress() {
        String result = Plugins.getUtils().getSystemUtils().getMac();
        if (result == null || "".equals(result)) {
            result = "null";
        }
        return result;
    }
    private String getAppName() {
        String result = Plugins.getUtils().getApkUtils().getAppName();
        if (result == null || "".equals(result)) {
            result = "null";
        }
        return result;
    }

    /**
     * IMEI from the system helper. It is attached to the same four events as the MAC address.
     */
    private String getIMEI() {
        String result = Plugins.getUtils().getSystemUtils().getImei();
        if (result == null || "".equals(result)) {
            result = "null";
        }
        return result;
    }
    /**
     * App version from the APK helper. It fills appVer for the activation and load events, while
     * onLoggedinEvent takes appVer from getClientVersion instead.
     */
    private String getVersionName() {
        String result = Plugins.getUtils().getApkUtils().getVersionName();
        if (result == null || "".equals(result)) {
            result = "null";
        }
        return result;
    }

    /**
     * IPv6 and the IPv4 getter below are used only by the activation event.
     */
    private String getIpV6Address() {
        String result = Plugins.getUtils().getSystemUtils().getIpV6();
        if (result == null || "".equals(result)) {
            result = "null";
        }
        return result;
    }

    private String getIpAddress() {
        String result = Plugins.getUtils().getSystemUtils().getIp();
        if (result == null || "".equals(result)) {
            result = "null";
        }
        return result;
    }

    /**
     * Network type name. It fills the activation event's netMode field.
     */
    private String getNetWorkTypeName() {
        String result = Plugins.getUtils().getNetworkUtils().getNetWorkTypeName();
        if (result == null || "".equals(result)) {
            result = "null";
        }
        return result;
    }

    /**
     * Its value goes into the activation event's model field.
     */
    private String getProduct() {
        String result = Plugins.getUtils().getSystemUtils().getProduct();
        if (result == null || "".equals(result)) {
            result = "null";
        }
        return result;
    }

    /**
     * Reads the client version from Plugins data, not the APK. onLoggedinEvent is its only caller,
     * so login events can report a different appVer than the activation and load events.
     */
    private String getClientVersion() {
        String result = Plugins.getData().getClientVersion();
        if (result == null || "".equals(result)) {
            result = "null";
        }
        return result;
    }

    /**
     * Level from Plugins data. onGameTaskMovedEvent is its only caller.
     */
    private String getLevel() {
        String result = Plugins.getData().getLevel();
        if (result == null || "".equals(result)) {
            result = "null";
        }
        return result;
    }

    @Override
    public void onCustomizedEvent(final CustomizedEvent.Builder customizedEvent) {
        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
                // umid comes straight from Plugins data without getUmid, so here it can be null or
                // empty, unlike in the typed events. userId and clientId still get the "null"
                // mapping.
                customizedEvent.umid(Plugins.getData().getUmid());
                customizedEvent.userId(getUserId());
                customizedEvent.clientId(getClientId());
                soldaDorMTAInternal.onCustomizedEvent(customizedEvent);
            }
        });
    }

    @Override
    public void onSDKActivatedEvent(final SDKActivatedEvent.Builder sdkActivatedEvent) {
        // Logs on the caller's thread before queueing. The line marks the request, not the moment
        // the event is forwarded.
        Plugins.getLog().d(TAG, "SDKActivatedEvent");
        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
                    // The fullest field set in this class: identity, ad and channel values plus
                    // device, network, time zone and app facts, each read through a "null"-mapping
                    // getter.
                    sdkActivatedEvent.umid(getUmid());
                    sdkActivatedEvent.wifiSsid(getSSID());
                    sdkActivatedEvent.product(getBrand());
                    sdkActivatedEvent.adCode(getAdCode());
                    sdkActivatedEvent.clientOsType(getOsType());
                    sdkActivatedEvent.appPackageName(getPackageName());
                    sdkActivatedEvent.timezone(getCurrentTimeZone());
                    // dtime comes from Utils.getCurrentDateTimeStr at task run time, so it records
                    // when the task ran. That can trail the call if the pool is busy.
                    sdkActivatedEvent.dtime(Utils.getCurrentDateTimeStr());
                    sdkActivatedEvent.display(printResolution());
                    sdkActivatedEvent.isp(getNetworkOperatorName());
                    sdkActivatedEvent.cpu(getCpuAbi());
                    sdkActivatedEvent.version(getOSVersion());
                    sdkActivatedEvent.mac(getMacAddress());
                    sdkActivatedEvent.appName(getAppName());
                    sdkActivatedEvent.netMode(getNetWorkTypeName());
                    sdkActivatedEvent.ipv4(getIpAddress());
                    sdkActivatedEvent.ipv6(getIpV6Address());
                    sdkActivatedEvent.appVer(getVersionName());
                    sdkActivatedEvent.imei(getIMEI());
                    sdkActivatedEvent.model(getProduct());
                    sdkActivatedEvent.clientId(getClientId());
                    sdkActivatedEvent.userId(getUserId());
                    // sdkVer is read directly from Plugins data with no "null" substitution,
                    // unlike the surrounding fields.
                    sdkActivatedEvent.sdkVer(Plugins.getData().getSdkVersion());
                    sdkActivatedEvent.clientChannelName(getChannelName());
                    soldaDorMTAInternal.onSDKActivatedEvent(sdkActivatedEvent);

            }
        });
    }

    @Override
    public void onSDKLoadedEvent(final SDKLoadedEvent.Builder sdkLoadedEvent) {
        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
                sdkLoadedEvent.umid(getUmid());
                sdkLoadedEvent.appName(getAppName());
                sdkLoadedEvent.adCode(getAdCode());
                sdkLoadedEvent.clientOsType(getOsType());
                sdkLoadedEvent.appPackageName(getPackageName());
                sdkLoadedEvent.appVer(getVersionName());
                sdkLoadedEvent.imei(getIMEI());
                sdkLoadedEvent.mac(getMacAddress());
                sdkLoadedEvent.clientId(getClientId());
                sdkLoadedEvent.userId(getUserId());
                sdkLoadedEvent.clientChannelName(getChannelName());
                soldaDorMTAInternal.onSDKLoadedEvent(sdkLoadedEvent);
            }
        });

    }

    @Override
    public void onRegisterPageDisplayRequestedEvent(final RegisterPageDisplayRequestedEvent.Builder registerPageDisplayRequestedEvent) {
        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
               registerPageDisplayRequestedEvent.umid(getUmid());
               registerPageDisplayRequestedEvent.clientId(getClientId());
               soldaDorMTAInternal.onRegisterPageDisplayRequestedEvent(registerPageDisplayRequestedEvent);
            }
        });

    }

    @Override
    public void onRegisterPageDisplayedEvent(final RegisterPageDisplayedEvent.Builder registerPageDisplayedEvent) {
        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
                registerPageDisplayedEvent.umid(getUmid());
                registerPageDisplayedEvent.clientId(getClientId());
                soldaDorMTAInternal.onRegisterPageDisplayedEvent(registerPageDisplayedEvent);
            }
        });
    }

    @Override
    public void onRegisteredEvent(final RegisteredEvent.Builder registeredEvent) {
        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
                registeredEvent.umid(getUmid());
                registeredEvent.adCode(getAdCode());
                registeredEvent.clientOsType(getOsType());
                // A new formatter is built per task, so no SimpleDateFormat instance, which is not
                // thread-safe, is shared between tasks. It uses the default time zone; the time
                // part looks like T14:05:09.123+0800, with the offset in RFC 822 form.
                SimpleDateFormat df= new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");//设置日期格式
                Date now = new Date(System.currentTimeMillis());//获取当前毫秒数
                // registerAt is built with the pattern above, not through the
                // Utils.getCurrentDateTimeStr call that the activation event uses for dtime.
                registeredEvent.registerAt(df.format(now));
                registeredEvent.imei(getIMEI());
                registeredEvent.mac(getMacAddress());
                registeredEvent.clientId(getClientId());
                registeredEvent.clientChannelName(getChannelName());
                registeredEvent.userId(getUserId());
                soldaDorMTAInternal.onRegisteredEvent(registeredEvent);
            }
        });
    }

    @Override
    public void onLoginPageDisplayRequestedEvent(final LoginPageDisplayRequestedEvent.Builder loginPageDisplayRequestedEvent) {
        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
                loginPageDisplayRequestedEvent.umid(getUmid());
                loginPageDisplayRequestedEvent.clientId(getClientId());
                loginPageDisplayRequestedEvent.userId(getUserId());
                soldaDorMTAInternal.onLoginPageDisplayRequestedEvent(loginPageDisplayRequestedEvent);
            }
        });

    }

    @Override
    public void onLoginPageDisplayedEvent(final LoginPageDisplayedEvent.Builder loginPageDisplayedEvent) {
        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
                loginPageDisplayedEvent.umid(getUmid());
                loginPageDisplayedEvent.clientId(getClientId());
                loginPageDisplayedEvent.userId(getUserId());
                soldaDorMTAInternal.onLoginPageDisplayedEvent(loginPageDisplayedEvent);
            }
        });
    }

    @Override
    public void onLoggedinEvent(final LoggedinEvent.Builder loggedinEvent) {
        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
                loggedinEvent.umid(getUmid());
                loggedinEvent.adCode(getAdCode());
                loggedinEvent.clientOsType(getOsType());
                loggedinEvent.imei(getIMEI());
                loggedinEvent.mac(getMacAddress());
                loggedinEvent.clientId(getClientId());
                loggedinEvent.userId(getUserId());
                loggedinEvent.appVer(getClientVersion());
                loggedinEvent.clientChannelName(getChannelName());
                soldaDorMTAInternal.onLoggedinEvent(loggedinEvent);
            }
        });

    }

    @Override
    public void onNoticePageDisplayedEvent(final NoticePageDisplayedEvent.Builder noticePageDisplayedEvent) {
        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
                noticePageDisplayedEvent.umid(getUmid());
                noticePageDisplayedEvent.userId(getUserId());
                noticePageDisplayedEvent.clientId(getClientId());
                soldaDorMTAInternal.onNoticePageDisplayedEvent(noticePageDisplayedEvent);
            }
        });

    }

    @Override
    public void onAccountLogoutEvent(final AccountLogoutEvent.Builder accountLogoutEvent) {
        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
                accountLogoutEvent.umid(getUmid());
                accountLogoutEvent.clientId(getClientId());
                accountLogoutEvent.userId(getUserId());
                accountLogoutEvent.gameServerId(getGameServerId());
                accountLogoutEvent.roleName(getRoleName());
                accountLogoutEvent.roleId(getRoleId());
                accountLogoutEvent.gamePlatformId(getGamePlatformId());
                soldaDorMTAInternal.onAccountLogoutEvent(accountLogoutEvent);
            }
        });

    }

    @Override
    public void onPayRequestedEvent(final PayRequestedEvent.Builder payRequestedEvent) {
        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
                payRequestedEvent.umid(getUmid());
                payRequestedEvent.adCode(getAdCode());
                payRequestedEvent.clientOsType(getOsType());
                payRequestedEvent.clientId(getClientId());
                payRequestedEvent.userId(getUserId());
                payRequestedEvent.gameServerId(getGameServerId());
                payRequestedEvent.roleId(getRoleId());
                payRequestedEvent.gamePlatformId(getGamePlatformId());
                payRequestedEvent.clientChannelName(getChannelName());
                soldaDorMTAInternal.onPayRequestedEvent(payRequestedEvent);
            }
        });

    }

    @Override
    public void onPayPageDisplayRequestedEvent(final PayPageDisplayRequestedEvent.Builder payPageDisplayRequestedEvent) {
        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
                payPageDisplayRequestedEvent.umid(getUmid());
                payPageDisplayRequestedEvent.adCode(getAdCode());
                payPageDisplayRequestedEvent.clientId(getClientId());
                payPageDisplayRequestedEvent.userId(getUserId());
                payPageDisplayRequestedEvent.roleId(getRoleId());
                soldaDorMTAInternal.onPayPageDisplayRequestedEvent(payPageDisplayRequestedEvent);
            }
        });

    }

    @Override
    public void onPayPageDisplayedEvent(final PayPageDisplayedEvent.Builder payPageDisplayedEvent) {
        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
                payPageDisplayedEvent.umid(getUmid());
                payPageDisplayedEvent.adCode(getAdCode());
                payPageDisplayedEvent.clientId(getClientId());
                payPageDisplayedEvent.userId(getUserId());
                payPageDisplayedEvent.roleId(getRoleId());
                soldaDorMTAInternal.onPayPageDisplayedEvent(payPageDisplayedEvent);
            }
        });

    }

    @Override
    public void onPayMethodConfirmedEvent(final PayMethodConfirmedEvent.Builder payMethodConfirmedEvent) {
        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
                payMethodConfirmedEvent.umid(getUmid());
                payMethodConfirmedEvent.adCode(getAdCode());
                payMethodConfirmedEvent.clientId(getClientId());
                payMethodConfirmedEvent.userId(getUserId());
                payMethodConfirmedEvent.roleId(getRoleId());
                soldaDorMTAInternal.onPayMethodConfirmedEvent(payMethodConfirmedEvent);
            }
        });

    }

    @Override
    public void onGravitationCheckedEvent(final GravitationCheckedEvent.Builder gravitationCheckedEvent) {
        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
                gravitationCheckedEvent.umid(getUmid());
                gravitationCheckedEvent.clientId(getClientId());
                gravitationCheckedEvent.userId(getUserId());
                soldaDorMTAInternal.onGravitationCheckedEvent(gravitationCheckedEvent);
            }
        });

    }

    @Override
    public void onSplashStartRequestedEvent(final SplashStartRequestedEvent.Builder splashStartRequestedEvent) {
        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
                splashStartRequestedEvent.clientId(getClientId());
                splashStartRequestedEvent.umid(getUmid());
                soldaDorMTAInternal.onSplashStartRequestedEvent(splashStartRequestedEvent);
            }
        });

    }

    @Override
    public void onResourceServerVisitRequestedEvent(final ResourceServerVisitRequestedEvent.Builder resourceServerVisitRequestedEvent) {

        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
                resourceServerVisitRequestedEvent.umid(getUmid());
                resourceServerVisitRequestedEvent.userId(getUserId());
                resourceServerVisitRequestedEvent.clientId(getClientId());
                soldaDorMTAInternal.onResourceServerVisitRequestedEvent(resourceServerVisitRequestedEvent);
            }
        });
    }

    @Override
    public void onAppVersionCheckRequestedEvent(final AppVersionCheckRequestedEvent.Builder appVersionCheckRequestedEvent) {

        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
                appVersionCheckRequestedEvent.umid(getUmid());
                appVersionCheckRequestedEvent.clientId(getClientId());
                appVersionCheckRequestedEvent.userId(getUserId());
                soldaDorMTAInternal.onAppVersionCheckRequestedEvent(appVersionCheckRequestedEvent);
            }
        });
    }

    @Override
    public void onResourceLoadingRequestedEvent(final ResourceLoadingRequestedEvent.Builder resourceLoadingRequestedEvent) {

        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
                resourceLoadingRequestedEvent.clientId(getClientId());
                resourceLoadingRequestedEvent.umid(getUmid());
                resourceLoadingRequestedEvent.userId(getUserId());
                soldaDorMTAInternal.onResourceLoadingRequestedEvent(resourceLoadingRequestedEvent);
            }
        });
    }

    @Override
    public void onResourceUpdateStartedEvent(final ResourceUpdateStartedEvent.Builder resourceUpdateStartedEvent) {

        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
                resourceUpdateStartedEvent.clientId(getClientId());
                resourceUpdateStartedEvent.umid(getUmid());
                soldaDorMTAInternal.onResourceUpdateStartedEvent(resourceUpdateStartedEvent);
            }
        });
    }

    @Override
    public void onResourceUpdatedEvent(final ResourceUpdatedEvent.Builder resourceUpdatedEvent) {
        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
                resourceUpdatedEvent.clientId(getClientId());
                resourceUpdatedEvent.umid(getUmid());
                soldaDorMTAInternal.onResourceUpdatedEvent(resourceUpdatedEvent);
            }
        });
    }

    @Override
    public void onGameServerListedEvent(final GameServerListedEvent.Builder gameServerListedEvent) {
        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
                gameServerListedEvent.umid(getUmid());
                gameServerListedEvent.clientOsType(getOsType());
                gameServerListedEvent.clientChannelName(getChannelName());
                gameServerListedEvent.clientId(getClientId());
                gameServerListedEvent.gamePlatformId(getGamePlatformId());
                gameServerListedEvent.gameServerId(getGameServerId());
                gameServerListedEvent.userId(getUserId());
                gameServerListedEvent.clientChannelName(getChannelName());
                soldaDorMTAInternal.onGameServerListedEvent(gameServerListedEvent);
            }
        });
    }

    @Override
    public void onGameServerLoggedinEvent(final GameServerLoggedinEvent.Builder gameServerLoggedinEvent) {
        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
                gameServerLoggedinEvent.umid(getUmid());
                gameServerLoggedinEvent.userId(getUserId());
                gameServerLoggedinEvent.gamePlatformId(getGamePlatformId());
                gameServerLoggedinEvent.gameServerId(getGameServerId());
                gameServerLoggedinEvent.userId(getUserId());
                gameServerLoggedinEvent.clientId(getClientId());
                soldaDorMTAInternal.onGameServerLoggedinEvent(gameServerLoggedinEvent);
            }
        });
    }

    @Override
    public void onRoleCreatedEvent(final RoleCreatedEvent.Builder roleCreatedEvent) {
        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
                roleCreatedEvent.umid(getUmid());
                roleCreatedEvent.userId(getUserId());
                roleCreatedEvent.gamePlatformId(getGamePlatformId());
                roleCreatedEvent.gameServerId(getGameServerId());
                roleCreatedEvent.userId(getUserId());
                roleCreatedEvent.clientId(getClientId());
                roleCreatedEvent.roleName(getRoleName());
                roleCreatedEvent.roleId(getRoleId());
                soldaDorMTAInternal.onRoleCreatedEvent(roleCreatedEvent);
            }
        });

    }

    @Override
    public void onRoleLoginRequestedEvent(final RoleLoginRequestedEvent.Builder roleLoginRequestedEvent) {
        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
                roleLoginRequestedEvent.umid(getUmid());
                roleLoginRequestedEvent.userId(getUserId());
                roleLoginRequestedEvent.gamePlatformId(getGamePlatformId());
                roleLoginRequestedEvent.gameServerId(getGameServerId());
                roleLoginRequestedEvent.userId(getUserId());
                roleLoginRequestedEvent.clientId(getClientId());
                roleLoginRequestedEvent.roleName(getRoleName());
                roleLoginRequestedEvent.roleId(getRoleId());
                soldaDorMTAInternal.onRoleLoginRequestedEvent(roleLoginRequestedEvent);
            }
        });

    }

    @Override
    public void onRoleLoggedinEvent(final RoleLoggedinEvent.Builder roleLoggedinEvent) {
        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
                roleLoggedinEvent.umid(getUmid());
                roleLoggedinEvent.userId(getUserId());
                roleLoggedinEvent.gamePlatformId(getGamePlatformId());
                roleLoggedinEvent.gameServerId(getGameServerId());
                roleLoggedinEvent.userId(getUserId());
                roleLoggedinEvent.clientId(getClientId());
                roleLoggedinEvent.roleName(getRoleName());
                roleLoggedinEvent.roleId(getRoleId());
                soldaDorMTAInternal.onRoleLoggedinEvent(roleLoggedinEvent);
            }
        });

    }

    @Override
    public void onRoleLogoutEvent(final RoleLogoutEvent.Builder roleLogoutEvent) {
        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
                roleLogoutEvent.umid(getUmid());
                roleLogoutEvent.userId(getUserId());
                roleLogoutEvent.gamePlatformId(getGamePlatformId());
                roleLogoutEvent.gameServerId(getGameServerId());
                roleLogoutEvent.userId(getUserId());
                roleLogoutEvent.clientId(getClientId());
                roleLogoutEvent.roleName(getRoleName());
                roleLogoutEvent.roleId(getRoleId());
                soldaDorMTAInternal.onRoleLogoutEvent(roleLogoutEvent);
            }
        });

    }

    @Override
    public void onGameBackgroundSwitchedEvent(final GameBackgroundSwitchedEvent.Builder gameBackgroundSwitchedEvent) {
        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
                gameBackgroundSwitchedEvent.umid(getUmid());
                gameBackgroundSwitchedEvent.userId(getUserId());
                gameBackgroundSwitchedEvent.gamePlatformId(getGamePlatformId());
                gameBackgroundSwitchedEvent.gameServerId(getGameServerId());
                gameBackgroundSwitchedEvent.userId(getUserId());
                gameBackgroundSwitchedEvent.clientId(getClientId());
                gameBackgroundSwitchedEvent.channelName(getChannelName());
                gameBackgroundSwitchedEvent.gamePlatformId(getGamePlatformId());
                gameBackgroundSwitchedEvent.roleName(getRoleName());
                gameBackgroundSwitchedEvent.roleId(getRoleId());
                soldaDorMTAInternal.onGameBackgroundSwitchedEvent(gameBackgroundSwitchedEvent);
            }
        });

    }

    @Override
    public void onGameForegroundSwitchedEvent(final GameForegroundSwitchedEvent.Builder gameForegroundSwitchedEvent) {
        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
                gameForegroundSwitchedEvent.umid(getUmid());
                gameForegroundSwitchedEvent.userId(getUserId());
                gameForegroundSwitchedEvent.clientId(getClientId());
                gameForegroundSwitchedEvent.gameServerId(getGameServerId());
                gameForegroundSwitchedEvent.gamePlatformId(getGamePlatformId());
                gameForegroundSwitchedEvent.channelName(getChannelName());
                gameForegroundSwitchedEvent.roleName(getRoleName());
                gameForegroundSwitchedEvent.roleId(getRoleId());
                soldaDorMTAInternal.onGameForegroundSwitchedEvent(gameForegroundSwitchedEvent);
            }
        });

    }

    @Override
    public void onGameLevelChangedEvent(final GameLevelChangedEvent.Builder gameLevelChangedEvent) {
        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
                gameLevelChangedEvent.umid(getUmid());
                gameLevelChangedEvent.userId(getUserId());
                gameLevelChangedEvent.channelName(getChannelName());
                gameLevelChangedEvent.clientId(getClientId());
                gameLevelChangedEvent.gameServerId(getGameServerId());
                gameLevelChangedEvent.roleName(getRoleName());
                gameLevelChangedEvent.roleId(getRoleId());
                // The label is fixed text matching the event class file name, the same for every
                // level change.
                gameLevelChangedEvent.label("GameLevelChangedEvent.java");
                // gameId gets the same "null" text that the getters use for missing values.
                gameLevelChangedEvent.gameId("null");
                soldaDorMTAInternal.onGameLevelChangedEvent(gameLevelChangedEvent);
            }
        });
    }

    @Override
    public void onGameUnionUserJoinedEvent(final GameUnionUserJoinedEvent.Builder gameUnionUserJoinedEvent) {
        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
                gameUnionUserJoinedEvent.label("GameUnionUserJoinedEvent.java");
                gameUnionUserJoinedEvent.umid(getUmid());
                gameUnionUserJoinedEvent.userId(getUserId());
                gameUnionUserJoinedEvent.clientId(getClientId());
                soldaDorMTAInternal.onGameUnionUserJoinedEvent(gameUnionUserJoinedEvent);
            }
        });

    }

    @Override
    public void onGameTaskMovedEvent(final GameTaskMovedEvent.Builder gameTaskMovedEvent) {
        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
                gameTaskMovedEvent.umid(getUmid());
                gameTaskMovedEvent.channelName(getChannelName());
                gameTaskMovedEvent.userId(getUserId());
                gameTaskMovedEvent.clientId(getClientId());
                gameTaskMovedEvent.roleName(getRoleName());
                gameTaskMovedEvent.roleId(getRoleId());
                gameTaskMovedEvent.gamePlatformId(getGamePlatformId());
                gameTaskMovedEvent.gameServerId(getGameServerId());
                // Fixed label text, the same on every call.
                gameTaskMovedEvent.label("GameTaskMovedEvent.java");
                gameTaskMovedEvent.level(getLevel());
                // taskId, taskType, gameId and taskLevel are all set to the placeholder text
                // "null". They are set on the pool thread after the caller has handed the builder
                // over.
                gameTaskMovedEvent.taskId("null");
                gameTaskMovedEvent.taskType("null");
                gameTaskMovedEvent.gameId("null");
                gameTaskMovedEvent.taskLevel("null");
                // status is the fixed text succ for every call.
                gameTaskMovedEvent.status("succ");
                soldaDorMTAInternal.onGameTaskMovedEvent(gameTaskMovedEvent);
            }
        });
    }

    @Override
    public void onFirstopen(final CustomizedEvent.Builder customizedEvent) {
        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
                customizedEvent.umid(Plugins.getData().getUmid());
                customizedEvent.userId(getUserId());
                customizedEvent.clientId(getClientId());
                soldaDorMTAInternal.onCustomizedEvent(customizedEvent);
            }
        });
    }

    @Override
    public void onResourceDownloadBegins(final CustomizedEvent.Builder customizedEvent) {
        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
                customizedEvent.umid(Plugins.getData().getUmid());
                customizedEvent.userId(getUserId());
                customizedEvent.clientId(getClientId());
                soldaDorMTAInternal.onCustomizedEvent(customizedEvent);
            }
        });
    }

    @Override
    public void onResourceDownloadComplete(final CustomizedEvent.Builder customizedEvent) {
        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
                customizedEvent.umid(Plugins.getData().getUmid());
                customizedEvent.userId(getUserId());
                customizedEvent.clientId(getClientId());
                soldaDorMTAInternal.onCustomizedEvent(customizedEvent);
            }
        });
    }

    @Override
    public void onRegister(final CustomizedEvent.Builder customizedEvent) {
        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
                customizedEvent.umid(Plugins.getData().getUmid());
                customizedEvent.userId(getUserId());
                customizedEvent.clientId(getClientId());
                soldaDorMTAInternal.onCustomizedEvent(customizedEvent);
            }
        });
    }

    @Override
    public void onLoginGame(final CustomizedEvent.Builder customizedEvent) {
        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
                customizedEvent.umid(Plugins.getData().getUmid());
                customizedEvent.userId(getUserId());
                customizedEvent.clientId(getClientId());
                soldaDorMTAInternal.onCustomizedEvent(customizedEvent);
            }
        });
    }

    @Override
    public void onChooseProfession(final CustomizedEvent.Builder customizedEvent) {
        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
                customizedEvent.umid(Plugins.getData().getUmid());
                customizedEvent.userId(getUserId());
                customizedEvent.clientId(getClientId());
                soldaDorMTAInternal.onCustomizedEvent(customizedEvent);
            }
        });
    }

    @Override
    public void onRoleCreated(final CustomizedEvent.Builder customizedEvent) {
        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
                customizedEvent.umid(Plugins.getData().getUmid());
                customizedEvent.userId(getUserId());
                customizedEvent.clientId(getClientId());
                soldaDorMTAInternal.onCustomizedEvent(customizedEvent);
            }
        });
    }

    @Override
    public void onGameUnionJoined(final CustomizedEvent.Builder customizedEvent) {
        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
                customizedEvent.umid(Plugins.getData().getUmid());
                customizedEvent.userId(getUserId());
                customizedEvent.clientId(getClientId());
                soldaDorMTAInternal.onCustomizedEvent(customizedEvent);
            }
        });
    }

    @Override
    public void onFirstPurchase(final CustomizedEvent.Builder customizedEvent) {
        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
                customizedEvent.umid(Plugins.getData().getUmid());
                customizedEvent.userId(getUserId());
                customizedEvent.clientId(getClientId());
                soldaDorMTAInternal.onCustomizedEvent(customizedEvent);
            }
        });
    }

    @Override
    public void onRealmLevel(final CustomizedEvent.Builder customizedEvent) {
        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
                customizedEvent.umid(Plugins.getData().getUmid());
                customizedEvent.userId(getUserId());
                customizedEvent.clientId(getClientId());
                soldaDorMTAInternal.onCustomizedEvent(customizedEvent);
            }
        });
    }

}
