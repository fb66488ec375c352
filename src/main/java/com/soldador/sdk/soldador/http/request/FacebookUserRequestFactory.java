/*
 * Exchanges a Facebook user id and access token, together with the Facebook application id and the
 * client credentials, for an SDK login. It calls the usercenter token endpoint with grant_type
 * fixed to facebook. Each call builds a Retrofit proxy from the base URL that Plugins reports at
 * that moment. The Single wraps the raw Response, so a non-2xx status arrives as a value that the
 * caller must inspect.
 */
package com.soldador.sdk.soldador.http.request;

import com.soldador.sdk.bean.chujianuser.PersonalAccountLoginBean;
import com.soldador.sdk.retrofit.RetrofitServerFactory;
import com.soldador.sdk.supper.client.Plugins;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Facebook 账号换取 SDK token
 */
public final class FacebookUserRequestFactory {

    interface Api {
        /**
         * The query parameters are appended after the fixed grant_type already in the path.
         */
        @GET("usercenter/oauth/token?grant_type=facebook")
        Single<Response<PersonalAccountLoginBean>> token4facebook(@Header("X-Soldador-TTG") String ttg,
                                                                  @Query("facebook_user_id") String facebookUserId,
                                                                  @Query("facebook_access_token") String accessToken,
                                                                  @Query("facebook_application_id") String applicationId,
                                                                  @Query("client_id") String clientId,
                                                                  @Query("client_secret") String clientSecret);
    }

    /**
     * A new proxy is made per call, so a changed base URL takes effect on the next request.
     */
    private static Api api() {
        return RetrofitServerFactory.getFactory().getRetrofitInstance(Plugins.getApi().getBaseUrl()).create(Api.class);
    }

    public static Single<Response<PersonalAccountLoginBean>> token4facebook(String ttg, String facebookUserId, String accessToken,
                                                                            String applicationId, String clientId, String clientSecret) {
        return api().token4facebook(ttg, facebookUserId, accessToken, applicationId, clientId, clientSecret);
    }
}
