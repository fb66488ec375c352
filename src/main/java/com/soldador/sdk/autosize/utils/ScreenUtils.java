/*
 * Reports pixel sizes, which AutoSize's density changes leave as they are, since it rewrites only
 * density fields and xdpi.
 */
package com.soldador.sdk.autosize.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtils {

    /**
     * {width, height} in pixels of the display the context shows on.
     */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Index 0 is the width, which AutoSizeConfig uses, and index 1 is the height.
        return new int[]{dm.widthPixels, dm.heightPixels};
    }
}
