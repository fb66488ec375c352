/*
 * Builds GET and POST requests to the settings service for SDK settings, a TTG-related submission,
 * and the login and payment switches. Unlike the other centers, every method here runs on the
 * calling thread and hands the request straight to the shared request plugin. Each request carries
 * the app access token and the TTG header, both read from the shared data store at call time.
 */
package com.soldador.sdk.center.settings;

import com.soldador.sdk.supper.client.Plugins;
import com.soldador.sdk.supper.inter.callback.ICallBack;
import com.soldador.sdk.supper.inter.ups.server.settings.SettingsCenterAdapter;

import java.util.HashMap;
import java.util.Map;

public class SettingsImpl extends SettingsCenterAdapter {
    /**
     * Path segment shared by all four URLs, placed right after the base URL.
     */
    private String serverName = "sdksettings";

    @Override
    public void sdksettings(ICallBack iCallBack) {
        String baseUrl = Plugins.getApi().getBaseUrl();

        // getChannel must not be null, since toLowerCase is called on it; a channel ABC yields
        // sdksettings/sdksettings/abc after the base URL.
        String channel = Plugins.getData().getChannel().toLowerCase();

        String url =
                baseUrl +
                        serverName +
                        "/sdksettings" +
                        "/" +
                        channel;

        Map<String, String> headers = new HashMap<>();
        headers.put("X-Soldador-TTG", Plugins.getData().getTtg());
        headers.put("X-Soldador-Access-Token", Plugins.getData().getAppXSoldaDorAccessToken());
        Plugins.getRequest().get(headers, url, iCallBack);
    }

    @Override
    public void tf(String body, ICallBack iCallBack) {
        String baseUrl = Plugins.getApi().getBaseUrl();
        String url =
                baseUrl +
                        serverName +
                        "/sdksettings" +
                        "/ttg/tf";

        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json;charset=UTF-8");
        headers.put("X-Soldador-Access-Token", Plugins.getData().getAppXSoldaDorAccessToken());
        headers.put("X-Soldador-TTG", Plugins.getData().getTtg());
        // Posts the caller's string body as JSON to sdksettings/sdksettings/ttg/tf.
        Plugins.getRequest().requestBody(headers, url, body, iCallBack);
    }


    /**
     * 功能描述 sdk 初始化登录是否开启 渠道带参数的检查
     */
    @Override
    public void sdkSwitchL(ICallBack iCallBack) {
        String baseUrl = Plugins.getApi().getBaseUrl();

        String packageName = Plugins.getUtils().getApkUtils().getPackageName();
        // The package name from the APK utilities is appended to the query as is, giving
        // sdksettings/sdkswitch/login?package_name= followed by that name.
        String url =
                baseUrl +
                        serverName +
                        "/sdkswitch/login?package_name=" + packageName;

        Map<String, String> headers = new HashMap<>();
        headers.put("X-Soldador-Access-Token", Plugins.getData().getAppXSoldaDorAccessToken());
        headers.put("X-Soldador-TTG", Plugins.getData().getTtg());

        Plugins.getRequest().get(headers, url, iCallBack);
    }


    /**
     * 功能描述 支付检查
     *
     * @param iCallBack ICallBack
     */
    @Override
    public void sdkSwitchP(ICallBack iCallBack) {
        String baseUrl = Plugins.getApi().getBaseUrl();

        String packageName = Plugins.getUtils().getApkUtils().getPackageName();
        // Same shape as the login switch, but with the pay path.
        String url =
                baseUrl +
                        serverName +
                        "/sdkswitch/pay?package_name=" + packageName;

        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json;charset=UTF-8");
        headers.put("X-Soldador-Access-Token", Plugins.getData().getAppXSoldaDorAccessToken());
        headers.put("X-Soldador-TTG", Plugins.getData().getTtg());
        Plugins.getRequest().get(headers, url, iCallBack);
    }
}
