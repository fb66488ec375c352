/*
 * Starts the game application: onCreate builds InitParams for this application with language
 * "zh-TW" and a callback, then hands them to CJSDK.getInstance().init. The callback is the only
 * place MTAProxy is switched on, so event reporting stays off until the SDK reports success. A
 * failure only shows a short toast. attachBaseContext runs before onCreate and installs MultiDex.
 */
package com.velnelor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.multidex.MultiDex;
import android.util.Log;
import android.widget.Toast;

import com.soldador.sdk.config.Constant;
import com.soldador.sdk.framework.callback.InitCallBack;
import com.soldador.sdk.framework.client.CJSDK;
import com.soldador.sdk.framework.impl.application.SoldaDorApplication;
import com.soldador.sdk.framework.parameter.InitParams;

public class App extends SoldaDorApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        InitParams params =  InitParams.Builder.bulider()
                .application(this)
                .language("zh-TW")
                .callBack(new InitCallBack<String, String>() {

                    @Override
                    public void onSuccess(String s) {
                        Log.d("INIT NUM","++++++++++++++++++++SUCCESS");
                        Constant.NUM = 1;
                        // isInit must be set before the submit below, because SubmitMTAEvent
                        // returns at once while it is false; swapping the two lines would drop the
                        // start-game event.
                        MTAProxy.isInit = true;
                        MTAProxy.SubmitMTAEvent(MTAType.MTA_TYPE_START_GAME, null);
                    }

                    @Override
                    public void onFailure(String s) {
                        // The failure may arrive on any thread, so the toast is posted to the
                        // main thread, which has a Looper.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(App.this.getBaseContext(), "Init failure", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }).build();
        CJSDK.getInstance().init(params);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // MultiDex.install runs here, after the base context is attached and before onCreate, so
        // classes held in secondary dex files can already load when onCreate runs.
        super.attachBaseContext(base);
        //解决65536问题
        MultiDex.install(this);
    }
}
