/*
 * Wraps the Play In-app Billing service for one-time items. startSetup binds the service and
 * stores its binder in mService, and queryInventoryAsync, launchPurchaseFlow and consumeAsync all
 * use that binder without binding again; before a connection exists, their calls fail inside their
 * catch blocks and report IABHELPER_REMOTE_EXCEPTION. A purchase runs in two halves:
 * launchPurchaseFlow remembers the request code and listener and starts the buy intent, and the
 * caller's activity must pass its onActivityResult to handleActivityResult, which answers that
 * listener once. Purchase data from the owned list or from the buy result counts as good only
 * after verifyPurchase accepts it under the public key given to the constructor.
 */
package com.soldador.module.pay.google.core.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;

/**
 * Play In-app Billing (API 3) for "inapp" items: binds the billing service, queries owned items,
 * launches a purchase (developer payload = order id), checks the signature of the returned data
 * (SHA1withRSA with the base64 public key) and consumes purchases. The Async calls run on a worker
 * thread and answer on the main thread.
 */
public class IabHelper {
    /**
     * Log tag; verifyPurchase logs under it even with debug logging off.
     */
    private static final String TAG = "IabHelper";
    /**
     * Codes 0 and 3 are codes the service returns; the negative codes are produced only by this
     * class, for failures seen on this side of the call.
     */
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    public static final int IABHELPER_REMOTE_EXCEPTION = -1001;
    public static final int IABHELPER_BAD_RESPONSE = -1002;
    public static final int IABHELPER_VERIFICATION_FAILED = -1003;
    public static final int IABHELPER_SEND_INTENT_FAILED = -1004;
    public static final int IABHELPER_USER_CANCELLED = -1005;
    public static final int IABHELPER_UNKNOWN_PURCHASE_RESPONSE = -1006;
    public static final int IABHELPER_MISSING_TOKEN = -1007;
    public static final int IABHELPER_UNKNOWN_ERROR = -1008;

    /**
     * Keys of the bundles the service returns and of the extras in the purchase result intent.
     */
    public static final String RESPONSE_CODE = "RESPONSE_CODE";
    public static final String RESPONSE_BUY_INTENT = "BUY_INTENT";
    public static final String RESPONSE_INAPP_PURCHASE_DATA = "INAPP_PURCHASE_DATA";
    public static final String RESPONSE_INAPP_SIGNATURE = "INAPP_DATA_SIGNATURE";
    public static final String RESPONSE_INAPP_PURCHASE_DATA_LIST = "INAPP_PURCHASE_DATA_LIST";
    public static final String RESPONSE_INAPP_SIGNATURE_LIST = "INAPP_DATA_SIGNATURE_LIST";
    public static final String INAPP_CONTINUATION_TOKEN = "INAPP_CONTINUATION_TOKEN";
    public static final String ITEM_TYPE_INAPP = "inapp";
    /**
     * Bind action, used together with the package set in startSetup.
     */
    public static final String BIND_ACTION = "com.android.vending.billing.InAppBillingService.BIND";

    /**
     * Application context, taken in the constructor, so the service binding is not tied to the
     * activity that created this helper.
     */
    private final Context mContext;
    private final String mSignatureBase64;
    /**
     * Main-thread handler; the Async methods post their results here, so listeners never run on
     * the worker thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mDebugLog;
    /**
     * Null until onServiceConnected runs, and set back to null on disconnect.
     */
    private IInAppBillingService mService;
    private ServiceConnection mServiceConn;
    /**
     * Request code and listener of the one pending purchase; a second launchPurchaseFlow before
     * the first result arrives overwrites both.
     */
    private int mRequestCode;
    private OnIabPurchaseFinishedListener mPurchaseListener;

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inv);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    public IabHelper(Context ctx, String base64PublicKey) {
        mContext = ctx.getApplicationContext();
        mSignatureBase64 = base64PublicKey;
    }

    public void enableDebugLogging(boolean enable) {
        mDebugLog = enable;
    }

    private void logDebug(String msg) {
        if (mDebugLog) Log.d(TAG, msg);
    }

    /**
     * Binding is asynchronous: the listener is answered later from onServiceConnected, on the main
     * thread, or right away when bindService returns false.
     */
    public void startSetup(final OnIabSetupFinishedListener listener) {
        mServiceConn = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // Turns the raw binder into the AIDL proxy that all later calls use.
                mService = IInAppBillingService.Stub.asInterface(service);
                if (mService == null) {
                    listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing service unavailable on device."));
                    return;
                }
                try {
                    // Asks for API version 3 and the "inapp" type; any nonzero reply becomes a
                    // failed result carrying that code, e.g. 3 for billing unavailable.
                    int response = mService.isBillingSupported(3, mContext.getPackageName(), ITEM_TYPE_INAPP);
                    listener.onIabSetupFinished(response == BILLING_RESPONSE_RESULT_OK
                            ? new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful.")
                            : new IabResult(response, "Error checking for billing v3 support."));
                } catch (Exception e) {
                    // Any exception from the remote call, not only RemoteException, is reported as
                    // IABHELPER_REMOTE_EXCEPTION.
                    listener.onIabSetupFinished(new IabResult(IABHELPER_REMOTE_EXCEPTION, "RemoteException while setting up in-app billing."));
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // After a disconnect, later calls hit the null binder and report
                // IABHELPER_REMOTE_EXCEPTION through their catch blocks.
                mService = null;
            }
        };
        Intent serviceIntent = new Intent(BIND_ACTION);
        // Gives the action intent an explicit package, which bindService requires for service
        // intents on current Android versions.
        serviceIntent.setPackage("com.android.vending");
        logDebug("Binding billing service.");
        // False means no service matched; onServiceConnected will then never run, so this is the
        // only answer the listener gets.
        if (!mContext.bindService(serviceIntent, mServiceConn, Context.BIND_AUTO_CREATE)) {
            listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing service unavailable on device."));
        }
    }

    /**
     * Pages through getPurchases on a new thread, because the remote calls block. Purchases
     * gathered before a failure stay in inv: if page one adds 2 items and page two returns code 6,
     * the listener gets code 6 and an inventory holding the 2 items.
     */
    public void queryInventoryAsync(final QueryInventoryFinishedListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Inventory inv = new Inventory();
                IabResult result = new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful.");
                try {
                    // A null token asks for the first page.
                    String continueToken = null;
                    do {
                        Bundle owned = mService.getPurchases(3, mContext.getPackageName(), ITEM_TYPE_INAPP, continueToken);
                        int response = getResponseCodeFromBundle(owned);
                        // A non-OK page stops paging at once; pages already read are kept.
                        if (response != BILLING_RESPONSE_RESULT_OK) {
                            result = new IabResult(response, "Error refreshing inventory (querying owned items).");
                            break;
                        }
                        ArrayList<String> dataList = owned.getStringArrayList(RESPONSE_INAPP_PURCHASE_DATA_LIST);
                        ArrayList<String> sigList = owned.getStringArrayList(RESPONSE_INAPP_SIGNATURE_LIST);
                        // Data and signature lists are matched by index; a page without a data
                        // list adds nothing but still continues with its token.
                        for (int i = 0; dataList != null && i < dataList.size(); i++) {
                            String data = dataList.get(i);
                            String sig = sigList.get(i);
                            // A purchase whose signature fails is left out of the inventory
                            // without changing the result code, and is logged only when debug
                            // logging is on.
                            if (verifyPurchase(mSignatureBase64, data, sig)) {
                                inv.addPurchase(new Purchase(data, sig));
                            } else {
                                logDebug("Skipped owned purchase with a bad signature: " + data);
                            }
                        }
                        // An absent or empty token ends the loop after this page.
                        continueToken = owned.getString(INAPP_CONTINUATION_TOKEN);
                    } while (!TextUtils.isEmpty(continueToken));
                } catch (Exception e) {
                    result = new IabResult(IABHELPER_REMOTE_EXCEPTION, "Error refreshing inventory: " + e);
                }
                // result is reassigned above, so a final copy is needed for the inner Runnable to
                // capture it.
                final IabResult r = result;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onQueryInventoryFinished(r, inv);
                    }
                });
            }
        }).start();
    }

    /**
     * Runs on the caller's thread. extraData goes to getBuyIntent as the developer payload, and a
     * non-OK reply answers the listener at once with a null purchase.
     */
    public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener, String extraData) {
        try {
            Bundle buyIntentBundle = mService.getBuyIntent(3, mContext.getPackageName(), sku, ITEM_TYPE_INAPP, extraData);
            int response = getResponseCodeFromBundle(buyIntentBundle);
            if (response != BILLING_RESPONSE_RESULT_OK) {
                listener.onIabPurchaseFinished(new IabResult(response, "Unable to buy item"), null);
                return;
            }
            // The PendingIntent that opens the store's purchase screen.
            PendingIntent pendingIntent = buyIntentBundle.getParcelable(RESPONSE_BUY_INTENT);
            // Stored before the intent is sent, so handleActivityResult can match a result however
            // soon it arrives.
            mRequestCode = requestCode;
            mPurchaseListener = listener;
            logDebug("Launching buy intent for " + sku + ". Request code: " + requestCode);
            // Empty fill-in intent and zero flags; the outcome comes back to the activity's
            // onActivityResult with this request code.
            act.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
        } catch (android.content.IntentSender.SendIntentException e) {
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_SEND_INTENT_FAILED, "Failed to send intent."), null);
        } catch (Exception e) {
            // Every other exception, including an unbound service or a missing buy intent, is
            // reported as a remote exception.
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_REMOTE_EXCEPTION, "Remote exception while starting purchase flow"), null);
        }
    }

    /**
     * Returns false for a request code that is not the purchase flow's; otherwise reads
     * RESPONSE_CODE, INAPP_PURCHASE_DATA and INAPP_DATA_SIGNATURE and answers the purchase listener.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning false tells the caller the result is not a billing result. The null-listener
        // test also covers the default request code 0 before any purchase was launched.
        if (requestCode != mRequestCode || mPurchaseListener == null) return false;
        OnIabPurchaseFinishedListener listener = mPurchaseListener;
        // Cleared before the listener is called, so a repeated delivery of the same result returns
        // false and the listener fires only once.
        mPurchaseListener = null;
        if (data == null) {
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_BAD_RESPONSE, "Null data in IAB result"), null);
            return true;
        }
        // An absent RESPONSE_CODE extra counts as OK here, through getResponseCodeFromBundle.
        int responseCode = getResponseCodeFromBundle(data.getExtras());
        String purchaseData = data.getStringExtra(RESPONSE_INAPP_PURCHASE_DATA);
        String dataSignature = data.getStringExtra(RESPONSE_INAPP_SIGNATURE);
        logDebug("Purchase result: " + resultCode + ", response " + responseCode + ", data " + purchaseData);
        // Success needs both the activity result and the service code to be OK.
        if (resultCode == Activity.RESULT_OK && responseCode == BILLING_RESPONSE_RESULT_OK) {
            if (purchaseData == null || dataSignature == null) {
                listener.onIabPurchaseFinished(new IabResult(IABHELPER_UNKNOWN_ERROR, "IAB returned null purchaseData or dataSignature"), null);
                return true;
            }
            Purchase purchase;
            try {
                // The Purchase constructor throws when the data is not a JSON object; that case
                // ends with IABHELPER_BAD_RESPONSE.
                purchase = new Purchase(purchaseData, dataSignature);
            } catch (Exception e) {
                listener.onIabPurchaseFinished(new IabResult(IABHELPER_BAD_RESPONSE, "Failed to parse purchase data."), null);
                return true;
            }
            if (!verifyPurchase(mSignatureBase64, purchaseData, dataSignature)) {
                // The parsed purchase is passed along even on failure, so the listener can see
                // which SKU failed.
                listener.onIabPurchaseFinished(new IabResult(IABHELPER_VERIFICATION_FAILED, "Signature verification failed for sku " + purchase.getSku()), purchase);
                return true;
            }
            listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"), purchase);
        } else if (resultCode == Activity.RESULT_OK) {
            listener.onIabPurchaseFinished(new IabResult(responseCode, "Problem purchasing item."), null);
        } else if (resultCode == Activity.RESULT_CANCELED) {
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_USER_CANCELLED, "User canceled."), null);
        } else {
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_UNKNOWN_PURCHASE_RESPONSE, "Unknown purchase response."), null);
        }
        return true;
    }

    /**
     * Runs on a new thread and posts the result to the main thread with the same Purchase object.
     * A purchase without a token gets -1007 without calling the service.
     */
    public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                IabResult result;
                String token = purchase.getToken();
                if (TextUtils.isEmpty(token)) {
                    result = new IabResult(IABHELPER_MISSING_TOKEN, "PurchaseInfo is missing token for sku: " + purchase.getSku());
                } else {
                    try {
                        // Consumes by the purchase token, not by SKU.
                        int response = mService.consumePurchase(3, mContext.getPackageName(), token);
                        result = response == BILLING_RESPONSE_RESULT_OK
                                ? new IabResult(BILLING_RESPONSE_RESULT_OK, "Successful consume of sku " + purchase.getSku())
                                : new IabResult(response, "Error consuming sku " + purchase.getSku());
                    } catch (Exception e) {
                        result = new IabResult(IABHELPER_REMOTE_EXCEPTION, "Remote exception while consuming. PurchaseInfo: " + purchase);
                    }
                }
                final IabResult r = result;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onConsumeFinished(purchase, r);
                    }
                });
            }
        }).start();
    }

    /**
     * Reads the response code from a bundle that may be null or may lack the key.
     */
    private static int getResponseCodeFromBundle(Bundle b) {
        // A null bundle counts the same as a missing key.
        Object o = b == null ? null : b.get(RESPONSE_CODE);
        // A missing code is treated as OK (0).
        if (o == null) return BILLING_RESPONSE_RESULT_OK;
        // Integer and Long values are both accepted; for example a Long 5 gives 5.
        if (o instanceof Number) return ((Number) o).intValue();
        // A value of any other type gives -1008.
        return IABHELPER_UNKNOWN_ERROR;
    }

    /**
     * True when signature is the base64 SHA1withRSA signature of signedData under the base64
     * X.509 public key; false on any missing part or error.
     */
    static boolean verifyPurchase(String base64PublicKey, String signedData, String signature) {
        // Any empty input returns false before any crypto work is done.
        if (TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature)) {
            return false;
        }
        try {
            // Decodes the key as X.509 SubjectPublicKeyInfo; bad base64 or a bad key throws, and
            // the catch below turns that into false.
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)));
            Signature sig = Signature.getInstance("SHA1withRSA");
            sig.initVerify(key);
            // The signature covers the UTF-8 bytes of the exact raw JSON, so the unparsed string
            // has to be passed, not a re-serialized one.
            sig.update(signedData.getBytes("UTF-8"));
            return sig.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            Log.e(TAG, "Signature verification failed: " + e);
            return false;
        }
    }
}
