/*
 * Gathers accessors for the SDK's utility helpers, plus a name, into one ISupper-typed object, so
 * callers reach system, token, encoding, download, network, thread-pool and toast helpers through
 * it.
 */
package com.soldador.sdk.supper.inter.utils;

import com.soldador.sdk.supper.inter.supper.ISupper;

public interface IUtils extends ISupper {
    String name();

    ISystemUtils getSystemUtils();

    IAccessTokenUtils getAccessTokenUtils();

    IBase64Utils getBase64Utils();

    IEncryptionUtils getEncryptionUtils();

    IDownLoadUtils getDownLoadUtils();

    IJWTUtils getJWTUtils();

    ILanguageUtils getLanguageUtils();

    INetWorkUtils getNetworkUtils();

    IMD5Utils getMD5Utils();

    IApkUtils getApkUtils();

    IRegexUtils getRegexUtils();

    IThreadPoolUtils getThreadPoolUtils();

    IToastUtils getToastUtils();

    ITTGUtils getTtg();

}
