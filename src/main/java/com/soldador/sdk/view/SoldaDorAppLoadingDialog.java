/*
 * Builds a loading dialog entirely in code, without a layout resource: a vertical, centred
 * LinearLayout holding a spinner and a TextView with the message. The two setm methods only
 * forward to Dialog's own cancel settings.
 */
package com.soldador.sdk.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Small loading dialog: a spinner with a message under it.
 */
public class SoldaDorAppLoadingDialog extends Dialog {

    public SoldaDorAppLoadingDialog(Activity activity, String message) {
        super(activity);
        // Must come before setContentView, because requesting a window feature after content has
        // been added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Converts 24 dp to pixels, e.g. density 2.0 gives 48 px on each side; the cast drops any
        // fraction.
        int padding = (int) (24 * activity.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        // A ProgressBar built without a style uses the default indeterminate spinner.
        layout.addView(new ProgressBar(activity));
        TextView text = new TextView(activity);
        text.setText(message);
        layout.addView(text);
        setContentView(layout);
    }

    public void setmCancelable(boolean cancelable) {
        setCancelable(cancelable);
    }

    public void setmCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        setCanceledOnTouchOutside(canceledOnTouchOutside);
    }
}
