/*
 * Wraps runtime permission requests in callbacks. runOnPermissionGranted stores a granted and
 * denied pair under a fresh request code before asking the system. The hosting Activity must
 * forward its onRequestPermissionsResult arguments to the static method of the same name, which
 * finds the pair, removes it and runs one callback. All state is static and shared across
 * activities.
 */
package com.velnelor;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

/**
 * Runtime permissions: runs granted at once when every permission is held, otherwise asks for them
 * and runs granted or denied when the activity forwards the result.
 */
public class PermissionHelper {
    /**
     * Starts at 1000 and is incremented per request, so each pending request gets its own code.
     */
    private static int nextRequestCode = 1000;
    /**
     * Maps a request code to {granted, denied}; an entry lives from requestPermissions until its
     * result is forwarded and stays if it never is.
     */
    private static final SparseArray<Runnable[]> pending = new SparseArray<>();

    /**
     * An empty array returns true, so a call with no permissions runs granted at once.
     */
    public static boolean isPermissionGranted(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void runOnPermissionGranted(Activity activity, Runnable granted, Runnable denied, String... permissions) {
        if (isPermissionGranted(activity, permissions)) {
            granted.run();
            return;
        }
        int requestCode = nextRequestCode++;
        pending.put(requestCode, new Runnable[]{granted, denied});
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Runnable[] callbacks = pending.get(requestCode);
        // Codes not issued here, or already handled, are ignored, so other permission results
        // forwarded from the same activity pass through untouched.
        if (callbacks == null) return;
        pending.remove(requestCode);
        // Starts false for an empty result, which the system delivers when the request is
        // interrupted, so that case runs denied; results {GRANTED, DENIED} also run denied.
        boolean allGranted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) allGranted = false;
        }
        (allGranted ? callbacks[0] : callbacks[1]).run();
    }
}
