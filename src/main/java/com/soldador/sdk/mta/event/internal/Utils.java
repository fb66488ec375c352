/*
 * Helpers shared by Event and the typed event builders: JSON serialization, required-field checks
 * that throw RuntimeException, and generators for the uuid, timestamp and MAC-based umid.
 */
package com.soldador.sdk.mta.event.internal;

import com.alibaba.fastjson.JSONObject;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class Utils {
    private static final String DATETIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    /**
     * Header fields go out under four-letter keys, and payload pairs are merged into the same
     * top-level object, so a payload key equal to a header key such as umid overwrites that
     * header; pairs with a blank key are skipped.
     */
    static String toJsonString(Event event) {
        JSONObject jo = new JSONObject();
        jo.put("uuid", event.getUuid());
        jo.put("ctgr", event.getCategory());
        jo.put("labl", event.getLabel());
        jo.put("crat", event.getCreatedAt());
        jo.put("clid", event.getClientId());
        jo.put("umid", event.getUmid());
        jo.put("usid", event.getUserId());
        List<KVPair> kvs = event.getKvs();
        if (kvs != null && !kvs.isEmpty()) {
            for (KVPair item : kvs) {
                String key = item.getKey();
                String value = item.getValue();
                if (key == null || key.trim().length() == 0) {
                    continue;
                }
                jo.put(key, value);
            }
        }
        return jo.toJSONString();
    }

    /**
     * Header checks stop at the first failure in the order category, client_id, umid; pair keys
     * are scanned only when all three are present.
     */
    static void check(Event event) {
        if (isEmpty(event.getCategory())) {
            throwEmptyException("category");
        } else if (isEmpty(event.getClientId())) {
            throwEmptyException("client_id");
        } else if (isEmpty(event.getUmid())) {
            throwEmptyException("umid");
        } else if (event.getKvs() != null) {
            for (KVPair item : event.getKvs()) {
                if (isEmpty(item.getKey())) {
                    throw new RuntimeException("The key cann't be empty.");
                }
            }
        }
    }

    public static void checkUserId(Event event) {
        if (isEmpty(event.getUserId())) {
            throwEmptyException("user_id");
        }
    }

    /**
     * Each pair holds a stored key and the name reported on failure; the first key whose value is
     * missing or blank throws, and a null or empty list passes.
     */
    public static void check(Event event, List<KVPair> keys) {
        if (keys == null || keys.isEmpty()) {
            return;
        }
        for (KVPair item : keys) {
            if (isEmpty(event.getValue(item.getKey()))) {
                throwEmptyException(item.getValue());
            }
        }
    }

    public static void throwEmptyException(String key) {
        throw new RuntimeException(String.format("The field %s cann't be empty.", key));
    }

    /**
     * Whitespace-only strings count as empty, so a value of "  " fails every check.
     */
    public static boolean isEmpty(String source) {
        return source == null || source.trim().length() == 0;
    }

    public static String getCurrentDateTimeStr() {
        // A fresh formatter per call avoids sharing SimpleDateFormat, which is not thread-safe;
        // output has milliseconds and a numeric offset such as +0800.
        SimpleDateFormat sdf = new SimpleDateFormat(Utils.DATETIME_FORMAT);
        return sdf.format(new Date(System.currentTimeMillis()));
    }

    public static String getUUID() {
        String uuid = UUID.randomUUID().toString();
        // Removing the hyphens leaves 32 hex characters.
        return uuid.replace("-", "");
    }

    /**
     * 获取MAC地址
     */
    public static String getMACAddress() {
        String strMAC = "";
        // Any failure, such as no interface bound to the local host address or no hardware
        // address, lands in the empty catch and leaves the result as an empty string.
        try {
            InetAddress ia = InetAddress.getLocalHost();
            NetworkInterface ni = NetworkInterface.getByInetAddress(ia);
            byte[] mac = ni.getHardwareAddress();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < mac.length; i++) {
                if (i > 0) {
                    sb.append("-");
                }
                // Masking turns the signed byte into 0 to 255, so -1 becomes 255 and prints as ff;
                // single digits are padded, so 10 prints as 0a.
                int temp = mac[i] & 0xFF;
                String str = Integer.toHexString(temp);
                if (str.length() == 1) {
                    sb.append("0" + str);
                } else {
                    sb.append(str);
                }
            }
            // Uppercased with the separators removed again, so a six-byte address yields twelve
            // uppercase hex characters.
            strMAC = sb.toString().toUpperCase().replaceAll("-", "");
        } catch (Exception e) {
        }
        return strMAC;
    }
}
