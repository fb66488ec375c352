/*
 * Runs the email sign-up chain as RxJava requests, each sent on the IO scheduler and handled on
 * the Android main thread: registration, then a password-grant login with the same credentials,
 * then a profile fetch with the new access token. Each step starts the next only from its success
 * handler, so the order is fixed and a failed step ends the chain. Once the profile arrives, the
 * tokens and profile flags go into the shared Plugins data, a User row is saved, and the presenter
 * is told that registration is complete. The view-interface methods forward to the presenter.
 */
package com.soldador.sdk.soldador.model;

import com.soldador.sdk.bean.chujianuser.PersonalAccountLoginBean;
import com.soldador.sdk.bean.chujianuser.PersonalCenterBean;
import com.soldador.sdk.soldador.base.model.BaseModel;
import com.soldador.sdk.soldador.db.User;
import com.soldador.sdk.soldador.db.opt.Injection;
import com.soldador.sdk.soldador.http.request.SoldaDorUserRequestFactory;
import com.soldador.sdk.soldador.http.request.UserCenterRequestFactory;
import com.soldador.sdk.soldador.presenter.RegisteredFragmentPresenter;
import com.soldador.sdk.soldador.status.INITSTATE;
import com.soldador.sdk.soldador.view.fragment.iview.IRegisteredFragment;
import com.soldador.sdk.gson.GsonUtils;
import com.soldador.sdk.mta.MTAUtils;
import com.soldador.sdk.supper.client.Plugins;
import com.soldador.sdk.supper.inter.callback.CallBack;
import com.soldador.sdk.supper.inter.ups.server.refresh.RefreshToken;

import java.net.HttpURLConnection;

import retrofit2.Response;

/**
 * 邮箱注册: 注册 -> 登录 -> 个人信息 -> 存 DB -> 回调
 */
public class RegisteredFragmentModel extends BaseModel<RegisteredFragmentPresenter> implements IRegisteredFragment {
    private static final String TAG = RegisteredFragmentModel.class.getSimpleName();

    public RegisteredFragmentModel(RegisteredFragmentPresenter presenter) {
        super(presenter);
    }

    @Override
    public void onRegister(final String email, final String password, String rePassword, boolean isAgreed) {
        // The progress dialog is opened before the request and closed in this file only at the end
        // of onMe, so it stays up across all three requests.
        showDialog();
        // Only email and password are sent; rePassword and isAgreed are not used by this method.
        SoldaDorUserRequestFactory.registerbyemail(getTTG(), getAppXSoldaDorAccessToken(), email, password)
                .subscribeOn(getIoScheduler())
                .observeOn(getAndroidMainScheduler())
                .subscribe(new NetRequestBaseSingleObserverAdapter<Response<Void>>() {
                    @Override
                    public void onSuccess(Response<Void> response) {
                        int code = response.code();
                        // The register response has no body, so the return value is ignored and
                        // the 201 check below decides whether to go on to login.
                        dealWithonSuccess(response, HttpURLConnection.HTTP_CREATED);
                        if (code == HttpURLConnection.HTTP_CREATED) {
                            // Analytics events are sent only when the SDK init flag is set.
                            if (INITSTATE.isInit) {
                                MTAUtils.onRegister();
                                MTAUtils.onRegisteredEvent("soldador");
                            }
                            // Logs in with the same email and password so the new account gets
                            // tokens without asking the user again.
                            onLogin(email, password);
                        }
                    }
                });
    }

    private void onLogin(final String username, final String password) {
        // Password grant: the email goes in as the username, together with the client id and
        // secret.
        SoldaDorUserRequestFactory.personalAccountLogin(getTTG(), username, password, "password", getClientId(), getClientSecret())
                .subscribeOn(getIoScheduler())
                .observeOn(getAndroidMainScheduler())
                .subscribe(new NetRequestBaseSingleObserverAdapter<Response<PersonalAccountLoginBean>>() {
                    @Override
                    public void onSuccess(Response<PersonalAccountLoginBean> response) {
                        // When dealWithonSuccess returns null for this 200-expected response, the
                        // chain stops here, and the failure event is recorded only if init
                        // succeeded.
                        PersonalAccountLoginBean bean = dealWithonSuccess(response, HttpURLConnection.HTTP_OK);
                        if (bean != null) {
                            onMe(password, bean);
                        } else if (INITSTATE.isInit) {
                            MTAUtils.onLoggedinEvent("soldador", "fail");
                        }
                    }
                });
    }

    /**
     * Fetches the profile for the login just made; bean supplies the access, refresh and type
     * fields that end up in both the shared data and the saved User, and a token refresh can call
     * this method again with a new bean.
     */
    private void onMe(final String password, final PersonalAccountLoginBean bean) {
        final String access_token = bean.getAccess_token();
        UserCenterRequestFactory.me(access_token)
                .subscribeOn(getIoScheduler())
                .observeOn(getAndroidMainScheduler())
                .subscribe(new NetRequestBaseSingleObserverAdapter<Response<PersonalCenterBean>>() {
                    @Override
                    public void onSuccess(Response<PersonalCenterBean> response) {
                        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            // refresh this login's token and ask again with the new one
                            Plugins.getData().setRefreshAccessToken(bean.getRefresh_token());
                            RefreshToken.getInstance().refresh(new CallBack() {
                                @Override
                                public void onSuccess(Object o) {
                                    // The refresh reply's body is parsed as a
                                    // PersonalAccountLoginBean, so the retried onMe uses its
                                    // tokens, while the password is carried through unchanged.
                                    onMe(password, GsonUtils.fromJson(((com.soldador.sdk.supper.inter.net.Response) o).body, PersonalAccountLoginBean.class));
                                }
                            });
                        }
                        PersonalCenterBean personalCenterBean = dealWithonSuccess(response, HttpURLConnection.HTTP_OK);
                        if (personalCenterBean != null) {
                            // Shared Plugins data is written only after the profile succeeds; the
                            // access token is the one this call used, and the upgraded flag is
                            // stored as the official-account flag.
                            Plugins.getData().setUserXSoldaDorAccessToken(access_token);
                            Plugins.getData().setRefreshAccessToken(bean.getRefresh_token());
                            Plugins.getData().setRealNameAuthenticated(personalCenterBean.isReal_name_authenticated());
                            Plugins.getData().setOfficialAccount(personalCenterBean.isUpgraded());
                            Plugins.getData().setMobileBound(personalCenterBean.isMobile_bound());
                            Plugins.getData().setUserName(personalCenterBean.getUsername());
                            Plugins.getData().setUserId(personalCenterBean.getUser_id());
                            Plugins.getData().setUserSource(personalCenterBean.getUser_source());

                            // The saved row combines the typed password, the login tokens and the
                            // profile fields; login_time is epoch milliseconds, the order
                            // DropDownBoxPopupWindow reads back through getUsersByLoginTimeDESC.
                            User user = new User();
                            user.setUsername(personalCenterBean.getUsername());
                            user.setPassword(password);
                            user.setAccess_token(access_token);
                            user.setExpires_in(bean.getExpires_in());
                            user.setRefresh_token(bean.getRefresh_token());
                            user.setToken_type(bean.getToken_type());
                            user.setNeed_upgrade(personalCenterBean.isUpgraded());
                            user.setMobilebound(personalCenterBean.isMobile_bound());
                            user.setRealname_authenticated(personalCenterBean.isReal_name_authenticated());
                            user.setUserid(personalCenterBean.getUser_id());
                            user.setUser_source(personalCenterBean.getUser_source());
                            user.setLogin_time(System.currentTimeMillis());
                            Injection.provideUserDataSource().insertOrUpdateUser(user);

                            if (INITSTATE.isInit) {
                                MTAUtils.onLoggedinEvent("soldador", "succ");
                            }
                            // The dialog is closed and the presenter notified last, so the caller
                            // hears of success only after the shared data and the User row are
                            // written.
                            hideDialog();
                            onRegisterCallBack();
                        }
                    }
                });
    }

    /**
     * Forwards to the presenter; in this file it is reached only from the end of onMe.
     */
    @Override
    public void onRegisterCallBack() {
        presenter.onRegisterCallBack();
    }

    /**
     * These view methods forward straight to the presenter so the network handlers can drive the
     * UI.
     */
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
}
