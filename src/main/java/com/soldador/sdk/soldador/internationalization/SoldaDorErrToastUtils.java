/*
 * Turns server error codes into localized toast text. Known codes map to string resources. Unknown
 * codes show either the server's message, when one is given, or a generic message that contains
 * the code. changeTo is applied to the application context before each string lookup.
 */
package com.soldador.sdk.soldador.internationalization;

import android.app.Application;
import android.util.SparseIntArray;

import com.soldador.sdk.overseas.R;
import com.soldador.sdk.supper.client.Plugins;

/**
 * 服务端错误码 转 本地化提示
 */
public final class SoldaDorErrToastUtils {

    /**
     * SparseIntArray.get returns 0 for a missing key, and 0 is never a valid resource id, so 0
     * means no mapping.
     */
    private static final SparseIntArray MESSAGES = new SparseIntArray();

    static {
        // Codes 1001 and 1002 show the same message, so the toast does not say which of account or
        // password was wrong.
        MESSAGES.put(1001, R.string.soldador_sdk_string_zhhmmcw);   // 账号不存在
        MESSAGES.put(1002, R.string.soldador_sdk_string_zhhmmcw);   // 密码错误
        MESSAGES.put(1003, R.string.soldador_sdk_string_yxgsbzq);   // 邮箱格式不正确
        MESSAGES.put(1004, R.string.soldador_sdk_string_zhycz);     // 账号(邮箱)已存在
        MESSAGES.put(1005, R.string.soldador_sdk_string_mmgsbzqxw6_20wzmhsz); // 密码格式不正确
    }

    public static void showToast(int code) {
        Application context = Plugins.getData().getApplication();
        Plugins.getUtils().getLanguageUtils().changeTo(context);
        int resId = MESSAGES.get(code);
        // Example: code 1003 shows the email-format string, while code 9999 has no entry and fills
        // the generic string with 9999.
        String message = resId != 0 ? context.getString(resId)
                : context.getString(R.string.soldador_sdk_string_czsb, code);
        Plugins.getUtils().getToastUtils().show(message);
    }

    /**
     * 有本地化提示的错误码显示本地化提示, 否则显示服务端返回的错误信息 (没有时显示错误码)
     */
    public static void showToast(int code, String serverMessage) {
        // Examples: (1004, "exists") shows the localized text; (2000, "Quota") shows "Quota";
        // (2000, "") and (2000, null) show the generic text with 2000.
        if (MESSAGES.get(code) == 0 && serverMessage != null && !serverMessage.isEmpty()) {
            Plugins.getUtils().getToastUtils().show(serverMessage);
        } else {
            showToast(code);
        }
    }
}
