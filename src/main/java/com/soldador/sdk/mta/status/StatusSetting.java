/*
 * Switches every event category at once by writing the static fields of
 * EventStatisticsStatus.EventsStatus. setAllSend writes ANALYSIS_YES_SNED to all 33 fields and
 * setNone writes ANALYSIS_NO. Neither uses ANALYSIS_YES_SAVE, so a category set to save by other
 * code is overwritten by either call. The two methods are independent; whichever ran last decides
 * every field.
 */
package com.soldador.sdk.mta.status;

/**
 * Sets every event category at once (settings enable_report ALL / NONE).
 */
public class StatusSetting {

    /**
     * Leaves the fields in the same state they have right after class initialization, since every
     * EventsStatus initializer also uses ANALYSIS_YES_SNED.
     */
    public static void setAllSend() {
        // Each line pairs a field with a constant from that field's own enum. Copying a line and
        // changing only the field name therefore fails to compile until the enum on the right is
        // changed too.
        EventStatisticsStatus.EventsStatus.sdkLoadedEvent = EventStatisticsStatus.SDKLoadedEvent.ANALYSIS_YES_SNED;
        EventStatisticsStatus.EventsStatus.sdkActivatedEvent = EventStatisticsStatus.SDKActivatedEvent.ANALYSIS_YES_SNED;
        EventStatisticsStatus.EventsStatus.registerPageDisplayRequestedEvent = EventStatisticsStatus.RegisterPageDisplayRequestedEvent.ANALYSIS_YES_SNED;
        EventStatisticsStatus.EventsStatus.registerPageDisplayedEvent = EventStatisticsStatus.RegisterPageDisplayedEvent.ANALYSIS_YES_SNED;
        EventStatisticsStatus.EventsStatus.registeredEvent = EventStatisticsStatus.RegisteredEvent.ANALYSIS_YES_SNED;
        EventStatisticsStatus.EventsStatus.loginPageDisplayRequestedEvent = EventStatisticsStatus.LoginPageDisplayRequestedEvent.ANALYSIS_YES_SNED;
        EventStatisticsStatus.EventsStatus.loginPageDisplayedEvent = EventStatisticsStatus.LoginPageDisplayedEvent.ANALYSIS_YES_SNED;
        EventStatisticsStatus.EventsStatus.loggedinEvent = EventStatisticsStatus.LoggedinEvent.ANALYSIS_YES_SNED;
        EventStatisticsStatus.EventsStatus.noticePageDisplayedEvent = EventStatisticsStatus.NoticePageDisplayedEvent.ANALYSIS_YES_SNED;
        EventStatisticsStatus.EventsStatus.accountLogoutEvent = EventStatisticsStatus.AccountLogoutEvent.ANALYSIS_YES_SNED;
        // The four pay fields, payRequestedEvent through payMethodConfirmedEvent, are switched
        // together with everything else. There is no per-group call, so enabling only payments
        // means assigning those fields directly.
        EventStatisticsStatus.EventsStatus.payRequestedEvent = EventStatisticsStatus.PayRequestedEvent.ANALYSIS_YES_SNED;
        EventStatisticsStatus.EventsStatus.payPageDisplayRequestedEvent = EventStatisticsStatus.PayPageDisplayRequestedEvent.ANALYSIS_YES_SNED;
        EventStatisticsStatus.EventsStatus.payPageDisplayedEvent = EventStatisticsStatus.PayPageDisplayedEvent.ANALYSIS_YES_SNED;
        EventStatisticsStatus.EventsStatus.payMethodConfirmedEvent = EventStatisticsStatus.PayMethodConfirmedEvent.ANALYSIS_YES_SNED;
        EventStatisticsStatus.EventsStatus.gravitationCheckedEvent = EventStatisticsStatus.GravitationCheckedEvent.ANALYSIS_YES_SNED;
        // The assignments follow the declaration order of EventsStatus, so lining the two lists up
        // shows at once whether an entry is missing.
        EventStatisticsStatus.EventsStatus.splashStartRequestedEvent = EventStatisticsStatus.SplashStartRequestedEvent.ANALYSIS_YES_SNED;
        EventStatisticsStatus.EventsStatus.resourceServerVisitRequestedEvent = EventStatisticsStatus.ResourceServerVisitRequestedEvent.ANALYSIS_YES_SNED;
        EventStatisticsStatus.EventsStatus.appVersionCheckRequestedEvent = EventStatisticsStatus.AppVersionCheckRequestedEvent.ANALYSIS_YES_SNED;
        EventStatisticsStatus.EventsStatus.resourceLoadingRequestedEvent = EventStatisticsStatus.ResourceLoadingRequestedEvent.ANALYSIS_YES_SNED;
        EventStatisticsStatus.EventsStatus.resourceUpdateStartedEvent = EventStatisticsStatus.ResourceUpdateStartedEvent.ANALYSIS_YES_SNED;
        EventStatisticsStatus.EventsStatus.resourceUpdatedEvent = EventStatisticsStatus.ResourceUpdatedEvent.ANALYSIS_YES_SNED;
        EventStatisticsStatus.EventsStatus.gameServerListedEvent = EventStatisticsStatus.GameServerListedEvent.ANALYSIS_YES_SNED;
        EventStatisticsStatus.EventsStatus.gameServerLoggedinEvent = EventStatisticsStatus.GameServerLoggedinEvent.ANALYSIS_YES_SNED;
        // No assignment reads another field, so the order of these lines has no effect on the
        // result.
        EventStatisticsStatus.EventsStatus.roleCreatedEvent = EventStatisticsStatus.RoleCreatedEvent.ANALYSIS_YES_SNED;
        EventStatisticsStatus.EventsStatus.roleLoginRequestedEvent = EventStatisticsStatus.RoleLoginRequestedEvent.ANALYSIS_YES_SNED;
        EventStatisticsStatus.EventsStatus.roleLoggedinEvent = EventStatisticsStatus.RoleLoggedinEvent.ANALYSIS_YES_SNED;
        EventStatisticsStatus.EventsStatus.roleLogoutEvent = EventStatisticsStatus.RoleLogoutEvent.ANALYSIS_YES_SNED;
        EventStatisticsStatus.EventsStatus.gameBackgroundSwitchedEvent = EventStatisticsStatus.GameBackgroundSwitchedEvent.ANALYSIS_YES_SNED;
        EventStatisticsStatus.EventsStatus.gameForegroundSwitchedEvent = EventStatisticsStatus.GameForegroundSwitchedEvent.ANALYSIS_YES_SNED;
        EventStatisticsStatus.EventsStatus.gameUnionUserJoinedEvent = EventStatisticsStatus.GameUnionUserJoinedEvent.ANALYSIS_YES_SNED;
        EventStatisticsStatus.EventsStatus.gameTaskMovedEvent = EventStatisticsStatus.GameTaskMovedEvent.ANALYSIS_YES_SNED;
        EventStatisticsStatus.EventsStatus.gameLevelChangedEvent = EventStatisticsStatus.GameLevelChangedEvent.ANALYSIS_YES_SNED;
        // A category left out of this list keeps whatever value it had before the call, so a new
        // field must be added here and in setNone.
        EventStatisticsStatus.EventsStatus.customizedEvent = EventStatisticsStatus.CustomizedEvent.ANALYSIS_YES_SNED;
    }

    /**
     * Writes ANALYSIS_NO to the same 33 fields, in the same order, as setAllSend.
     */
    public static void setNone() {
        // A later setAllSend call returns every field to ANALYSIS_YES_SNED; a save setting made
        // before setNone is not remembered anywhere.
        EventStatisticsStatus.EventsStatus.sdkLoadedEvent = EventStatisticsStatus.SDKLoadedEvent.ANALYSIS_NO;
        EventStatisticsStatus.EventsStatus.sdkActivatedEvent = EventStatisticsStatus.SDKActivatedEvent.ANALYSIS_NO;
        EventStatisticsStatus.EventsStatus.registerPageDisplayRequestedEvent = EventStatisticsStatus.RegisterPageDisplayRequestedEvent.ANALYSIS_NO;
        EventStatisticsStatus.EventsStatus.registerPageDisplayedEvent = EventStatisticsStatus.RegisterPageDisplayedEvent.ANALYSIS_NO;
        EventStatisticsStatus.EventsStatus.registeredEvent = EventStatisticsStatus.RegisteredEvent.ANALYSIS_NO;
        EventStatisticsStatus.EventsStatus.loginPageDisplayRequestedEvent = EventStatisticsStatus.LoginPageDisplayRequestedEvent.ANALYSIS_NO;
        EventStatisticsStatus.EventsStatus.loginPageDisplayedEvent = EventStatisticsStatus.LoginPageDisplayedEvent.ANALYSIS_NO;
        EventStatisticsStatus.EventsStatus.loggedinEvent = EventStatisticsStatus.LoggedinEvent.ANALYSIS_NO;
        EventStatisticsStatus.EventsStatus.noticePageDisplayedEvent = EventStatisticsStatus.NoticePageDisplayedEvent.ANALYSIS_NO;
        EventStatisticsStatus.EventsStatus.accountLogoutEvent = EventStatisticsStatus.AccountLogoutEvent.ANALYSIS_NO;
        // Calling setNone twice changes nothing the second time, because each line writes a fixed
        // constant.
        EventStatisticsStatus.EventsStatus.payRequestedEvent = EventStatisticsStatus.PayRequestedEvent.ANALYSIS_NO;
        EventStatisticsStatus.EventsStatus.payPageDisplayRequestedEvent = EventStatisticsStatus.PayPageDisplayRequestedEvent.ANALYSIS_NO;
        EventStatisticsStatus.EventsStatus.payPageDisplayedEvent = EventStatisticsStatus.PayPageDisplayedEvent.ANALYSIS_NO;
        EventStatisticsStatus.EventsStatus.payMethodConfirmedEvent = EventStatisticsStatus.PayMethodConfirmedEvent.ANALYSIS_NO;
        EventStatisticsStatus.EventsStatus.gravitationCheckedEvent = EventStatisticsStatus.GravitationCheckedEvent.ANALYSIS_NO;
        EventStatisticsStatus.EventsStatus.splashStartRequestedEvent = EventStatisticsStatus.SplashStartRequestedEvent.ANALYSIS_NO;
        // The four resource fields (server visit, loading, update start, update end) correspond by
        // name to the four Resource*Event builder classes.
        EventStatisticsStatus.EventsStatus.resourceServerVisitRequestedEvent = EventStatisticsStatus.ResourceServerVisitRequestedEvent.ANALYSIS_NO;
        EventStatisticsStatus.EventsStatus.appVersionCheckRequestedEvent = EventStatisticsStatus.AppVersionCheckRequestedEvent.ANALYSIS_NO;
        EventStatisticsStatus.EventsStatus.resourceLoadingRequestedEvent = EventStatisticsStatus.ResourceLoadingRequestedEvent.ANALYSIS_NO;
        EventStatisticsStatus.EventsStatus.resourceUpdateStartedEvent = EventStatisticsStatus.ResourceUpdateStartedEvent.ANALYSIS_NO;
        EventStatisticsStatus.EventsStatus.resourceUpdatedEvent = EventStatisticsStatus.ResourceUpdatedEvent.ANALYSIS_NO;
        EventStatisticsStatus.EventsStatus.gameServerListedEvent = EventStatisticsStatus.GameServerListedEvent.ANALYSIS_NO;
        EventStatisticsStatus.EventsStatus.gameServerLoggedinEvent = EventStatisticsStatus.GameServerLoggedinEvent.ANALYSIS_NO;
        // roleCreatedEvent here is the EventsStatus field typed by the nested enum, not the event
        // class of the same name.
        EventStatisticsStatus.EventsStatus.roleCreatedEvent = EventStatisticsStatus.RoleCreatedEvent.ANALYSIS_NO;
        EventStatisticsStatus.EventsStatus.roleLoginRequestedEvent = EventStatisticsStatus.RoleLoginRequestedEvent.ANALYSIS_NO;
        EventStatisticsStatus.EventsStatus.roleLoggedinEvent = EventStatisticsStatus.RoleLoggedinEvent.ANALYSIS_NO;
        EventStatisticsStatus.EventsStatus.roleLogoutEvent = EventStatisticsStatus.RoleLogoutEvent.ANALYSIS_NO;
        EventStatisticsStatus.EventsStatus.gameBackgroundSwitchedEvent = EventStatisticsStatus.GameBackgroundSwitchedEvent.ANALYSIS_NO;
        EventStatisticsStatus.EventsStatus.gameForegroundSwitchedEvent = EventStatisticsStatus.GameForegroundSwitchedEvent.ANALYSIS_NO;
        EventStatisticsStatus.EventsStatus.gameUnionUserJoinedEvent = EventStatisticsStatus.GameUnionUserJoinedEvent.ANALYSIS_NO;
        EventStatisticsStatus.EventsStatus.gameTaskMovedEvent = EventStatisticsStatus.GameTaskMovedEvent.ANALYSIS_NO;
        EventStatisticsStatus.EventsStatus.gameLevelChangedEvent = EventStatisticsStatus.GameLevelChangedEvent.ANALYSIS_NO;
        // Both methods end here with one assignment per EventsStatus field, 33 each, and the two
        // lists must stay the same length.
        EventStatisticsStatus.EventsStatus.customizedEvent = EventStatisticsStatus.CustomizedEvent.ANALYSIS_NO;
    }
}
