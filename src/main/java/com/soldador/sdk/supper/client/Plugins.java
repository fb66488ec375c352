/*
 * Offers static shortcuts to the SDK plugins. Each one takes the PluginClient singleton, calls
 * that plugin's getter and then calls get() on the result. No state is held here, and every call
 * repeats the lookup, so a plugin replaced inside PluginClient is seen on the next call. Other
 * classes, such as the SharedPreferences factory, rely on getData here to reach the Application.
 */
package com.soldador.sdk.supper.client;

import com.soldador.sdk.supper.inter.ah.Iah;
import com.soldador.sdk.supper.inter.api.IAPI;
import com.soldador.sdk.supper.inter.chujiansdk.ISoldaDorSDK;
import com.soldador.sdk.supper.inter.common.ICommon;
import com.soldador.sdk.supper.inter.config.ILocalConfig;
import com.soldador.sdk.supper.inter.config.ISettingsConfig;
import com.soldador.sdk.supper.inter.data.IData;
import com.soldador.sdk.supper.inter.log.Ilog;
import com.soldador.sdk.supper.inter.login.ILogin;
import com.soldador.sdk.supper.inter.mmkv.IMMKV;
import com.soldador.sdk.supper.inter.mta.pool.MtaDataPoolImpl;
import com.soldador.sdk.supper.inter.net.IRequest;
import com.soldador.sdk.supper.inter.pay.IPay;
import com.soldador.sdk.supper.inter.permission.IPermission;
import com.soldador.sdk.supper.inter.share.IShare;
import com.soldador.sdk.supper.inter.sharedpreferences.ISharedpreferences;
import com.soldador.sdk.supper.inter.ups.server.channel.p.IChannelPayCallback;
import com.soldador.sdk.supper.inter.ups.server.channel.p.IChannelPayCheckout;
import com.soldador.sdk.supper.inter.ups.server.channel.user.IChannelUser;
import com.soldador.sdk.supper.inter.ups.server.mta.IMtaCenter;
import com.soldador.sdk.supper.inter.ups.server.pay.ISoldaDorP;
import com.soldador.sdk.supper.inter.ups.server.settings.ISettintgsCenter;
import com.soldador.sdk.supper.inter.ups.server.shop.IShopCenter;
import com.soldador.sdk.supper.inter.ups.server.user.IUserCenter;
import com.soldador.sdk.supper.inter.utils.IUtils;
import com.soldador.sdk.supper.internal.PluginClient;

/**
 * Final and made only of static accessors that take no arguments. Each returns its plugin typed by
 * an interface, except getMtaDataPool.
 */
public final class Plugins {

    public static IAPI getApi() {
        return PluginClient.getInstance().getApi().get();
    }

    public static IData getData() {
        return PluginClient.getInstance().getData().get();
    }

    public static IRequest getRequest() {
        return PluginClient.getInstance().getRequest().get();
    }

    public static Iah getAhPlugin() {
        return PluginClient.getInstance().getAhPlugin().get();
    }

    public static ILocalConfig getLocalConfig() {
        return PluginClient.getInstance().getLocalConfig().get();
    }

    public static Ilog getLog() {
        return PluginClient.getInstance().getLogPlugin().get();
    }

    public static IShare getShare() {
        return PluginClient.getInstance().getSharePlugin().get();
    }

    /**
     * The shop, channel user, payment and user center plugins below all come from getters whose
     * types live in the ups.server packages.
     */
    public static IShopCenter getShop() {
        return PluginClient.getInstance().getShopPlugin().get();
    }

    public static IChannelUser getChannelUser() {
        return PluginClient.getInstance().getChannelUserCenterPlugin().get();
    }

    public static ISoldaDorP getSoldaDorP() {
        return PluginClient.getInstance().getSoldaDorPCenterPlugin().get();
    }

    public static IChannelPayCheckout getChannelPayCheckout() {
        // Channel payment checkout and channel payment callback come from two separate
        // PluginClient getters, getChannelPCenterPlugin and getChannelPCallbackPlugin.
        return PluginClient.getInstance().getChannelPCenterPlugin().get();
    }

    public static IChannelPayCallback getChannelPayCallback() {
        return PluginClient.getInstance().getChannelPCallbackPlugin().get();
    }

    public static IUtils getUtils() {
        return PluginClient.getInstance().getUtilsPlugin().get();
    }

    /**
     * Returns the ISharedpreferences plugin, whose create method opens named preference files.
     */
    public static ISharedpreferences getSharedpreferences() {
        return PluginClient.getInstance().getSharedpreferencesPlugin().get();
    }

    public static IUserCenter getUserCenter() {
        return PluginClient.getInstance().getUserCenterPlugin().get();
    }

    /**
     * Distinct from getSettingsConfig below: this returns the settings center plugin, while the
     * other returns the ISettingsConfig key reader.
     */
    public static ISettintgsCenter getSettingsCenterPlugin() {
        return PluginClient.getInstance().getSettingsCenterPlugin().get();
    }

    public static ISettingsConfig getSettingsConfig() {
        return PluginClient.getInstance().getSettingsConfig().get();
    }

    public static ICommon getCommon() {
        return PluginClient.getInstance().getCommonPlugin().get();
    }

    public static IMMKV getMmkv() {
        return PluginClient.getInstance().getMmkvPlugin().get();
    }

    public static IMtaCenter getMtaCenter() {
        return PluginClient.getInstance().getMtaCenterPlugin().get();
    }

    /**
     * Google and Facebook login share the ILogin type, so only the method called decides which
     * provider is returned.
     */
    public static ILogin getGoogleLogin() {
        return PluginClient.getInstance().getGoogleLoginPlugin().get();
    }

    public static ILogin getFacebookLogin() {
        return PluginClient.getInstance().getFacebookLoginPlugin().get();
    }

    /**
     * The only accessor typed as a concrete class rather than an interface.
     */
    public static MtaDataPoolImpl getMtaDataPool() {
        return PluginClient.getInstance().getMtaDataPoolPlugin().get();
    }

    /**
     * Four payment accessors share IPay, so only the method name picks the payment provider.
     */
    public static IPay getAiliPay() {
        return PluginClient.getInstance().getAiliPayPlugin().get();
    }

    public static IPay getGooglePay() {
        return PluginClient.getInstance().getGooglePayPlugin().get();
    }

    public static IPay getWeChatPay() {
        return PluginClient.getInstance().getWeChatPayPlugin().get();
    }

    /**
     * Unlike its neighbours, this calls getMyCardPay on PluginClient, a getter without the Plugin
     * suffix.
     */
    public static IPay getMyCardPay() {
        return PluginClient.getInstance().getMyCardPay().get();
    }

    public static ISoldaDorSDK getSoldaDorSDK() {
        return PluginClient.getInstance().getSoldaDorSDKPlugin().get();
    }

    public static IPermission getPermission() {
        return PluginClient.getInstance().getPermissionPlugin().get();
    }

}
