/*
 * Supplies a constant table of channel implementation class names for other code to read; nothing
 * in this file loads or checks those classes.
 */
package com.soldador.sdk.mta.firmware;

public class __CHANNEL__CLASSPATH__ {
    /**
     * Twelve fully qualified names, all in one channel implementation package, kept in declaration
     * order; the array is public and handed out as is on each access.
     */
    public static final String[] _CLASSPATHS_ = {
            "com.soldador.mta.impl.channel.APPSFLYER_MTA_Impl",
            "com.soldador.mta.impl.channel.TOUTIAO_MTA_Impl",
            "com.soldador.mta.impl.channel.UC_MTA_Impl",
            "com.soldador.mta.impl.channel.HUAWEI_MTA_Impl",
            "com.soldador.mta.impl.channel.YSDK_MTA_Impl",
            "com.soldador.mta.impl.channel.MEIZU_MTA_Impl",
            "com.soldador.mta.impl.channel.OPPO_MTA_Impl",
            "com.soldador.mta.impl.channel.VIVO_MTA_Impl",
            "com.soldador.mta.impl.channel.LENOVO_MTA_Impl",
            "com.soldador.mta.impl.channel.BAIDU_MTA_Impl",
            "com.soldador.mta.impl.channel.XIAOMI_MTA_Impl",
            "com.soldador.mta.impl.channel.SAMSUNG_MTA_Impl",
    };
}
