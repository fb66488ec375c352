/*
 * Declares a single request method that takes a FragmentActivity, a callback and any number of
 * permission names as varargs.
 */
package com.soldador.sdk.supper.inter.permission;

import android.support.v4.app.FragmentActivity;

import com.soldador.sdk.supper.inter.callback.ICallBack;
import com.soldador.sdk.supper.inter.supper.ISupper;

public interface IPermission extends ISupper {
    void request(FragmentActivity activity, ICallBack back, String... permissions);
}
