/*
 * Reports connectivity and telephony facts for the application held by Plugins.getData(). Every
 * network query goes through getActiveNetworkInfo, which fetches ConnectivityManager again on each
 * call, so each answer reflects the moment it is asked. All boolean checks treat a missing active
 * network as false. The telephony lookups fall back to an empty name or PHONE_TYPE_NONE when the
 * service is absent.
 */
package com.soldador.sdk.utils.impl;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.soldador.sdk.supper.client.Plugins;
import com.soldador.sdk.supper.inter.utils.INetWorkUtils;

/**
 * Network state from ConnectivityManager; with no active network the type is -1 and the name "".
 */
public class NetWorkUtilsImpl implements INetWorkUtils {

    private Context context() {
        return Plugins.getData().getApplication();
    }

    private TelephonyManager telephony() {
        return (TelephonyManager) context().getSystemService(Context.TELEPHONY_SERVICE);
    }

    @Override
    public int getNetWorkType() {
        NetworkInfo info = getActiveNetworkInfo();
        // getType returns ConnectivityManager's type constants, e.g. TYPE_WIFI for a Wi-Fi
        // network.
        return info == null ? -1 : info.getType();
    }

    @Override
    public String getNetWorkTypeName() {
        NetworkInfo info = getActiveNetworkInfo();
        return info == null ? "" : info.getTypeName();
    }

    @Override
    public String getNetworkOperatorName() {
        TelephonyManager tm = telephony();
        return tm == null ? "" : tm.getNetworkOperatorName();
    }

    @Override
    public int getPhoneType() {
        TelephonyManager tm = telephony();
        // PHONE_TYPE_NONE keeps the int result meaningful when no TelephonyManager is available.
        return tm == null ? TelephonyManager.PHONE_TYPE_NONE : tm.getPhoneType();
    }

    @Override
    public NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    @Override
    public boolean isConnected() {
        NetworkInfo info = getActiveNetworkInfo();
        // isConnected is stricter than isAvailable below: a network can be available while still
        // connecting, so the two can differ for the same info.
        return info != null && info.isConnected();
    }

    @Override
    public boolean isAvailable() {
        NetworkInfo info = getActiveNetworkInfo();
        return info != null && info.isAvailable();
    }

    @Override
    public boolean isWifiConnected() {
        NetworkInfo info = getActiveNetworkInfo();
        // Requires a connected network of TYPE_WIFI; a Wi-Fi network that is only available, or
        // any connected cellular network, returns false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    @Override
    public boolean is4G() {
        NetworkInfo info = getActiveNetworkInfo();
        // The subtype is compared with NETWORK_TYPE_LTE only, so a connected 3G or 5G cellular
        // network, or any Wi-Fi network, returns false.
        return info != null && info.isConnected() && info.getSubtype() == TelephonyManager.NETWORK_TYPE_LTE;
    }

    @Override
    public void openWirelessSettings() {
        // FLAG_ACTIVITY_NEW_TASK is needed because the application context is not an Activity;
        // without it startActivity throws.
        context().startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
