/*
 * Declares network queries: connection type and operator, the active NetworkInfo, connectivity
 * checks, Wi-Fi and 4G tests, and opening the wireless settings screen.
 */
package com.soldador.sdk.supper.inter.utils;

import android.net.NetworkInfo;

public interface INetWorkUtils {

    int getNetWorkType();
    
    String getNetWorkTypeName();
    
    String getNetworkOperatorName();
    
    int getPhoneType();
    
    NetworkInfo getActiveNetworkInfo();
    
    boolean isConnected();

    boolean isAvailable();
    
    boolean isWifiConnected();
    
    boolean is4G();
    
    void openWirelessSettings();
}
