/*
 * Sends analytics calls into one IMta implementation. A lazily created singleton gets
 * SoldaDorMTAApiImpl once, init passes it the Application, and every event method hands the
 * caller's builder straight through. The class has no state of its own beyond that reference, adds
 * no checks, filtering or threading, and returns nothing, so any ordering, queuing or upload of
 * events is decided entirely by the IMta implementation.
 */
package com.soldador.sdk.mta.client;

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
import com.soldador.sdk.mta.impl.SoldaDorMTAApiImpl;
import com.soldador.sdk.mta.platform.IMta;

/**
 * Hands each event builder from Tracker to the IMta implementation (SoldaDorMTAApiImpl).
 */
public class MTAClient {

    /**
     * Marked volatile so the double-checked getInstance never lets another thread see a reference
     * to a half-constructed client.
     */
    private static volatile MTAClient mtaClient;

    /**
     * Fetched once when the singleton is built and never reassigned, so every event from every
     * caller reaches the same IMta object.
     */
    private final IMta iMta = SoldaDorMTAApiImpl.getInstance();

    private MTAClient() {
    }

    /**
     * The first check skips locking once the client exists, and the second, under the class lock,
     * stops racing first callers from creating two clients.
     */
    public static MTAClient getInstance() {
        if (mtaClient == null) {
            synchronized (MTAClient.class) {
                if (mtaClient == null) {
                    mtaClient = new MTAClient();
                }
            }
        }
        return mtaClient;
    }

    /**
     * Passes the Application on to IMta; whether events sent before this call are accepted is up
     * to the implementation, not this class.
     */
    public void init(Application application) {
        iMta.init(application);
    }

    /**
     * From here on each method is a one-line pass-through: the builder itself goes to IMta, not a
     * built event, and nothing is copied or validated.
     */
    public void onSDKLoadedEvent(SDKLoadedEvent.Builder builder) {
        iMta.onSDKLoadedEvent(builder);
    }

    public void onSDKActivatedEvent(SDKActivatedEvent.Builder builder) {
        iMta.onSDKActivatedEvent(builder);
    }

    /**
     * The register, login and logout page and result events follow the same pattern, carrying
     * whatever fields the caller set on the builder.
     */
    public void onRegisterPageDisplayRequestedEvent(RegisterPageDisplayRequestedEvent.Builder builder) {
        iMta.onRegisterPageDisplayRequestedEvent(builder);
    }

    public void onRegisterPageDisplayedEvent(RegisterPageDisplayedEvent.Builder builder) {
        iMta.onRegisterPageDisplayedEvent(builder);
    }

    public void onRegisteredEvent(RegisteredEvent.Builder builder) {
        iMta.onRegisteredEvent(builder);
    }

    public void onLoginPageDisplayRequestedEvent(LoginPageDisplayRequestedEvent.Builder builder) {
        iMta.onLoginPageDisplayRequestedEvent(builder);
    }

    public void onLoginPageDisplayedEvent(LoginPageDisplayedEvent.Builder builder) {
        iMta.onLoginPageDisplayedEvent(builder);
    }

    public void onLoggedinEvent(LoggedinEvent.Builder builder) {
        iMta.onLoggedinEvent(builder);
    }

    public void onNoticePageDisplayedEvent(NoticePageDisplayedEvent.Builder builder) {
        iMta.onNoticePageDisplayedEvent(builder);
    }

    public void onAccountLogoutEvent(AccountLogoutEvent.Builder builder) {
        iMta.onAccountLogoutEvent(builder);
    }

    /**
     * Payment events, from the request through page display to method confirmation, are forwarded
     * in the order callers invoke them, and no sequence is enforced.
     */
    public void onPayRequestedEvent(PayRequestedEvent.Builder builder) {
        iMta.onPayRequestedEvent(builder);
    }

    public void onPayPageDisplayRequestedEvent(PayPageDisplayRequestedEvent.Builder builder) {
        iMta.onPayPageDisplayRequestedEvent(builder);
    }

    public void onPayPageDisplayedEvent(PayPageDisplayedEvent.Builder builder) {
        iMta.onPayPageDisplayedEvent(builder);
    }

    public void onPayMethodConfirmedEvent(PayMethodConfirmedEvent.Builder builder) {
        iMta.onPayMethodConfirmedEvent(builder);
    }

    public void onGravitationCheckedEvent(GravitationCheckedEvent.Builder builder) {
        iMta.onGravitationCheckedEvent(builder);
    }

    /**
     * Launch and resource events (splash, resource server visit, version check, loading and
     * update) are each forwarded on the caller's thread.
     */
    public void onSplashStartRequestedEvent(SplashStartRequestedEvent.Builder builder) {
        iMta.onSplashStartRequestedEvent(builder);
    }

    public void onResourceServerVisitRequestedEvent(ResourceServerVisitRequestedEvent.Builder builder) {
        iMta.onResourceServerVisitRequestedEvent(builder);
    }

    public void onAppVersionCheckRequestedEvent(AppVersionCheckRequestedEvent.Builder builder) {
        iMta.onAppVersionCheckRequestedEvent(builder);
    }

    public void onResourceLoadingRequestedEvent(ResourceLoadingRequestedEvent.Builder builder) {
        iMta.onResourceLoadingRequestedEvent(builder);
    }

    public void onResourceUpdateStartedEvent(ResourceUpdateStartedEvent.Builder builder) {
        iMta.onResourceUpdateStartedEvent(builder);
    }

    public void onResourceUpdatedEvent(ResourceUpdatedEvent.Builder builder) {
        iMta.onResourceUpdatedEvent(builder);
    }

    /**
     * Server and role events likewise have no client-side check that a role or server exists, and
     * every builder reaches IMta as it was handed in.
     */
    public void onGameServerListedEvent(GameServerListedEvent.Builder builder) {
        iMta.onGameServerListedEvent(builder);
    }

    public void onGameServerLoggedinEvent(GameServerLoggedinEvent.Builder builder) {
        iMta.onGameServerLoggedinEvent(builder);
    }

    public void onRoleCreatedEvent(RoleCreatedEvent.Builder builder) {
        iMta.onRoleCreatedEvent(builder);
    }

    public void onRoleLoginRequestedEvent(RoleLoginRequestedEvent.Builder builder) {
        iMta.onRoleLoginRequestedEvent(builder);
    }

    public void onRoleLoggedinEvent(RoleLoggedinEvent.Builder builder) {
        iMta.onRoleLoggedinEvent(builder);
    }

    public void onRoleLogoutEvent(RoleLogoutEvent.Builder builder) {
        iMta.onRoleLogoutEvent(builder);
    }

    /**
     * Background and foreground switches are separate calls, and this class does not track which
     * state the game is in.
     */
    public void onGameBackgroundSwitchedEvent(GameBackgroundSwitchedEvent.Builder builder) {
        iMta.onGameBackgroundSwitchedEvent(builder);
    }

    public void onGameForegroundSwitchedEvent(GameForegroundSwitchedEvent.Builder builder) {
        iMta.onGameForegroundSwitchedEvent(builder);
    }

    public void onGameUnionUserJoinedEvent(GameUnionUserJoinedEvent.Builder builder) {
        iMta.onGameUnionUserJoinedEvent(builder);
    }

    public void onGameTaskMovedEvent(GameTaskMovedEvent.Builder builder) {
        iMta.onGameTaskMovedEvent(builder);
    }

    public void onGameLevelChangedEvent(GameLevelChangedEvent.Builder builder) {
        iMta.onGameLevelChangedEvent(builder);
    }

    /**
     * Covers events that have no dedicated method and uses the same pass-through path as the typed
     * events above.
     */
    public void onCustomizedEvent(CustomizedEvent.Builder builder) {
        iMta.onCustomizedEvent(builder);
    }
}
