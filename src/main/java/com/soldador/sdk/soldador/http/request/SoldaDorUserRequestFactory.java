/*
 * Retrofit calls for the SDK's own accounts. Password login is a GET on the token endpoint.
 * Password change, reset by email, upgrade by email and registration are POSTs that send a small
 * string map as the body. Every call sends the TTG header. Calls made for a logged-in user put the
 * user token in the access-token header, while reset and registration put an app token in that
 * same header. Each public method builds a fresh Api proxy from Plugins' base URL and returns a
 * Single of the raw Response, so non-2xx statuses come back as values.
 */
package com.soldador.sdk.soldador.http.request;

import com.soldador.sdk.bean.chujianuser.ChangePasswordBean;
import com.soldador.sdk.bean.chujianuser.PersonalAccountLoginBean;
import com.soldador.sdk.bean.chujianuser.UpgradeByEmailBean;
import com.soldador.sdk.retrofit.RetrofitServerFactory;
import com.soldador.sdk.supper.client.Plugins;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 自家账号: 登录, 注册, 修改/找回密码, 升级
 */
public final class SoldaDorUserRequestFactory {

    /**
     * Header names shared by several Api methods; annotation values must be compile-time
     * constants, and these are.
     */
    private static final String TTG = "X-Soldador-TTG";
    private static final String TOKEN = "X-Soldador-Access-Token";

    interface Api {
        /**
         * Username and password travel as query parameters. Unlike the Facebook and visitor calls,
         * the grant type comes from the caller rather than being fixed in the path.
         */
        @GET("usercenter/oauth/token")
        Single<Response<PersonalAccountLoginBean>> personalAccountLogin(@Header(TTG) String ttg,
                                                                        @Query("username") String username,
                                                                        @Query("password") String password,
                                                                        @Query("grant_type") String grantType,
                                                                        @Query("client_id") String clientId,
                                                                        @Query("client_secret") String clientSecret);

        @POST("usercenter/user/password")
        Single<Response<ChangePasswordBean>> changePassword(@Header(TTG) String ttg, @Header(TOKEN) String userToken,
                                                            @Body Map<String, String> body);

        /**
         * Response<Void> means success is judged from the status code alone.
         */
        @POST("usercenter/user/forget_by_email")
        Single<Response<Void>> forgetByEmail(@Header(TTG) String ttg, @Header(TOKEN) String appToken,
                                             @Body Map<String, String> body);

        @POST("usercenter/user/upgrade_by_email")
        Single<Response<UpgradeByEmailBean>> upgradeByEmail(@Header(TTG) String ttg, @Header(TOKEN) String userToken,
                                                            @Body Map<String, String> body);

        @POST("usercenter/user/registration")
        Single<Response<Void>> registerByEmail(@Header(TTG) String ttg, @Header(TOKEN) String appToken,
                                               @Body Map<String, String> body);
    }

    private static Api api() {
        return RetrofitServerFactory.getFactory().getRetrofitInstance(Plugins.getApi().getBaseUrl()).create(Api.class);
    }

    /**
     * Pairs consecutive arguments as key then value: body("email", e, "password", p) gives
     * {email=e, password=p}. An odd count reads past the end and throws
     * ArrayIndexOutOfBoundsException, and a repeated key keeps its last value.
     */
    private static Map<String, String> body(String... keyValues) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    public static Single<Response<PersonalAccountLoginBean>> personalAccountLogin(String ttg, String username, String password,
                                                                                  String grantType, String clientId, String clientSecret) {
        return api().personalAccountLogin(ttg, username, password, grantType, clientId, clientSecret);
    }

    public static Single<Response<ChangePasswordBean>> change_user_password(String ttg, String userToken, String oldPassword, String newPassword) {
        // The body keys are old_password and new_password.
        return api().changePassword(ttg, userToken, body("old_password", oldPassword, "new_password", newPassword));
    }

    public static Single<Response<Void>> forgetbyemail(String ttg, String appToken, String email) {
        return api().forgetByEmail(ttg, appToken, body("email", email));
    }

    public static Single<Response<UpgradeByEmailBean>> account_upgradebyemail(String ttg, String userToken, String password, String email) {
        // This method takes the password before the email. The map order does not matter, but
        // callers must pass the arguments in that order.
        return api().upgradeByEmail(ttg, userToken, body("email", email, "password", password));
    }

    public static Single<Response<Void>> registerbyemail(String ttg, String appToken, String email, String password) {
        // Here the email comes before the password, the reverse of account_upgradebyemail.
        return api().registerByEmail(ttg, appToken, body("email", email, "password", password));
    }
}
