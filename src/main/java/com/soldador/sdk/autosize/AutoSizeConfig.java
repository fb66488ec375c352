/*
 * Holds the adaptation settings in one singleton. init should run once with the Application: it
 * keeps the screen width, reads design_width_in_dp from the manifest meta-data and registers the
 * lifecycle callback that adapts each activity as it is created. The other settings are read when
 * each adaptation runs, so changes after init apply to activities created later. customFragment,
 * however, is read only when an activity is created. The strategy field runs the listener's before
 * hook, the density conversion and the after hook, in that order.
 */
package com.soldador.sdk.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.soldador.sdk.autosize.unit.UnitsManager;
import com.soldador.sdk.autosize.utils.ScreenUtils;

/**
 * init registers activity callbacks that adapt each created activity (and, with custom fragment
 * on, each created fragment) through the strategy, between the listener's before/after calls.
 */
public class AutoSizeConfig {

    private static final AutoSizeConfig instance = new AutoSizeConfig();

    /**
     * Null until init; AutoSize.initCompatMultiProcess checks it to decide whether init must still
     * run.
     */
    private Application application;
    private final UnitsManager unitsManager = new UnitsManager();
    private boolean log;
    private boolean customFragment;
    private onAdaptListener onAdaptListener;
    private int designWidthInDp;
    /**
     * Pixel width used as the numerator of the new density; set by init and replaced by
     * setScreenWidth.
     */
    private int screenWidth;

    /**
     * One shared instance, used for every activity and, through the fragment callbacks, for every
     * fragment.
     */
    private final AutoAdaptStrategy strategy = new AutoAdaptStrategy() {
        @Override
        public void applyAdapt(Object target, Activity activity) {
            // The listener is checked at each call, because it can be set or cleared at any time.
            if (onAdaptListener != null) {
                onAdaptListener.onAdaptBefore(target, activity);
            }
            AutoSize.autoConvertDensity(activity);
            if (onAdaptListener != null) {
                onAdaptListener.onAdaptAfter(target, activity);
            }
        }
    };

    public static AutoSizeConfig getInstance() {
        return instance;
    }

    /**
     * Each call registers another set of lifecycle callbacks, and every registered set adapts each
     * new activity.
     */
    public AutoSizeConfig init(Application application) {
        this.application = application;
        // Index 0 is the pixel width. It is read only here, so later size changes reach adaptation
        // only through setScreenWidth.
        screenWidth = ScreenUtils.getScreenSize(application)[0];
        try {
            Bundle meta = application.getPackageManager().getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // Bundle.getInt gives 0 when the key is missing, and 0 turns adaptation off in
            // AutoSize.
            designWidthInDp = meta == null ? 0 : meta.getInt("design_width_in_dp");
        } catch (PackageManager.NameNotFoundException e) {
            designWidthInDp = 0;
        }
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // The flag is read per activity; the true argument makes the callbacks cover
                // nested child fragments as well.
                if (customFragment && activity instanceof FragmentActivity) {
                    ((FragmentActivity) activity).getSupportFragmentManager()
                            .registerFragmentLifecycleCallbacks(new FragmentLifecycleCallbacksImpl(strategy), true);
                }
                // The platform calls this from the activity's own onCreate, so views inflated
                // after super.onCreate already use the new metrics.
                strategy.applyAdapt(activity, activity);
            }

            // The remaining lifecycle events need no work; the interface makes them required.
            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        return this;
    }

    /**
     * Turns on the density log line in AutoSize.autoConvertDensity.
     */
    public AutoSizeConfig setLog(boolean log) {
        this.log = log;
        return this;
    }

    /**
     * Sizes always come from the app's display metrics, so the flag changes nothing here.
     */
    public AutoSizeConfig setUseDeviceSize(boolean useDeviceSize) {
        return this;
    }

    /**
     * Has an effect only on activities created after the call.
     */
    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
        return this;
    }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener onAdaptListener) {
        this.onAdaptListener = onAdaptListener;
        return this;
    }

    /**
     * Replaces the width taken at init; for example 720 with a 360 dp design gives density 2.0.
     */
    public AutoSizeConfig setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
        return this;
    }

    /**
     * Adaptation follows the width only, so the height is not kept.
     */
    public AutoSizeConfig setScreenHeight(int screenHeight) {
        return this;
    }

    /**
     * Returns the live object, so changes through its setters apply at the next adaptation.
     */
    public UnitsManager getUnitsManager() {
        return unitsManager;
    }

    /**
     * Null before init.
     */
    Application getApplication() {
        return application;
    }

    boolean isLog() {
        return log;
    }

    int getDesignWidthInDp() {
        return designWidthInDp;
    }

    int getScreenWidth() {
        return screenWidth;
    }
}
