/*
 * Both methods work through the AutoSizeConfig singleton. initCompatMultiProcess sets it up in a
 * process where it was not yet set up, and autoConvertDensity rewrites the activity's
 * DisplayMetrics in place from the stored screen width and design width.
 */
package com.soldador.sdk.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;

import com.soldador.sdk.autosize.unit.Subunits;
import com.soldador.sdk.autosize.unit.UnitsManager;
import com.soldador.sdk.supper.client.Plugins;

/**
 * Scales an activity's display metrics to the design width (manifest meta-data
 * design_width_in_dp): dp/sp through density, "mm" through xdpi. Without a design width nothing
 * changes.
 */
public class AutoSize {

    /**
     * Makes sure the config is set up in this process too.
     */
    public static void initCompatMultiProcess(Context context) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        // A null application means init never ran in this process, so running it here cannot
        // register the callbacks twice.
        if (config.getApplication() == null) {
            config.init((Application) context.getApplicationContext());
        }
    }

    public static void autoConvertDensity(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        int designWidth = config.getDesignWidthInDp();
        // 0 means the meta-data was missing, so the metrics stay untouched.
        if (designWidth <= 0) {
            return;
        }
        UnitsManager units = config.getUnitsManager();
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        float width = config.getScreenWidth();
        if (units.isSupportDP()) {
            // Keeps the user's font scale: with density 3.0 and scaledDensity 3.3, fontScale is
            // 1.1, and the new scaledDensity is the new density times 1.1.
            float fontScale = dm.scaledDensity / dm.density;
            // With a 1080 px width and a 375 dp design, density becomes 2.88 and densityDpi
            // becomes 460, truncated from 460.8.
            dm.density = width / designWidth;
            dm.densityDpi = (int) (dm.density * DisplayMetrics.DENSITY_DEFAULT);
            // SP is only changed inside the DP branch, so turning DP off leaves scaledDensity
            // alone even when SP is on.
            if (units.isSupportSP()) {
                dm.scaledDensity = dm.density * fontScale;
            }
        }
        if (units.getSupportSubunits() == Subunits.MM) {
            // "mm" values are scaled by xdpi / 25.4, so this makes 1 mm equal width / design px,
            // e.g. 1080 / 375 = 2.88 px, the same as 1 dp.
            dm.xdpi = width * 25.4f / designWidth;
        }
        if (config.isLog()) {
            Plugins.getLog().d("AutoSize", activity.getClass().getName() + " density=" + dm.density + " xdpi=" + dm.xdpi);
        }
    }
}
