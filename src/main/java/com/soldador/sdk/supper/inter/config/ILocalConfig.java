package com.soldador.sdk.supper.inter.config;

import com.soldador.sdk.supper.inter.supper.ISupper;

public interface ILocalConfig extends ISupper {

    /**
     * Keys for getValues. SOLDADOR_CHANNEL is the only key without the "com.soldador.sdk." prefix
     * shared by the others.
     */
    interface K {
        String SOLDADOR_CHANNEL = "SOLDADOR_CHANNEL";
        String CDN_BASEURL = "com.soldador.sdk.cdn.baseurl";
        String LAUNCHER_ACTIVITY = "com.soldador.sdk.main.launcher.activity";

        String CLIENT_ID = "com.soldador.sdk.client_id";
        String CLIENT_SECRET = "com.soldador.sdk.client_secret";
        String SDK_VERSION = "com.soldador.sdk.version.name";
        String SCREEN = "com.soldador.sdk.main.launcher.activity.screen";
    }

    /**
     * May return null; ILocalConfigAdapter always does.
     */
    String getValues(String key);
}
