/*
 * Calls for a user who is already logged in. me fetches the profile with the user token in the
 * access-token header. checkToken sends a token as a query parameter. refreshToken asks the token
 * endpoint with a grant type and refresh token supplied by the caller. Unlike the login calls,
 * none of these send the TTG header, and each builds its proxy from the current base URL.
 */
package com.soldador.sdk.soldador.http.request;

import com.soldador.sdk.bean.chujianuser.CheckTokenBean;
import com.soldador.sdk.bean.chujianuser.PersonalCenterBean;
import com.soldador.sdk.bean.chujianuser.RefreshTokenBean;
import com.soldador.sdk.retrofit.RetrofitServerFactory;
import com.soldador.sdk.supper.client.Plugins;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * 用户中心: 个人信息, token 检测与刷新
 */
public final class UserCenterRequestFactory {

    interface Api {
        @GET("usercenter/user/me")
        Single<Response<PersonalCenterBean>> me(@Header("X-Soldador-Access-Token") String userToken);

        @GET("usercenter/oauth/check_token")
        Single<Response<CheckTokenBean>> checkToken(@Query("token") String token);

        /**
         * Same path as the login calls in the other factories; only the grant_type and
         * refresh_token parameters tell the server this is a refresh.
         */
        @GET("usercenter/oauth/token")
        Single<Response<RefreshTokenBean>> refreshToken(@Query("grant_type") String grantType,
                                                        @Query("refresh_token") String refreshToken);
    }

    private static Api api() {
        return RetrofitServerFactory.getFactory().getRetrofitInstance(Plugins.getApi().getBaseUrl()).create(Api.class);
    }

    public static Single<Response<PersonalCenterBean>> me(String userToken) {
        return api().me(userToken);
    }

    public static Single<Response<CheckTokenBean>> checkToken(String token) {
        return api().checkToken(token);
    }

    public static Single<Response<RefreshTokenBean>> refreshToken(String grantType, String refreshToken) {
        return api().refreshToken(grantType, refreshToken);
    }
}
