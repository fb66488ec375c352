/*
 * Declares read and write accessors for app-level settings: the Application instance, channel and
 * client credentials, version strings, device identifiers, an app token with its type and expiry,
 * and two lists of base URLs. Each value has a getter and a matching setter. All scalar values are
 * Strings, so implementations decide how they are stored and parsed.
 */
package com.soldador.sdk.supper.inter.data;

import android.app.Application;

import java.util.List;

public interface IApp {

    Application getApplication();
    void setApplication(Application application);

    String getChannel();
    void setChannel(String channel);

    String getClientId();
    void setClientId(String clientId);

    String getClientSecret();
    void setClientSecret(String clientSecret);

    String getClientVersion();
    void setClientVersion(String clientVersion);

    String getTtg();
    void setTtg(String ttg);

    String getUmid();
    void setUmid(String umid);

    String getImei();
    void setImei(String imei);

    String getAdCode();
    void setAdCode(String adCode);

    String getSdkVersion();
    void setSdkVersion(String sdkVersion);

    String getAppTokenType();
    void setAppTokenType(String tokenType);

    String getAppXSoldaDorAccessToken();
    void setAppXSoldaDorAccessToken(String token);

    String getAppExpiresin();
    void setAppExpiresin(String expiresin);

    String getSdkFrameworkVersion();
    void setSdkFrameworkVersion(String version);

    String getMtaFrameworkVersion();
    void setMtaFrameworkVersion(String version);

    /**
     * Both URL settings are lists, so an implementation can hold several base addresses instead of
     * one.
     */
    List<String> getBaseUrl();
    void setBaseUrl(List<String> baseUrls);

    List<String> getCdnBaseUrl();
    void setCdnBaseUrl(List<String> baseUrls);

}
