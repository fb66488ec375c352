/*
 * Guest flow. registration_visitor asks the server to create a visitor account, sending the TTG
 * header and an app token. token4visitor logs in with a visitor username and password through the
 * token endpoint, with grant_type fixed to visitor. Both build a fresh Api proxy from Plugins'
 * base URL and return a Single of the raw Response, so the caller checks the status code.
 */
package com.soldador.sdk.soldador.http.request;

import com.soldador.sdk.bean.chujianuser.PersonalAccountLoginBean;
import com.soldador.sdk.bean.visitor.TouristRegistrationBean;
import com.soldador.sdk.retrofit.RetrofitServerFactory;
import com.soldador.sdk.supper.client.Plugins;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 游客: 生成游客账号, 游客登录
 */
public final class TouristRequestFactory {

    interface Api {
        @POST("usercenter/visitor/registration")
        Single<Response<TouristRegistrationBean>> registrationVisitor(@Header("X-Soldador-TTG") String ttg,
                                                                      @Header("X-Soldador-Access-Token") String appToken);

        /**
         * The argument order differs from the other factories: client id and secret first, then
         * TTG, then username and password. The public token4visitor keeps this order, so callers
         * must pass arguments in the same sequence.
         */
        @GET("usercenter/oauth/token?grant_type=visitor")
        Single<Response<PersonalAccountLoginBean>> token4visitor(@Query("client_id") String clientId,
                                                                 @Query("client_secret") String clientSecret,
                                                                 @Header("X-Soldador-TTG") String ttg,
                                                                 @Query("username") String username,
                                                                 @Query("password") String password);
    }

    private static Api api() {
        return RetrofitServerFactory.getFactory().getRetrofitInstance(Plugins.getApi().getBaseUrl()).create(Api.class);
    }

    public static Single<Response<TouristRegistrationBean>> registration_visitor(String ttg, String appToken) {
        return api().registrationVisitor(ttg, appToken);
    }

    public static Single<Response<PersonalAccountLoginBean>> token4visitor(String clientId, String clientSecret, String ttg,
                                                                           String username, String password) {
        return api().token4visitor(clientId, clientSecret, ttg, username, password);
    }
}
