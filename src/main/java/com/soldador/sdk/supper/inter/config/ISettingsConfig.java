/*
 * Declares a settings reader: getValues returns the value stored under a key string, and
 * checkEnable gives a yes-or-no answer for one. The nested interfaces only group those key strings
 * into the SDK core, WeChat and QQ payment, and each distribution channel. The same string in two
 * groups names the same setting.
 */
package com.soldador.sdk.supper.inter.config;

import com.soldador.sdk.supper.inter.supper.ISupper;

public interface ISettingsConfig extends ISupper {
    /**
     * Keys for the SDK core. getValues looks up the string, not the constant name, so changing a
     * string points the constant at a different setting.
     */
    interface SOLDADOR {

        String APPSFLYER_KEY = "appsflyer_key";
        String FACEBOOK_LOGIN_PROTOCOL_SCHEME = "facebook_login_protocol_scheme";
        String FACEBOOK_APP_ID = "facebook_app_id";
        String FACEBOOK_HOME_URL = "facebook_home_url";
        String WEIXIN_PAY = "weixin_pay";
        String ZHIFUBAO_PAY = "zhifubao_pay";
        String YIBAO_PAY = "yibao_pay";
        String PRESENT_GIFT_CODE = "present_gift_code";
        String REAL_NAME_AUTHENTICATION = "real_name_authentication";
        String FORCE_REAL_NAME_AUTHENTICATION = "force_real_name_authentication";
        String REAL_NAME_AUTHENTICATION_MESSAGE = "real_name_authentication_message";
        String BIND_MOBILE_MESSAGE = "bind_mobile_message";
        String FORCE_REAL_NAME_AUTHENTICATION_MESSAGE = "force_real_name_authentication_message";
        String UPGRADE_CAUTION = "upgrade_caution";
        String NOTICE = "notice";
        String SDK_LOGO = "sdk_logo";
        /**
         * Prefixed with android_, so it differs from the shoppe_type key that the channel groups
         * use.
         */
        String SHOP_TYPE = "android_shoppe_type";
        String SHOP_ID = "android_shoppe_id";
        String WXPAY_PLUGIN_VERSION = "wxpay_plugin_version";
        String WXPAY_PLUGIN_URL = "wxpay_plugin_url";
        String WXPAY_PLUGIN_PACKAGE_NAME = "wxpay_plugin_package_name";
        String GOOGLEPAY_PUBLIC_KEY = "googlepay_public_key";
        String WX_SHARE_APP_ID = "wx_share_app_id";
        String SDK_PROTOCOL_TERMS = "sdk_protocol_terms";
        String SDK_PROTOCOL_PRIVACY = "sdk_protocol_privacy";
        String OLNY_ONCE_ACCOUNT_CHANGE = "olny_once_account_change";
        String OTHER_ACCOUNT_PROBLEM = "other_account_problem";
        String SUCCESSFUL_BIND = "successful_bind";
        String ANDROID_SDK_VERSION = "android_sdk_version";
        String IOS_SDK_VERSION = "ios_sdk_version";
        String VISITOR_SCREENSHOT_TO_PHOTO = "visitor_screenshot_to_photo";
        String SDK_LANGUAGE = "sdk_language";
        String SDK_GUEST_LOGIN_ICON = "sdk_guest_login_icon";
        String SDK_SWITCH_ACCOUNT_ICON = "sdk_switch_account_icon";
        String SDK_LOG = "sdk_log";//是否开启SDK调试日志
    }

    /**
     * The WeChat and QQ keys mirror each other with weixin_ and qq_ prefixes, so the two sets
     * never share a string.
     */
    interface YSDK {

        //============微信支付设置============
        public static final String WEIXIN_SANDBOX_PAY_KEY = "weixin_sandbox_pay_key";//微信 测试服密钥
        public static final String WEIXIN_ONLINE_PAY_KEY = "weixin_online_pay_key";//微信 正式服密钥
        public static final String WEIXIN_SHOPPE_TYPE = "weixin_shoppe_type";
        public static final String WEIXIN_ZONE_ID = "weixin_zone_id";//区ID
        public static final String WEIXIN_IS_SANDBOX_PAY = "weixin_is_sandbox_pay";//是否沙盒支付
        public static final String WEIXIN_ORDER_CHECK_WAY = "weixin_order_check_way";//订单核对方式
        public static final String WEIXIN_APP_ID = "weixin_app_id";//微信支付APPID
        public static final String WEIXIN_APP_KEY = "weixin_app_key";//微信支付APPKEY


        //============QQ支付设置============
        public static final String QQ_SANDBOX_PAY_KEY = "qq_sandbox_pay_key";//QQ 测试服密钥
        public static final String QQ_ONLINE_PAY_KEY = "qq_online_pay_key";//QQ 正式服密钥
        public static final String QQ_SHOPPE_TYPE = "qq_shoppe_type";
        public static final String QQ_ZONE_ID = "qq_zone_id";//区ID
        public static final String QQ_IS_SANDBOX_PAY = "qq_is_sandbox_pay";//是否沙盒支付
        public static final String QQ_ORDER_CHECK_WAY = "qq_order_check_way";//订单核对方式
        public static final String QQ_APP_ID = "qq_app_id";//QQ支付APPID
        public static final String QQ_APP_KEY = "qq_app_key";//QQ支付APPKEY
    }

    /**
     * These keys have no prefix. SHOPPE_TYPE here equals every SHOPPE_TYPE below, and
     * ORDER_CHECK_WAY differs from the prefixed weixin_ and qq_ versions.
     */
    interface UC {
        String GAME_ID = "game_id";
        String API_KEY = "api_key";
        String ORDER_CHECK_WAY = "order_check_way";
        String SHOPPE_TYPE = "shoppe_type";
    }

    /**
     * This group and each later channel group hold only SHOPPE_TYPE, all set to shoppe_type, so
     * the group chosen does not change the lookup.
     */
    interface VIVO {
        String SHOPPE_TYPE = "shoppe_type";
    }

    interface OPPO {
        String SHOPPE_TYPE = "shoppe_type";
    }

    interface HUAWEI {
        String SHOPPE_TYPE = "shoppe_type";
    }

    interface PAPA {
        String SHOPPE_TYPE = "shoppe_type";
    }

    interface LENOVO {
        String SHOPPE_TYPE = "shoppe_type";
    }

    interface YUEWEN {
        String SHOPPE_TYPE = "shoppe_type";
    }


    interface MEIZU {
        String SHOPPE_TYPE = "shoppe_type";
    }

    interface BILIBILI {
        String SHOPPE_TYPE = "shoppe_type";
    }

    interface COOLPAD {
        String SHOPPE_TYPE = "shoppe_type";
    }

    interface DANGLE {
        String SHOPPE_TYPE = "shoppe_type";
    }

    interface PPS {
        String SHOPPE_TYPE = "shoppe_type";
    }

    /**
     * Returns the setting for a key from the groups above; the source that backs the values is
     * left to the implementation.
     */
    String getValues(String key);

    /**
     * Reports whether the setting under key counts as enabled; how a stored value maps to a
     * boolean is left to the implementation.
     */
    boolean checkEnable(String key);
}
