/*
 * Acts as the single process-wide registry of SDK plugins. getInstance() hands out one shared
 * PluginClient, and each getter creates its plugin on its first call and returns that same object
 * afterwards. A caller goes through both steps, for example getInstance().getLogPlugin().get(),
 * where the plugin's own get() does the reflective loading of its implementation. State is one
 * field per plugin, null until its getter first runs.
 */
package com.soldador.sdk.supper.internal;

import com.soldador.sdk.supper.internal.base.l.FacebookLoginPlugin;
import com.soldador.sdk.supper.internal.base.l.GoogleLoginPlugin;
import com.soldador.sdk.supper.internal.base.p.AiliPayPlugin;
import com.soldador.sdk.supper.internal.base.p.GooglePayPlugin;
import com.soldador.sdk.supper.internal.base.p.MyCardPayPlugin;
import com.soldador.sdk.supper.internal.base.p.WeChatPayPlugin;
import com.soldador.sdk.supper.internal.ups.MTACenterPlugin;
import com.soldador.sdk.supper.internal.ups.SettingsCenterPlugin;
import com.soldador.sdk.supper.internal.ups.UserCenterPlugin;
import com.soldador.sdk.supper.internal.ups.channel.ChannelPCallbackPlugin;
import com.soldador.sdk.supper.internal.ups.channel.ChannelPCenterPlugin;
import com.soldador.sdk.supper.internal.ups.channel.ChannelUserCenterPlugin;
import com.soldador.sdk.supper.internal.ups.soldador.SoldaDorPCenterPlugin;

import java.lang.ref.WeakReference;

public final class PluginClient {

    /**
     * volatile so that a thread that sees a non-null client in the unlocked check also sees a
     * fully constructed object.
     */
    private static volatile PluginClient client;

    /**
     * Private, and the class is final, so getInstance() is the only way to obtain a PluginClient.
     */
    private PluginClient() {
    }

    /**
     * 单例pluginClient,方便获取数据
     *
     * @return pluginClient
     */
    public static PluginClient getInstance() {
        // The first check takes no lock, keeping calls cheap once the client exists.
        if (client == null) {
            synchronized (PluginClient.class) {
                // Checked again under the lock because another thread may have created the client
                // while this one waited; without it two clients could be made.
                if (client == null) {
                    // The WeakReference is read back at once, so the static field ends up holding
                    // an ordinary strong reference and the client stays reachable as long as the
                    // class is loaded.
                    client = new WeakReference<PluginClient>(new PluginClient()).get();
                }
            }
        }
        return client;
    }

    /**
     * Each plugin field starts null and is filled by its getter on the first call.
     */
    private ApiPlugin apiPlugin;

    public ApiPlugin getApi() {
        if (apiPlugin == null) {
            // Construction waits for the first request, so a plugin nobody asks for is never
            // created.
            apiPlugin = new ApiPlugin();
        }
        return apiPlugin;
    }

    private PermissionPlugin permissionPlugin;

    public PermissionPlugin getPermissionPlugin() {
        if (permissionPlugin == null) {
            permissionPlugin = new PermissionPlugin();
        }
        return permissionPlugin;
    }

    private LocalConfigPlugin localConfigPlugin;

    public LocalConfigPlugin getLocalConfig() {
        if (localConfigPlugin == null) {
            localConfigPlugin = new LocalConfigPlugin();
        }
        return localConfigPlugin;
    }

    /**
     * Distinct from settingsCenterPlugin further down; the two getters return different plugin
     * types.
     */
    private SettingsConfigPlugin settingsConfigPlugin;

    public SettingsConfigPlugin getSettingsConfig() {
        if (settingsConfigPlugin == null) {
            settingsConfigPlugin = new SettingsConfigPlugin();
        }
        return settingsConfigPlugin;
    }

    private DataPlugin dataPlugin;

    public DataPlugin getData() {
        if (dataPlugin == null) {
            dataPlugin = new DataPlugin();
        }
        return dataPlugin;
    }

    private RequestPlugin requestPlugin;

    public RequestPlugin getRequest() {
        if (requestPlugin == null) {
            requestPlugin = new RequestPlugin();
        }
        return requestPlugin;
    }

    private AHPlugin ahPlugin;

    public AHPlugin getAhPlugin() {
        if (ahPlugin == null) {
            ahPlugin = new AHPlugin();
        }
        return ahPlugin;
    }

    private LogPlugin logPlugin;

    /**
     * LogPlugin.get() falls back to IlogAdapter on any load failure, so the logger reached through
     * this plugin is non-null on a normal return.
     */
    public LogPlugin getLogPlugin() {
        if (logPlugin == null) {
            logPlugin = new LogPlugin();
        }
        return logPlugin;
    }

    private SharePlugin sharePlugin;

    /**
     * SharePlugin.get() returns null when the share implementation is absent or unusable, so
     * callers of getSharePlugin().get() must check for null.
     */
    public SharePlugin getSharePlugin() {
        if (sharePlugin == null) {
            sharePlugin = new SharePlugin();
        }
        return sharePlugin;
    }

    private ShopPlugin shopPlugin;

    public ShopPlugin getShopPlugin() {
        if (shopPlugin == null) {
            shopPlugin = new ShopPlugin();
        }
        return shopPlugin;
    }

    private ChannelUserCenterPlugin channelUserCenterPlugin;

    public ChannelUserCenterPlugin getChannelUserCenterPlugin() {
        if (channelUserCenterPlugin == null) {
            channelUserCenterPlugin = new ChannelUserCenterPlugin();
        }
        return channelUserCenterPlugin;
    }
    private UtilsPlugin utilsPlugin;
    public UtilsPlugin getUtilsPlugin() {
        if (utilsPlugin == null) {
            utilsPlugin = new UtilsPlugin();
        }
        return utilsPlugin;
    }
    private  CommonPlugin commonPlugin;
    public CommonPlugin  getCommonPlugin(){
        if(commonPlugin == null ){
            commonPlugin = new CommonPlugin();
        }
        return commonPlugin;
    }
    private  SharedpreferencesPlugin sharedpreferencesPlugin;
    public SharedpreferencesPlugin getSharedpreferencesPlugin(){
        if(sharedpreferencesPlugin == null ){
            sharedpreferencesPlugin = new SharedpreferencesPlugin();
        }
        return sharedpreferencesPlugin;
    }

    private UserCenterPlugin userCenterPlugin;
    public UserCenterPlugin getUserCenterPlugin(){
        if(userCenterPlugin == null ){
            userCenterPlugin = new UserCenterPlugin();
        }
        return userCenterPlugin;
    }
    private SettingsCenterPlugin settingsCenterPlugin;
    public SettingsCenterPlugin getSettingsCenterPlugin(){
        if(settingsCenterPlugin == null ){
            settingsCenterPlugin = new SettingsCenterPlugin();
        }
        return settingsCenterPlugin;
    }

    private ChannelPCenterPlugin channelPCenterPlugin;
    public ChannelPCenterPlugin getChannelPCenterPlugin(){
        if(channelPCenterPlugin == null ){
            channelPCenterPlugin = new ChannelPCenterPlugin();
        }
        return channelPCenterPlugin;
    }

    private ChannelPCallbackPlugin channelPCallbackPlugin;
    public ChannelPCallbackPlugin getChannelPCallbackPlugin(){
        if(channelPCallbackPlugin == null ){
            channelPCallbackPlugin = new ChannelPCallbackPlugin();
        }
        return channelPCallbackPlugin;
    }

    private SoldaDorPCenterPlugin soldaDorPCenterPlugin;
    public SoldaDorPCenterPlugin getSoldaDorPCenterPlugin(){
        if(soldaDorPCenterPlugin == null ){
            soldaDorPCenterPlugin = new SoldaDorPCenterPlugin();
        }
        return soldaDorPCenterPlugin;
    }

    private MMKVPlugin mmkvPlugin;
    public MMKVPlugin getMmkvPlugin(){
        if(mmkvPlugin == null ){
            mmkvPlugin = new MMKVPlugin();
        }
        return mmkvPlugin;
    }

    private MTACenterPlugin mtaCenterPlugin;
    public MTACenterPlugin getMtaCenterPlugin(){
        if(mtaCenterPlugin == null ){
            mtaCenterPlugin = new MTACenterPlugin();
        }
        return mtaCenterPlugin;
    }
    private FacebookLoginPlugin facebookLoginPlugin;
    public FacebookLoginPlugin getFacebookLoginPlugin() {
        if(facebookLoginPlugin == null){
            facebookLoginPlugin = new FacebookLoginPlugin();
        }
        return facebookLoginPlugin;
    }
    private GoogleLoginPlugin googleLoginPlugin;
    public GoogleLoginPlugin getGoogleLoginPlugin() {
        if(googleLoginPlugin == null){
            googleLoginPlugin = new GoogleLoginPlugin();
        }
        return googleLoginPlugin;
    }
    private  MTADataPoolPlugin mtaDataPoolPlugin;
    public MTADataPoolPlugin getMtaDataPoolPlugin(){
        if(mtaDataPoolPlugin  == null){
            mtaDataPoolPlugin = new MTADataPoolPlugin();
        }
        return mtaDataPoolPlugin;
    }

    /**
     * Package-private, unlike most fields here, so code in this package can read it directly and
     * will find null until getAiliPayPlugin() has run once.
     */
    AiliPayPlugin ailiPayPlugin;
    public AiliPayPlugin getAiliPayPlugin(){
        if(ailiPayPlugin  == null){
            ailiPayPlugin = new AiliPayPlugin();
        }
        return ailiPayPlugin;
    }
    /**
     * Same package-private access as ailiPayPlugin; read it through getGooglePayPlugin() to be
     * sure it has been created.
     */
    GooglePayPlugin googlePayPlugin;
    public GooglePayPlugin getGooglePayPlugin(){
        if(googlePayPlugin  == null){
            googlePayPlugin = new GooglePayPlugin();
        }
        return googlePayPlugin;
    }
    /**
     * Also package-private; getWeChatPayPlugin() is the path that guarantees a created instance.
     */
    WeChatPayPlugin weChatPayPlugin;
    public WeChatPayPlugin getWeChatPayPlugin(){
        if(weChatPayPlugin  == null){
            weChatPayPlugin = new WeChatPayPlugin();
        }
        return weChatPayPlugin;
    }
    /**
     * Package-private as well; getMyCardPay() creates it on the first call.
     */
    MyCardPayPlugin myCardPayPlugin;
    public  MyCardPayPlugin getMyCardPay(){
        if(myCardPayPlugin  == null){
            myCardPayPlugin = new MyCardPayPlugin();
        }
        return myCardPayPlugin;
    }
    private SoldaDorSDKPlugin soldaDorSDKPlugin;
    /**
     * SoldaDorSDKPlugin.get() returns null when the SDK class can't be loaded and caches nothing
     * then, so each later get() repeats the reflective lookup until it succeeds.
     */
    public  SoldaDorSDKPlugin getSoldaDorSDKPlugin(){
        if(soldaDorSDKPlugin  == null){
            soldaDorSDKPlugin = new SoldaDorSDKPlugin();
        }
        return soldaDorSDKPlugin;
    }
}
