/*
 * Implements IUtils with every accessor, including name(), returning null, so a subclass overrides
 * only the helpers it actually provides.
 */
package com.soldador.sdk.supper.inter.utils;

public class IUtilsAdapter implements IUtils {
    @Override
    public ISystemUtils getSystemUtils() {
        // Any getter a subclass leaves alone hands back null, so callers must check the result
        // before chaining a call on it or they get a NullPointerException.
        return null;
    }

    @Override
    public IAccessTokenUtils getAccessTokenUtils() {
        return null;
    }

    @Override
    public IBase64Utils getBase64Utils() {
        return null;
    }

    @Override
    public IEncryptionUtils getEncryptionUtils() {
        return null;
    }

    @Override
    public IDownLoadUtils getDownLoadUtils() {
        return null;
    }

    @Override
    public IJWTUtils getJWTUtils() {
        return null;
    }

    @Override
    public ILanguageUtils getLanguageUtils() {
        return null;
    }

    @Override
    public INetWorkUtils getNetworkUtils() {
        return null;
    }

    @Override
    public IMD5Utils getMD5Utils() {
        return null;
    }

    @Override
    public IApkUtils getApkUtils() {
        return null;
    }

    @Override
    public IRegexUtils getRegexUtils() {
        return null;
    }

    @Override
    public IThreadPoolUtils getThreadPoolUtils() {
        return null;
    }

    @Override
    public IToastUtils getToastUtils() {
        return null;
    }

    @Override
    public ITTGUtils getTtg() {
        return null;
    }

    @Override
    public String name() {
        // name() also defaults to null, so code that logs or keys on it has to handle a missing
        // name.
        return null;
    }

}
