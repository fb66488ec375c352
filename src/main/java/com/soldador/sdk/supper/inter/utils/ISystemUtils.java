/*
 * Device and environment queries, each returning a String: identifiers, network addresses, OS
 * details, hardware ABI and screen resolution.
 */
package com.soldador.sdk.supper.inter.utils;

public interface ISystemUtils {

    String getUmid();

    String getImei();

    String getSSID();

    String getBrand();

    String getOsType();

    String getCurrentTimeZone();

    String printResolution();

    String getCpuAbi();

    String getOSVersion();

    String getMac();

    String getIpV6();

    String getIp();

    String getProduct();
}
