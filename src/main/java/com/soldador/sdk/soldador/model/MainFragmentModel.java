/*
 * Drives the main screen's sign-in flows: password login, Facebook token login and visitor
 * registration. Password and Facebook logins end in onMe. onMe loads the profile with the returned
 * token bundle and writes tokens and profile flags into Plugins.getData(). It then notifies the
 * presenter through the callback for the login source, reports the outcome to MTAUtils and saves a
 * User row. Requests run on getIoScheduler() and are observed on getAndroidMainScheduler(), so
 * presenter callbacks happen on the main thread.
 */
package com.soldador.sdk.soldador.model;

import android.text.TextUtils;

import com.soldador.sdk.bean.chujianuser.PersonalAccountLoginBean;
import com.soldador.sdk.bean.chujianuser.PersonalCenterBean;
import com.soldador.sdk.bean.error.SoldaDorErrorsBean;
import com.soldador.sdk.bean.visitor.TouristRegistrationBean;
import com.soldador.sdk.soldador.base.inter.CallBack;
import com.soldador.sdk.soldador.base.model.BaseModel;
import com.soldador.sdk.soldador.db.User;
import com.soldador.sdk.soldador.db.opt.Injection;
import com.soldador.sdk.soldador.http.request.SoldaDorUserRequestFactory;
import com.soldador.sdk.soldador.http.request.FacebookUserRequestFactory;
import com.soldador.sdk.soldador.http.request.TouristRequestFactory;
import com.soldador.sdk.soldador.http.request.UserCenterRequestFactory;
import com.soldador.sdk.soldador.internationalization.SoldaDorErrToastUtils;
import com.soldador.sdk.soldador.presenter.MainFragmentPresenter;
import com.soldador.sdk.soldador.status.INITSTATE;
import com.soldador.sdk.soldador.view.fragment.iview.IMainFragment;
import com.soldador.sdk.gson.GsonUtils;
import com.soldador.sdk.mta.MTAUtils;
import com.soldador.sdk.overseas.R;
import com.soldador.sdk.supper.client.Plugins;
import com.soldador.sdk.supper.inter.ups.server.refresh.RefreshToken;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.List;

import retrofit2.Response;

public class MainFragmentModel extends BaseModel<MainFragmentPresenter> implements IMainFragment {
    private static final String TAG = MainFragmentModel.class.getSimpleName();

    public MainFragmentModel(MainFragmentPresenter presenter) {
        super(presenter);
    }

    @Override
    public void onFacebookLogin(String facebookUserId, String accessToken, String applicationId, final CallBack<User> facebookLoginCallBack) {
        showDialog();
        FacebookUserRequestFactory.token4facebook(getTTG(),
                facebookUserId,
                accessToken,
                applicationId,
                getClientId(), getClientSecret()).
                subscribeOn(getIoScheduler())
                .observeOn(getAndroidMainScheduler())
                .subscribe(new NetRequestBaseSingleObserverAdapter<Response<PersonalAccountLoginBean>>() {
                    @Override
                    public void onSuccess(Response<PersonalAccountLoginBean> response) {
                        PersonalAccountLoginBean personalAccountLoginBean = dealWithonSuccess(response, HttpURLConnection.HTTP_OK);
                        if (personalAccountLoginBean != null) {
                            onMe(null, null, personalAccountLoginBean, "facebook");
                        }
                    }
                });

    }

    @Override
    public void onFacebookLoginCallBack() {
        presenter.onFacebookLoginCallBack();
    }

    /**
     * Registers a new visitor account with the app-level token and hands the generated visitor
     * username and password to the presenter; this flow does not call onMe itself.
     */
    @Override
    public void onTouristsLanding() {
        Plugins.getLog().e(TAG, "onTouristsLanding");
        showDialog();
        TouristRequestFactory.registration_visitor(Plugins.getData().getTtg(), getAppXSoldaDorAccessToken()).subscribeOn(getIoScheduler())
                .observeOn(getAndroidMainScheduler()).subscribe(new NetRequestBaseSingleObserverAdapter<Response<TouristRegistrationBean>>() {
            @Override
            public void onSuccess(Response<TouristRegistrationBean> response) {
                // Visitor registration is expected to answer 201 Created. A null result and a
                // transport error both hide the dialog, so the screen is not left with it open.
                TouristRegistrationBean touristRegistrationBean = dealWithonSuccess(response, HttpURLConnection.HTTP_CREATED);
                if (touristRegistrationBean != null) {
                    onTouristsLandingCallBack(touristRegistrationBean.getVs_user_name(), touristRegistrationBean.getVs_password());
                } else {
                    hideDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideDialog();
            }
        });
    }

    @Override
    public void onTouristsLandingCallBack(String username, String password) {
        Plugins.getLog().e(TAG, "onTouristsLandingCallBack");
        presenter.onTouristsLandingCallBack(username, password);
    }

    /**
     * Signs in with username and password using the "password" grant. The reply is split by
     * status: 200–299 continues to onMe, and any other code below 500 has its error body parsed.
     * 500 and above only hides the dialog and records a failure. For example, 200 goes to onMe,
     * 400 and 401 are parsed, and 502 is not parsed.
     */
    @Override
    public void onLogin(final String username, final String pwd) {
        Plugins.getLog().e(TAG, "onLogin");
        // Without a configured base URL no request is sent: a toast is shown and the method
        // returns before the dialog opens.
        if (TextUtils.isEmpty(Plugins.getApi().getBaseUrl())) {
            Plugins.getUtils().getToastUtils().show(Plugins.getCommon().getContext().getResources().getString(R.string.soldador_sdk_string_wlqqycqshcs));
            return;
        }
        showDialog();
        SoldaDorUserRequestFactory.personalAccountLogin(getTTG(), username, pwd, "password", getClientId(), getClientSecret()).subscribeOn(getIoScheduler())
                .observeOn(getAndroidMainScheduler()).subscribe(new NetRequestBaseSingleObserverAdapter<Response<PersonalAccountLoginBean>>(false) {
            @Override
            public void onSuccess(Response<PersonalAccountLoginBean> personalAccountLoginBeanResponse) {
                int code = personalAccountLoginBeanResponse.code();
                // The status is read directly here rather than through dealWithonSuccess, so that
                // the error body can be inspected in the branch below.
                if (code >= HttpURLConnection.HTTP_OK && code < HttpURLConnection.HTTP_MULT_CHOICE) {
                    PersonalAccountLoginBean personalAccountLoginBean = personalAccountLoginBeanResponse.body();
                    onMe(username, pwd, personalAccountLoginBean, "soldador");
                } else if (code < HttpURLConnection.HTTP_INTERNAL_ERROR) {
                    // The failure event is reported only once INITSTATE.isInit is set.
                    if (INITSTATE.isInit) {
                        MTAUtils.onLoggedinEvent("soldador", "fail");
                    }
                    presenter.hideDialog();
                    try {
                        // ResponseBody.string() reads the whole error body and can throw
                        // IOException, which the catch below only prints; the dialog has already
                        // been hidden by then.
                        String err = personalAccountLoginBeanResponse.errorBody().string();
                        Plugins.getLog().e(TAG, "err : " + err);
                        SoldaDorErrorsBean errorsBean = GsonUtils.fromJson(err, SoldaDorErrorsBean.class);
                        // A null parse result or a missing errors list ends the handling here,
                        // with no toast shown.
                        if (errorsBean == null) return;
                        List<SoldaDorErrorsBean.ErrorsBean> errorsBeans = errorsBean.getErrors();
                        if (errorsBeans == null) return;
                        if (errorsBeans.size() > 0) {
                            // Only the first entry of the errors list is used; its code chooses
                            // between the visitor fallback and a toast.
                            int errorCode = errorsBean.getErrors().get(0).getCode();
                            Plugins.getLog().e(TAG, " code " + errorCode);
                            String errorMessage = errorsBean.getErrors().get(0).getMessage();
                            // 1007: the account is a visitor account, log in with the visitor token instead
                            if (errorCode == 1007) {
                                // Retries the same credentials as a visitor token request. A 200
                                // bundle goes through onMe with source "soldador", so it ends in
                                // the password-login callback and analytics event.
                                TouristRequestFactory.token4visitor(getClientId(), getClientSecret(), getTTG(),
                                        username, pwd).subscribeOn(getIoScheduler())
                                        .observeOn(getAndroidMainScheduler())
                                        .subscribe(new NetRequestBaseSingleObserverAdapter<Response<PersonalAccountLoginBean>>(false) {
                                            @Override
                                            public void onSuccess(Response<PersonalAccountLoginBean> visitorResponse) {
                                                PersonalAccountLoginBean personalAccountLoginBean = dealWithonSuccess(visitorResponse, HttpURLConnection.HTTP_OK);
                                                if (personalAccountLoginBean != null) {
                                                    onMe(username, pwd, personalAccountLoginBean, "soldador");
                                                } else {
                                                    // When no bundle is produced, only a visitor failure
                                                    // event is recorded.
                                                    MTAUtils.onLoggedinEvent("visitor", "fail");
                                                }
                                            }
                                        });
                            } else {
                                // Any other error code is turned into a toast by
                                // SoldaDorErrToastUtils from the code and the server's message.
                                SoldaDorErrToastUtils.showToast(errorCode, errorMessage);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // For 5xx replies nothing is shown to the user; the dialog is hidden and, once
                    // initialised, a failure is recorded.
                    presenter.hideDialog();
                    if (INITSTATE.isInit) {
                        MTAUtils.onLoggedinEvent("soldador", "fail");
                    }
                }
            }
        });
    }

    @Override
    public void onLoginCallBack() {
        Plugins.getLog().d(TAG, "onLoginCallBack");
        presenter.onLoginCallBack();
    }

    @Override
    public void showToast(String str) {
        presenter.showToast(str);
    }

    @Override
    public void showErrorInfo(int resId) {
        presenter.showErrorInfo(resId);
    }

    @Override
    public void showDialog() {
        presenter.showDialog();
    }

    @Override
    public void hideDialog() {
        presenter.hideDialog();
    }

    /**
     * Completes password and Facebook logins. personalAccountLoginBean must be non-null, because
     * its token fields are read before any request. The profile is requested with this bundle's
     * access token, not the one in shared data. Tokens and flags are written to Plugins.getData()
     * only after a 200 profile, so a failed lookup leaves the previous session values in place.
     */
    public void onMe(final String username, final String password, final PersonalAccountLoginBean personalAccountLoginBean, final String userSource) {
        Plugins.getLog().d(TAG, "onMe");
        final String access_token = personalAccountLoginBean.getAccess_token();
        final String refresh_token = personalAccountLoginBean.getRefresh_token();
        final String token_type = personalAccountLoginBean.getToken_type();
        final int expires_in = personalAccountLoginBean.getExpires_in();
        UserCenterRequestFactory.me(access_token).subscribeOn(getIoScheduler())
                .observeOn(getAndroidMainScheduler())
                .subscribe(new NetRequestBaseSingleObserverAdapter<Response<PersonalCenterBean>>(false) {
                    @Override
                    public void onSuccess(Response<PersonalCenterBean> personalCenterBeanResponse) {
                        if (personalCenterBeanResponse.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            // refresh this login's token and ask again with the new one
                            Plugins.getData().setRefreshAccessToken(refresh_token);
                            // When the refresh succeeds, its callback object is cast to the SDK
                            // Response and its body is parsed as a new token bundle. onMe then
                            // restarts with that bundle and the same username, password and
                            // source. The 401 response itself still continues to dealWithonSuccess
                            // below.
                            RefreshToken.getInstance().refresh(new com.soldador.sdk.supper.inter.callback.CallBack() {

                                @Override
                                public void onSuccess(Object o) {
                                    onMe(username, password, GsonUtils.fromJson(((com.soldador.sdk.supper.inter.net.Response) o).body, PersonalAccountLoginBean.class), userSource);
                                }
                            });
                        }
                        PersonalCenterBean personalCenterBean = dealWithonSuccess(personalCenterBeanResponse, HttpURLConnection.HTTP_OK);
                        if (personalCenterBean != null) {

                            Plugins.getLog().e("", personalCenterBean);
                            // The token pair is written to shared data only here, after the
                            // profile lookup with it succeeded.
                            Plugins.getData().setUserXSoldaDorAccessToken(access_token);
                            Plugins.getData().setRefreshAccessToken(refresh_token);
                            Plugins.getData().setRealNameAuthenticated(personalCenterBean.isReal_name_authenticated());
                            Plugins.getData().setOfficialAccount(personalCenterBean.isUpgraded());
                            Plugins.getData().setMobileBound(personalCenterBean.isMobile_bound());
                            Plugins.getData().setUserName(personalCenterBean.getUsername());
                            Plugins.getData().setUserId(personalCenterBean.getUser_id());
                            Plugins.getData().setUserSource(personalCenterBean.getUser_source());

                            // The source string picks the presenter callback. "soldador" is used
                            // for password and visitor-token logins and "facebook" for Facebook
                            // login. "visitor" forwards username and password to
                            // onTouristsLandingCallBack. Any other value triggers no callback, but
                            // the event is still recorded and the user is still stored.
                            if ("soldador".equals(userSource)) {
                                onLoginCallBack();
                            } else if ("visitor".equals(userSource)) {
                                onTouristsLandingCallBack(username, password);
                            } else if ("facebook".equals(userSource)) {
                                onFacebookLoginCallBack();
                            }

                            // The analytics success event uses the caller's source string, while
                            // the User row below takes user_source from the server profile.
                            MTAUtils.onLoggedinEvent(userSource, "succ");

                            Plugins.getLog().e(TAG, "----------------------------------------");
                            Plugins.getLog().e(TAG, "是否绑定手机 : " + personalCenterBean.isMobile_bound());
                            Plugins.getLog().e(TAG, "是否是正式账号 : " + personalCenterBean.isUpgraded());
                            Plugins.getLog().e(TAG, "是否实名认证 : " + personalCenterBean.isReal_name_authenticated());
                            Plugins.getLog().e(TAG, "----------------------------------------");

                            // Unlike the records built in the other models, this User also carries
                            // the access and refresh tokens, token type and expires_in from the
                            // login bundle; login_time is the current time in milliseconds.
                            User user = new User();
                            user.setUsername(personalCenterBean.getUsername());
                            user.setPassword(password);
                            user.setAccess_token(access_token);
                            user.setExpires_in(expires_in);
                            user.setRefresh_token(refresh_token);
                            user.setToken_type(token_type);
                            user.setNeed_upgrade(personalCenterBean.isUpgraded());
                            user.setMobilebound(personalCenterBean.isMobile_bound());
                            user.setRealname_authenticated(personalCenterBean.isReal_name_authenticated());
                            user.setUserid(personalCenterBean.getUser_id());
                            user.setUser_source(personalCenterBean.getUser_source());
                            user.setLogin_time(System.currentTimeMillis());
                            Injection.provideUserDataSource().insertOrUpdateUser(user);
                        }
                    }
                });
    }


}
