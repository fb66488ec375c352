/*
 * Runs a Google Play purchase for the SDK and reports each outcome to the caller's PayCallBack.
 * pay(PayParams) checks the store-type setting and the required role and server fields, shows a
 * loading dialog, then googlePay posts a checkout order to the backend to get an order id. The
 * second googlePay packs the public key, product id and order id into payInfoJson, and the private
 * pay configures GooglePayManager from it and starts the purchase. A successful purchase is stored
 * as a Bill, which buySuccess then posts to the backend callback before success is reported. The
 * activity, dialog, preferences and payInfoJson are fields that each pay(PayParams) call replaces
 * and that later callbacks read.
 */
package com.soldador.module.p.g.impl;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.soldador.module.pay.google.core.GooglePayManager;
import com.soldador.module.pay.google.core.inter.BuyCallBack;
import com.soldador.module.pay.google.core.util.Purchase;
import com.soldador.module.paycenter.GooglePayCenter;
import com.soldador.sdk.bean.pay.GooglePayCheckoutBean;
import com.soldador.sdk.bean.shop.ProductVariant;
import com.soldador.sdk.db.bill.Bill;
import com.soldador.sdk.db.bill.PayType;
import com.soldador.sdk.db.upload.Injection;
import com.soldador.sdk.dialog.widget.progress.UIProgressDialog;
import com.soldador.sdk.framework.callback.PayCallBack;
import com.soldador.sdk.framework.parameter.PayParams;
import com.soldador.sdk.framework.parameter.ProductParams;
import com.soldador.sdk.gson.GsonUtils;
import com.soldador.sdk.mta.MTAUtils;
import com.soldador.sdk.supper.client.Plugins;
import com.soldador.sdk.supper.inter.callback.CallBack;
import com.soldador.sdk.supper.inter.callback.ICallBack;
import com.soldador.sdk.supper.inter.callback.NetCallBack;
import com.soldador.sdk.supper.inter.net.Response;
import com.soldador.sdk.supper.inter.pay.IGooglePay;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance keeps per-payment state in fields, so the dialog helpers and getV depend on
 * pay(PayParams) having run first.
 */
public class GImpl extends IGooglePay {
    private String TAG = "GooglePay";
    /**
     * These three keys are written into payInfo by googlePay(Activity, ...) and read back by getV,
     * so a renamed key must change on both sides.
     */
    private static final String ORDERID = "orderid";
    private static final String PRODUCT = "product";
    private static final String GOOGLE_PUBLIC_KEY = "google_public_key";
    /**
     * Created in pay(PayParams). showDialog and hideDialog use it, so they need that call to have
     * run.
     */
    private UIProgressDialog soldaDorLoadingDialog;
    private Activity activity;
    /**
     * Holds the GoogleIsFirst flag, which limits the "succ" payment-method event to the first
     * successful Google purchase.
     */
    private SharedPreferences sharedPreferences;
    /**
     * The payInfo JSON string that getV parses when the GooglePayManager builder chain is
     * configured.
     */
    private String payInfoJson;

    /**
     * 显示支付中动画
     */
    private void showDialog() {
        // Posting to the UI thread lets showDialog be called from any thread, including the
        // network callbacks in googlePay.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                soldaDorLoadingDialog.show();
            }
        });
    }

    /**
     * 隐藏支付中动画
     */
    private void hideDialog() {
        // Posted to the UI thread for the same reason as showDialog, because the checkout and
        // purchase callbacks call it.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                soldaDorLoadingDialog.dismiss();
            }
        });
    }

    /**
     * google 支付请求
     *
     * @param params
     */
    @Override
    public void pay(PayParams params) {

        // The activity and dialog are set before validation, so an early error return leaves a
        // dialog that was created but never shown.
        activity = params.getActivity();
        soldaDorLoadingDialog = new UIProgressDialog.WeBoBuilder(activity).setMessage(0).setPadding(100).create();

        // This preference file stores only the GoogleIsFirst flag that the purchase success branch
        // reads.
        sharedPreferences = Plugins.getData().getApplication().getSharedPreferences("SDK_onPayMethodConfirmedEvent", Context.MODE_PRIVATE);

        //1支付参数
        PayCallBack callBack = params.getCallBack();
        // The setting is expected to be a JSON object keyed by pay type. With {"GOOGLE":"x"} and a
        // pay type whose toString is "GOOGLE", shoppeType becomes "x". Invalid JSON or a missing
        // key throws, and the catch reports the error.
        String shoppeTypes = Plugins.getSettingsConfig().getValues("android_shoppe_type");
        String shoppeType;
        try {
            JSONObject jsonObject = new JSONObject(shoppeTypes);
            shoppeType = jsonObject.getString(params.getPayType().toString());
        } catch (Exception e) {
            String error = "无法获取商品列表，请查看服务配置:" + e.getMessage();
            callBack.onError(error);
            Plugins.getLog().d(TAG, error);
            return;
        }

        // A key that is present but holds an empty string passes the parse yet is rejected here.
        // shoppeType serves only as this gate.
        if (TextUtils.isEmpty(shoppeType)) {
            String error = "无法获取商品列表，请查看服务配置";
            callBack.onError(error);
            Plugins.getLog().d(TAG, error);
            return;
        }

        String variantId = params.getVariantId();
        String developerPayload = params.getDeveloperPayload();
        String serverId = params.getServerId();
        String serverName = params.getServerName();
        String regionId = params.getRegionId();
        String regionName = params.getRegionName();
        String roleId = params.getRoleId();
        String roleName = params.getRoleName();
        String level = params.getLevel();

        // The fields are checked in order, and the first null one reports its own message and
        // returns. Later nulls go unreported, and no dialog is showing yet, so there is nothing to
        // hide.
        if (variantId == null) {
            String log = "支付参数 variantId 为空，检查 setVariantId() 方法中的 variantId 参数是否为null ";
            Plugins.getLog().d(TAG, log);
            callBack.onError(log);
            return;
        }

        if (developerPayload == null) {
            String log = "支付参数 developerPayload 为空，检查 setDeveloperPayload() 方法中的 developerPayload 参数是否为null ";
            Plugins.getLog().d(TAG, log);
            callBack.onError(log);
            return;
        }

        if (serverId == null) {
            String log = "支付参数 serverId 为空，检查 setGameServerId() 方法中的 serverId 参数是否为null ";
            Plugins.getLog().d(TAG, log);
            callBack.onError(log);
            return;
        }

        if (serverName == null) {
            String log = "支付参数 serverName 为空，检查 setGameServerName() 方法中的 serverName 参数是否为null ";
            Plugins.getLog().d(TAG, log);
            callBack.onError(log);
            return;
        }

        if (regionId == null) {
            String log = "支付参数 regionId 为空，检查 setRegionId() 方法中的 regionId 参数是否为null ";
            Plugins.getLog().d(TAG, log);
            callBack.onError(log);
            return;
        }

        if (regionName == null) {
            String log = "支付参数 regionName 为空，检查 setRegionName() 方法中的 regionName 参数是否为null ";
            Plugins.getLog().d(TAG, log);
            callBack.onError(log);
            return;
        }

        if (roleId == null) {
            String log = "支付参数 roleId 为空，检查 setRoleId() 方法中的 roleId 参数是否为null ";
            Plugins.getLog().d(TAG, log);
            callBack.onError(log);
            return;
        }

        if (roleName == null) {
            String log = "支付参数 roleName 为空，检查 setRoleName() 方法中的 roleName 参数是否为null (此项非必须)";
            Plugins.getLog().d(TAG, log);
            callBack.onError(log);
            return;
        }

        if (level == null) {
            String log = "支付参数 level 为空，检查 setLevel() 方法中的 level 参数是否为null (此项非必须)";
            Plugins.getLog().d(TAG, log);
            callBack.onError(log);
            return;
        }

        // The dialog stays up for the checkout request and the purchase. It is dismissed by the
        // success, failure and cancel branches in googlePay.
        showDialog();
        googlePay(variantId, developerPayload, serverId, serverName, regionId, regionName, roleId, roleName, level, params.getCallBack(), params.getActivity());
    }

    /**
     * 向后台下单，成功后拉起 Google 支付
     */

    private void googlePay(String variantId, String developerPayload, String serverId, String serverName, String regionId, String regionName, String roleId, String roleName, String level, PayCallBack listener, Activity activity) {

        // The variant for variantId supplies the product id, currency, quantity and price. These
        // are read before the try block.
        ProductParams productParams = ProductParams.Builder.bulider().build();
        ProductVariant productVariant = productParams.getProductVariant(variantId);

        final String shoppe_id = Plugins.getSettingsConfig().getValues("android_shoppe_id");
        final String product_id = productVariant.getProduct_id();
        final String currency = productVariant.getCurrency();
        final int quantity = productVariant.getQuantity();
        final int price = productVariant.getPrice();
        try {
            //拼装json数据
            JSONObject jsonObject = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            jsonObject.put("shoppe_id", shoppe_id);
            jsonObject.put("developer_payload", developerPayload);
            JSONObject item = new JSONObject();
            item.put("variant_id", variantId);
            item.put("product_id", product_id);
            item.put("server_id", serverId);
            item.put("product_name", productVariant.getProduct_name());
            item.put("description", productVariant.getDescription());
            item.put("server_name", serverName);
            item.put("region_id", regionId);
            item.put("region_name", regionName);
            item.put("role_id", roleId);
            item.put("role_name", roleName);
            item.put("currency", currency);
            item.put("price", price);
            // quantity is always "1", and the variant's own quantity goes to ruby_quantity. A
            // variant with quantity 60 sends "quantity":"1","ruby_quantity":"60", and price is
            // sent as a JSON number.
            item.put("quantity", "1");
            item.put("ruby_quantity", quantity + "");
            jsonArray.put(item);
            // The request body has the form {"shoppe_id", "developer_payload", "items":[one
            // item]}.
            jsonObject.put("items", jsonArray);


            // Analytics event logged before the checkout request is sent.
            MTAUtils.onPayPageDisplayRequestedEvent();

            //请求后台 获取GooGle 订单号
            GooglePayCenter.googlePayCheckout(jsonObject.toString(), new NetCallBack() {

                @Override
                public void onSuccess(Response response) {
                    int code = response.code;
                    String body = response.body;

                    // Only a 2xx reply is parsed. Its order id tags the purchase, the analytics
                    // events and later the callback payload.
                    if (code >= 200 && code < 300) {
                        GooglePayCheckoutBean bean = GsonUtils.fromJson(body, GooglePayCheckoutBean.class);
                        final String orderId = bean.getOrder_id();

                        // Calls the four-argument overload. The CallBack here maps purchase
                        // outcomes onto the caller's PayCallBack and hides the dialog on the final
                        // outcomes.
                        googlePay(activity, product_id, orderId, new CallBack() {
                            @Override
                            public void onSuccess(Object o) {
                                // The default of true makes the first success on a device log the
                                // "succ" event and clear the flag, so later successes skip it.
                                if (sharedPreferences.getBoolean("GoogleIsFirst", true)) {
                                    MTAUtils.onPayMethodConfirmedEvent(orderId, price, currency, "Google", "succ");
                                    sharedPreferences.edit().putBoolean("GoogleIsFirst", false).apply();
                                }
                                if (listener != null) {
                                    listener.onSuccess(o.toString());
                                }
                                hideDialog();
                            }

                            @Override
                            public void onFailure(Object o) {
                                // Every failure is logged as "fail", unlike success, which is
                                // logged only the first time.
                                MTAUtils.onPayMethodConfirmedEvent(orderId, price, currency, "Google", "fail");
                                if (listener != null) {
                                    // "CallbackFail" comes from pay when the callback payload
                                    // cannot be built or the backend callback fails. The listener
                                    // then receives onCallbackError followed by onError.
                                    if (o.toString().equals("CallbackFail")) {
                                        listener.onCallbackError();
                                    }
                                    listener.onError(o.toString());
                                }
                                hideDialog();
                            }

                            @Override
                            public void onStart(Object o) {
                                // onStart logs the pay-requested event and forwards the start, but
                                // leaves the dialog up because the purchase is still running.
                                MTAUtils.onPayRequestedEvent(serverId, regionId, roleId, level, productVariant.getCurrency(), orderId, "GooglePay");
                                if (listener != null) {
                                    listener.startPay(o.toString());
                                }

                            }

                            @Override
                            public void onCancel(Object o) {
                                if (listener != null) {
                                    listener.onCancel();
                                }
                                hideDialog();
                            }
                        });
                    } else {
                        // A non-2xx checkout reply ends the flow with a generic error before any
                        // purchase starts.
                        listener.onError("Failed to Google Pay");
                        hideDialog();
                    }
                }

                @Override
                public void onFailure(String exception) {
                    listener.onError("Failed to Google Pay");
                    hideDialog();
                }
            });
        } catch (Exception e) {
            // Catches exceptions thrown while building the request or calling googlePayCheckout,
            // and reports them the same way as a checkout failure.
            Plugins.getLog().e(e.getMessage());
            listener.onError("Failed to Google Pay");
            hideDialog();
        }

    }

    /**
     * Turns the order into the payInfo JSON that the private pay and getV consume.
     */
    private void googlePay(Activity activity, String product_id, String orderId, ICallBack callBack) {

        // The public key comes from settings, not from the checkout reply.
        String googlePublicKey = Plugins.getSettingsConfig().getValues("googlepay_public_key");
        Plugins.getLog().e(TAG, " google_public_key:\n" + googlePublicKey);
        //拼接数据
        JSONObject payInfo = new JSONObject();
        try {
            payInfo.put(GOOGLE_PUBLIC_KEY, googlePublicKey);
            payInfo.put(PRODUCT, product_id);
            payInfo.put(ORDERID, orderId);
        } catch (Exception e) {
            Plugins.getLog().e(e.getMessage());

        }
        pay(activity, payInfo.toString(), orderId, callBack);
        // Logged as soon as pay returns, before any purchase outcome is known.
        MTAUtils.onPayPageDisplayedEvent("succ");
    }


    /**
     * Configures GooglePayManager with the payment and purchase callbacks and starts the purchase.
     * payInfoJson is assigned first because the getV arguments at the end of the chain read it.
     */
    private void pay(Activity activity, Object payInfo, String orderId, ICallBack callBack) {
        // The anonymous PayCallBack below is the GooglePayManager type, which is why it is fully
        // qualified. The caller's PayCallBack is a separate type.
        Plugins.getLog().d("GImpl", " Pay Params: " + payInfo.toString());
        payInfoJson = payInfo.toString();
        // Logging in the manager follows whether the APK is a debug build.
        GooglePayManager.Builder.getInstance().setLogout(Plugins.getUtils().getApkUtils().isDebug()).setPayCallBack(new com.soldador.module.pay.google.core.inter.PayCallBack() {
            @Override
            public void onStart(Object o) {
                if (callBack != null)
                    callBack.onStart(o);
            }

            @Override
            public void onSuccess(Object o, String product) {
                // The manager passes a Purchase object here. Its fields, together with the backend
                // order id, form the callback payload.
                Purchase purchase = (Purchase) o;
                Plugins.getLog().d(purchase.toString());
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("order_id", orderId);
                    jsonObject.put("gg_order_id", purchase.getOrderId());
                    jsonObject.put("gg_package_name", purchase.getPackageName());
                    jsonObject.put("gg_purchase_data", purchase.getOriginalJson());
                    jsonObject.put("gg_product_id", product);
                    jsonObject.put("gg_purchase_time", purchase.getPurchaseTime());
                    jsonObject.put("gg_purchase_state", purchase.getPurchaseState());
                    jsonObject.put("gg_purchase_token", purchase.getToken());
                    jsonObject.put("gg_signature", purchase.getSignature());
                } catch (JSONException e) {
                    Plugins.getLog().e(e.getMessage());
                    if (callBack != null)
                        callBack.onFailure("CallbackFail");
                    return;
                }
                // The bill records the backend callback URL and the payload, and it stays stored
                // until buySuccess deletes it after a 2xx reply.
                Bill bill = new Bill();
                bill.setType(PayType.GOOGLE.toString());
                String url = Plugins.getApi().getBaseUrl() + "googlepay/googlepay/callback";
                bill.setUrl(url);
                bill.setHeader(new HashMap<>());
                bill.setData(jsonObject.toString());
                Injection.provideBillDataSource().insertData(bill);
            }

            @Override
            public void onFailure(Object o) {
                if (callBack != null)
                    callBack.onFailure(o);
            }

            @Override
            public void onCancel() {
                if (callBack != null)
                    callBack.onCancel(null);
            }
        }).setBuyCallBack(new BuyCallBack() {
            @Override
            public void buyBeforeConsumptionSuccess(Object o) {

            }

            @Override
            public void buySuccess(Object o, String productId) {
                // The backend call runs on a worker thread. Every result goes back to callBack
                // through runOnMainThread.
                Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
                    @Override
                    public void run() {
                        // The newest stored bill is the one onSuccess stored for this purchase;
                        // older ones are left to Upload.
                        Bill bill = Injection.provideBillDataSource().getLastData();
                        if (bill != null) {
                            // The stored payload is posted as is, so the backend sees the same
                            // JSON that onSuccess built.
                            GooglePayCenter.googlePayCallback(bill.getData(), new NetCallBack() {

                                @Override
                                public void onSuccess(Response response) {
                                    int code = response.code;
                                    // The bill is deleted only on a 2xx response when callBack is
                                    // set. On a non-2xx response the bill stays stored and the
                                    // caller hears "CallbackFail".
                                    if (code >= 200 && code < 300) {
                                        if (callBack != null) {
                                            Injection.provideBillDataSource().deleteData(bill);
                                            Plugins.getUtils().getThreadPoolUtils().runOnMainThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    callBack.onSuccess(o);
                                                }
                                            });
                                        }
                                    } else {
                                        // A non-2xx reply goes to this NetCallBack's own
                                        // onFailure, so a bad status and a network error both end
                                        // as "CallbackFail".
                                        onFailure(response.toString());
                                    }

                                }


                                @Override
                                public void onFailure(String exception) {
                                    Plugins.getLog().e("GOOGLE_PAY_CALLBACK", exception);
                                    Plugins.getUtils().getThreadPoolUtils().runOnMainThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (callBack != null)
                                                callBack.onFailure("CallbackFail");
                                        }
                                    });
                                }
                            });
                        } else {
                            // When no bill is stored, success is reported without contacting the
                            // backend.
                            Plugins.getUtils().getThreadPoolUtils().runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    callBack.onSuccess(o);
                                }
                            });
                        }
                    }
                });

            }

            @Override
            public void buyRearConsumptionSuccess(Object o) {

            }
        }).setBase64EncodedPublicKey(getV(GOOGLE_PUBLIC_KEY)).build().pay(activity, getV(PRODUCT), getV(ORDERID));
    }

    /**
     * Returns null when payInfoJson is not valid JSON or lacks the key.
     */
    private String getV(String key) {
        String value = null;
        try {
            // getString throws JSONException when the key is absent, so value stays null in that
            // case.
            JSONObject jsonObject = new JSONObject(payInfoJson);
            value = jsonObject.getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return value;
    }


    /**
     * Always returns true, with no conditions checked.
     */
    @Override
    public boolean isApp() {
        return true;
    }

}
