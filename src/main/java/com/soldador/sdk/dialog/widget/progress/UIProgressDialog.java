/*
 * Builds a borderless loading dialog in code: a rounded, tinted vertical panel with a spinning
 * ProgressBar and an optional line of text below it. Callers go through WeBoBuilder, which stores
 * a string resource id and a padding and passes them to the private constructor in create().
 */
package com.soldador.sdk.dialog.widget.progress;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框: 圆形进度条 + 可选文字
 */
public class UIProgressDialog extends Dialog {

    private UIProgressDialog(Context context, int message, int padding) {
        super(context);
        // Has to come before setContentView, because window features cannot be requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // The padding is halved on every side with integer division, so 40 gives 20 and 5 gives 2,
        // while the default 0 leaves none.
        layout.setPadding(padding / 2, padding / 2, padding / 2, padding / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(16);
        layout.setBackground(background);
        layout.addView(new ProgressBar(context));
        // 0 表示不显示文字
        if (message != 0) {
            TextView textView = new TextView(context);
            textView.setTextColor(Color.WHITE);
            textView.setText(message);
            layout.addView(textView);
        }
        setContentView(layout);
        if (getWindow() != null) {
            // Clearing the window background leaves only the rounded panel visible.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Touches outside the dialog don't dismiss it, but the back key still can, because
        // setCancelable is left unchanged.
        setCanceledOnTouchOutside(false);
    }

    public static class WeBoBuilder {
        private final Context context;
        private int message;
        private int padding;

        public WeBoBuilder(Context context) {
            this.context = context;
        }

        public WeBoBuilder setMessage(int message) {
            this.message = message;
            return this;
        }

        public WeBoBuilder setPadding(int padding) {
            this.padding = padding;
            return this;
        }

        public UIProgressDialog create() {
            return new UIProgressDialog(context, message, padding);
        }
    }
}
