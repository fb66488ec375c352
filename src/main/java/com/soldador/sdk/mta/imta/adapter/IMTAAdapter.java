/*
 * Gives every IMTA callback, including init, an empty body, so a subclass for one statistics
 * channel overrides just the events it reports and inherits a silent no-op for the rest. Nothing
 * here reads or checks eventJsonStr or the Application, so null or malformed input is simply
 * ignored by this base. Because the class is abstract, Class.newInstance on it throws
 * InstantiationException, so ChannelDistributionManager can instantiate concrete subclasses of it
 * but not the adapter itself.
 */
package com.soldador.sdk.mta.imta.adapter;

import android.app.Application;

import com.soldador.sdk.mta.imta.inter.IMTA;

/**
 * description 事件统计适配 父类
 */
public abstract class IMTAAdapter implements IMTA {

    /**
     * The resource-stage callbacks from here through onResourceDownloadComplete do nothing unless
     * a subclass overrides them.
     */
    @Override
    public void onResourceServerVisitRequestedEvent(String eventJsonStr) {

    }

    @Override
    public void onResourceLoadingRequestedEvent(String eventJsonStr) {

    }

    @Override
    public void onResourceUpdatedEvent(String eventJsonStr) {

    }

    @Override
    public void onResourceUpdateStartedEvent(String eventJsonStr) {

    }

    @Override
    public void onResourceDownloadBegins(String eventJsonStr) {

    }

    @Override
    public void onResourceDownloadComplete(String eventJsonStr) {

    }

    @Override
    public void onChooseProfession(String eventJsonStr) {

    }

    @Override
    public void onGameTaskMovedEvent(String eventJsonStr) {

    }

    @Override
    public void onGameUnionJoined(String eventJsonStr) {

    }

    /**
     * The callbacks from onFirstopen onward belong to the block IMTA_APP marks as the framework's
     * own events; here they are just as empty as the ones above.
     */
    @Override
    public void onFirstopen(String eventJsonStr) {

    }

    @Override
    public void onRegister(String eventJsonStr) {

    }

    @Override
    public void onFirstPurchase(String eventJsonStr) {

    }

    @Override
    public void onRealmLevel(String eventJsonStr) {

    }

    @Override
    public void onLoginGame(String eventJsonStr) {

    }

    @Override
    public void onSplashStartRequestedEvent(String eventJsonStr) {

    }

    @Override
    public void onRoleLoginRequestedEvent(String eventJsonStr) {

    }

    @Override
    public void onRoleLoggedinEvent(String eventJsonStr) {

    }

    @Override
    public void onGameUnionUserJoinedEvent(String eventJsonStr) {

    }

    @Override
    public void onGameLevelChangedEvent(String eventJsonStr) {

    }

    @Override
    public void onGameForegroundSwitchedEvent(String eventJsonStr) {

    }

    @Override
    public void onGameBackgroundSwitchedEvent(String eventJsonStr) {

    }

    @Override
    public void onGameServerLoggedinEvent(String eventJsonStr) {

    }

    @Override
    public void onGameServerListedEvent(String eventJsonStr) {

    }

    @Override
    public void onRoleLogoutEvent(String eventJsonStr) {

    }

    @Override
    public void onRoleCreatedEvent(String eventJsonStr) {

    }

    @Override
    public void onAppVersionCheckRequestedEvent(String eventJsonStr) {

    }

    /**
     * An empty init means a subclass that needs the Application must override it and keep its own
     * reference, because this base stores nothing.
     */
    @Override
    public void init(Application application) {

    }

    /**
     * The callbacks from onSDKActivatedEvent through onGravitationCheckedEvent are the IMTA_SDK
     * ones, and each ignores its argument here.
     */
    @Override
    public void onSDKActivatedEvent(String eventJsonStr) {

    }

    @Override
    public void onSDKLoadedEvent(String eventJsonStr) {

    }

    @Override
    public void onRegisterPageDisplayRequestedEvent(String eventJsonStr) {

    }

    @Override
    public void onPayPageDisplayedEvent(String eventJsonStr) {

    }

    @Override
    public void onRegisterPageDisplayedEvent(String eventJsonStr) {

    }

    @Override
    public void onPayMethodConfirmedEvent(String eventJsonStr) {

    }

    @Override
    public void onLoginPageDisplayedEvent(String eventJsonStr) {

    }

    @Override
    public void onNoticePageDisplayedEvent(String eventJsonStr) {

    }

    @Override
    public void onAccountLogoutEvent(String eventJsonStr) {

    }

    @Override
    public void onLoginPageDisplayRequestedEvent(String eventJsonStr) {

    }

    @Override
    public void onPayRequestedEvent(String eventJsonStr) {

    }

    @Override
    public void onLoggedinEvent(String eventJsonStr) {

    }

    @Override
    public void onPayPageDisplayRequestedEvent(String eventJsonStr) {

    }

    @Override
    public void onRegisteredEvent(String eventJsonStr) {

    }

    @Override
    public void onGravitationCheckedEvent(String eventJsonStr) {

    }

    /**
     * onCustomizedEvent is declared directly on IMTA and also defaults to a no-op, so a subclass
     * drops custom events unless it overrides this.
     */
    @Override
    public void onCustomizedEvent(String eventJsonStr) {

    }
}
