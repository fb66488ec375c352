/*
 * Collects device and environment facts: identifiers derived from ANDROID_ID, the Wi-Fi SSID,
 * build fields, display size and time zone, plus MAC and IP addresses scanned from the network
 * interfaces. The identifier methods chain: getImei falls back to getUmid, and getUmid falls back
 * to the build fingerprint. Both therefore always return a non-empty string. The context is read
 * from Plugins.getData() on each call.
 */
package com.soldador.sdk.utils.impl;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.soldador.sdk.supper.client.Plugins;
import com.soldador.sdk.supper.inter.utils.ISystemUtils;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Device facts. A value the device does not give is "" (no exception).
 */
public class SystemUtilsImpl implements ISystemUtils {

    private Context context() {
        return Plugins.getData().getApplication();
    }

    /**
     * Turns a null ANDROID_ID into "", so callers only need an isEmpty test.
     */
    private String androidId() {
        String id = Settings.Secure.getString(context().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * Stable per device and app signing key: a name-based UUID of ANDROID_ID (of the build
     * fingerprint when there is none).
     */
    @Override
    public String getUmid() {
        // nameUUIDFromBytes gives a version-3 UUID, so the same seed always maps to the same
        // 36-character string.
        String seed = androidId().isEmpty() ? Build.FINGERPRINT : androidId();
        return UUID.nameUUIDFromBytes(seed.getBytes(Charset.forName("UTF-8"))).toString();
    }

    /**
     * Apps can no longer read the IMEI; ANDROID_ID (else the umid) stands in as the device id.
     */
    @Override
    public String getImei() {
        return androidId().isEmpty() ? getUmid() : androidId();
    }

    @Override
    public String getSSID() {
        WifiManager wifi = (WifiManager) context().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
        if (info == null || info.getSSID() == null) {
            return "";
        }
        // The system reports an SSID wrapped in double quotes, e.g. "\"home\"" becomes "home"; a
        // placeholder without quotes passes through unchanged.
        return info.getSSID().replace("\"", "");
    }

    @Override
    public String getBrand() {
        return Build.BRAND;
    }

    @Override
    public String getOsType() {
        return "android";
    }

    @Override
    public String getCurrentTimeZone() {
        return TimeZone.getDefault().getID();
    }

    @Override
    public String printResolution() {
        DisplayMetrics dm = context().getResources().getDisplayMetrics();
        // Width comes before height, in pixels as the resources' DisplayMetrics report them for
        // the current orientation.
        return dm.widthPixels + "x" + dm.heightPixels;
    }

    @Override
    public String getCpuAbi() {
        // SUPPORTED_ABIS is ordered by preference, so index 0 is the primary ABI; the length check
        // covers an empty array.
        return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
    }

    @Override
    public String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    @Override
    public String getMac() {
        try {
            // Returns the first non-loopback interface that has a hardware address, in the order
            // the system lists the interfaces.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = ni.getHardwareAddress();
                if (mac == null || mac.length == 0 || ni.isLoopback()) {
                    continue;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    // Each byte becomes two uppercase hex digits with colons between them, e.g.
                    // bytes 0x0A and 0x1B give "0A:1B"; Formatter prints a negative byte such as
                    // -1 as "FF", not as a wider value.
                    sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02X", b));
                }
                return sb.toString();
            }
        } catch (SocketException ignored) {
        }
        return "";
    }

    @Override
    public String getIpV6() {
        return address(true);
    }

    @Override
    public String getIp() {
        return address(false);
    }

    /**
     * Shared by getIp and getIpV6. It scans interfaces and their addresses in system order and
     * returns the first non-loopback address of the wanted family. Link-local addresses are not
     * skipped.
     */
    private String address(boolean v6) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress a : Collections.list(ni.getInetAddresses())) {
                    if (a.isLoopbackAddress()) {
                        continue;
                    }
                    if (v6 && a instanceof Inet6Address) {
                        String s = a.getHostAddress();
                        int scope = s.indexOf('%');
                        // Cuts the scope suffix from IPv6 text, e.g. an address ending in "%wlan0"
                        // loses that part.
                        return scope < 0 ? s : s.substring(0, scope);
                    }
                    if (!v6 && a instanceof Inet4Address) {
                        return a.getHostAddress();
                    }
                }
            }
        } catch (SocketException ignored) {
        }
        // Also reached when enumeration throws SocketException, as in getMac.
        return "";
    }

    @Override
    public String getProduct() {
        return Build.PRODUCT;
    }
}
