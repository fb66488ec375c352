/*
 * Bridges a Unity game to a login, payment, account-switch and share SDK. Unity calls the public
 * methods on this activity, and each builds SDK parameter objects with callbacks. Those callbacks
 * report back through SendMessageToUnity as a JSON array of a numeric code and a payload, sent to
 * OnSdkMessage on the TcSdkProxy object. onCreate registers an automatic account-switch listener,
 * prepares a non-cancelable loading dialog and reports launch step 1. The dialog is the only
 * shared mutable state: pay shows it, and every pay outcome hides it through dismiss, which posts
 * to the UI thread.
 */
package com.velnelor;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.soldador.sdk.bean.shop.ProductVariant;
import com.soldador.sdk.framework.callback.LogInCallBack;
import com.soldador.sdk.framework.callback.PayCallBack;
import com.soldador.sdk.framework.callback.PersonalCenterCallBack;
import com.soldador.sdk.framework.callback.ShareCallBack;
import com.soldador.sdk.framework.callback.ShareStatusCallBack;
import com.soldador.sdk.framework.callback.ShopListCallBack;
import com.soldador.sdk.framework.callback.SwitchAccountCallBack;
import com.soldador.sdk.framework.client.CJSDK;
import com.soldador.sdk.framework.parameter.LoginParams;
import com.soldador.sdk.framework.parameter.PayParams;
import com.soldador.sdk.framework.parameter.PayType;
import com.soldador.sdk.framework.parameter.PersonalCenterParams;
import com.soldador.sdk.framework.parameter.ProductParams;
import com.soldador.sdk.framework.parameter.ShareParams;
import com.soldador.sdk.framework.parameter.SwitchAccountParams;
import com.soldador.sdk.mta.client.CJMTA;
import com.soldador.sdk.supper.client.Plugins;
import com.soldador.sdk.view.SoldaDorAppLoadingDialog;
import com.google.gson.Gson;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends UnityPlayerActivity {

    /**
     * Created in onCreate, so it is null before then; show and dismiss both check for that before
     * touching it.
     */
    private SoldaDorAppLoadingDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CJMTA.Builder builder = CJMTA.Builder.builder();
        builder.setGamePlatformId("GAT");
        try {
            PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), 0);
            builder.setClientVersion(pi.versionName);
        } catch (PackageManager.NameNotFoundException e) {
        }
        // AUTO listener registered at startup; whenever the SDK reports a new account, its user
        // code goes to Unity under code 1001, the same code the MANUAL switchAccount uses.
        SwitchAccountParams switchAccountParams = SwitchAccountParams.Builder.bulider().activity(this)
                .callBack(new SwitchAccountCallBack<String>() {
                    @Override
                    public void onSwitchAccount(String userCode) {
                        SendMessageToUnity(1001, userCode);
                    }
                })
                .switchAccountType(SwitchAccountParams.SwitchAccountType.AUTO).build();
        CJSDK.getInstance().switchAccount(switchAccountParams);

        // Neither back nor an outside touch closes it, so it stays up until a pay callback calls
        // dismiss.
        dialog = new SoldaDorAppLoadingDialog(this, "Loading...");
        dialog.setmCancelable(false);
        dialog.setmCanceledOnTouchOutside(false);

        // Reports launch step 1; StepUtils only queues the report, so onCreate is not held up by
        // the network.
        step(1);
    }

    /**
     * The JSON string is nested as a field of a JsonParam and sent under code 2001, so Unity
     * receives it as a string value, not as parsed JSON, next to its own inner code.
     */
    public void SendJsonToUnity(int code, String json) {
        JsonParam jsonParam = new JsonParam();
        jsonParam.code = code;
        jsonParam.jsonStr = json;
        SendMessageToUnity(2001, jsonParam);
    }

    public void SendMessageToUnity(int code, Object content) {
        Gson gson = new Gson();
        // Packs code and payload as a two-element JSON array; for example code 10 with order id A1
        // becomes [10,"A1"], and the receiver reads the first element to know how to read the
        // second.
        UnityPlayer.UnitySendMessage("TcSdkProxy", "OnSdkMessage", gson.toJson(new Object[]{code, content}));
    }

    public void login() {
        // Automatic login; on success the SDK's token utility derives the user id from the token.
        LoginParams loginParams = LoginParams.Builder.bulider().activity(this).setAutomaticLogin(true).callBack(new LogInCallBack<String, String, String>() {
            @Override
            public void onSuccess(String token) {
                String userId = Plugins.getUtils().getAccessTokenUtils().getUserId(token);
                Map<String, String> dataMap = new HashMap<>();
                // The token doubles as sessionId, and the user id is stored under userId, userID
                // and uId so Unity can read whichever key it expects; the map is sent under code
                // 4.
                dataMap.put("token", token);
                dataMap.put("sessionId", token);
                dataMap.put("userId", userId);
                dataMap.put("userID", userId);
                dataMap.put("uId", userId);
                SendMessageToUnity(4, dataMap);
            }

            @Override
            public void onFailure(String message) {
                // Failure and cancel both send code 5 with no payload, so Unity cannot tell them
                // apart.
                SendMessageToUnity(5, null);
            }

            @Override
            public void onCancel(String message) {
                SendMessageToUnity(5, null);
            }
        }).build();
        CJSDK.getInstance().login(loginParams);
    }

    public void share() {
        // Starts the SDK share flow from this activity; share results are not forwarded to Unity.
        ShareParams shareParams = ShareParams.Builder.bulider().activity(getActivity()).
                callBack(new ShareCallBack() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFailure() {

                    }
                }).callBack(new ShareStatusCallBack() {
                    @Override
                    public void status(boolean isNew, boolean show) {

                    }
                }).build();
        CJSDK.getInstance().share(shareParams);
    }

    /**
     * Checks on the calling thread to avoid a needless post, then checks again on the UI thread
     * because the dialog may have been shown between posting and running.
     */
    private void show() {
        if (dialog != null && !dialog.isShowing()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (dialog != null && !dialog.isShowing())
                        dialog.show();
                }
            });
        }
    }

    /**
     * Always posted, so it runs after a show() posted before it; the check on the UI thread
     * dismisses only a showing dialog.
     */
    private void dismiss() {
        if (dialog != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (dialog != null && dialog.isShowing())
                        dialog.dismiss();
                }
            });
        }
    }

    /**
     * Shows the loading dialog, fetches the Google Play product list, then buys the variant whose
     * product id equals productId; results reach Unity as 10 (order id), 11 (error message), 33
     * (cancel) or 34 (callback error).
     */
    public void pay(String productId, final String developerPayload, String reserved1, String reserved2, String regionId, String regionName, final String roleId, final String roleName, final String roleLevel, int totalAmount) {
        show();
        ProductParams productParams = ProductParams.Builder.bulider().payType(PayType.GOOGLEPAY).callBack(new ShopListCallBack<List<ProductVariant>>() {
            @Override
            public void onSuccess(List<ProductVariant> variants) {
                if (variants != null) {
                    for (ProductVariant variant : variants) {
                        // Only the first matching variant is bought; the return skips the dismiss
                        // below, which handles a list with no match.
                        if (variant.getProduct_id().equals(productId)) {
                            // Game server id and name are fixed values; region and role fields
                            // come straight from the Unity caller.
                            PayParams payParams = PayParams.Builder.bulider()
                                    .activity(getActivity())
                                    .payType(PayType.GOOGLEPAY)
                                    .setVariantId(variant.getVariant_id())
                                    .setDeveloperPayload(developerPayload)
                                    .setGameServerId("GAT")
                                    .setGameServerName("正式")
                                    .setRegionId(regionId)
                                    .setRegionName(regionName)
                                    .setRoleId(roleId)
                                    .setRoleName(roleName)
                                    .setLevel(roleLevel)
                                    .callBack(new PayCallBack() {
                                        @Override
                                        public void onError(String errorMsg) {
                                            dismiss();
                                            SendMessageToUnity(11, errorMsg);
                                            // After reporting code 11, also shows the user a fixed
                                            // toast message.
                                            Plugins.getUtils().getToastUtils().show("對不起，您當前的谷歌帳號不支援支付，請檢查您的帳號設置或者升級您的Google Play版本，並保持網絡順暢，重新進行購買動作，謝謝");
                                        }

                                        @Override
                                        public void startPay(String orderId) {
                                            // The dialog is hidden as soon as the purchase UI
                                            // starts; Unity hears nothing until a final result
                                            // arrives.
                                            dismiss();
                                        }

                                        @Override
                                        public void onSuccess(String orderId) {
                                            dismiss();
                                            SendMessageToUnity(10, orderId);
                                        }

                                        @Override
                                        public void onCallbackError() {
                                            dismiss();
                                            SendMessageToUnity(34, null);
                                        }

                                        @Override
                                        public void onCancel() {
                                            dismiss();
                                            SendMessageToUnity(33, null);
                                        }
                                    }).build();
                            CJSDK.getInstance().pay(payParams);
                            return;
                        }
                    }
                    // No variant matched productId: the dialog is hidden and nothing is sent to
                    // Unity, just as for a null list.
                    dismiss();
                } else {
                    dismiss();
                }
            }

            @Override
            public void onError(String errorMsg) {
                // A product-list error only hides the dialog; Unity receives no message.
                dismiss();
            }
        }).build();
        CJSDK.getInstance().productList(productParams);
    }

    public void openPersonalCenter() {
        PersonalCenterParams params = PersonalCenterParams.Builder.bulider().activity(getActivity()).callBack(new PersonalCenterCallBack() {
            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onFailure(Object data) {

            }
        }).build();
        CJSDK.getInstance().personalCenter(params);
    }

    /**
     * User-initiated switch; reports the new user code under 1001 like the AUTO listener set in
     * onCreate.
     */
    public void switchAccount() {
        SwitchAccountParams switchAccountParams = SwitchAccountParams.Builder.bulider().activity(getActivity())
                .callBack(new SwitchAccountCallBack<String>() {
                    @Override
                    public void onSwitchAccount(String userCode) {
                        SendMessageToUnity(1001, userCode);
                    }
                })
                .switchAccountType(SwitchAccountParams.SwitchAccountType.MANUAL).build();
        CJSDK.getInstance().switchAccount(switchAccountParams);
    }

    /**
     * Reports a progress step, and the two-argument form adds a sub-step; both return at once
     * because StepUtils posts on its own thread.
     */
    public void step(int step) {
        StepUtils.Step(this, step);
    }

    public void step(int step, int subStep) {
        StepUtils.Step(this, step, subStep);
    }

    /**
     * 判断麦克风权限检测
     */
    public void checkRecordPermission() {
        runOnPermissionGranted(Manifest.permission.RECORD_AUDIO);
    }

    /**
     * 判断权限
     **/
    public void runOnPermissionGranted(String permission) {
        String[] permissions = {permission};
        // Does nothing if the permission is already granted; otherwise asks through
        // PermissionHelper, whose answer arrives in onRequestPermissionsResult.
        if (PermissionHelper.isPermissionGranted(this, permissions)) {
            return;
        } else {
            PermissionHelper.runOnPermissionGranted(this, new Runnable() {
                @Override
                public void run() {

                }
            }, new Runnable() {
                @Override
                public void run() {

                }
            }, permissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d("MainActivity", "onRequestPermissionsResult");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionHelper must receive the result here to finish a request started by
        // runOnPermissionGranted; super runs first so the base activity still handles it.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Returns this activity, for SDK builders that need an Activity.
     */
    private Activity getActivity() {
        return this;
    }

}
