/*
 * Keeps only the permissions the activity does not yet hold and reports success at once when none
 * are left. Otherwise it hands the missing list and the callback to a view-less RequestFragment
 * and adds that fragment to the activity. The fragment asks the system when it starts, removes
 * itself when the answer arrives, and then reports onSuccess or onCancel. The callback and the
 * list live in the fragment's fields, so they are set before the add is committed.
 */
package com.soldador.sdk.permission.impl;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import com.soldador.sdk.supper.inter.callback.ICallBack;
import com.soldador.sdk.supper.inter.permission.IPermission;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the permissions not yet granted through a view-less fragment: all granted → onSuccess,
 * any refused → onCancel.
 */
public class PermissionImpl implements IPermission {
    private static final int REQUEST_CODE = 0x5d;

    @Override
    public void request(FragmentActivity activity, ICallBack back, String... permissions) {
        // Each permission is checked on its own; a permission passed twice and not granted appears
        // twice in the list.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            back.onSuccess(null);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.back = back;
        fragment.permissions = missing.toArray(new String[0]);
        // commitAllowingStateLoss lets the add go through even after the activity saved its state;
        // the actual request waits for the fragment's onStart.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "soldador_permission").commitAllowingStateLoss();
    }

    public static class RequestFragment extends Fragment {
        private ICallBack back;
        private String[] permissions;

        @Override
        public void onStart() {
            super.onStart();
            if (permissions != null) {
                requestPermissions(permissions, REQUEST_CODE);
                // Cleared after the first ask, so a later onStart, such as the one after the
                // system dialog closes, does not ask again.
                permissions = null;
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] grantResults) {
            // An empty results array, which the system delivers when a request is interrupted,
            // starts as false and so counts as refused. Example: results {GRANTED, DENIED} go
            // true, true, false, which leads to onCancel.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            // The fragment removes itself before either callback runs. requestCode is not
            // compared, because this fragment makes only one request.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (granted) {
                back.onSuccess(null);
            } else {
                back.onCancel(null);
            }
        }
    }
}
