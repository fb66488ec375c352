/*
 * Sends step-tracking reports. Each Step call resolves the target URL from the ljy_stepUrl string
 * resource, then queues a task on a background thread. That task gathers device and package
 * fields, adds the step and optional sub-step, signs the record and posts it. One single-thread
 * executor shared by every call runs the tasks one at a time in submission order, so reports never
 * overlap and callers never wait on the network.
 */
package com.velnelor;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StepUtils {
    private static final String LOG_URL = "https://stats.example:83/devactive.php";
    /**
     * One worker thread for the whole process; each task catches its own exceptions, so a failed
     * post is only logged and later reports still run.
     */
    private static ExecutorService executorService = Executors.newSingleThreadExecutor();

    /**
     * Hashes only chId, key and step plus a fixed signing key, so the other fields are not covered
     * by the signature, and a missing entry is hashed as the text null. Returns null for a null or
     * empty map, which getDeviceInfo never returns because it always sets key and deviceId.
     */
    private static String sign(SimpleMap<String, String> param) {
        if (param == null || param.isEmpty()) return null;
        return Utils.MD5("&chId=" + param.get("chId") + "&key=" + param.get("key") + "&step=" + param.get("step") + "&signKey=YOUR_SIGN_KEY");
    }

    /**
     * chId falls back to 2001 when ljy_chId is absent: getIdentifier then returns 0 and
     * getString(0) throws NotFoundException. If the package lookup fails, every version and Build
     * field is skipped, leaving only key, deviceId and chId.
     */
    private static SimpleMap<String, String> getDeviceInfo(Context context) {
        String key = Utils.getAndroidId(context);
        SimpleMap<String, String> param = new SimpleMap<>();
        param.put("key", key);
        param.put("deviceId", "3");
        int id = ResourceUtil.getStringId(context, "ljy_chId");
        try {
            String value = context.getResources().getString(id);
            param.put("chId", value);
        } catch (Resources.NotFoundException e) {
            param.put("chId", String.valueOf(2001));
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            param.put("version", info.versionName);
            param.put("versionCode", String.valueOf(info.versionCode));
            param.put("packageName", info.packageName);

            param.put("RadioVersion", Build.getRadioVersion());
            param.put("BOARD", Build.BOARD);
            param.put("BRAND", Build.BRAND);
            param.put("DEVICE", Build.DEVICE);
            param.put("CPU_ABI", Build.CPU_ABI);
            param.put("CPU_ABI2", Build.CPU_ABI2);
            param.put("HARDWARE", Build.HARDWARE);
            param.put("MODEL", Build.MODEL);
            param.put("MANUFACTURER", Build.MANUFACTURER);
            param.put("FINGERPRINT", Build.FINGERPRINT);
            param.put("AndroidID", Utils.getAndroidId(context));
            param.put("Mac", Utils.getMac(context));
            param.put("imei", Utils.getImei(context));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return param;
    }

    public static void Step(final Context context, final int step) {
        int id = ResourceUtil.getStringId(context, "ljy_stepUrl");
        // Falls back to the default URL when no ljy_stepUrl string resource exists
        String val = LOG_URL;
        try {
            val = context.getResources().getString(id);
        } catch (Resources.NotFoundException ignored) {
        }
        final String url = val;
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    SimpleMap<String, String> param = getDeviceInfo(context);
                    param.put("step", String.valueOf(step));
                    // sign must run after step is put, or the signature would hash the text null
                    // in place of the step number.
                    param.put("sign", sign(param));
                    HttpUtils.sendPost(url, param);
                } catch (Exception e) {
                    Log.i("log", Log.getStackTraceString(e));
                }
            }
        });
    }

    /**
     * Same as Step(Context, int) but also sends substep, which the signature does not cover.
     */
    public static void Step(final Context context, final int step, final int subStep) {
        int id = ResourceUtil.getStringId(context, "ljy_stepUrl");
        String val = LOG_URL;
        try {
            val = context.getResources().getString(id);
        } catch (Resources.NotFoundException ignored) {
        }
        final String url = val;
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    SimpleMap<String, String> param = getDeviceInfo(context);
                    param.put("step", String.valueOf(step));
                    param.put("substep", String.valueOf(subStep));
                    param.put("sign", sign(param));
                    HttpUtils.sendPost(url, param);
                } catch (Exception e) {
                    Log.i("log", Log.getStackTraceString(e));
                }
            }
        });
    }
}
