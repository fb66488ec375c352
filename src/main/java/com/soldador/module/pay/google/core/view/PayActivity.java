/*
 * Runs one Google Play in-app purchase and reports each stage through the callbacks registered on
 * GooglePayManager. onCreate checks Play services, reads product, order id and public key from the
 * Intent and starts IabHelper setup. Setup then queries inventory, consumes any owned copy of the
 * product, launches the purchase flow, and consumes the new purchase once it succeeds. PayCallBack
 * hears start, success, cancel and failure, while BuyCallBack hears the consumption stages.
 * onActivityResult hands the purchase result back to the helper.
 */
package com.soldador.module.pay.google.core.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.soldador.module.pay.google.core.GooglePayManager;
import com.soldador.module.pay.google.core.status.STATUS;
import com.soldador.module.pay.google.core.util.IabHelper;
import com.soldador.module.pay.google.core.util.IabResult;
import com.soldador.module.pay.google.core.util.Inventory;
import com.soldador.module.pay.google.core.util.Purchase;
import com.soldador.sdk.supper.client.Plugins;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.json.JSONObject;

public class PayActivity extends AppCompatActivity {

    private static final String TAG = "PayActivity";
    /**
     * Moves to PAY_START when the purchase is launched from the inventory query; onResume finishes
     * the activity for any value other than PAY_NOT.
     */
    private STATUS status = STATUS.PAY_NOT;
    IabHelper mHelper;

    static final int RC_REQUEST = 10001;


    /**
     * These are static, so each new PayActivity overwrites them from its Intent in onCreate, and
     * every listener below reads the product and order id from here.
     */
    public static  String base64EncodedPublicKey;
    private static String mProduct;
    private static String mOrderId;

    /**
     * Reports failure and finishes only when a PayCallBack is registered; with none, the activity
     * is not finished here.
     */
    private void payFailure(Object message) {

        if (GooglePayManager.getInstance().getPayCallBack()!=null){
            GooglePayManager.getInstance().getPayCallBack().onFailure(message);
            finish();
        }
    }



    private void payCancel() {

        if (GooglePayManager.getInstance().getPayCallBack()!=null){
            GooglePayManager.getInstance().getPayCallBack().onCancel();
            finish();
        }
    }



    /**
     * Unlike the other PayCallBack helpers this one does not finish, because the purchase chain
     * continues after it.
     */
    private void payStart(Object obj) {
        if (GooglePayManager.getInstance().getPayCallBack()!=null){
            GooglePayManager.getInstance().getPayCallBack().onStart(obj);
        }
    }


    /**
     * Reports mProduct as the product id next to the purchase; it runs before the new purchase is
     * consumed.
     */
    private void paySuccess(Object purchase) {

        if (GooglePayManager.getInstance().getPayCallBack()!=null){
            GooglePayManager.getInstance().getPayCallBack().onSuccess(purchase,mProduct);
            finish();
        }

    }

    /**
     * The BuyCallBack helpers do nothing when no BuyCallBack is registered and never finish the
     * activity.
     */
    private void buyBeforeConsumptionSuccess(Object purchaseJson) {

        if (GooglePayManager.getInstance().getBuyCallBack()!=null){
            GooglePayManager.getInstance().getBuyCallBack().buyBeforeConsumptionSuccess(purchaseJson);
        }

    }


    private void buySuccess(Object purchase) {

        if (GooglePayManager.getInstance().getBuyCallBack()!=null){
            GooglePayManager.getInstance().getBuyCallBack().buySuccess(purchase,mProduct);
        }

    }

    private void buyRearConsumptionSuccess(Object purchase) {

        if (GooglePayManager.getInstance().getBuyCallBack()!=null){
            GooglePayManager.getInstance().getBuyCallBack().buyRearConsumptionSuccess(purchase);
        }

    }








    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without Play services the flow stops before payStart, so only onFailure is reported.
        if(!isGooglePlayServiceAvailable()){
            Plugins.getLog().e(TAG,"设备不支持GOOGLE支付");
            payFailure("Device does not support GOOGLE payment");
            return;
        }

        // onStart is reported before setup begins, so a later setup or query failure still follows
        // a start.
        payStart("");

        Intent intent =  getIntent();
        mProduct = intent.getStringExtra("product");
        mOrderId = intent.getStringExtra("orderid");
        base64EncodedPublicKey = intent.getStringExtra("base64EncodedPublicKey");

        Plugins.getLog().e(TAG," PRODUCTID : "+mProduct);
        Plugins.getLog().e(TAG," ORDERID :  "+mOrderId);
        Plugins.getLog().e(TAG," KEY : "+base64EncodedPublicKey);



        mHelper = new IabHelper(this, base64EncodedPublicKey);
        // The flag set through setLogout switches the helper's debug logging.
        mHelper.enableDebugLogging(GooglePayManager.getInstance().isLogout());
        // Setup is asynchronous; the rest of the purchase runs in the listener chain below.
        mHelper.startSetup(mOnIabSetupFinishedListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any resume after the purchase flow has been launched finishes the activity.
        if (status != STATUS.PAY_NOT){
            finish();
        }
    }

    /**
     * First link of the chain: a failed setup reports failure, otherwise the owned inventory is
     * queried.
     */
    IabHelper.OnIabSetupFinishedListener mOnIabSetupFinishedListener = new IabHelper.OnIabSetupFinishedListener() {
        @Override
        public void onIabSetupFinished(IabResult result) {
            Plugins.getLog().e(TAG, "onIabSetupFinished: " + result.toString());
            if (result.isFailure()) {
                payFailure(result.getMessage());
                return;
            } else {
                mHelper.queryInventoryAsync(mQueryInventoryFinishedListener);
            }
        }
    };

    IabHelper.QueryInventoryFinishedListener mQueryInventoryFinishedListener = new IabHelper.QueryInventoryFinishedListener() {
        @Override
        public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
            Plugins.getLog().e(TAG, "onQueryInventoryFinished: " + result.toString());

            if (result.isFailure()) {
                payFailure(result.getMessage());
                return;
            } else if (result.isSuccess()) {

                // 已拥有该商品时先消费，再发起购买
                Purchase purchase = inventory.getPurchase(mProduct);
                // An owned, unconsumed managed product cannot be bought again, so the purchase is
                // launched from the consume listener instead of here.
                if (purchase != null) {
                    mHelper.consumeAsync(purchase, mOwnedPurchaseConsumeFinishedListener);
                } else {
                    // Set before launching so that onResume finishes the activity once the
                    // purchase UI hands control back.
                    status = STATUS.PAY_START;
                    mHelper.launchPurchaseFlow(PayActivity.this, mProduct, RC_REQUEST, mPurchaseFinishedListener,mOrderId);
                }
            }
        }
    };

    /**
     * Handles consumption of an already owned copy: on success it reports the old purchase as JSON
     * to buyBeforeConsumptionSuccess and then launches the new purchase; on failure no callback
     * runs and no purchase is launched.
     */
    IabHelper.OnConsumeFinishedListener mOwnedPurchaseConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
        @Override
        public void onConsumeFinished(Purchase purchase, IabResult result) {
            Plugins.getLog().e(TAG, "onConsumeFinished: ");
            if (result.isSuccess()) {

                JSONObject  json = new JSONObject();
                try {
                    json.put("gg_order_id",purchase.getOrderId());
                    json.put("gg_package_name",purchase.getPackageName());
                    // The product id comes from mProduct rather than the purchase, and order_id is
                    // the developer payload stored with the old purchase.
                    json.put("gg_product_id",mProduct);
                    json.put("gg_purchase_time",purchase.getPurchaseTime());
                    json.put("gg_purchase_state",purchase.getPurchaseState());
                    json.put("order_id",purchase.getDeveloperPayload());
                    json.put("gg_purchase_token",purchase.getToken());
                    json.put("gg_signature",purchase.getSignature());

                    buyBeforeConsumptionSuccess(json.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }


                mHelper.launchPurchaseFlow(PayActivity.this, mProduct, RC_REQUEST, mPurchaseFinishedListener,mOrderId);
            }
        }
    };

    /**
     * Consumes the purchase just made; success reports buyRearConsumptionSuccess first and then
     * buySuccess with mProduct, while failure goes to payFailure.
     */
    IabHelper.OnConsumeFinishedListener mNewPurchaseConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
        @Override
        public void onConsumeFinished(Purchase purchase, IabResult result) {
            Plugins.getLog().e(TAG, "onConsumeFinished: ");
            if (result.isSuccess()) {

                buyRearConsumptionSuccess(purchase);
                buySuccess(purchase);

            } else {
                payFailure(result.getMessage());
            }
        }
    };

    /**
     * Final result of the purchase UI: success notifies PayCallBack and then consumes, the
     * helper's user-cancel code goes to onCancel, and any other failure goes to onFailure with the
     * result message.
     */
    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
        @Override
        public void onIabPurchaseFinished(IabResult result, Purchase info) {
            String message = result.getMessage();
            Plugins.getLog().e(TAG, "onIabPurchaseFinished: message " + message);
            if (result.isSuccess()) {
                // paySuccess may already have called finish, yet consumption still runs and
                // reports through BuyCallBack.
                paySuccess(info);
                mHelper.consumeAsync(info, mNewPurchaseConsumeFinishedListener);

            }else{
                 // -1005: 用户取消
                 if (result.getResponse() == IabHelper.IABHELPER_USER_CANCELLED) {
                    payCancel();
                    return;
                }
                payFailure(message);
            }
        }
    };



    /**
     * Returns true only when Play services report SUCCESS; for a user-resolvable error it also
     * requests the resolution dialog from getErrorDialog.
     */
    public boolean isGooglePlayServiceAvailable() {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int availability = googleApiAvailability.isGooglePlayServicesAvailable(this);
        if (availability != ConnectionResult.SUCCESS) {
            if(googleApiAvailability.isUserResolvableError(availability)) {
                googleApiAvailability.getErrorDialog(this, availability,0);
            }
            Plugins.getLog().d(TAG,"Google Play services are not available");


            return false;
        } else {
            Plugins.getLog().d(TAG,"GooglePlay Services service is available");


            return true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Plugins.getLog().d(TAG,"onActivityResult("+requestCode+"," + resultCode + "," + data);
        // mHelper is still null when onCreate returned early because Play services were missing.
        if (mHelper == null) return;
        // Results the helper does not claim fall through to the default activity handling.
        if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            Plugins.getLog().d(TAG,"onActivityResult handled by IABUtil.");
        }
    }

}
