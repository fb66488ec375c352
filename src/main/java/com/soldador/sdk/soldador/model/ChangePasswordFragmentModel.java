/*
 * Sends a password change for the signed-in user and, once the server accepts it, reloads the
 * user's profile. The profile then updates the shared session data and the local user record,
 * which also gets the new password. onChangePassword runs the request on the IO scheduler and
 * handles the reply on the Android main thread. A 204 reply triggers the presenter callback first
 * and then onMe with the new password. Dialog, toast and error display are all forwarded to the
 * presenter given to the constructor.
 */
package com.soldador.sdk.soldador.model;

import com.soldador.sdk.bean.chujianuser.ChangePasswordBean;
import com.soldador.sdk.bean.chujianuser.PersonalCenterBean;
import com.soldador.sdk.soldador.base.model.BaseModel;
import com.soldador.sdk.soldador.db.User;
import com.soldador.sdk.soldador.db.opt.Injection;
import com.soldador.sdk.soldador.http.request.SoldaDorUserRequestFactory;
import com.soldador.sdk.soldador.http.request.UserCenterRequestFactory;
import com.soldador.sdk.soldador.presenter.ChangePasswordFragmentPresenter;
import com.soldador.sdk.soldador.view.fragment.iview.IChangePasswordFragment;
import com.soldador.sdk.supper.client.Plugins;
import com.soldador.sdk.supper.inter.callback.CallBack;
import com.soldador.sdk.supper.inter.ups.server.refresh.RefreshToken;

import java.net.HttpURLConnection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class ChangePasswordFragmentModel extends BaseModel<ChangePasswordFragmentPresenter> implements IChangePasswordFragment {
    private static final String TAG = ChangePasswordFragmentModel.class.getSimpleName();

    public ChangePasswordFragmentModel(ChangePasswordFragmentPresenter presenter) {
        super(presenter);
    }

    @Override
    public void onChangePassword(String oldPassword, String password, String confirmPassword) {
        showDialog();
        // The request carries the current user access token, the old password and the new one;
        // confirmPassword is accepted by this method but is not part of the request.
        SoldaDorUserRequestFactory.change_user_password(getTTG(), getUserXSoldaDorAccessToken(), oldPassword,
                password).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetRequestBaseSingleObserverAdapter<Response<ChangePasswordBean>>() {
            @Override
            public void onSuccess(Response<ChangePasswordBean> response) {
                int code = response.code();
                ChangePasswordBean changePasswordBean = dealWithonSuccess(response, HttpURLConnection.HTTP_NO_CONTENT);
                // Success needs both a 204 status and a null result from dealWithonSuccess; with
                // any other status neither the presenter callback nor the profile reload runs.
                if (code == HttpURLConnection.HTTP_NO_CONTENT && changePasswordBean == null) {
                    onChangePasswordCallBack();
                    // The new password is passed on so the profile reload can put it into the
                    // stored user record.
                    onMe(password);
                }
            }
        });
    }

    @Override
    public void onChangePasswordCallBack() {
        presenter.onChangePasswordCallBack();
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
     * Fetches the profile with the stored user token, copies its flags and identity into
     * Plugins.getData() and saves a User built from it plus the given password. The dialog is
     * shown again here and is hidden only after a profile result has been stored.
     */
    public void onMe(final String password) {
        showDialog();
        UserCenterRequestFactory.me(getUserXSoldaDorAccessToken()).subscribeOn(getIoScheduler())
                .observeOn(getAndroidMainScheduler())
                .subscribe(new NetRequestBaseSingleObserverAdapter<Response<PersonalCenterBean>>() {
                    @Override
                    public void onSuccess(Response<PersonalCenterBean> response) {
                        // On 401 a token refresh is started, and when it reports success onMe runs
                        // again with the same password; the current response still goes on to
                        // dealWithonSuccess below.
                        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            RefreshToken.getInstance().refresh(new CallBack() {
                                @Override
                                public void onSuccess(Object o) {
                                    onMe(password);
                                }
                            });
                        }
                        // A profile is taken only from a 200 reply; a null result leaves shared
                        // data, the database and the dialog untouched.
                        PersonalCenterBean personalCenterBean = dealWithonSuccess(response, HttpURLConnection.HTTP_OK);
                        if (personalCenterBean != null) {

                            Plugins.getLog().e("", personalCenterBean);
                            Plugins.getData().setRealNameAuthenticated(personalCenterBean.isReal_name_authenticated());
                            Plugins.getData().setOfficialAccount(personalCenterBean.isUpgraded());
                            Plugins.getData().setMobileBound(personalCenterBean.isMobile_bound());
                            Plugins.getData().setUserName(personalCenterBean.getUsername());
                            Plugins.getData().setUserId(personalCenterBean.getUser_id());
                            Plugins.getData().setUserSource(personalCenterBean.getUser_source());

                            Plugins.getLog().e(TAG, "----------------------------------------");
                            Plugins.getLog().e(TAG, "是否绑定手机 : " + personalCenterBean.isMobile_bound());
                            Plugins.getLog().e(TAG, "是否是正式账号 : " + personalCenterBean.isUpgraded());
                            Plugins.getLog().e(TAG, "是否实名认证 : " + personalCenterBean.isReal_name_authenticated());
                            Plugins.getLog().e(TAG, "----------------------------------------");

                            // This record holds no tokens; login_time is the current wall-clock
                            // time in milliseconds, and the record is written through
                            // insertOrUpdateUser.
                            User user = new User();
                            user.setUsername(personalCenterBean.getUsername());
                            user.setPassword(password);
                            user.setNeed_upgrade(personalCenterBean.isUpgraded());
                            user.setMobilebound(personalCenterBean.isMobile_bound());
                            user.setRealname_authenticated(personalCenterBean.isReal_name_authenticated());
                            user.setUserid(personalCenterBean.getUser_id());
                            user.setUser_source(personalCenterBean.getUser_source());
                            user.setLogin_time(System.currentTimeMillis());
                            Injection.provideUserDataSource().insertOrUpdateUser(user);
                            hideDialog();
                        }
                    }
                });
    }
}
