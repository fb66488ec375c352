/*
 * Takes event builders from callers, builds each event, records it and then fans it out to the
 * channel objects held by ChannelDistributionManager. Every event method funnels into insertData,
 * which logs the event, wraps its category, uuid and JSON in an IMtaData, hands that to
 * Plugins.getMtaDataPool() and only then calls channelDistribution. channelDistribution chooses
 * the IMTA callback by comparing the category string and passes each channel the event's JSON.
 * init gives the same manager's channel list the Application, and the singleton and the static
 * save counter are the only state shared across calls.
 */
package com.soldador.sdk.mta.impl;

import android.app.Application;
import android.util.Log;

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
import com.soldador.sdk.mta.event.internal.EventImpl;
import com.soldador.sdk.mta.imta.inter.IMTA;
import com.soldador.sdk.mta.net.ChannelDistributionManager;
import com.soldador.sdk.mta.platform.IMta;
import com.soldador.sdk.supper.client.Plugins;
import com.soldador.sdk.supper.inter.log.Ilog;
import com.soldador.sdk.supper.inter.mta.IMtaData;

import java.util.List;

/**
 * Single process-wide implementation of IMta, reached through getInstance; it keeps no per-event
 * state, so one instance serves every caller.
 */
public class SoldaDorMTAInternal implements IMta {

    /**
     * Volatile, so a thread that sees a non-null reference in the unlocked check of getInstance
     * also sees a fully constructed object.
     */
    private static volatile SoldaDorMTAInternal soldaDorMTAInternal;
    private static final String TAG = "SoldaDorMTAInternal";

    /**
     * Double-checked locking: the unlocked test skips synchronization once the instance exists,
     * and the test inside the lock stops two threads that both saw null from each creating an
     * instance.
     */
    public static SoldaDorMTAInternal getInstance() {
        if (soldaDorMTAInternal == null) {
            synchronized (SoldaDorMTAInternal.class) {
                // Rechecked under the class lock because another thread may have created the
                // instance between the first test and acquiring the lock.
                if (soldaDorMTAInternal == null) {
                    soldaDorMTAInternal = new SoldaDorMTAInternal();
                }
            }
        }
        return soldaDorMTAInternal;
    }

    @Override
    public void init(Application application) {
        // Forwards the Application to each channel in the manager's list; a null or empty list
        // does nothing and null entries are skipped, so init raises nothing for those cases. Later
        // events are dispatched to the list returned by this same manager call.
        List<IMTA> channelDistributionList = ChannelDistributionManager.getInstance().getChannelDistributionList();
        if (channelDistributionList != null && channelDistributionList.size() > 0) {
            for (IMTA imta : channelDistributionList) {
                if (imta != null) {
                    imta.init(application);
                }
            }
        }
    }

    /**
     * Builds the custom event and logs its JSON at debug level before storing it; an exception
     * from build, from the log call or from insertData is caught and printed, so nothing reaches
     * the caller, and if it happens before insertData the event is not stored. No
     * channelDistribution branch tests the string CustomizedEvent, so forwarding depends on the
     * category the builder produced.
     */
    @Override
    public void onCustomizedEvent(CustomizedEvent.Builder builder) {
        try {
            CustomizedEvent event = builder.build();
            Plugins.getLog().d(TAG,"customizedEvent : " + event.toJson());
            insertData(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each on...Event method from here through onGameTaskMovedEvent has the same shape: build()
     * runs inside the try, so a builder that throws ends with a printed stack trace, no stored or
     * forwarded event, and no exception for the caller.
     */
    @Override
    public void onSDKActivatedEvent(SDKActivatedEvent.Builder builder) {
        try {
            insertData(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwarded to IMTA.onSDKLoadedEvent only when the built event's category is exactly
     * SDKLoadedEvent.
     */
    @Override
    public void onSDKLoadedEvent(SDKLoadedEvent.Builder builder) {
        try {
            insertData(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRegisterPageDisplayRequestedEvent(RegisterPageDisplayRequestedEvent.Builder builder) {
        try {
            insertData(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRegisterPageDisplayedEvent(RegisterPageDisplayedEvent.Builder builder) {
        try {
            insertData(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A RegisteredEvent category is matched by its own branch; the shorter Register string belongs
     * to onRegister and never matches this one.
     */
    @Override
    public void onRegisteredEvent(RegisteredEvent.Builder builder) {
        try {
            insertData(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoginPageDisplayRequestedEvent(LoginPageDisplayRequestedEvent.Builder builder) {
        try {
            insertData(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoginPageDisplayedEvent(LoginPageDisplayedEvent.Builder builder) {
        try {
            insertData(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoggedinEvent(LoggedinEvent.Builder builder) {
        try {
            insertData(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNoticePageDisplayedEvent(NoticePageDisplayedEvent.Builder builder) {
        try {
            insertData(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAccountLogoutEvent(AccountLogoutEvent.Builder builder) {
        try {
            insertData(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Payment events follow the same store-then-forward path, reaching onPayRequestedEvent only
     * for the category PayRequestedEvent.
     */
    @Override
    public void onPayRequestedEvent(PayRequestedEvent.Builder builder) {
        try {
            insertData(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPayPageDisplayRequestedEvent(PayPageDisplayRequestedEvent.Builder builder) {
        try {
            insertData(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPayPageDisplayedEvent(PayPageDisplayedEvent.Builder builder) {
        try {
            insertData(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPayMethodConfirmedEvent(PayMethodConfirmedEvent.Builder builder) {
        try {
            insertData(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGravitationCheckedEvent(GravitationCheckedEvent.Builder builder) {
        try {
            insertData(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stored even when no channel is registered; an empty channel list only means the forwarding
     * loop runs zero times.
     */
    @Override
    public void onSplashStartRequestedEvent(SplashStartRequestedEvent.Builder builder) {
        try {
            insertData(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResourceServerVisitRequestedEvent(ResourceServerVisitRequestedEvent.Builder builder) {
        try {
            insertData(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAppVersionCheckRequestedEvent(AppVersionCheckRequestedEvent.Builder builder) {
        try {
            insertData(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResourceLoadingRequestedEvent(ResourceLoadingRequestedEvent.Builder builder) {
        try {
            insertData(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResourceUpdateStartedEvent(ResourceUpdateStartedEvent.Builder builder) {
        try {
            insertData(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResourceUpdatedEvent(ResourceUpdatedEvent.Builder builder) {
        try {
            insertData(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The channel callback receives the event's JSON string, not the event object, so channels see
     * only what toJson emits.
     */
    @Override
    public void onGameServerLoggedinEvent(GameServerLoggedinEvent.Builder builder) {
        try {
            insertData(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGameServerListedEvent(GameServerListedEvent.Builder builder) {
        try {
            insertData(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRoleCreatedEvent(RoleCreatedEvent.Builder builder) {
        try {
            insertData(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRoleLoggedinEvent(RoleLoggedinEvent.Builder builder) {
        try {
            insertData(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRoleLoginRequestedEvent(RoleLoginRequestedEvent.Builder builder) {
        try {
            insertData(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A builder failure here leaves no trace in the data pool, since insertData is never reached.
     */
    @Override
    public void onRoleLogoutEvent(RoleLogoutEvent.Builder builder) {
        try {
            insertData(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGameBackgroundSwitchedEvent(GameBackgroundSwitchedEvent.Builder builder) {
        try {
            insertData(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGameForegroundSwitchedEvent(GameForegroundSwitchedEvent.Builder builder) {
        try {
            insertData(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGameLevelChangedEvent(GameLevelChangedEvent.Builder builder) {
        try {
            insertData(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGameUnionUserJoinedEvent(GameUnionUserJoinedEvent.Builder builder) {
        try {
            insertData(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Last of the wrapped handlers; its category is the final Event-suffixed string tested before
     * the SDK and page branches of channelDistribution.
     */
    @Override
    public void onGameTaskMovedEvent(GameTaskMovedEvent.Builder builder) {
        try {
            insertData(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the methods above, this and the following CustomizedEvent.Builder handlers have no
     * try block, so an exception from build() propagates to the caller; insertData still catches
     * its own failures. Channels get onFirstopen only when the built category is exactly
     * Firstopen.
     */
    @Override
    public void onFirstopen(CustomizedEvent.Builder builder) {
        insertData(builder.build());
    }

    /**
     * Channel forwarding uses the ResourceDownloadBegins branch only when the builder's category
     * is exactly that string.
     */
    @Override
    public void onResourceDownloadBegins(CustomizedEvent.Builder builder) {
        insertData(builder.build());
    }

    /**
     * Like onFirstopen, a throwing build() propagates out of this method instead of being printed.
     */
    @Override
    public void onResourceDownloadComplete(CustomizedEvent.Builder builder) {
        insertData(builder.build());
    }

    /**
     * A category of Register reaches IMTA.onRegister; RegisteredEvent would go to
     * onRegisteredEvent instead, because equals needs the whole string.
     */
    @Override
    public void onRegister(CustomizedEvent.Builder builder) {
        insertData(builder.build());
    }

    /**
     * Stored through insertData before any channel sees it, as with every handler here.
     */
    @Override
    public void onLoginGame(CustomizedEvent.Builder builder) {
        insertData(builder.build());
    }

    /**
     * Routes through the ChooseProfession branch when that is the built category.
     */
    @Override
    public void onChooseProfession(CustomizedEvent.Builder builder) {
        insertData(builder.build());
    }

    /**
     * Stored like the others; which channel callback, if any, it reaches depends solely on the
     * category string the builder produced.
     */
    @Override
    public void onRoleCreated(CustomizedEvent.Builder builder) {
        insertData(builder.build());
    }

    /**
     * GameUnionJoined and GameUnionUserJoinedEvent are separate categories with separate channel
     * callbacks.
     */
    @Override
    public void onGameUnionJoined(CustomizedEvent.Builder builder) {
        insertData(builder.build());
    }

    /**
     * Not wrapped in try, so builder failures surface to the caller rather than being printed.
     */
    @Override
    public void onFirstPurchase(CustomizedEvent.Builder builder) {
        insertData(builder.build());
    }

    /**
     * Matches the final RealmLevel branch of channelDistribution, the most comparisons any routed
     * event costs: forty failed tests before it.
     */
    @Override
    public void onRealmLevel(CustomizedEvent.Builder builder) {
        insertData(builder.build());
    }

    /**
     * Counts saves logged through Plugins.getLog(); it is static, so it spans all calls, and it
     * only advances on that path, not on the android Log fallback. Post-increment means the first
     * such log line shows 0, the next 1.
     */
    private static int count = 0;
    /**
     * Central sink for every event method. Order matters: the record goes into the data pool
     * before channels are notified, so a failure while storing skips distribution, while a failure
     * during distribution leaves the stored record in place. Everything sits inside one try, so no
     * exception escapes to the event methods.
     */
    private void insertData(EventImpl impl) {
        try {
            Ilog ilog = Plugins.getLog();
            // Falls back to android.util.Log when no log plugin is available, so the event JSON is
            // still printed; this path neither shows nor advances count.
            if(ilog == null) {
                Log.d(TAG," save data :" + impl.toJson());
            } else {
                ilog.d(TAG," save data : " + (count++) + " event :" + impl.toJson());
            }
            // The pool record carries the category, uuid and full JSON; toJson is called again
            // here rather than reused from the log line, so each call serializes the event anew.
            IMtaData mtaData = new IMtaData();
            mtaData.category = impl.getCategory();
            mtaData.uuid = impl.getUuid();
            mtaData.data = impl.toJson();
            Plugins.getMtaDataPool().inser(mtaData);
            // Reached only after inser returns normally; if storing throws, the catch below
            // swallows it and channels never see this event.
            channelDistribution(impl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes one event to the matching IMTA callback by exact, case-sensitive comparison of its
     * category with fixed strings; the first equal string wins and the rest are not tested. A
     * category matching none, say Foo, is forwarded nowhere, though insertData has already stored
     * it. Each channel receives its own freshly computed toJson string, so with three channels the
     * event is serialized three times in the chosen branch.
     */
    private void channelDistribution(EventImpl impl) {
        // equals is called on this value, so a null category throws here and is caught by
        // insertData after the record was stored.
        String category = impl.getCategory();
        // Logged at error level under the tag "channelDistribution " for every event, matched or
        // not.
        Plugins.getLog().e("channelDistribution ","category : " + category);
        // Each branch fetches the channel list again from ChannelDistributionManager and calls
        // every element in list order; these loops have no null checks, so a null list or entry
        // raises an exception that stops the remaining channels and is caught by insertData.
        if(category.equals("SplashStartRequestedEvent")) {
            List<IMTA> channelDistributionList = ChannelDistributionManager.getInstance().getChannelDistributionList();
            for (IMTA imta : channelDistributionList) {
                imta.onSplashStartRequestedEvent(impl.toJson());
            }
        } else if(category.equals("ResourceServerVisitRequestedEvent")) {
            List<IMTA> channelDistributionList = ChannelDistributionManager.getInstance().getChannelDistributionList();
            for (IMTA imta : channelDistributionList) {
                imta.onResourceServerVisitRequestedEvent(impl.toJson());
            }
        } else if(category.equals("AppVersionCheckRequestedEvent")) {
            List<IMTA> channelDistributionList = ChannelDistributionManager.getInstance().getChannelDistributionList();
            for (IMTA imta : channelDistributionList) {
                imta.onAppVersionCheckRequestedEvent(impl.toJson());
            }
        } else if(category.equals("ResourceLoadingRequestedEvent")) {
            List<IMTA> channelDistributionList = ChannelDistributionManager.getInstance().getChannelDistributionList();
            for (IMTA imta : channelDistributionList) {
                imta.onResourceLoadingRequestedEvent(impl.toJson());
            }
        } else if(category.equals("ResourceUpdateStartedEvent")) {
            List<IMTA> channelDistributionList = ChannelDistributionManager.getInstance().getChannelDistributionList();
            for (IMTA imta : channelDistributionList) {
                imta.onResourceUpdateStartedEvent(impl.toJson());
            }
        } else if(category.equals("ResourceUpdatedEvent")) {
            List<IMTA> channelDistributionList = ChannelDistributionManager.getInstance().getChannelDistributionList();
            for (IMTA imta : channelDistributionList) {
                imta.onResourceUpdatedEvent(impl.toJson());
            }
        } else if(category.equals("GameServerListedEvent")) {
            List<IMTA> channelDistributionList = ChannelDistributionManager.getInstance().getChannelDistributionList();
            for (IMTA imta : channelDistributionList) {
                imta.onGameServerListedEvent(impl.toJson());
            }
        } else if(category.equals("GameServerLoggedinEvent")) {
            List<IMTA> channelDistributionList = ChannelDistributionManager.getInstance().getChannelDistributionList();
            for (IMTA imta : channelDistributionList) {
                imta.onGameServerLoggedinEvent(impl.toJson());
            }
        } else if(category.equals("RoleCreatedEvent")) {
            List<IMTA> channelDistributionList = ChannelDistributionManager.getInstance().getChannelDistributionList();
            for (IMTA imta : channelDistributionList) {
                imta.onRoleCreatedEvent(impl.toJson());
            }
        } else if(category.equals("RoleLoginRequestedEvent")) {
            List<IMTA> channelDistributionList = ChannelDistributionManager.getInstance().getChannelDistributionList();
            for (IMTA imta : channelDistributionList) {
                imta.onRoleLoginRequestedEvent(impl.toJson());
            }
        } else if(category.equals("RoleLoggedinEvent")) {
            List<IMTA> channelDistributionList = ChannelDistributionManager.getInstance().getChannelDistributionList();
            for (IMTA imta : channelDistributionList) {
                imta.onRoleLoggedinEvent(impl.toJson());
            }
        } else if(category.equals("RoleLogoutEvent")) {
            List<IMTA> channelDistributionList = ChannelDistributionManager.getInstance().getChannelDistributionList();
            for (IMTA imta : channelDistributionList) {
                imta.onRoleLogoutEvent(impl.toJson());
            }
        } else if(category.equals("GameBackgroundSwitchedEvent")) {
            List<IMTA> channelDistributionList = ChannelDistributionManager.getInstance().getChannelDistributionList();
            for (IMTA imta : channelDistributionList) {
                imta.onGameBackgroundSwitchedEvent(impl.toJson());
            }
        } else if(category.equals("GameForegroundSwitchedEvent")) {
            List<IMTA> channelDistributionList = ChannelDistributionManager.getInstance().getChannelDistributionList();
            for (IMTA imta : channelDistributionList) {
                imta.onGameForegroundSwitchedEvent(impl.toJson());
            }
        } else if(category.equals("GameLevelChangedEvent")) {
            List<IMTA> channelDistributionList = ChannelDistributionManager.getInstance().getChannelDistributionList();
            for (IMTA imta : channelDistributionList) {
                imta.onGameLevelChangedEvent(impl.toJson());
            }
        } else if(category.equals("GameUnionUserJoinedEvent")) {
            List<IMTA> channelDistributionList = ChannelDistributionManager.getInstance().getChannelDistributionList();
            for (IMTA imta : channelDistributionList) {
                imta.onGameUnionUserJoinedEvent(impl.toJson());
            }
        } else if(category.equals("GameTaskMovedEvent")) {
            List<IMTA> channelDistributionList = ChannelDistributionManager.getInstance().getChannelDistributionList();
            for (IMTA imta : channelDistributionList) {
                imta.onGameTaskMovedEvent(impl.toJson());
            }
        } else if(category.equals("SDKActivatedEvent")) {
            List<IMTA> channelDistributionList = ChannelDistributionManager.getInstance().getChannelDistributionList();
            for (IMTA imta : channelDistributionList) {
                imta.onSDKActivatedEvent(impl.toJson());
            }
        } else if(category.equals("SDKLoadedEvent")) {
            List<IMTA> channelDistributionList = ChannelDistributionManager.getInstance().getChannelDistributionList();
            for (IMTA imta : channelDistributionList) {
                imta.onSDKLoadedEvent(impl.toJson());
            }
        } else if(category.equals("RegisterPageDisplayRequestedEvent")) {
            List<IMTA> channelDistributionList = ChannelDistributionManager.getInstance().getChannelDistributionList();
            for (IMTA imta : channelDistributionList) {
                imta.onRegisterPageDisplayRequestedEvent(impl.toJson());
            }
        } else if(category.equals("RegisterPageDisplayedEvent")) {
            List<IMTA> channelDistributionList = ChannelDistributionManager.getInstance().getChannelDistributionList();
            for (IMTA imta : channelDistributionList) {
                imta.onRegisterPageDisplayedEvent(impl.toJson());
            }
        } else if(category.equals("RegisteredEvent")) {
            List<IMTA> channelDistributionList = ChannelDistributionManager.getInstance().getChannelDistributionList();
            for (IMTA imta : channelDistributionList) {
                imta.onRegisteredEvent(impl.toJson());
            }
        } else if(category.equals("LoginPageDisplayRequestedEvent")) {
            List<IMTA> channelDistributionList = ChannelDistributionManager.getInstance().getChannelDistributionList();
            for (IMTA imta : channelDistributionList) {
                imta.onLoginPageDisplayRequestedEvent(impl.toJson());
            }
        } else if(category.equals("LoginPageDisplayedEvent")) {
            List<IMTA> channelDistributionList = ChannelDistributionManager.getInstance().getChannelDistributionList();
            for (IMTA imta : channelDistributionList) {
                imta.onLoginPageDisplayedEvent(impl.toJson());
            }
        } else if(category.equals("LoggedinEvent")) {
            List<IMTA> channelDistributionList = ChannelDistributionManager.getInstance().getChannelDistributionList();
            for (IMTA imta : channelDistributionList) {
                imta.onLoggedinEvent(impl.toJson());
            }
        } else if(category.equals("NoticePageDisplayedEvent")) {
            List<IMTA> channelDistributionList = ChannelDistributionManager.getInstance().getChannelDistributionList();
            for (IMTA imta : channelDistributionList) {
                imta.onNoticePageDisplayedEvent(impl.toJson());
            }
        } else if(category.equals("AccountLogoutEvent")) {
            List<IMTA> channelDistributionList = ChannelDistributionManager.getInstance().getChannelDistributionList();
            for (IMTA imta : channelDistributionList) {
                imta.onAccountLogoutEvent(impl.toJson());
            }
        }  else if(category.equals("PayRequestedEvent")) {
            List<IMTA> channelDistributionList = ChannelDistributionManager.getInstance().getChannelDistributionList();
            for (IMTA imta : channelDistributionList) {
                imta.onPayRequestedEvent(impl.toJson());
            }
        } else if(category.equals("PayPageDisplayRequestedEvent")) {
            List<IMTA> channelDistributionList = ChannelDistributionManager.getInstance().getChannelDistributionList();
            for (IMTA imta : channelDistributionList) {
                imta.onPayPageDisplayRequestedEvent(impl.toJson());
            }
        } else if(category.equals("PayPageDisplayedEvent")) {
            List<IMTA> channelDistributionList = ChannelDistributionManager.getInstance().getChannelDistributionList();
            for (IMTA imta : channelDistributionList) {
                imta.onPayPageDisplayedEvent(impl.toJson());
            }
        } else if(category.equals("PayMethodConfirmedEvent")) {
            List<IMTA> channelDistributionList = ChannelDistributionManager.getInstance().getChannelDistributionList();
            for (IMTA imta : channelDistributionList) {
                imta.onPayMethodConfirmedEvent(impl.toJson());
            }
        } else if(category.equals("GravitationCheckedEvent")) {
            List<IMTA> channelDistributionList = ChannelDistributionManager.getInstance().getChannelDistributionList();
            for (IMTA imta : channelDistributionList) {
                imta.onGravitationCheckedEvent(impl.toJson());
            }
        } else if(category.equals("Firstopen")) {
            List<IMTA> channelDistributionList = ChannelDistributionManager.getInstance().getChannelDistributionList();
            for (IMTA imta : channelDistributionList) {
                imta.onFirstopen(impl.toJson());
            }
        }  else if(category.equals("ResourceDownloadBegins")) {
            List<IMTA> channelDistributionList = ChannelDistributionManager.getInstance().getChannelDistributionList();
            for (IMTA imta : channelDistributionList) {
                imta.onResourceDownloadBegins(impl.toJson());
            }
        } else if(category.equals("ResourceDownloadComplete")) {
            List<IMTA> channelDistributionList = ChannelDistributionManager.getInstance().getChannelDistributionList();
            for (IMTA imta : channelDistributionList) {
                imta.onResourceDownloadComplete(impl.toJson());
            }
        } else if(category.equals("Register")) {
            List<IMTA> channelDistributionList = ChannelDistributionManager.getInstance().getChannelDistributionList();
            for (IMTA imta : channelDistributionList) {
                imta.onRegister(impl.toJson());
            }
        } else if(category.equals("LoginGame")) {
            List<IMTA> channelDistributionList = ChannelDistributionManager.getInstance().getChannelDistributionList();
            for (IMTA imta : channelDistributionList) {
                imta.onLoginGame(impl.toJson());
            }
        } else if(category.equals("ChooseProfession")) {
            List<IMTA> channelDistributionList = ChannelDistributionManager.getInstance().getChannelDistributionList();
            for (IMTA imta : channelDistributionList) {
                imta.onChooseProfession(impl.toJson());
            }
        } else if(category.equals("GameUnionJoined")) {
            List<IMTA> channelDistributionList = ChannelDistributionManager.getInstance().getChannelDistributionList();
            for (IMTA imta : channelDistributionList) {
                imta.onGameUnionJoined(impl.toJson());
            }
        } else if(category.equals("FirstPurchase")) {
            List<IMTA> channelDistributionList = ChannelDistributionManager.getInstance().getChannelDistributionList();
            for (IMTA imta : channelDistributionList) {
                imta.onFirstPurchase(impl.toJson());
            }
        } else if(category.equals("RealmLevel")) {
            List<IMTA> channelDistributionList = ChannelDistributionManager.getInstance().getChannelDistributionList();
            for (IMTA imta : channelDistributionList) {
                imta.onRealmLevel(impl.toJson());
            }
        }
    }
}
