// Stand-in for the Google Play Store's in-app billing service (not the real store). It answers
// unpaid: every purchase screen returns "user cancelled", unless a test's own call
// payNextPurchase(key) marks the next purchase paid; that purchase is then signed (SHA1withRSA)
// with the test's private key, so it verifies only against the matching public key
// (setting googlepay_public_key). Under Robolectric a test registers binder(app) for bindService.
package com.soldador.stub.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Base64;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONObject;

import java.security.PrivateKey;
import java.security.Signature;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class BillingService extends Service {
    static final String EXTRA_SKU = "sku", EXTRA_PAYLOAD = "payload", EXTRA_PACKAGE = "package";
    /** purchase token -> {sku, purchase data, signature} of paid, not yet consumed purchases */
    private static final Map<String, String[]> owned = new LinkedHashMap<>();
    private static PrivateKey payKey;

    /** Test hook: the next purchase screen answers paid, signed with key. */
    public static synchronized void payNextPurchase(PrivateKey key) {
        payKey = key;
    }

    /** Test hook: forget the paid mark and all owned purchases. */
    public static synchronized void reset() {
        payKey = null;
        owned.clear();
    }

    /** The service binder (owned purchases and the paid mark are shared by all binders). */
    public static IBinder binder(Context context) {
        return new StandInBinder(context.getApplicationContext());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder(this);
    }

    /** The purchase screen's answer: result code and data as the Play Store returns them. */
    static synchronized void answer(Activity screen) {
        Intent in = screen.getIntent();
        Intent data = new Intent();
        PrivateKey key = payKey;
        payKey = null;
        if (key == null) {
            data.putExtra("RESPONSE_CODE", 1); // BILLING_RESPONSE_RESULT_USER_CANCELED
            screen.setResult(Activity.RESULT_CANCELED, data);
            return;
        }
        try {
            String token = "stand-in-token-" + UUID.randomUUID();
            JSONObject p = new JSONObject();
            p.put("orderId", "GPA.STANDIN-" + System.currentTimeMillis());
            p.put("packageName", in.getStringExtra(EXTRA_PACKAGE));
            p.put("productId", in.getStringExtra(EXTRA_SKU));
            p.put("purchaseTime", System.currentTimeMillis());
            p.put("purchaseState", 0);
            p.put("developerPayload", in.getStringExtra(EXTRA_PAYLOAD));
            p.put("purchaseToken", token);
            String json = p.toString();
            Signature s = Signature.getInstance("SHA1withRSA");
            s.initSign(key);
            s.update(json.getBytes("UTF-8"));
            String sig = Base64.encodeToString(s.sign(), Base64.NO_WRAP);
            owned.put(token, new String[]{in.getStringExtra(EXTRA_SKU), json, sig});
            data.putExtra("RESPONSE_CODE", 0);
            data.putExtra("INAPP_PURCHASE_DATA", json);
            data.putExtra("INAPP_DATA_SIGNATURE", sig);
            screen.setResult(Activity.RESULT_OK, data);
        } catch (Exception e) {
            data.putExtra("RESPONSE_CODE", 6); // BILLING_RESPONSE_RESULT_ERROR
            screen.setResult(Activity.RESULT_OK, data);
        }

    }

    private static class StandInBinder extends IInAppBillingService.Stub {
        private final Context context;

        StandInBinder(Context context) {
            this.context = context;
        }

        @Override
        public int isBillingSupported(int apiVersion, String packageName, String type) {
            return 0;
        }

        @Override
        public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
            ArrayList<String> skus = new ArrayList<>(), data = new ArrayList<>(), sigs = new ArrayList<>();
            synchronized (BillingService.class) {
                for (String[] o : owned.values()) {
                    skus.add(o[0]);
                    data.add(o[1]);
                    sigs.add(o[2]);
                }
            }
            Bundle b = new Bundle();
            b.putInt("RESPONSE_CODE", 0);
            b.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", skus);
            b.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
            b.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", sigs);
            return b;
        }

        @Override
        public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
            Intent screen = new Intent(context, BillingActivity.class)
                    .putExtra(EXTRA_SKU, sku).putExtra(EXTRA_PAYLOAD, developerPayload).putExtra(EXTRA_PACKAGE, packageName);
            Bundle b = new Bundle();
            b.putInt("RESPONSE_CODE", 0);
            b.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, screen,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            return b;
        }

        @Override
        public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
            synchronized (BillingService.class) {
                return owned.remove(purchaseToken) != null ? 0 : 8; // 8 = ITEM_NOT_OWNED
            }
        }
    }
}
