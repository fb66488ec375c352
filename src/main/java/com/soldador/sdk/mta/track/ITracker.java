/*
 * Declares the reporting contract for typed events. Each track overload takes one event's Builder
 * instead of the JSON string that IMTA callbacks receive, so an implementation can read typed
 * fields before it reports. All overloads share the name track, and Java picks one at compile time
 * from the argument's declared type, so adding an event means adding its import, an overload here
 * and a body in every implementation. The set covers all of ISDK's builders plus game-side,
 * payment-result and union events.
 */
package com.soldador.sdk.mta.track;

import com.soldador.sdk.mta.event.AccountLogoutEvent;
import com.soldador.sdk.mta.event.AppVersionCheckRequestedEvent;
import com.soldador.sdk.mta.event.CustomizedEvent;
import com.soldador.sdk.mta.event.GameBackgroundSwitchedEvent;
import com.soldador.sdk.mta.event.GameForegroundSwitchedEvent;
import com.soldador.sdk.mta.event.GameLevelChangedEvent;
import com.soldador.sdk.mta.event.GameLoginEvent;
import com.soldador.sdk.mta.event.GameMoneyChangedEvent;
import com.soldador.sdk.mta.event.GameNoviceGuidedEvent;
import com.soldador.sdk.mta.event.GamePropertyChangedEvent;
import com.soldador.sdk.mta.event.GameRubyChangedEvent;
import com.soldador.sdk.mta.event.GameServerListedEvent;
import com.soldador.sdk.mta.event.GameServerLoggedinEvent;
import com.soldador.sdk.mta.event.GameTaskMovedEvent;
import com.soldador.sdk.mta.event.GameUnionCreatedEvent;
import com.soldador.sdk.mta.event.GameUnionManagerChangedEvent;
import com.soldador.sdk.mta.event.GameUnionMembershipChangedEvent;
import com.soldador.sdk.mta.event.GameUnionUserJoinedEvent;
import com.soldador.sdk.mta.event.GameUnionUserQuittedEvent;
import com.soldador.sdk.mta.event.GoodsDeliverRequestedEvent;
import com.soldador.sdk.mta.event.GoodsDeliveredEvent;
import com.soldador.sdk.mta.event.GravitationCheckedEvent;
import com.soldador.sdk.mta.event.LoggedinEvent;
import com.soldador.sdk.mta.event.LoginPageDisplayRequestedEvent;
import com.soldador.sdk.mta.event.LoginPageDisplayedEvent;
import com.soldador.sdk.mta.event.NoticePageDisplayedEvent;
import com.soldador.sdk.mta.event.PaidEvent;
import com.soldador.sdk.mta.event.PayMethodConfirmedEvent;
import com.soldador.sdk.mta.event.PayPageDisplayRequestedEvent;
import com.soldador.sdk.mta.event.PayPageDisplayedEvent;
import com.soldador.sdk.mta.event.PayRequestedEvent;
import com.soldador.sdk.mta.event.PaymentVerifiedEvent;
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

/**
 * description 各事件Builder的上报接口
 */
public interface ITracker {
    /**
     * The builder types that ISDK also lists are the very same classes here, so one builder
     * instance can go to an ISDK callback and to track without conversion.
     */
    void track(RegisteredEvent.Builder builder);

    void track(LoggedinEvent.Builder builder);

    void track(LoginPageDisplayRequestedEvent.Builder builder);

    void track(LoginPageDisplayedEvent.Builder builder);

    void track(SDKLoadedEvent.Builder builder);

    void track(AccountLogoutEvent.Builder builder);

    /**
     * CustomizedEvent has a builder overload here but no method in ISDK; its JSON-string
     * counterpart is IMTA.onCustomizedEvent.
     */
    void track(CustomizedEvent.Builder builder);

    void track(NoticePageDisplayedEvent.Builder builder);

    void track(PayPageDisplayRequestedEvent.Builder builder);

    void track(PayPageDisplayedEvent.Builder builder);

    void track(PayRequestedEvent.Builder builder);

    void track(PayMethodConfirmedEvent.Builder builder);

    /**
     * PaidEvent and PaymentVerifiedEvent have no same-named callback in IMTA_SDK, IMTA_APP or
     * ISDK.
     */
    void track(PaidEvent.Builder builder);

    void track(PaymentVerifiedEvent.Builder builder);

    void track(RegisterPageDisplayRequestedEvent.Builder builder);

    void track(RegisterPageDisplayedEvent.Builder builder);

    void track(SDKActivatedEvent.Builder builder);

    /**
     * The resource events from here through ResourceUpdateStartedEvent share names with IMTA_APP's
     * resource callbacks, but IMTA_APP's download begin and complete callbacks have no builder
     * overload here.
     */
    void track(AppVersionCheckRequestedEvent.Builder builder);

    void track(ResourceUpdatedEvent.Builder builder);

    void track(ResourceLoadingRequestedEvent.Builder builder);

    void track(ResourceServerVisitRequestedEvent.Builder builder);

    void track(ResourceUpdateStartedEvent.Builder builder);

    /**
     * GamePropertyChangedEvent, GameNoviceGuidedEvent, GameRubyChangedEvent and the two goods
     * events below have no same-named callback in IMTA_APP.
     */
    void track(GamePropertyChangedEvent.Builder builder);


    void track(GameNoviceGuidedEvent.Builder builder);

    void track(GameRubyChangedEvent.Builder builder);

    void track(GoodsDeliveredEvent.Builder builder);

    void track(GoodsDeliverRequestedEvent.Builder builder);

    /**
     * GameLoginEvent is a separate builder type from RoleLoginRequestedEvent and RoleLoggedinEvent
     * below, and each has its own overload.
     */
    void track(GameLoginEvent.Builder builder);

    void track(RoleLoginRequestedEvent.Builder builder);

    void track(RoleLoggedinEvent.Builder builder);

    void track(RoleCreatedEvent.Builder builder);

    void track(RoleLogoutEvent.Builder builder);

    void track(GameServerListedEvent.Builder builder);

    void track(GameServerLoggedinEvent.Builder builder);

    void track(GameForegroundSwitchedEvent.Builder builder);

    void track(GameBackgroundSwitchedEvent.Builder builder);

    void track(GameLevelChangedEvent.Builder builder);

    void track(GameUnionUserJoinedEvent.Builder builder);

    void track(GameTaskMovedEvent.Builder builder);

    /**
     * GameMoneyChangedEvent and the union manager, quitted, membership and created events exist
     * only as builder overloads here; IMTA_APP has callbacks for the union joined events alone.
     */
    void track(GameMoneyChangedEvent.Builder builder);

    void track(GameUnionManagerChangedEvent.Builder builder);

    void track(GameUnionUserQuittedEvent.Builder builder);

    void track(GameUnionMembershipChangedEvent.Builder builder);

    void track(GameUnionCreatedEvent.Builder builder);

    void track(GravitationCheckedEvent.Builder builder);

    /**
     * SplashStartRequestedEvent shares its name with IMTA_APP.onSplashStartRequestedEvent. Like
     * every overload here it returns nothing and declares no checked exception, so a failed report
     * can reach the caller only as an unchecked exception.
     */
    void track(SplashStartRequestedEvent.Builder builder);
}
