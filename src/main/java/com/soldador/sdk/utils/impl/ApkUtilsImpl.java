/*
 * Answers questions about the host app and other installed packages through the PackageManager of
 * the Application held by Plugins.getData(). The context is looked up again on every call, so
 * Plugins must hold the application before any method runs. NameNotFoundException never escapes:
 * lookups that raise it return null or false instead.
 */
package com.soldador.sdk.utils.impl;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.soldador.sdk.supper.client.Plugins;
import com.soldador.sdk.supper.inter.utils.IApkUtils;

/**
 * Facts about the host app from PackageManager. getMeta reads the manifest's application
 * meta-data; a missing key gives null.
 */
public class ApkUtilsImpl implements IApkUtils {

    /**
     * Not cached, so every method reads whatever application Plugins holds at call time.
     */
    private Context context() {
        return Plugins.getData().getApplication();
    }

    /**
     * Flags 0 asks for the basic PackageInfo only; both version getters use it and turn a null
     * here into a null result.
     */
    private PackageInfo packageInfo() {
        try {
            return context().getPackageManager().getPackageInfo(context().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @Override
    public String getAppName() {
        ApplicationInfo info = context().getApplicationInfo();
        // loadLabel resolves the manifest label, including one given as a string resource, against
        // the package manager.
        return info.loadLabel(context().getPackageManager()).toString();
    }

    @Override
    public String getPackageName() {
        return context().getPackageName();
    }

    @Override
    public String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null ? null : info.versionName;
    }

    @Override
    public String getVersionCode() {
        PackageInfo info = packageInfo();
        // versionCode is an int field turned into decimal text, e.g. 12 becomes "12".
        return info == null ? null : String.valueOf(info.versionCode);
    }

    @Override
    public String getMeta(String key) {
        try {
            // GET_META_DATA is required; without it metaData is left null and every key would read
            // as missing.
            ApplicationInfo info = context().getPackageManager().getApplicationInfo(context().getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object value = meta == null ? null : meta.get(key);
            // Non-string meta-data values such as integers or booleans pass through
            // String.valueOf, e.g. an integer 7 is returned as "7".
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @Override
    public boolean isPackageInstalled(String packagename) {
        try {
            // Only the existence of the package matters; the returned info is discarded.
            context().getPackageManager().getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public boolean isDebug() {
        // Tests the debuggable flag of the running host app's ApplicationInfo.
        return (context().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
