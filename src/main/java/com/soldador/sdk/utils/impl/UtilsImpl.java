/*
 * Bundles one instance of each helper behind the IUtilsAdapter getters, so callers that share a
 * UtilsImpl share its helpers, including a single thread pool. Every helper is built when
 * UtilsImpl is constructed. The helpers reach Plugins only when their methods run, so Plugins need
 * not be ready at construction.
 */
package com.soldador.sdk.utils.impl;

import com.soldador.sdk.supper.inter.utils.IAccessTokenUtils;
import com.soldador.sdk.supper.inter.utils.IApkUtils;
import com.soldador.sdk.supper.inter.utils.ILanguageUtils;
import com.soldador.sdk.supper.inter.utils.INetWorkUtils;
import com.soldador.sdk.supper.inter.utils.IRegexUtils;
import com.soldador.sdk.supper.inter.utils.ISystemUtils;
import com.soldador.sdk.supper.inter.utils.ITTGUtils;
import com.soldador.sdk.supper.inter.utils.IThreadPoolUtils;
import com.soldador.sdk.supper.inter.utils.IToastUtils;
import com.soldador.sdk.supper.inter.utils.IUtilsAdapter;

/**
 * The helpers nobody calls (Base64, encryption, download, JWT, MD5) stay null as in the adapter.
 */
public class UtilsImpl extends IUtilsAdapter {

    /**
     * Created with the object and never replaced, so each getter returns the same instance on
     * every call.
     */
    private final ISystemUtils systemUtils = new SystemUtilsImpl();
    private final IAccessTokenUtils accessTokenUtils = new AccessTokenUtilsImpl();
    private final ILanguageUtils languageUtils = new LanguageUtilsImpl();
    private final INetWorkUtils netWorkUtils = new NetWorkUtilsImpl();
    private final IApkUtils apkUtils = new ApkUtilsImpl();
    private final IRegexUtils regexUtils = new RegexUtilsImpl();
    /**
     * The only helper that holds resources: one cached thread pool and one main-looper Handler per
     * UtilsImpl.
     */
    private final IThreadPoolUtils threadPoolUtils = new ThreadPoolUtilsImpl();
    private final IToastUtils toastUtils = new ToastUtilsImpl();
    private final ITTGUtils ttgUtils = new TTGUtilsImpl();

    @Override
    public String name() {
        // A fixed string, unlike the plugins' getSimpleName(), so a subclass still reports
        // "UtilsImpl".
        return "UtilsImpl";
    }

    @Override
    public ISystemUtils getSystemUtils() {
        return systemUtils;
    }

    @Override
    public IAccessTokenUtils getAccessTokenUtils() {
        return accessTokenUtils;
    }

    @Override
    public ILanguageUtils getLanguageUtils() {
        return languageUtils;
    }

    @Override
    public INetWorkUtils getNetworkUtils() {
        return netWorkUtils;
    }

    @Override
    public IApkUtils getApkUtils() {
        return apkUtils;
    }

    @Override
    public IRegexUtils getRegexUtils() {
        return regexUtils;
    }

    @Override
    public IThreadPoolUtils getThreadPoolUtils() {
        // ToastUtilsImpl does not use this field directly; it goes through
        // Plugins.getUtils().getThreadPoolUtils(), which reaches this pool only when Plugins holds
        // this UtilsImpl.
        return threadPoolUtils;
    }

    @Override
    public IToastUtils getToastUtils() {
        return toastUtils;
    }

    @Override
    public ITTGUtils getTtg() {
        // TTGUtilsImpl, like ToastUtilsImpl, reaches its sibling helpers through Plugins rather
        // than through these fields.
        return ttgUtils;
    }
}
