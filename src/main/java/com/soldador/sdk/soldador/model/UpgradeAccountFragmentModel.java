/*
 * Upgrades the signed-in account to an email account, then logs in with the credentials the server
 * returns and finishes setting up the session. onUpdateAccount sends the email and password
 * together with the stored access token. On HTTP 200 it passes the returned username and password
 * to onLogin. onLogin asks for a password-grant token, and when the server answers with error code
 * 1007 it asks token4visitor instead. Either token goes to onMe, which fetches the profile, stores
 * tokens and account flags through Plugins.getData(), writes a User row and then notifies the
 * presenter. Every request runs on an IO scheduler and reports back on the Android main thread, so
 * all presenter calls happen on the UI thread.
 */
package com.soldador.sdk.soldador.model;

import com.soldador.sdk.bean.chujianuser.PersonalAccountLoginBean;
import com.soldador.sdk.bean.chujianuser.PersonalCenterBean;
import com.soldador.sdk.bean.chujianuser.UpgradeByEmailBean;
import com.soldador.sdk.bean.error.SoldaDorErrorsBean;
import com.soldador.sdk.soldador.base.model.BaseModel;
import com.soldador.sdk.soldador.db.User;
import com.soldador.sdk.soldador.db.opt.Injection;
import com.soldador.sdk.soldador.http.request.SoldaDorUserRequestFactory;
import com.soldador.sdk.soldador.http.request.TouristRequestFactory;
import com.soldador.sdk.soldador.http.request.UserCenterRequestFactory;
import com.soldador.sdk.soldador.internationalization.SoldaDorErrToastUtils;
import com.soldador.sdk.soldador.presenter.UpgradeAccountFragmentPresenter;
import com.soldador.sdk.soldador.view.fragment.iview.IUpgradeAccountFragment;
import com.soldador.sdk.gson.GsonUtils;
import com.soldador.sdk.mta.MTAUtils;
import com.soldador.sdk.supper.client.Plugins;
import com.soldador.sdk.supper.inter.callback.CallBack;
import com.soldador.sdk.supper.inter.ups.server.refresh.RefreshToken;
import com.google.gson.JsonSyntaxException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.List;

import retrofit2.Response;

/**
 * Model for the upgrade screen; BaseModel holds the presenter that every result and UI request is
 * routed back to.
 */
public class UpgradeAccountFragmentModel extends BaseModel<UpgradeAccountFragmentPresenter> implements IUpgradeAccountFragment {
    private static final String TAG = "UpgradeAccountFragmentModel";

    public UpgradeAccountFragmentModel(UpgradeAccountFragmentPresenter presenter) {
        super(presenter);
    }

    @Override
    public void onUpdateAccount(String email, String password, String confirmPassword,boolean isAgreed) {
        String ttg = getTTG();
        String accesstoken = getUserXSoldaDorAccessToken();
        // The request carries the access token read from stored user data, and both outcome
        // branches touch the UI, so results are observed on the main thread.
        SoldaDorUserRequestFactory.account_upgradebyemail(ttg, accesstoken, password, email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRequestBaseSingleObserverAdapter<Response<UpgradeByEmailBean>>() {
                    @Override
                    public void onSuccess(Response<UpgradeByEmailBean> upgradeByEmailBeanResponse) {
                        if(upgradeByEmailBeanResponse.code() == HttpURLConnection.HTTP_OK){
                            // The username and password returned by the server are the ones used
                            // to log in, not the values typed on the screen. The dialog is not
                            // hidden here because onLogin shows it again and its own branches hide
                            // it.
                            UpgradeByEmailBean upgradeByEmailBean = dealWithonSuccess(upgradeByEmailBeanResponse,HttpURLConnection.HTTP_OK);
                            onLogin(upgradeByEmailBean.getUsername(),upgradeByEmailBean.getPassword());
                        }else {
                            // 错误体缺失、不是 JSON 或没有错误项时, 提示 HTTP 状态码
                            int code = upgradeByEmailBeanResponse.code();
                            // code starts as the HTTP status and is replaced only by the first
                            // error item's code. For example, a 400 whose body lists two errors
                            // toasts the first error's code, while a 400 with an empty list or an
                            // unreadable body toasts 400.
                            try {
                                // The null check on errorBody() keeps a missing body as a null
                                // string, and string() may throw IOException, which is caught
                                // below.
                                String errorString = upgradeByEmailBeanResponse.errorBody() == null ? null : upgradeByEmailBeanResponse.errorBody().string();
                                SoldaDorErrorsBean soldaDorErrorsBean = GsonUtils.fromJson(errorString, SoldaDorErrorsBean.class);
                                if(soldaDorErrorsBean!=null && soldaDorErrorsBean.getErrors()!=null && soldaDorErrorsBean.getErrors().size()>0){
                                    code = soldaDorErrorsBean.getErrors().get(0).getCode();
                                }
                            }catch (IOException | JsonSyntaxException ioe){
                                ioe.printStackTrace();
                            }
                            SoldaDorErrToastUtils.showToast(code);
                            // The dialog is hidden only on failure; on success it stays up while
                            // the login chain continues.
                            hideDialog();
                        }
                    }
                });
    }


    /**
     * These interface methods only forward to the presenter, which passes them on to the view.
     */
    @Override
    public void showToast(String toast) {
        presenter.showToast(toast);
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

    @Override
    public void onUpdateAccountCallBack() {
        presenter.onUpdateAccountCallBack();
    }

    /**
     * Logs in with a password grant using the client id and secret. HTTP 200 continues to onMe
     * tagged "soldador". A status below 500 is parsed for a server error code, and 500 or above
     * just hides the dialog and records a failed login event.
     */
    public void onLogin(final String name, final String password){
        presenter.showDialog();
        String grant_type = "password";
        final String ttg = getTTG();
        final String client_id = getClientId();
        final String client_secret = getClientSecret();
        SoldaDorUserRequestFactory
                .personalAccountLogin(ttg,name,password,grant_type,client_id,client_secret)
                .subscribeOn(getIoScheduler())
                .observeOn(getAndroidMainScheduler())
                .subscribe(new NetRequestBaseSingleObserverAdapter<Response<PersonalAccountLoginBean>>() {
                    @Override
                    public void onSuccess(Response<PersonalAccountLoginBean> response) {
                        int code = response.code();
                        // The dialog stays visible on success; onMe finishes the chain and hides
                        // nothing itself.
                        if(code==HttpURLConnection.HTTP_OK){
                            Plugins.getLog().e(TAG,"用户登录");
                            PersonalAccountLoginBean personalAccountLoginBean = response.body();
                            onMe(name,password,personalAccountLoginBean, "soldador");
                        }else if(code<HttpURLConnection.HTTP_INTERNAL_ERROR){
                            MTAUtils.onLoggedinEvent("soldador", "fail");
                            presenter.hideDialog();
                            try {
                                String err = response.errorBody().string();
                                Plugins.getLog().e(TAG, "err : " + err);
                                SoldaDorErrorsBean soldaDorErrorsBean = GsonUtils.fromJson(err, SoldaDorErrorsBean.class);
                                // A body that parses to null or has no error list ends quietly
                                // here: the failure is already recorded and the dialog hidden, but
                                // no toast is shown.
                                if(soldaDorErrorsBean==null){
                                    return;
                                }
                                List<SoldaDorErrorsBean.ErrorsBean> list =  soldaDorErrorsBean.getErrors();
                                if(list==null){
                                    return;
                                }
                                if(list.size()>0){
                                    int errorCode = soldaDorErrorsBean.getErrors().get(0).getCode();
                                    Plugins.getLog().e(TAG," code " + errorCode);
                                    String message = soldaDorErrorsBean.getErrors().get(0).getMessage();
                                    // Error code 1007 retries with token4visitor using the same
                                    // name and password. Any other code toasts the code with the
                                    // server's message.
                                    if(errorCode==1007){
                                        // 尝试进行游客登录
                                        Plugins.getLog().e(TAG,"游客登录");
                                        TouristRequestFactory
                                                .token4visitor(getClientId(),getClientSecret(),getTTG(),name,password)
                                                .subscribeOn(getIoScheduler())
                                                .observeOn(getAndroidMainScheduler())
                                                .subscribe(new NetRequestBaseSingleObserverAdapter<Response<PersonalAccountLoginBean>>() {
                                                    @Override
                                                    public void onSuccess(Response<PersonalAccountLoginBean> visitorResponse) {
                                                        // A null result from dealWithonSuccess records a
                                                        // visitor login failure; a token goes on to onMe
                                                        // tagged "visitor".
                                                        PersonalAccountLoginBean personalAccountLoginBean = dealWithonSuccess(visitorResponse,HttpURLConnection.HTTP_OK);
                                                        if(personalAccountLoginBean!=null){
                                                            onMe(name,password,personalAccountLoginBean, "visitor");
                                                        }else{
                                                            MTAUtils.onLoggedinEvent("visitor", "fail");
                                                        }
                                                    }
                                                });
                                    }else {
                                        SoldaDorErrToastUtils.showToast(errorCode, message);
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }else{
                            presenter.hideDialog();
                            MTAUtils.onLoggedinEvent("soldador", "fail");
                        }
                    }
                });
    }

    /**
     * Fetches the profile with the access token from this login rather than the stored one. The
     * token fields are copied into finals so the async callback and any retry use this login's
     * values. userSource only labels the analytics event.
     */
    public void onMe(final String name,final String password,final PersonalAccountLoginBean bean,final String userSource){
        Plugins.getLog().e(TAG,"onMe");
        final String access_token = bean.getAccess_token();
        final String refresh_token = bean.getRefresh_token();
        final String token_type = bean.getToken_type();
        final int expires_in = bean.getExpires_in();
        UserCenterRequestFactory.me(access_token)
                .subscribeOn(getIoScheduler())
                .observeOn(getAndroidMainScheduler())
                .subscribe(new NetRequestBaseSingleObserverAdapter<Response<PersonalCenterBean>>() {
                    @Override
                    public void onSuccess(Response<PersonalCenterBean> personalCenterBeanResponse) {
                        // The refresh token is stored before RefreshToken.refresh so the refresh
                        // uses this login's token. Its callback parses the raw body as a
                        // PersonalAccountLoginBean and calls onMe again with the same name,
                        // password and source. This call then continues to the dealWithonSuccess
                        // check below with the 401 response.
                        if(personalCenterBeanResponse.code()==HttpURLConnection.HTTP_UNAUTHORIZED)// user/me Token 失效
                        {
                            // 刷新本次登录的 token, 用新 token 重试
                            Plugins.getData().setRefreshAccessToken(refresh_token);
                            RefreshToken.getInstance().refresh(new CallBack() {
                                @Override
                                public void onSuccess(Object data) {
                                    onMe(name,password,GsonUtils.fromJson(((com.soldador.sdk.supper.inter.net.Response) data).body, PersonalAccountLoginBean.class),userSource);
                                }
                            });
                        }
                        // Nothing is stored and the presenter is not notified unless
                        // dealWithonSuccess returns a profile.
                        PersonalCenterBean personalCenterBean = dealWithonSuccess(personalCenterBeanResponse,HttpURLConnection.HTTP_OK);
                        if(personalCenterBean != null) {
                            //SP ----------------------------------------------------------------------------------------
                            // 保存 token
                            Plugins.getData().setUserXSoldaDorAccessToken(access_token);
                            // 保存 refresh
                            Plugins.getData().setRefreshAccessToken(refresh_token);
                            // 是否实名认证
                            Plugins.getData().setRealNameAuthenticated(personalCenterBean.isReal_name_authenticated());
                            // 是否正式账号
                            Plugins.getData().setOfficialAccount(personalCenterBean.isUpgraded());
                            // 是否绑定手机
                            Plugins.getData().setMobileBound(personalCenterBean.isMobile_bound());
                            //SP ----------------------------------------------------------------------------------------
                            //账号昵称
                            Plugins.getData().setUserName(personalCenterBean.getUsername());
                            //user id
                            Plugins.getData().setUserId(personalCenterBean.getUser_id());
                            // The stored user source comes from the profile, not from the
                            // userSource argument.
                            Plugins.getData().setUserSource(personalCenterBean.getUser_source());


                            //测试输入-----------------------------------------------------------------------
                            Plugins.getLog().e(TAG,"----------------------------------------");
                            Plugins.getLog().e(TAG,"是否绑定手机 : "+personalCenterBean.isMobile_bound());
                            Plugins.getLog().e(TAG,"是否是正式账号 : "+personalCenterBean.isUpgraded());
                            Plugins.getLog().e(TAG,"是否实名认证 : "+personalCenterBean.isReal_name_authenticated());
                            Plugins.getLog().e(TAG,"----------------------------------------");
                            //-----------------------------------------------------------------------------

                            // 存 DB
                            User user = new User();
                            user.setUsername(personalCenterBean.getUsername());
                            // The password stored is the one passed into onMe, which is the
                            // server-returned password when the chain started from
                            // onUpdateAccount.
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
                            // Wall-clock milliseconds at the moment the profile arrived.
                            user.setLogin_time(System.currentTimeMillis());

                            // The database write comes after the preference values above and
                            // before the presenter is told the upgrade is complete.
                            Injection.provideUserDataSource().insertOrUpdateUser(user);

                            // 登录并请求个人中心后回调
                            UpgradeAccountFragmentModel.this.onUpdateAccountCallBack();
                            // Records success under "soldador" or "visitor", matching the login
                            // path that produced the token.
                            MTAUtils.onLoggedinEvent(userSource, "succ");
                        }
                    }
                });
    }
}
