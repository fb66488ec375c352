/*
 * Provides the SDK's single analytics entry point. It hands out one shared Tracker, and a chained
 * Builder writes game, server and role fields into the global Plugins data store. serverInit then
 * fetches remote configuration on a worker thread in two stages. First the report settings are
 * fetched, and they decide which event categories StatusSetting and EventStatisticsStatus allow.
 * Only after that succeeds are the per-channel rules fetched, one request per channel class
 * present on the classpath. Each rules response is cached and used to initialise that channel's
 * event utility, or a cached copy is used when the request fails. Two static flags stop each stage
 * from running again once it has completed.
 */
package com.soldador.sdk.mta.client;

import android.app.Application;

import com.soldador.sdk.bean.sdksettings.MtaSettingConfigBean;
import com.soldador.sdk.gson.GsonUtils;
import com.soldador.sdk.mta.firmware.__CHANNEL__CLASSPATH__;
import com.soldador.sdk.mta.status.EventStatisticsStatus;
import com.soldador.sdk.mta.status.StatusSetting;
import com.soldador.sdk.mta.track.Tracker;
import com.soldador.sdk.mta.utils.APPSFLYEREventUtils;
import com.soldador.sdk.mta.utils.BAIDUEventUtils;
import com.soldador.sdk.mta.utils.BILIBILIEventUtils;
import com.soldador.sdk.mta.utils.F4399EventUtils;
import com.soldador.sdk.mta.utils.GDTEventUtils;
import com.soldador.sdk.mta.utils.GIONEEEventUtils;
import com.soldador.sdk.mta.utils.HUAWEIEventUtils;
import com.soldador.sdk.mta.utils.LENOVOEventUtils;
import com.soldador.sdk.mta.utils.MEIZUEventUtils;
import com.soldador.sdk.mta.utils.OPPOEventUtils;
import com.soldador.sdk.mta.utils.PAPAEventUtils;
import com.soldador.sdk.mta.utils.PPSEventUtils;
import com.soldador.sdk.mta.utils.QIHOO360EventUtils;
import com.soldador.sdk.mta.utils.SAMSUNGEventUtils;
import com.soldador.sdk.mta.utils.TOUTIAOEventUtils;
import com.soldador.sdk.mta.utils.UCEventUtils;
import com.soldador.sdk.mta.utils.VIVOEventUtils;
import com.soldador.sdk.mta.utils.XIAOMIEventUtils;
import com.soldador.sdk.mta.utils.YSDKEventUtils;
import com.soldador.sdk.mta.utils.YUEWENEventUtils;
import com.soldador.sdk.supper.client.Plugins;
import com.soldador.sdk.supper.inter.callback.CallBack;
import com.soldador.sdk.supper.inter.callback.NetCallBack;
import com.soldador.sdk.supper.inter.net.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description： SDK 获取配置文件，数据分析公共入口
 */
public class CJMTA {

    /**
     * Log tag used by the getSetting, getChannelSettings and requestChannelSettings messages
     * below; the settings callbacks log under "settings" instead.
     */
    private final static String TAG = "CJMTA";
    /**
     * Process-wide Tracker instance. It is volatile so that the double-checked creation in
     * getInstance publishes a fully constructed object to other threads.
     */
    private static volatile Tracker tracker;

    /**
     * Becomes true only after a 2xx settings response has been parsed and applied, so a failed or
     * non-2xx attempt leaves it false and a later serverInit requests again.
     */
    private static boolean settingsInit = false;
    /**
     * Becomes true as soon as the channel rule requests have been dispatched, whatever their
     * responses turn out to be.
     */
    private static boolean channelSettingsInit = false;

    /**
     * Fluent front end whose setters write straight into Plugins.getData(), so values set here are
     * seen by every other part of the SDK that reads that store.
     */
    public static class Builder {

        /**
         * Lazily created shared Builder returned by builder().
         */
        private static Builder builder;
        /**
         * Initialised when the Builder class is first loaded, so it is the same object
         * CJMTA.getInstance() returns and that build() later hands back.
         */
        private static Tracker tracker = CJMTA.getInstance();

        /**
         * Returns the shared Builder, creating it on the first call while holding the Builder
         * class lock.
         */
        public static Builder builder() {
            if (builder == null) {
                synchronized (Builder.class) {
                    builder = new Builder();
                }
            }
            return builder;
        }

        /**
         * Fills in the global Application only if none is stored yet, so an application set
         * earlier elsewhere is kept. The call then initialises the shared tracker with the
         * argument passed here.
         */
        public Builder init(Application application) {
            if (Plugins.getData().getApplication() == null) {
                Plugins.getData().setApplication(application);
            }
            // The tracker receives this method's argument even when Plugins already held a
            // different Application.
            tracker.init(application);
            return this;
        }

        /**
         * Starts the asynchronous two-stage configuration fetch and returns at once. The callback
         * fires later from a worker or network thread, not from the caller's thread.
         */
        public Builder serverInit(CallBack callBack) {
            CJMTA.serverInit(callBack);
            return this;
        }

        /**
         * 设置游戏服名
         *
         * @param serverName
         * @return
         */
        public Builder setGameServerName(String serverName) {
            // Each of these game and role setters only stores its string in the shared data store
            // and returns this, so they can be chained in any order.
            Plugins.getData().setGameServerName(serverName);
            return this;
        }

        /**
         * 设置游戏服id
         *
         * @param serverId
         * @return
         */
        public Builder setGameServerId(String serverId) {
            Plugins.getData().setGameServerId(serverId);
            return this;
        }

        /**
         * 设置渠道id
         *
         * @param platformId
         * @return
         */
        public Builder setGamePlatformId(String platformId) {
            Plugins.getData().setGamePlatformId(platformId);
            return this;
        }

        /**
         * 用户角色名称
         *
         * @param roleName
         * @return
         */
        public Builder setRoleName(String roleName) {
            Plugins.getData().setRoleName(roleName);
            return this;
        }

        /**
         * 用户角色ID
         *
         * @param roleId
         * @return
         */
        public Builder setRoleId(String roleId) {
            Plugins.getData().setRoleId(roleId);
            return this;
        }

        /**
         * 用户等级
         *
         * @param level
         * @return
         */
        public Builder setLevel(String level) {
            Plugins.getData().setLevel(level);
            return this;
        }

        /**
         * vip
         *
         * @param vip
         * @return
         */
        public Builder setVip(String vip) {
            Plugins.getData().setVip(vip);
            return this;
        }

        /**
         * 帮会Id
         *
         * @param guild
         * @return
         */
        public Builder setGuild(String guild) {
            Plugins.getData().setGuild(guild);
            return this;
        }

        /**
         * 帮会名称
         *
         * @param gang
         * @return
         */
        public Builder setGang(String gang) {
            Plugins.getData().setGang(gang);
            return this;
        }


        /**
         * 游戏币余额
         *
         * @param balance
         * @return
         */
        public Builder setBalance(String balance) {
            Plugins.getData().setBalance(balance);
            return this;
        }


        /**
         * 游戏版本号 cv
         * 设置后 自动获取 ttg
         *
         * @param clientVersion
         * @return
         */
        public Builder setClientVersion(String clientVersion) {
            // The version is stored first, then a one-entry map {"cv": clientVersion} is passed to
            // the ttg utility. Its result is stored as ttg, so ttg is recomputed every time the
            // version changes.
            Plugins.getData().setClientVersion(clientVersion);
            Map<String, String> params = new HashMap<>();
            params.put("cv", clientVersion);
            Plugins.getData().setTtg(Plugins.getUtils().getTtg().ttg(params));
            return this;
        }

        /**
         * 获取 tracker
         *
         * @return
         */
        public Tracker build() {
            // Returns the shared tracker, not a new one; every build() call yields the same
            // instance.
            return tracker;
        }
    }

    /**
     * Private so that the class is used only through its static members.
     */
    private CJMTA() {
    }

    /**
     * 外部调用
     *
     * @return
     */
    public static Tracker getInstance() {
        // First unsynchronised check keeps the common path lock-free once the tracker exists.
        if (tracker == null) {
            synchronized (CJMTA.class) {
                // Second check under the lock stops two threads that both saw null from creating
                // two trackers.
                if (tracker == null) {
                    tracker = new Tracker();
                }
            }
        }
        return tracker;
    }


    /**
     * 服务器配置
     */
    private static void serverInit(CallBack callBack) {
        // The whole chain runs off the caller's thread on the SDK thread pool.
        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
                // Orders the stages: the channel rules are requested only from the success branch
                // of the settings fetch. A settings failure goes straight to the caller and no
                // channel requests are made.
                getSetting(new CallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        getChannelSettings(callBack);
                    }

                    @Override
                    public void onFailure(Object o) {
                        callBack.onFailure(o);
                    }
                });
            }
        });

    }


    /**
     * Requests the report settings and applies them to the global send switches. Success is
     * reported only for 2xx responses.
     */
    private static void getSetting(CallBack callBack) {
        // The request runs only while settingsInit is false.
        if (!settingsInit) {
            Plugins.getLog().e(TAG, "getSetting");
            Plugins.getMtaCenter().settings(new NetCallBack() {
                @Override
                public void onSuccess(Response response) {
                    int code = response.code;
                    String data = response.body;
                    // Only 2xx status codes count as success; any other code is handed to
                    // onFailure with the whole Response object.
                    if (code >= 200 && code < 300) {
                        // Parses the body into the config bean; its enable_report value picks one
                        // of three modes.
                        MtaSettingConfigBean mtaSettingConfigBean = GsonUtils.fromJson(data, MtaSettingConfigBean.class);
                        String enableReport = mtaSettingConfigBean.getEnable_report();
                        // "ALL" turns on sending for everything, and "NONE" turns it off. Any
                        // value other than the three listed leaves the current StatusSetting state
                        // untouched, but still counts as success.
                        if ("ALL".equals(enableReport)) {
                            StatusSetting.setAllSend();
                        } else if ("NONE".equals(enableReport)) {
                            StatusSetting.setNone();
                        } else if ("PARTS".equals(enableReport)) {
                            // "PARTS" enables only the categories listed in the bean's parts; see
                            // analysisSettings.
                            analysisSettings(mtaSettingConfigBean);
                        }
                        // The flag is set before the callback, so the callback's own work (the
                        // channel stage) already sees settings as done.
                        settingsInit = true;
                        callBack.onSuccess(response);
                    } else {
                        // A non-2xx response does not set settingsInit, so a later call requests
                        // again.
                        callBack.onFailure(response);
                    }

                }

                @Override
                public void onFailure(String msg) {
                    // A transport failure is logged and its message, rather than a Response, is
                    // forwarded to the caller.
                    Plugins.getLog().e("settings", "Failure: " + msg);
                    callBack.onFailure(msg);
                }

                @Override
                public void onException(Throwable e) {
                    // An exception is only logged here; it is not forwarded to the callback.
                    Plugins.getLog().e("settings", "Exception: " + e.getLocalizedMessage());
                }
            });

        }
    }

    /**
     * Finds which channel integrations are present by trying to load each class named in the
     * generated classpath list. It then requests rules for those channels once. The method is
     * public, so it can also be called outside serverInit.
     */
    public static void getChannelSettings(CallBack callBack) {
        if (!channelSettingsInit) {
            Plugins.getLog().e(TAG, "getChannelSettings");
            List<String> channelNames = new ArrayList<>();
            // Each entry is a fully qualified class name; only classes that can actually be loaded
            // count as integrated.
            for (String className : __CHANNEL__CLASSPATH__._CLASSPATHS_) {
                try {
                    Class<?> cl = Class.forName(className);
                    if (cl != null) {
                        // The channel name is the simple class name up to its first underscore.
                        // For example "x.y.TOUTIAO_Impl" gives "TOUTIAO_Impl", then "TOUTIAO"; a
                        // name with no underscore is kept whole.
                        String channelName = className.substring(className.lastIndexOf(".") + 1).split("_")[0];
                        channelNames.add(channelName);
                    }
                } catch (ClassNotFoundException e) {
                    // A missing class is logged and skipped, so a channel that is not packaged
                    // simply produces no request.
                    Plugins.getLog().e(TAG, "ClassNotFoundException " + className);
                }
            }
            Plugins.getLog().e(TAG, "集成的MTA渠道  : " + channelNames);
            // With zero loaded channels the callback gets onSuccess("") immediately from
            // requestChannelSettings.
            requestChannelSettings(channelNames, callBack);
            // The flag is set after the requests are only dispatched, so a later call does not
            // retry channels whose rules failed.
            channelSettingsInit = true;
        }

    }


    /**
     * 初始化渠道
     *
     * @param callBack
     */
    private static void requestChannelSettings(final List<String> channelNames, CallBack callBack) {
        // An empty list still completes the chain with one success call carrying an empty string.
        if (channelNames.size() == 0) {
            callBack.onSuccess("");
            return;
        }
        // One independent rules request is made per channel. The callback therefore receives one
        // onSuccess or onFailure per channel, in whatever order responses arrive, not a single
        // combined result.
        for (final String channelName : channelNames) {
            // Logs the full list on every iteration, not the current channel.
            Plugins.getLog().e(TAG, "channelName  : " + channelNames.toString());
            // channelName is final so each anonymous callback keeps the name of the channel its
            // request was made for.
            Plugins.getMtaCenter().rules(channelName, new NetCallBack() {
                @Override
                public void onSuccess(Response response) {
                    int code = response.code;
                    String data = response.body;
                    // On 2xx the body is first cached, then used to initialise the matching event
                    // utility. A name matching none of the branches gets no cache and no init, but
                    // still reaches the success callback below.
                    if (code >= 200 && code < 300) {
                        if (channelName.equals("APPSFLYER")) {
                            APPSFLYEREventUtils.putCache(data);
                            APPSFLYEREventUtils.init(data);
                        } else if (channelName.equals("TOUTIAO")) {
                            TOUTIAOEventUtils.putCache(data);
                            TOUTIAOEventUtils.init(data);
                        } else if (channelName.equals("GDT")) {
                            GDTEventUtils.putCache(data);
                            GDTEventUtils.init(data);
                        } else if (channelName.equals("UC")) {
                            UCEventUtils.putCache(data);
                            UCEventUtils.init(data);
                        } else if (channelName.equals("HUAWEI")) {
                            HUAWEIEventUtils.putCache(data);
                            HUAWEIEventUtils.init(data);
                        } else if (channelName.equals("YSDK")) {
                            YSDKEventUtils.putCache(data);
                            YSDKEventUtils.init(data);
                        } else if (channelName.equals("MEIZU")) {
                            MEIZUEventUtils.putCache(data);
                            MEIZUEventUtils.init(data);
                        } else if (channelName.equals("OPPO")) {
                            OPPOEventUtils.putCache(data);
                            OPPOEventUtils.init(data);
                        } else if (channelName.equals("VIVO")) {
                            VIVOEventUtils.putCache(data);
                            VIVOEventUtils.init(data);
                        } else if (channelName.equals("LENOVO")) {
                            LENOVOEventUtils.putCache(data);
                            LENOVOEventUtils.init(data);
                        } else if (channelName.equals("YUEWEM")) {
                            YUEWENEventUtils.putCache(data);
                            YUEWENEventUtils.init(data);
                        } else if (channelName.equals("BAIDU")) {
                            BAIDUEventUtils.putCache(data);
                            BAIDUEventUtils.init(data);
                        } else if (channelName.equals("PAPA")) {
                            PAPAEventUtils.putCache(data);
                            PAPAEventUtils.init(data);
                        } else if (channelName.equals("BILIBILI")) {
                            BILIBILIEventUtils.putCache(data);
                            BILIBILIEventUtils.init(data);
                        } else if (channelName.equals("QIHOO360")) {
                            QIHOO360EventUtils.putCache(data);
                            QIHOO360EventUtils.init(data);
                        } else if (channelName.equals("XIAOMI")) {
                            XIAOMIEventUtils.putCache(data);
                            XIAOMIEventUtils.init(data);
                        } else if (channelName.equals("SAMSUNG")) {
                            SAMSUNGEventUtils.putCache(data);
                            SAMSUNGEventUtils.init(data);
                        } else if (channelName.equals("PPS")) {
                            PPSEventUtils.putCache(data);
                            PPSEventUtils.init(data);
                        } else if (channelName.equals("F4399")) {
                            F4399EventUtils.putCache(data);
                            F4399EventUtils.init(data);
                        } else if (channelName.equals("GIONEE")) {
                            GIONEEEventUtils.putCache(data);
                            GIONEEEventUtils.init(data);
                        }
                    } else {
                        // On a non-2xx response the matching utility initialises from its cached
                        // data instead of the response body.
                        if (channelName.equals("APPSFLYER")) {
                            APPSFLYEREventUtils.cacheDataInit();
                        } else if (channelName.equals("TOUTIAO")) {
                            TOUTIAOEventUtils.cacheDataInit();
                        } else if (channelName.equals("GDT")) {
                            GDTEventUtils.cacheDataInit();
                        } else if (channelName.equals("UC")) {
                            UCEventUtils.cacheDataInit();
                        } else if (channelName.equals("HUAWEI")) {
                            HUAWEIEventUtils.cacheDataInit();
                        } else if (channelName.equals("YSDK")) {
                            YSDKEventUtils.cacheDataInit();
                        } else if (channelName.equals("MEIZU")) {
                            MEIZUEventUtils.cacheDataInit();
                        } else if (channelName.equals("OPPO")) {
                            OPPOEventUtils.cacheDataInit();
                        } else if (channelName.equals("VIVO")) {
                            VIVOEventUtils.cacheDataInit();
                        } else if (channelName.equals("LENOVO")) {
                            LENOVOEventUtils.cacheDataInit();
                        } else if (channelName.equals("YUEWEM")) {
                            YUEWENEventUtils.cacheDataInit();
                        } else if (channelName.equals("BAIDU")) {
                            BAIDUEventUtils.cacheDataInit();
                        } else if (channelName.equals("PAPA")) {
                            PAPAEventUtils.cacheDataInit();
                        } else if (channelName.equals("BILIBILI")) {
                            BILIBILIEventUtils.cacheDataInit();
                        } else if (channelName.equals("QIHOO360")) {
                            QIHOO360EventUtils.cacheDataInit();
                        } else if (channelName.equals("XIAOMI")) {
                            XIAOMIEventUtils.cacheDataInit();
                        } else if (channelName.equals("SAMSUNG")) {
                            SAMSUNGEventUtils.cacheDataInit();
                        } else if (channelName.equals("PPS")) {
                            PPSEventUtils.cacheDataInit();
                        } else if (channelName.equals("F4399")) {
                            F4399EventUtils.cacheDataInit();
                        } else if (channelName.equals("GIONEE")) {
                            GIONEEEventUtils.cacheDataInit();
                        }

                    }
                    // Reached for both 2xx and non-2xx responses, so the caller sees success for
                    // every HTTP response. Only a transport failure reaches onFailure.
                    callBack.onSuccess(response);
                }

                @Override
                public void onFailure(String msg) {
                    // Runs the base NetCallBack failure handling before telling the caller.
                    super.onFailure(msg);
                    callBack.onFailure(msg);
                }
            });
        }

    }


    /**
     * 获取配置表 解析数据
     *
     * @param mtaConfigBean
     */
    private static void analysisSettings(MtaSettingConfigBean mtaConfigBean) {
        // Switches everything off first, so after this method only the categories named in parts
        // are enabled. With an empty parts list nothing is sent at all.
        StatusSetting.setNone();
        List<MtaSettingConfigBean.PartsBean> parts = mtaConfigBean.getParts();
        // Categories are applied one at a time; repeating a category just sets the same status
        // again.
        for (MtaSettingConfigBean.PartsBean partsBean : parts) {
            String category = partsBean.getCategory();
            Plugins.getLog().e(TAG, "category : " + category);
            setEventCollectionStatus(category);
        }
    }


    private static void setEventCollectionStatus(String category) {
        // Turns one category name into a status on EventStatisticsStatus.EventsStatus. A null
        // category makes the string switch throw NullPointerException.
        switch (category) {

            // Unknown category names are ignored, leaving that event at whatever the earlier
            // setNone call put in place.
            default:
                break;

            //InAppEvent
            //Basic Event
            case "SDKLoadedEvent":
                EventStatisticsStatus.EventsStatus.sdkLoadedEvent = EventStatisticsStatus.SDKLoadedEvent.ANALYSIS_YES_SNED;
                break;
            case "SDKActivatedEvent":
                EventStatisticsStatus.EventsStatus.sdkActivatedEvent = EventStatisticsStatus.SDKActivatedEvent.ANALYSIS_YES_SNED;
                break;
            //Account Module
            case "RegisterPageDisplayRequestedEvent":
                EventStatisticsStatus.EventsStatus.registerPageDisplayRequestedEvent = EventStatisticsStatus.RegisterPageDisplayRequestedEvent.ANALYSIS_YES_SNED;
                break;
            case "RegisterPageDisplayedEvent":
                EventStatisticsStatus.EventsStatus.registerPageDisplayedEvent = EventStatisticsStatus.RegisterPageDisplayedEvent.ANALYSIS_YES_SNED;
                break;
            case "RegisteredEvent":
                EventStatisticsStatus.EventsStatus.registeredEvent = EventStatisticsStatus.RegisteredEvent.ANALYSIS_YES_SNED;
                break;
            case "LoginPageDisplayRequestedEvent":
                EventStatisticsStatus.EventsStatus.loginPageDisplayRequestedEvent = EventStatisticsStatus.LoginPageDisplayRequestedEvent.ANALYSIS_YES_SNED;
                break;
            case "LoginPageDisplayedEvent":
                EventStatisticsStatus.EventsStatus.loginPageDisplayedEvent = EventStatisticsStatus.LoginPageDisplayedEvent.ANALYSIS_YES_SNED;
                break;
            case "LoggedinEvent":
                EventStatisticsStatus.EventsStatus.loggedinEvent = EventStatisticsStatus.LoggedinEvent.ANALYSIS_YES_SNED;
                break;
            case "NoticePageDisplayedEvent":
                EventStatisticsStatus.EventsStatus.noticePageDisplayedEvent = EventStatisticsStatus.NoticePageDisplayedEvent.ANALYSIS_YES_SNED;
                break;
            case "AccountLogoutEvent":
                EventStatisticsStatus.EventsStatus.accountLogoutEvent = EventStatisticsStatus.AccountLogoutEvent.ANALYSIS_YES_SNED;
                break;
            //Payment Module
            case "PayRequestedEvent":
                EventStatisticsStatus.EventsStatus.payRequestedEvent = EventStatisticsStatus.PayRequestedEvent.ANALYSIS_YES_SNED;
                break;
            case "PayPageDisplayRequestedEvent":
                EventStatisticsStatus.EventsStatus.payPageDisplayRequestedEvent = EventStatisticsStatus.PayPageDisplayRequestedEvent.ANALYSIS_YES_SNED;
                break;
            case "PayPageDisplayedEvent":
                EventStatisticsStatus.EventsStatus.payPageDisplayedEvent = EventStatisticsStatus.PayPageDisplayedEvent.ANALYSIS_YES_SNED;
                break;
            case "PayMethodConfirmedEvent":
                EventStatisticsStatus.EventsStatus.payMethodConfirmedEvent = EventStatisticsStatus.PayMethodConfirmedEvent.ANALYSIS_YES_SNED;
                break;
            case "GravitationCheckedEvent":
                EventStatisticsStatus.EventsStatus.gravitationCheckedEvent = EventStatisticsStatus.GravitationCheckedEvent.ANALYSIS_YES_SNED;
                break;
            //Resource Module
            case "SplashStartRequestedEvent":
                EventStatisticsStatus.EventsStatus.splashStartRequestedEvent = EventStatisticsStatus.SplashStartRequestedEvent.ANALYSIS_YES_SNED;
                break;
            case "ResourceServerVisitRequestedEvent":
                EventStatisticsStatus.EventsStatus.resourceServerVisitRequestedEvent = EventStatisticsStatus.ResourceServerVisitRequestedEvent.ANALYSIS_YES_SNED;
                break;
            case "AppVersionCheckRequestedEvent":
                EventStatisticsStatus.EventsStatus.appVersionCheckRequestedEvent = EventStatisticsStatus.AppVersionCheckRequestedEvent.ANALYSIS_YES_SNED;
                break;
            case "ResourceLoadingRequestedEvent":
                EventStatisticsStatus.EventsStatus.resourceLoadingRequestedEvent = EventStatisticsStatus.ResourceLoadingRequestedEvent.ANALYSIS_YES_SNED;
                break;
            case "ResourceUpdateStartedEvent":
                EventStatisticsStatus.EventsStatus.resourceUpdateStartedEvent = EventStatisticsStatus.ResourceUpdateStartedEvent.ANALYSIS_YES_SNED;
                break;
            case "ResourceUpdatedEvent":
                EventStatisticsStatus.EventsStatus.resourceUpdatedEvent = EventStatisticsStatus.ResourceUpdatedEvent.ANALYSIS_YES_SNED;
                break;

            case "GameServerListedEvent":
                EventStatisticsStatus.EventsStatus.gameServerListedEvent = EventStatisticsStatus.GameServerListedEvent.ANALYSIS_YES_SNED;
                break;
            case "GameServerLoggedinEvent":
                EventStatisticsStatus.EventsStatus.gameServerLoggedinEvent = EventStatisticsStatus.GameServerLoggedinEvent.ANALYSIS_YES_SNED;
                break;
            case "RoleCreatedEvent":
                EventStatisticsStatus.EventsStatus.roleCreatedEvent = EventStatisticsStatus.RoleCreatedEvent.ANALYSIS_YES_SNED;
                break;
            case "RoleLoginRequestedEvent":
                EventStatisticsStatus.EventsStatus.roleLoginRequestedEvent = EventStatisticsStatus.RoleLoginRequestedEvent.ANALYSIS_YES_SNED;
                break;
            case "RoleLoggedinEvent":
                EventStatisticsStatus.EventsStatus.roleLoggedinEvent = EventStatisticsStatus.RoleLoggedinEvent.ANALYSIS_YES_SNED;
                break;
            case "RoleLogoutEvent":
                EventStatisticsStatus.EventsStatus.roleLogoutEvent = EventStatisticsStatus.RoleLogoutEvent.ANALYSIS_YES_SNED;
                break;
            case "GameBackgroundSwitchedEvent":
                EventStatisticsStatus.EventsStatus.gameBackgroundSwitchedEvent = EventStatisticsStatus.GameBackgroundSwitchedEvent.ANALYSIS_YES_SNED;
                break;
            case "GameForegroundSwitchedEvent":
                EventStatisticsStatus.EventsStatus.gameForegroundSwitchedEvent = EventStatisticsStatus.GameForegroundSwitchedEvent.ANALYSIS_YES_SNED;
                break;
            case "GameUnionUserJoinedEvent":
                EventStatisticsStatus.EventsStatus.gameUnionUserJoinedEvent = EventStatisticsStatus.GameUnionUserJoinedEvent.ANALYSIS_YES_SNED;
                break;
            case "GameTaskMovedEvent":
                EventStatisticsStatus.EventsStatus.gameTaskMovedEvent = EventStatisticsStatus.GameTaskMovedEvent.ANALYSIS_YES_SNED;
                break;
            case "GameLevelChangedEvent":
                EventStatisticsStatus.EventsStatus.gameLevelChangedEvent = EventStatisticsStatus.GameLevelChangedEvent.ANALYSIS_YES_SNED;
                break;
            // Unlike every other case, which gets ANALYSIS_YES_SNED, CustomizedEvent is given
            // ANALYSIS_YES_SAVE.
            case "CustomizedEvent":
                EventStatisticsStatus.EventsStatus.customizedEvent = EventStatisticsStatus.CustomizedEvent.ANALYSIS_YES_SAVE;
                break;
        }
    }


}
