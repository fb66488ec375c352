/*
 * Holds one process-wide payment configuration and opens the purchase screen. Builder.getInstance
 * returns a shared Builder whose setters write straight into the single GooglePayManager instance,
 * so build returns that same object and later builder calls change it in place. pay packs the
 * product, order id and stored public key into Intent extras and starts PayActivity, which reads
 * the callbacks and the logout flag back through getInstance.
 */
package com.soldador.module.pay.google.core;

import android.content.Context;
import android.content.Intent;

import com.soldador.module.pay.google.core.inter.BuyCallBack;
import com.soldador.module.pay.google.core.inter.PayCallBack;
import com.soldador.module.pay.google.core.view.PayActivity;

public class GooglePayManager {

    private String base64EncodedPublicKey;
    private static GooglePayManager manager;
    private PayCallBack payCallBack;
    private BuyCallBack buyCallBack;
    /**
     * Handed by PayActivity to the helper's enableDebugLogging; it stays false unless setLogout
     * changes it.
     */
    private boolean logout=false;

    public PayCallBack getPayCallBack() {
        return payCallBack;
    }

    public BuyCallBack getBuyCallBack() {
        return buyCallBack;
    }

    private GooglePayManager(){}

    public boolean isLogout() {
        return logout;
    }

    /**
     * Creates the shared instance on first call; Builder and PayActivity both reach the same
     * object through here.
     */
    public static GooglePayManager getInstance(){
        if (manager == null){
            synchronized (GooglePayManager.class){
                manager = new GooglePayManager();
            }
        }
        return manager;

    }


    /**
     * The key is read when pay is called, so setBase64EncodedPublicKey has to run first; the extra
     * names must match the ones PayActivity reads in onCreate.
     */
    public void pay(Context context, String product, String orderId){
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("product", product);
        intent.putExtra("orderid", orderId);
        intent.putExtra("base64EncodedPublicKey", base64EncodedPublicKey);
        context.startActivity(intent);
    }

    public static class Builder{

        private static Builder builder;
        private GooglePayManager manager;

        private Builder(){
            manager = GooglePayManager.getInstance();
        }


        public static Builder getInstance(){
            if (builder == null){
                synchronized (Builder.class){
                    builder = new Builder();
                }
            }
            return builder;

        }

        public Builder setPayCallBack(PayCallBack payCallBack){
            manager.payCallBack = payCallBack;
            return this ;
        }

        public Builder setBase64EncodedPublicKey(String base64EncodedPublicKey){
            manager.base64EncodedPublicKey = base64EncodedPublicKey;
            return this ;
        }

        public Builder setBuyCallBack(BuyCallBack buyCallBack){
            manager.buyCallBack = buyCallBack;
            return this ;
        }

        public Builder setLogout(boolean logout){
            manager.logout = logout;
            return this ;
        }

        public GooglePayManager build(){
            return manager;
        }
    }

}
