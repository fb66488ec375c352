/*
 * Looks up resource ids by name in the app's own package, one helper per resource type, each
 * through Resources.getIdentifier. A name with no match returns 0, which callers such as StepUtils
 * pass to getString, where it throws NotFoundException.
 */
package com.velnelor;

import android.content.Context;

public class ResourceUtil {

    public static int getLayoutId(Context ctx, String name) {
        return ctx.getResources().getIdentifier(name, "layout", ctx.getPackageName());
    }

    /**
     * StepUtils uses this for ljy_chId and ljy_stepUrl.
     */
    public static int getStringId(Context ctx, String name) {
        return ctx.getResources().getIdentifier(name, "string", ctx.getPackageName());
    }

    public static int getDrawableId(Context ctx, String name) {
        return ctx.getResources().getIdentifier(name, "drawable", ctx.getPackageName());
    }

    public static int getStyleId(Context ctx, String name) {
        return ctx.getResources().getIdentifier(name, "style", ctx.getPackageName());
    }

    public static int getId(Context ctx, String name) {
        return ctx.getResources().getIdentifier(name, "id", ctx.getPackageName());
    }

    public static int getColorId(Context ctx, String name) {
        return ctx.getResources().getIdentifier(name, "color", ctx.getPackageName());
    }

    public static int getArrayId(Context ctx, String name) {
        return ctx.getResources().getIdentifier(name, "array", ctx.getPackageName());
    }
}
