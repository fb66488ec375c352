/*
 * Exposes a shared singleton that asks the registered Iah plugin for a switch state through l() or
 * p() and passes one boolean to an IAH callback. Both methods first check that Plugins holds an
 * ISoldaDorSDK, then that an Iah plugin is present, and answer false when either is missing.
 * Otherwise the plugin reports back through a NetCallBack. A 2xx response body is parsed with
 * GsonUtils into Ah, and its isSwitch_on value is passed on. Any other status code, or a failure,
 * yields false.
 */
package com.soldador.sdk.framework.internal;

import com.soldador.sdk.bean.sdksettings.Ah;
import com.soldador.sdk.gson.GsonUtils;
import com.soldador.sdk.supper.client.Plugins;
import com.soldador.sdk.supper.inter.ah.Iah;
import com.soldador.sdk.supper.inter.callback.NetCallBack;
import com.soldador.sdk.supper.inter.chujiansdk.ISoldaDorSDK;
import com.soldador.sdk.supper.inter.net.Response;

public class AhHelper {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static AhHelper helper = new AhHelper();

    public static AhHelper getInstance() {
        return helper;
    }

    /**
     * On every call, logs at error level whether the SDK instance is null, then reports whether it
     * is present.
     */
    public boolean isSoldaDor() {
        ISoldaDorSDK soldaDorSDK = Plugins.getSoldaDorSDK();
        Plugins.getLog().e("SOLDADOR NULL : ", "" + (soldaDorSDK == null));
        return soldaDorSDK != null;
    }

    /**
     * isSoldaDor runs twice here, once for the debug log and once for the check, so the null
     * status is logged twice per call.
     */
    public void l(final IAH iah) {
        Plugins.getLog().d("l()", "" + isSoldaDor());
        if (!isSoldaDor() && iah != null) {
            iah.callBack(false);
            return;
        }
        Iah ahPlugin = Plugins.getAhPlugin();
        if (ahPlugin == null) {
            if (iah != null) {
                iah.callBack(false);
            }
            return;
        }
        // Passes an empty string as the plugin's first argument.
        ahPlugin.l("", new NetCallBack() {
            @Override
            public void onSuccess(Response response) {
                String body = response.body;
                int code = response.code;
                // Only codes from 200 to 299 count as success. For example, 200 or 204 lead to
                // parsing the body, while 304 or 500 report false.
                if (code >= 200 && code < 300) {
                    Ah ah = GsonUtils.fromJson(body, Ah.class);
                    if (iah != null) {
                        iah.callBack(ah.isSwitch_on());
                    }
                } else {
                    if (iah != null) {
                        iah.callBack(false);
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                if (iah != null) {
                    iah.callBack(false);
                }
            }
        });
    }

    /**
     * Same flow as l(); the only difference is that the plugin's p method is invoked instead of l.
     */
    public void p(final IAH iah) {
        Plugins.getLog().d("p()", "" + isSoldaDor());
        if (!isSoldaDor() && iah != null) {
            iah.callBack(false);
            return;
        }
        Iah ahPlugin = Plugins.getAhPlugin();
        if (ahPlugin == null) {
            if (iah != null) {
                iah.callBack(false);
            }
            return;
        }
        ahPlugin.p("", new NetCallBack() {
            @Override
            public void onSuccess(Response response) {
                String body = response.body;
                int code = response.code;
                if (code >= 200 && code < 300) {
                    Ah ah = GsonUtils.fromJson(body, Ah.class);
                    if (iah != null) {
                        iah.callBack(ah.isSwitch_on());
                    }
                } else {
                    if (iah != null) {
                        iah.callBack(false);
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                if (iah != null) {
                    iah.callBack(false);
                }
            }
        });
    }

    /**
     * Receives the switch result, where false covers a missing SDK or plugin, a non-2xx status and
     * a failure, as well as a switched-off result.
     */
    public interface IAH {
        void callBack(boolean isOn);
    }
}
