/*
 * Answers, one boolean per event type, whether collection of that type is switched on, by
 * comparing a shared static status field in EventStatisticsStatus.EventsStatus with that type's
 * own ANALYSIS_NO value. The class holds no state of its own. Every call reads the field anew, so
 * a status changed elsewhere takes effect on the very next call, and all instances give the same
 * answers. Each check uses only its own field and its own constant, so switching one type off
 * never changes the answer for another. The comparison is by identity with !=, not by equals().
 */
package com.soldador.sdk.mta.track;

import com.soldador.sdk.mta.status.EventStatisticsStatus;

/**
 * Tells whether each event category is collected: anything but ANALYSIS_NO counts as on.
 */
public class ITraceFlagImpl {

    /**
     * True for every value of sdkLoadedEvent except SDKLoadedEvent.ANALYSIS_NO, so any further
     * value that status can hold also counts as on here.
     */
    public boolean isEnableSDKLoadedEvent() {
        return EventStatisticsStatus.EventsStatus.sdkLoadedEvent != EventStatisticsStatus.SDKLoadedEvent.ANALYSIS_NO;
    }

    public boolean isEnableSDKActivatedEvent() {
        return EventStatisticsStatus.EventsStatus.sdkActivatedEvent != EventStatisticsStatus.SDKActivatedEvent.ANALYSIS_NO;
    }

    /**
     * The three register checks (display requested, displayed, registered) each read a separate
     * field, so the page can be tracked while completed registration is not.
     */
    public boolean isEnableRegisterPageDisplayRequestedEvent() {
        return EventStatisticsStatus.EventsStatus.registerPageDisplayRequestedEvent != EventStatisticsStatus.RegisterPageDisplayRequestedEvent.ANALYSIS_NO;
    }

    public boolean isEnableRegisterPageDisplayedEvent() {
        return EventStatisticsStatus.EventsStatus.registerPageDisplayedEvent != EventStatisticsStatus.RegisterPageDisplayedEvent.ANALYSIS_NO;
    }

    public boolean isEnableRegisteredEvent() {
        return EventStatisticsStatus.EventsStatus.registeredEvent != EventStatisticsStatus.RegisteredEvent.ANALYSIS_NO;
    }

    /**
     * The login checks follow the same split: requested, displayed and logged in are gated one by
     * one, each by its own field and constant.
     */
    public boolean isEnableLoginPageDisplayRequestedEvent() {
        return EventStatisticsStatus.EventsStatus.loginPageDisplayRequestedEvent != EventStatisticsStatus.LoginPageDisplayRequestedEvent.ANALYSIS_NO;
    }

    public boolean isEnableLoginPageDisplayedEvent() {
        return EventStatisticsStatus.EventsStatus.loginPageDisplayedEvent != EventStatisticsStatus.LoginPageDisplayedEvent.ANALYSIS_NO;
    }

    public boolean isEnableLoggedinEvent() {
        return EventStatisticsStatus.EventsStatus.loggedinEvent != EventStatisticsStatus.LoggedinEvent.ANALYSIS_NO;
    }

    public boolean isEnableNoticePageDisplayedEvent() {
        return EventStatisticsStatus.EventsStatus.noticePageDisplayedEvent != EventStatisticsStatus.NoticePageDisplayedEvent.ANALYSIS_NO;
    }

    /**
     * Logout is gated apart from the login fields, so turning login tracking off leaves logout as
     * it was.
     */
    public boolean isEnableAccountLogoutEvent() {
        return EventStatisticsStatus.EventsStatus.accountLogoutEvent != EventStatisticsStatus.AccountLogoutEvent.ANALYSIS_NO;
    }

    /**
     * The four pay checks (requested, page requested, page displayed, method confirmed) read four
     * separate fields, so any step of the pay flow can be off on its own.
     */
    public boolean isEnablePayRequestedEvent() {
        return EventStatisticsStatus.EventsStatus.payRequestedEvent != EventStatisticsStatus.PayRequestedEvent.ANALYSIS_NO;
    }

    public boolean isEnablePayPageDisplayRequestedEvent() {
        return EventStatisticsStatus.EventsStatus.payPageDisplayRequestedEvent != EventStatisticsStatus.PayPageDisplayRequestedEvent.ANALYSIS_NO;
    }

    public boolean isEnablePayPageDisplayedEvent() {
        return EventStatisticsStatus.EventsStatus.payPageDisplayedEvent != EventStatisticsStatus.PayPageDisplayedEvent.ANALYSIS_NO;
    }

    public boolean isEnablePayMethodConfirmedEvent() {
        return EventStatisticsStatus.EventsStatus.payMethodConfirmedEvent != EventStatisticsStatus.PayMethodConfirmedEvent.ANALYSIS_NO;
    }

    public boolean isEnableGravitationCheckedEvent() {
        return EventStatisticsStatus.EventsStatus.gravitationCheckedEvent != EventStatisticsStatus.GravitationCheckedEvent.ANALYSIS_NO;
    }

    /**
     * Splash, resource server visit, version check and resource loading each have their own field,
     * so startup steps are switched one at a time.
     */
    public boolean isEnableSplashStartRequestedEvent() {
        return EventStatisticsStatus.EventsStatus.splashStartRequestedEvent != EventStatisticsStatus.SplashStartRequestedEvent.ANALYSIS_NO;
    }

    public boolean isEnableResourceServerVisitRequestedEvent() {
        return EventStatisticsStatus.EventsStatus.resourceServerVisitRequestedEvent != EventStatisticsStatus.ResourceServerVisitRequestedEvent.ANALYSIS_NO;
    }

    public boolean isEnableAppVersionCheckRequestedEvent() {
        return EventStatisticsStatus.EventsStatus.appVersionCheckRequestedEvent != EventStatisticsStatus.AppVersionCheckRequestedEvent.ANALYSIS_NO;
    }

    public boolean isEnableResourceLoadingRequestedEvent() {
        return EventStatisticsStatus.EventsStatus.resourceLoadingRequestedEvent != EventStatisticsStatus.ResourceLoadingRequestedEvent.ANALYSIS_NO;
    }

    /**
     * Update started and updated are separate checks, so the start of an update can be collected
     * without its end, or the other way round.
     */
    public boolean isEnableResourceUpdateStartedEvent() {
        return EventStatisticsStatus.EventsStatus.resourceUpdateStartedEvent != EventStatisticsStatus.ResourceUpdateStartedEvent.ANALYSIS_NO;
    }

    public boolean isEnableResourceUpdatedEvent() {
        return EventStatisticsStatus.EventsStatus.resourceUpdatedEvent != EventStatisticsStatus.ResourceUpdatedEvent.ANALYSIS_NO;
    }

    /**
     * Listing game servers and logging in to a game server are gated apart, each against its own
     * ANALYSIS_NO.
     */
    public boolean isEnableGameServerListedEvent() {
        return EventStatisticsStatus.EventsStatus.gameServerListedEvent != EventStatisticsStatus.GameServerListedEvent.ANALYSIS_NO;
    }

    public boolean isEnableGameServerLoggedinEvent() {
        return EventStatisticsStatus.EventsStatus.gameServerLoggedinEvent != EventStatisticsStatus.GameServerLoggedinEvent.ANALYSIS_NO;
    }

    /**
     * The four role checks (created, login requested, logged in, logout) read four distinct
     * fields, so their settings never depend on one another.
     */
    public boolean isEnableRoleCreatedEvent() {
        return EventStatisticsStatus.EventsStatus.roleCreatedEvent != EventStatisticsStatus.RoleCreatedEvent.ANALYSIS_NO;
    }

    public boolean isEnableRoleLoginRequestedEvent() {
        return EventStatisticsStatus.EventsStatus.roleLoginRequestedEvent != EventStatisticsStatus.RoleLoginRequestedEvent.ANALYSIS_NO;
    }

    public boolean isEnableRoleLoggedinEvent() {
        return EventStatisticsStatus.EventsStatus.roleLoggedinEvent != EventStatisticsStatus.RoleLoggedinEvent.ANALYSIS_NO;
    }

    public boolean isEnableRoleLogoutEvent() {
        return EventStatisticsStatus.EventsStatus.roleLogoutEvent != EventStatisticsStatus.RoleLogoutEvent.ANALYSIS_NO;
    }

    /**
     * Background and foreground switches are gated separately, so one can be collected while the
     * other is off.
     */
    public boolean isEnableGameBackgroundSwitchedEvent() {
        return EventStatisticsStatus.EventsStatus.gameBackgroundSwitchedEvent != EventStatisticsStatus.GameBackgroundSwitchedEvent.ANALYSIS_NO;
    }

    public boolean isEnableGameForegroundSwitchedEvent() {
        return EventStatisticsStatus.EventsStatus.gameForegroundSwitchedEvent != EventStatisticsStatus.GameForegroundSwitchedEvent.ANALYSIS_NO;
    }

    public boolean isEnableGameUnionUserJoinedEvent() {
        return EventStatisticsStatus.EventsStatus.gameUnionUserJoinedEvent != EventStatisticsStatus.GameUnionUserJoinedEvent.ANALYSIS_NO;
    }

    public boolean isEnableGameTaskMovedEvent() {
        return EventStatisticsStatus.EventsStatus.gameTaskMovedEvent != EventStatisticsStatus.GameTaskMovedEvent.ANALYSIS_NO;
    }

    public boolean isEnableGameLevelChangedEvent() {
        return EventStatisticsStatus.EventsStatus.gameLevelChangedEvent != EventStatisticsStatus.GameLevelChangedEvent.ANALYSIS_NO;
    }

    /**
     * The customized event type is gated by its own customizedEvent field, exactly like the fixed
     * types above.
     */
    public boolean isEnableCustomizedEvent() {
        return EventStatisticsStatus.EventsStatus.customizedEvent != EventStatisticsStatus.CustomizedEvent.ANALYSIS_NO;
    }
}
