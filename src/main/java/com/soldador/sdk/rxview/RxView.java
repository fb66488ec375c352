/*
 * Binds one shared click listener to several views and passes the clicked view to the action so it
 * can tell them apart; null views are skipped.
 */
package com.soldador.sdk.rxview;

import android.view.View;

/**
 * 给多个控件设置同一个点击回调
 */
public final class RxView {

    public interface Action1<T> {
        void onClick(T t);
    }

    public static void setOnClickListeners(final Action1<View> action, View... views) {
        // A single listener instance serves every view in the call.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                action.onClick(v);
            }
        };
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }
}
