/*
 * Routes each typed tracking event to the MTA client. Every non-empty track overload passes the
 * caller's Builder itself, not a built event, to the matching on…Event method of the MTAClient
 * bound in init. init must run first: mtaClient stays null until then, so any forwarding overload
 * would throw a NullPointerException. Thirteen overloads have empty bodies, among them PaidEvent,
 * GoodsDeliveredEvent and the union, ruby and money events, so those builders are accepted and
 * dropped.
 */
package com.soldador.sdk.mta.track;

import android.app.Application;

import com.soldador.sdk.mta.client.MTAClient;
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
 * Every overload is either a one-line delegation or an empty body, so how an event is actually
 * recorded is decided in MTAClient, not here.
 */
public class Tracker extends ITraceFlagImpl implements ITracker{
    private static final String TAG = "Tracker";
    /**
     * Package-private and null until init. It is the single target shared by every forwarding
     * overload, and code in the same package can also assign it directly.
     */
    MTAClient mtaClient;


    /**
     * Binds the client on the first call by fetching it from MTAClient.getInstance() and
     * initializing it with the given Application. Later calls return at once, so an Application
     * passed afterwards is ignored.
     */
    public void init(Application application) {
        if(mtaClient == null){
            // The field is assigned before mtaClient.init runs. If that init throws, the field is
            // already non-null and a later init call will not retry.
            mtaClient = MTAClient.getInstance();
            mtaClient.init(application);
        }
    }

    /**
     * Like every non-empty overload below, this forwards the Builder unchanged. Java picks the
     * overload from the builder's static type, so each event class reaches exactly one method
     * here.
     */
    @Override
    public void track(GameTaskMovedEvent.Builder builder) {
        mtaClient.onGameTaskMovedEvent(builder);
    }

    @Override
    public void track(GameLevelChangedEvent.Builder builder) {
        mtaClient.onGameLevelChangedEvent(builder);
    }

    /**
     * Empty body: GamePropertyChangedEvent builders are discarded without touching mtaClient, so
     * this call works even before init.
     */
    @Override
    public void track(GamePropertyChangedEvent.Builder builder) {

    }

    @Override
    public void track(SplashStartRequestedEvent.Builder builder) {
        mtaClient.onSplashStartRequestedEvent(builder);
    }

    @Override
    public void track(GravitationCheckedEvent.Builder builder) {
        mtaClient.onGravitationCheckedEvent(builder);
    }

    @Override
    public void track(AppVersionCheckRequestedEvent.Builder builder) {
        mtaClient.onAppVersionCheckRequestedEvent(builder);
    }

    @Override
    public void track(ResourceUpdateStartedEvent.Builder builder) {
        mtaClient.onResourceUpdateStartedEvent(builder);
    }

    @Override
    public void track(ResourceUpdatedEvent.Builder builder) {
        mtaClient.onResourceUpdatedEvent(builder);
    }

    @Override
    public void track(SDKActivatedEvent.Builder builder) {
        mtaClient.onSDKActivatedEvent(builder);
    }

    @Override
    public void track(NoticePageDisplayedEvent.Builder builder) {
        mtaClient.onNoticePageDisplayedEvent(builder);
    }


    @Override
    public void track(LoginPageDisplayRequestedEvent.Builder builder) {
        mtaClient.onLoginPageDisplayRequestedEvent(builder);
    }

    @Override
    public void track(LoginPageDisplayedEvent.Builder builder) {
        mtaClient.onLoginPageDisplayedEvent(builder);
    }

    @Override
    public void track(LoggedinEvent.Builder builder) {
        mtaClient.onLoggedinEvent(builder);
    }

    @Override
    public void track(RegisterPageDisplayRequestedEvent.Builder builder) {
        mtaClient.onRegisterPageDisplayRequestedEvent(builder);
    }

    @Override
    public void track(RegisterPageDisplayedEvent.Builder builder) {
        mtaClient.onRegisterPageDisplayedEvent(builder);
    }

    @Override
    public void track(RegisteredEvent.Builder builder) {
        mtaClient.onRegisteredEvent(builder);
    }

    @Override
    public void track(RoleLoginRequestedEvent.Builder builder) {
        mtaClient.onRoleLoginRequestedEvent(builder);
    }

    @Override
    public void track(RoleLoggedinEvent.Builder builder) {
        mtaClient.onRoleLoggedinEvent(builder);
    }

    @Override
    public void track(GameForegroundSwitchedEvent.Builder builder) {
        mtaClient.onGameForegroundSwitchedEvent(builder);
    }

    /**
     * Union creation is dropped, while the union join event below is forwarded. The same split
     * holds for membership changes, manager changes and quits, which are all empty.
     */
    @Override
    public void track(GameUnionCreatedEvent.Builder builder) {

    }

    @Override
    public void track(GameUnionUserJoinedEvent.Builder builder) {
        mtaClient.onGameUnionUserJoinedEvent(builder);
    }

    @Override
    public void track(GameUnionMembershipChangedEvent.Builder builder) {

    }

    @Override
    public void track(GameNoviceGuidedEvent.Builder builder) {

    }

    @Override
    public void track(PayPageDisplayRequestedEvent.Builder builder) {
        mtaClient.onPayPageDisplayRequestedEvent(builder);
    }

    @Override
    public void track(PayPageDisplayedEvent.Builder builder) {
        mtaClient.onPayPageDisplayedEvent(builder);
    }

    @Override
    public void track(PayRequestedEvent.Builder builder) {
        mtaClient.onPayRequestedEvent(builder);
    }

    /**
     * PaidEvent and the two goods-delivery overloads after it do nothing, as does
     * PaymentVerifiedEvent. Of the payment flow, only page requests, page display, pay requests
     * and method confirmation reach mtaClient.
     */
    @Override
    public void track(PaidEvent.Builder builder) {

    }

    @Override
    public void track(GoodsDeliverRequestedEvent.Builder builder) {

    }

    @Override
    public void track(GoodsDeliveredEvent.Builder builder) {

    }

    @Override
    public void track(PayMethodConfirmedEvent.Builder builder) {
        mtaClient.onPayMethodConfirmedEvent(builder);
    }

    @Override
    public void track(PaymentVerifiedEvent.Builder builder) {

    }

    @Override
    public void track(ResourceLoadingRequestedEvent.Builder builder) {
        mtaClient.onResourceLoadingRequestedEvent(builder);
    }

    @Override
    public void track(RoleCreatedEvent.Builder builder) {
        mtaClient.onRoleCreatedEvent(builder);
    }

    /**
     * Caller-defined events take the same path as the fixed ones, so they also need init to have
     * run first.
     */
    @Override
    public void track(CustomizedEvent.Builder builder) {
        mtaClient.onCustomizedEvent(builder);
    }

    /**
     * GameLoginEvent is dropped, whereas LoggedinEvent, RoleLoggedinEvent and
     * GameServerLoggedinEvent are forwarded.
     */
    @Override
    public void track(GameLoginEvent.Builder builder) {

    }

    @Override
    public void track(SDKLoadedEvent.Builder builder) {
        mtaClient.onSDKLoadedEvent(builder);
    }

    @Override
    public void track(GameServerLoggedinEvent.Builder builder) {
        mtaClient.onGameServerLoggedinEvent(builder);
    }

    @Override
    public void track(GameUnionManagerChangedEvent.Builder builder) {

    }

    @Override
    public void track(AccountLogoutEvent.Builder builder) {
        mtaClient.onAccountLogoutEvent(builder);
    }

    @Override
    public void track(GameUnionUserQuittedEvent.Builder builder) {

    }

    /**
     * Both currency overloads, ruby and money, are empty and never touch mtaClient.
     */
    @Override
    public void track(GameRubyChangedEvent.Builder builder) {

    }

    @Override
    public void track(GameMoneyChangedEvent.Builder builder) {

    }

    @Override
    public void track(RoleLogoutEvent.Builder builder) {
        mtaClient.onRoleLogoutEvent(builder);
    }

    @Override
    public void track(GameBackgroundSwitchedEvent.Builder builder) {
        mtaClient.onGameBackgroundSwitchedEvent(builder);
    }

    /**
     * Nothing in this class catches exceptions, so any failure inside mtaClient propagates
     * straight to the caller of track.
     */
    @Override
    public void track(GameServerListedEvent.Builder builder) {
        mtaClient.onGameServerListedEvent(builder);
    }

    @Override
    public void track(ResourceServerVisitRequestedEvent.Builder builder) {
        mtaClient.onResourceServerVisitRequestedEvent(builder);
    }
}
