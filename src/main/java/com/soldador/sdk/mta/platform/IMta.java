/*
 * Declares the analytics platform's game-side entry points on top of ISDK. Each method takes an
 * unbuilt event builder, so the implementation, not the caller, decides when build() runs and with
 * it when the builder's Utils checks run. init takes the Android Application. Several methods take
 * a CustomizedEvent.Builder rather than a dedicated event type.
 */
package com.soldador.sdk.mta.platform;

import android.app.Application;

import com.soldador.sdk.mta.event.AppVersionCheckRequestedEvent;
import com.soldador.sdk.mta.event.CustomizedEvent;
import com.soldador.sdk.mta.event.GameBackgroundSwitchedEvent;
import com.soldador.sdk.mta.event.GameForegroundSwitchedEvent;
import com.soldador.sdk.mta.event.GameLevelChangedEvent;
import com.soldador.sdk.mta.event.GameServerListedEvent;
import com.soldador.sdk.mta.event.GameServerLoggedinEvent;
import com.soldador.sdk.mta.event.GameTaskMovedEvent;
import com.soldador.sdk.mta.event.GameUnionUserJoinedEvent;
import com.soldador.sdk.mta.event.ResourceLoadingRequestedEvent;
import com.soldador.sdk.mta.event.ResourceServerVisitRequestedEvent;
import com.soldador.sdk.mta.event.ResourceUpdateStartedEvent;
import com.soldador.sdk.mta.event.ResourceUpdatedEvent;
import com.soldador.sdk.mta.event.RoleCreatedEvent;
import com.soldador.sdk.mta.event.RoleLoggedinEvent;
import com.soldador.sdk.mta.event.RoleLoginRequestedEvent;
import com.soldador.sdk.mta.event.RoleLogoutEvent;
import com.soldador.sdk.mta.event.SplashStartRequestedEvent;

/**
 * 数据统计平台: the SDK-side events of ISDK plus the game-side and customized ones.
 */
public interface IMta extends ISDK {

    /**
     * Takes the process-wide Android Application rather than an Activity.
     */
    void init(Application application);

    void onAppVersionCheckRequestedEvent(AppVersionCheckRequestedEvent.Builder builder);

    /**
     * This and the other methods typed on CustomizedEvent.Builder share one argument type, so only
     * the method called tells the events apart.
     */
    void onChooseProfession(CustomizedEvent.Builder builder);

    void onCustomizedEvent(CustomizedEvent.Builder builder);

    void onFirstPurchase(CustomizedEvent.Builder builder);

    void onFirstopen(CustomizedEvent.Builder builder);

    void onGameBackgroundSwitchedEvent(GameBackgroundSwitchedEvent.Builder builder);

    void onGameForegroundSwitchedEvent(GameForegroundSwitchedEvent.Builder builder);

    void onGameLevelChangedEvent(GameLevelChangedEvent.Builder builder);

    void onGameServerListedEvent(GameServerListedEvent.Builder builder);

    void onGameServerLoggedinEvent(GameServerLoggedinEvent.Builder builder);

    void onGameTaskMovedEvent(GameTaskMovedEvent.Builder builder);

    void onGameUnionJoined(CustomizedEvent.Builder builder);

    void onGameUnionUserJoinedEvent(GameUnionUserJoinedEvent.Builder builder);

    void onLoginGame(CustomizedEvent.Builder builder);

    void onRealmLevel(CustomizedEvent.Builder builder);

    void onRegister(CustomizedEvent.Builder builder);

    void onResourceDownloadBegins(CustomizedEvent.Builder builder);

    void onResourceDownloadComplete(CustomizedEvent.Builder builder);

    /**
     * The four resource methods take the builders of this module's Resource*Event classes, each of
     * which writes "rsid", plus "ip" or "sts" where it has a setter.
     */
    void onResourceLoadingRequestedEvent(ResourceLoadingRequestedEvent.Builder builder);

    void onResourceServerVisitRequestedEvent(ResourceServerVisitRequestedEvent.Builder builder);

    void onResourceUpdateStartedEvent(ResourceUpdateStartedEvent.Builder builder);

    void onResourceUpdatedEvent(ResourceUpdatedEvent.Builder builder);

    void onRoleCreated(CustomizedEvent.Builder builder);

    /**
     * onRoleCreated and onRoleCreatedEvent differ by argument: the first takes a
     * CustomizedEvent.Builder, this one the RoleCreatedEvent.Builder whose build() also runs
     * Utils.checkUserId.
     */
    void onRoleCreatedEvent(RoleCreatedEvent.Builder builder);

    void onRoleLoggedinEvent(RoleLoggedinEvent.Builder builder);

    /**
     * A builder that was already built can still be passed; a further build() on it reuses its
     * instance and replaces the stored event.
     */
    void onRoleLoginRequestedEvent(RoleLoginRequestedEvent.Builder builder);

    void onRoleLogoutEvent(RoleLogoutEvent.Builder builder);

    void onSplashStartRequestedEvent(SplashStartRequestedEvent.Builder builder);
}
