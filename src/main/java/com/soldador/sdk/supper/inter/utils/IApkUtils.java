/*
 * Declares queries about the running app: its name, package, version name and code (both as
 * strings), meta values by key, other installed packages and debug state.
 */
package com.soldador.sdk.supper.inter.utils;

public interface IApkUtils {

    String getAppName();

    String getPackageName();

    String getVersionName();

    String getVersionCode();

    String getMeta(String key);

    boolean isPackageInstalled(String packagename);

    boolean isDebug();
}
