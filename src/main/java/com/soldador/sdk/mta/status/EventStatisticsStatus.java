/*
 * Keeps one mutable switch per event category in public static fields of EventsStatus, each typed
 * by its own three-value enum. The fields have no accessors; they are read and assigned directly,
 * and StatusSetting writes them all at once. Every enum lists the same three constants in the same
 * order, so ordinal() is 0 for ANALYSIS_YES_SNED, 1 for ANALYSIS_YES_SAVE and 2 for ANALYSIS_NO in
 * each. Adding a category takes an enum here, a field in EventsStatus and one line in each
 * StatusSetting method.
 */
package com.soldador.sdk.mta.status;

/**
 * 事件统计开关. Every category starts on (ANALYSIS_YES_SNED) until the server settings arrive;
 * StatusSetting and CJMTA change them.
 */
public class EventStatisticsStatus {

    /**
     * 当前各事件的状态
     */
    public static class EventsStatus {
        /**
         * All 33 fields start at ANALYSIS_YES_SNED when the class is initialized, one field per
         * enum below.
         */
        public static SDKLoadedEvent sdkLoadedEvent = SDKLoadedEvent.ANALYSIS_YES_SNED;
        public static SDKActivatedEvent sdkActivatedEvent = SDKActivatedEvent.ANALYSIS_YES_SNED;
        /**
         * The field types are the nested enums, not the event classes of the same names in
         * com.soldador.sdk.mta.event. In this package the simple names resolve to the enums, so
         * code that uses both must qualify one of them.
         */
        public static RegisterPageDisplayRequestedEvent registerPageDisplayRequestedEvent = RegisterPageDisplayRequestedEvent.ANALYSIS_YES_SNED;
        public static RegisterPageDisplayedEvent registerPageDisplayedEvent = RegisterPageDisplayedEvent.ANALYSIS_YES_SNED;
        public static RegisteredEvent registeredEvent = RegisteredEvent.ANALYSIS_YES_SNED;
        public static LoginPageDisplayRequestedEvent loginPageDisplayRequestedEvent = LoginPageDisplayRequestedEvent.ANALYSIS_YES_SNED;
        public static LoginPageDisplayedEvent loginPageDisplayedEvent = LoginPageDisplayedEvent.ANALYSIS_YES_SNED;
        public static LoggedinEvent loggedinEvent = LoggedinEvent.ANALYSIS_YES_SNED;
        public static NoticePageDisplayedEvent noticePageDisplayedEvent = NoticePageDisplayedEvent.ANALYSIS_YES_SNED;
        public static AccountLogoutEvent accountLogoutEvent = AccountLogoutEvent.ANALYSIS_YES_SNED;
        /**
         * Because each category has its own enum type, assigning PayRequestedEvent.ANALYSIS_NO to
         * payPageDisplayedEvent fails to compile, which keeps fields from being crossed.
         */
        public static PayRequestedEvent payRequestedEvent = PayRequestedEvent.ANALYSIS_YES_SNED;
        public static PayPageDisplayRequestedEvent payPageDisplayRequestedEvent = PayPageDisplayRequestedEvent.ANALYSIS_YES_SNED;
        public static PayPageDisplayedEvent payPageDisplayedEvent = PayPageDisplayedEvent.ANALYSIS_YES_SNED;
        public static PayMethodConfirmedEvent payMethodConfirmedEvent = PayMethodConfirmedEvent.ANALYSIS_YES_SNED;
        public static GravitationCheckedEvent gravitationCheckedEvent = GravitationCheckedEvent.ANALYSIS_YES_SNED;
        public static SplashStartRequestedEvent splashStartRequestedEvent = SplashStartRequestedEvent.ANALYSIS_YES_SNED;
        public static ResourceServerVisitRequestedEvent resourceServerVisitRequestedEvent = ResourceServerVisitRequestedEvent.ANALYSIS_YES_SNED;
        public static AppVersionCheckRequestedEvent appVersionCheckRequestedEvent = AppVersionCheckRequestedEvent.ANALYSIS_YES_SNED;
        public static ResourceLoadingRequestedEvent resourceLoadingRequestedEvent = ResourceLoadingRequestedEvent.ANALYSIS_YES_SNED;
        public static ResourceUpdateStartedEvent resourceUpdateStartedEvent = ResourceUpdateStartedEvent.ANALYSIS_YES_SNED;
        public static ResourceUpdatedEvent resourceUpdatedEvent = ResourceUpdatedEvent.ANALYSIS_YES_SNED;
        public static GameServerListedEvent gameServerListedEvent = GameServerListedEvent.ANALYSIS_YES_SNED;
        public static GameServerLoggedinEvent gameServerLoggedinEvent = GameServerLoggedinEvent.ANALYSIS_YES_SNED;
        public static RoleCreatedEvent roleCreatedEvent = RoleCreatedEvent.ANALYSIS_YES_SNED;
        public static RoleLoginRequestedEvent roleLoginRequestedEvent = RoleLoginRequestedEvent.ANALYSIS_YES_SNED;
        public static RoleLoggedinEvent roleLoggedinEvent = RoleLoggedinEvent.ANALYSIS_YES_SNED;
        public static RoleLogoutEvent roleLogoutEvent = RoleLogoutEvent.ANALYSIS_YES_SNED;
        public static GameBackgroundSwitchedEvent gameBackgroundSwitchedEvent = GameBackgroundSwitchedEvent.ANALYSIS_YES_SNED;
        public static GameForegroundSwitchedEvent gameForegroundSwitchedEvent = GameForegroundSwitchedEvent.ANALYSIS_YES_SNED;
        public static GameUnionUserJoinedEvent gameUnionUserJoinedEvent = GameUnionUserJoinedEvent.ANALYSIS_YES_SNED;
        public static GameTaskMovedEvent gameTaskMovedEvent = GameTaskMovedEvent.ANALYSIS_YES_SNED;
        public static GameLevelChangedEvent gameLevelChangedEvent = GameLevelChangedEvent.ANALYSIS_YES_SNED;
        /**
         * One field covers the whole CustomizedEvent category; nothing here keys it by event name.
         */
        public static CustomizedEvent customizedEvent = CustomizedEvent.ANALYSIS_YES_SNED;
    }

    // ANALYSIS_YES_SNED: 统计并发送, ANALYSIS_YES_SAVE: 统计并保存, ANALYSIS_NO: 不统计
    public enum SDKLoadedEvent {ANALYSIS_YES_SNED, ANALYSIS_YES_SAVE, ANALYSIS_NO}

    /**
     * valueOf accepts only the exact constant names on each enum, so "ANALYSIS_YES_SNED" succeeds
     * while "ANALYSIS_YES_SEND" throws IllegalArgumentException.
     */
    public enum SDKActivatedEvent {ANALYSIS_YES_SNED, ANALYSIS_YES_SAVE, ANALYSIS_NO}

    public enum RegisterPageDisplayRequestedEvent {ANALYSIS_YES_SNED, ANALYSIS_YES_SAVE, ANALYSIS_NO}

    public enum RegisterPageDisplayedEvent {ANALYSIS_YES_SNED, ANALYSIS_YES_SAVE, ANALYSIS_NO}

    public enum RegisteredEvent {ANALYSIS_YES_SNED, ANALYSIS_YES_SAVE, ANALYSIS_NO}

    public enum LoginPageDisplayRequestedEvent {ANALYSIS_YES_SNED, ANALYSIS_YES_SAVE, ANALYSIS_NO}

    public enum LoginPageDisplayedEvent {ANALYSIS_YES_SNED, ANALYSIS_YES_SAVE, ANALYSIS_NO}

    public enum LoggedinEvent {ANALYSIS_YES_SNED, ANALYSIS_YES_SAVE, ANALYSIS_NO}

    public enum NoticePageDisplayedEvent {ANALYSIS_YES_SNED, ANALYSIS_YES_SAVE, ANALYSIS_NO}

    public enum AccountLogoutEvent {ANALYSIS_YES_SNED, ANALYSIS_YES_SAVE, ANALYSIS_NO}

    public enum PayRequestedEvent {ANALYSIS_YES_SNED, ANALYSIS_YES_SAVE, ANALYSIS_NO}

    public enum PayPageDisplayRequestedEvent {ANALYSIS_YES_SNED, ANALYSIS_YES_SAVE, ANALYSIS_NO}

    public enum PayPageDisplayedEvent {ANALYSIS_YES_SNED, ANALYSIS_YES_SAVE, ANALYSIS_NO}

    public enum PayMethodConfirmedEvent {ANALYSIS_YES_SNED, ANALYSIS_YES_SAVE, ANALYSIS_NO}

    public enum GravitationCheckedEvent {ANALYSIS_YES_SNED, ANALYSIS_YES_SAVE, ANALYSIS_NO}

    public enum SplashStartRequestedEvent {ANALYSIS_YES_SNED, ANALYSIS_YES_SAVE, ANALYSIS_NO}

    public enum ResourceServerVisitRequestedEvent {ANALYSIS_YES_SNED, ANALYSIS_YES_SAVE, ANALYSIS_NO}

    public enum AppVersionCheckRequestedEvent {ANALYSIS_YES_SNED, ANALYSIS_YES_SAVE, ANALYSIS_NO}

    public enum ResourceLoadingRequestedEvent {ANALYSIS_YES_SNED, ANALYSIS_YES_SAVE, ANALYSIS_NO}

    public enum ResourceUpdateStartedEvent {ANALYSIS_YES_SNED, ANALYSIS_YES_SAVE, ANALYSIS_NO}

    public enum ResourceUpdatedEvent {ANALYSIS_YES_SNED, ANALYSIS_YES_SAVE, ANALYSIS_NO}

    public enum GameServerListedEvent {ANALYSIS_YES_SNED, ANALYSIS_YES_SAVE, ANALYSIS_NO}

    public enum GameServerLoggedinEvent {ANALYSIS_YES_SNED, ANALYSIS_YES_SAVE, ANALYSIS_NO}

    public enum RoleCreatedEvent {ANALYSIS_YES_SNED, ANALYSIS_YES_SAVE, ANALYSIS_NO}

    public enum RoleLoginRequestedEvent {ANALYSIS_YES_SNED, ANALYSIS_YES_SAVE, ANALYSIS_NO}

    public enum RoleLoggedinEvent {ANALYSIS_YES_SNED, ANALYSIS_YES_SAVE, ANALYSIS_NO}

    public enum RoleLogoutEvent {ANALYSIS_YES_SNED, ANALYSIS_YES_SAVE, ANALYSIS_NO}

    public enum GameBackgroundSwitchedEvent {ANALYSIS_YES_SNED, ANALYSIS_YES_SAVE, ANALYSIS_NO}

    public enum GameForegroundSwitchedEvent {ANALYSIS_YES_SNED, ANALYSIS_YES_SAVE, ANALYSIS_NO}

    public enum GameUnionUserJoinedEvent {ANALYSIS_YES_SNED, ANALYSIS_YES_SAVE, ANALYSIS_NO}

    public enum GameTaskMovedEvent {ANALYSIS_YES_SNED, ANALYSIS_YES_SAVE, ANALYSIS_NO}

    public enum GameLevelChangedEvent {ANALYSIS_YES_SNED, ANALYSIS_YES_SAVE, ANALYSIS_NO}

    /**
     * The enums run in the same order as the fields in EventsStatus, so the n-th enum types the
     * n-th field, which helps keep the lists matched when one is added.
     */
    public enum CustomizedEvent {ANALYSIS_YES_SNED, ANALYSIS_YES_SAVE, ANALYSIS_NO}
}
