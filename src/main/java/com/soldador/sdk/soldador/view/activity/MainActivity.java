/*
 * Hosts the SDK's account screens in one frame layout and picks at creation which fragment to
 * show: the main fragment after an account switch, the personal centre, or the login flow. The
 * login flow reads the last stored user and shows a welcome fragment. It then waits for the API
 * base URL and checks the saved access token, refreshing it when the server reports it expired and
 * fetching the profile to update the stored user and shared SDK data. Most failure paths fall back
 * to the main fragment. Static status flags in the common and status classes steer these choices,
 * and a static flag records saved instance state so some fragment loads are skipped. An RxBus
 * subscription reruns the login flow or switches language, an orientation listener switches
 * language near landscape, and onStart reruns SDK initialisation under set conditions.
 */
package com.soldador.sdk.soldador.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.OrientationEventListener;

import com.soldador.sdk.bean.chujianuser.CheckTokenBean;
import com.soldador.sdk.bean.chujianuser.PersonalCenterBean;
import com.soldador.sdk.bean.chujianuser.RefreshTokenBean;
import com.soldador.sdk.soldador.base.model.BaseModel;
import com.soldador.sdk.soldador.base.view.activity.BaseActivity;
import com.soldador.sdk.soldador.common.__DATA_COMMON_STATUS__;
import com.soldador.sdk.soldador.common.__SDK_COMMON_DATA__;
import com.soldador.sdk.soldador.common.status.SDK_OPEN_PERSONAL_CENTER;
import com.soldador.sdk.soldador.common.status.SDK_SWITCH;
import com.soldador.sdk.soldador.db.User;
import com.soldador.sdk.soldador.db.opt.Injection;
import com.soldador.sdk.soldador.http.request.UserCenterRequestFactory;
import com.soldador.sdk.soldador.status.FIRSTLOGIN;
import com.soldador.sdk.soldador.status.INITSTATE;
import com.soldador.sdk.soldador.status.PAGESTATUS;
import com.soldador.sdk.soldador.utils.RxBus2;
import com.soldador.sdk.soldador.view.fragment.MainFragment;
import com.soldador.sdk.soldador.view.fragment.PersonalCenterFragment;
import com.soldador.sdk.soldador.view.fragment.WelcomeLoginFragment;
import com.soldador.sdk.framework.callback.InitCallBack;
import com.soldador.sdk.framework.client.CJSDK;
import com.soldador.sdk.framework.parameter.InitParams;
import com.soldador.sdk.gson.GsonUtils;
import com.soldador.sdk.overseas.R;
import com.soldador.sdk.supper.client.Plugins;
import com.soldador.sdk.supper.inter.ups.server.refresh.RefreshToken;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;

import retrofit2.Response;

public class MainActivity extends BaseActivity{

    /**
     * Container view id used by every fragment replacement below; it is static and assigned only
     * in onCreate after super.onCreate, so it holds zero until some creation reaches that
     * assignment.
     */
    public static int SOLDADOR_FRAMELAYOUT;
    /**
     * Static, so shared by every instance. It is true only between onSaveInstanceState and the
     * next onCreate, onRestoreInstanceState, onResumeFragments or onPostResume. loadMainFragment,
     * the personal centre load in onCreate and the active-token step in checkToken skip their
     * fragment work while it is true; other fragment loads here do not read it.
     */
    public static boolean ISSAVEINSTANCE = false;
    private static final String TAG = "MainActivity";

    /**
     * Disposed once in onDestroy; a disposed CompositeDisposable disposes anything added
     * afterwards at once, so a request whose onSubscribe arrives after destruction is cancelled
     * immediately.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Created in onCreate, enabled in onResume and disabled in onStop, so orientation-driven
     * language changes happen only while the activity is between those calls.
     */
    public SreenOrientationListener mSreenOrientationListener;
    class SreenOrientationListener extends OrientationEventListener {

        public SreenOrientationListener(Context context) {
            super(context);
        }

        /**
         * Orientation arrives in degrees from 0 to 359. The four ranges accept angles 3 to 15
         * degrees either side of 90 and 270: a reading of 80 or 100 triggers a language change,
         * while 90, 270, 70 or 110 do not. The change is requested again on every reading that
         * lands inside a range.
         */
        @Override
        public void onOrientationChanged(int orientation) {
            if (orientation == ORIENTATION_UNKNOWN) {//手机平放时，检测不到有效的角度
                return;
            }
            //判断手机朝向，接近横屏时切换语言
            if ((orientation >= 75 && orientation <= 87) || (orientation >= 93 && orientation <= 105)
                    || (orientation >= 255 && orientation <= 267) || (orientation >= 273 && orientation <= 285)) {
                Plugins.getUtils().getLanguageUtils().changeTo(MainActivity.this);
            }
        }
    }

    public MainActivity() {
    }

    /**
     * fragment 切换方法
     */
    public void loadMainFragment() {
        // The flag check avoids the commit once state is saved or while finishing;
        // commitAllowingStateLoss additionally keeps a late commit from throwing.
        if (!ISSAVEINSTANCE && !isFinishing()) {
            getSupportFragmentManager().beginTransaction()
                    .replace(SOLDADOR_FRAMELAYOUT, MainFragment.newInstance())
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Always replaces the container and returns the new fragment so callers can set the account
     * name and later call welcomeLoginSuccess on it. Unlike loadMainFragment, it does not check
     * ISSAVEINSTANCE or isFinishing.
     */
    public WelcomeLoginFragment loadWelcomeLoginFragment() {
        WelcomeLoginFragment welcomeLoginFragment = WelcomeLoginFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .replace(SOLDADOR_FRAMELAYOUT, welcomeLoginFragment)
                .commitAllowingStateLoss();
        return welcomeLoginFragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.soldador_sdk_activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Plugins.getLog().e("SDK MainActivity", "onCreate");

        // The listener is built before super.onCreate, so it exists before onResume enables it.
        mSreenOrientationListener = new SreenOrientationListener(this);

        // Reset because the flag is static and may still be true from an earlier instance whose
        // state was saved.
        ISSAVEINSTANCE = false;

        super.onCreate(savedInstanceState);
        //监听接受系统语言类型
        Disposable busSubscription = RxBus2.getInstance().toObservable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Any bus event, whatever its payload, runs this on the UI thread. If auto-login
                // is not marked initialised, the login flow reruns. Otherwise the language is
                // switched and the last user is read; there only a read error loads the main
                // fragment, and a found user changes nothing.
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // autoLogin sets this true only when its network check passes, so an event
                        // after an offline auto-login reruns loginInit.
                        if (!__SDK_COMMON_DATA__.isAutoLoginINIT) {
                            //在这里说明 需要初始化的时候会重新回到mainactivity
                            loginInit();
                        } else {
                            //切换语言
                            Plugins.getUtils().getLanguageUtils().changeTo(MainActivity.this);
                            Injection.provideUserDataSource().getLastUser().subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new SingleObserver<User>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {
                                        }

                                        @Override
                                        public void onSuccess(User user) {
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            MainActivity.this.loadMainFragment();
                                        }
                                    });
                        }
                    }

                });
            }
        });
        // The bus subscription and the token check and refresh are tracked here and disposed in
        // onDestroy.
        compositeDisposable.add(busSubscription);
        //设置布局的id
        SOLDADOR_FRAMELAYOUT = R.id.soldadorFrameLayout;

        //判断当前是哪个状态 由状态判断 当前
        if (__DATA_COMMON_STATUS__.SDK_SWITCH_STATUS == SDK_SWITCH.SWITCH_YES) {
            //切换账户
            this.loadMainFragment();
            // Resetting the switch flag makes only this creation take the switch path; a later
            // creation falls through to the other checks.
            __DATA_COMMON_STATUS__.SDK_SWITCH_STATUS = SDK_SWITCH.SWITCH_NO;
        } else if (__DATA_COMMON_STATUS__.SDK_OPEN_PERSONAL_CENTER_STATUS == SDK_OPEN_PERSONAL_CENTER.PERSONAL_CENTER_START) {
            //个人中心
            PersonalCenterFragment personalCenterFragment = PersonalCenterFragment.newInstance();
            // Same guard as loadMainFragment, so no personal centre commit happens after state is
            // saved or while finishing.
            if (!ISSAVEINSTANCE && !isFinishing()) {
                getSupportFragmentManager().beginTransaction()
                        .replace(SOLDADOR_FRAMELAYOUT, personalCenterFragment)
                        .commitAllowingStateLoss();
            }
            // Reset even when the commit above was skipped, so the personal centre request is
            // consumed either way.
            __DATA_COMMON_STATUS__.SDK_OPEN_PERSONAL_CENTER_STATUS = SDK_OPEN_PERSONAL_CENTER.PERSONAL_CENTER_NO;
        } else {
            // With neither an account switch nor a personal centre request pending, the login flow
            // decides the first screen.
            loginInit();
        }
    }

    /**
     * With AUTO_LOGIN set, the stored account is restored through autoLogin; otherwise the main
     * fragment is shown directly.
     */
    private void loginInit() {
        if (__SDK_COMMON_DATA__.AUTO_LOGIN) {
            Plugins.getLog().e(TAG, " 自动登录状态: NO ");
            autoLogin();
        } else {
            this.loadMainFragment();
        }
    }

    /**
     * Requires both availability and connection; autoLogin uses the result only to decide whether
     * auto-login is marked initialised.
     */
    private boolean networkIsWork() {
        boolean isAvailable = Plugins.getUtils().getNetworkUtils().isAvailable();
        boolean isConnected = Plugins.getUtils().getNetworkUtils().isConnected();
        return isAvailable && isConnected;
    }

    /**
     * synchronized on this activity, so calls on the same instance from different threads run one
     * after another; the calls shown come from onCreate and the bus handler on the UI thread.
     */
    private synchronized void autoLogin() {
        Plugins.getLog().e(TAG, "自动登录");
        // Offline, isAutoLoginINIT is left unchanged, so after an offline first run the next bus
        // event routes back through loginInit.
        if (this.networkIsWork()) {
            __SDK_COMMON_DATA__.isAutoLoginINIT = true;
        }
        //当前不是第一次登录
        __SDK_COMMON_DATA__.CHUJIANSDKFIRSTLOGIN = FIRSTLOGIN.LOGIN_NO_FIRST;
        //load welcomefragment
        WelcomeLoginFragment welcomeLoginFragment[] = {null};
        // A one-element array lets the anonymous observer below replace the fragment reference,
        // which a plain captured local could not, since it must be effectively final. Once the
        // FirstWelcome key exists, the welcome screen is shown at once; before that it is shown
        // only after a stored user is found, which then writes the key.
        if (Plugins.getMmkv().get("FirstWelcome") != null) {
            welcomeLoginFragment[0] = this.loadWelcomeLoginFragment();
        }
        // The last user is read on the io scheduler and delivered on the main thread, so the
        // fragment work and the wait loop below run on the main thread.
        Injection.provideUserDataSource().getLastUser().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<User>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(User user) {
                        Plugins.getLog().e("", user);
                        // No stored user falls back to the main fragment, as a read error does in
                        // onError.
                        if (user == null) {
                            Plugins.getLog().e(TAG, "user==null");
                            MainActivity.this.loadMainFragment();
                        } else {//checktoken
                            Plugins.getLog().e(TAG, "user!=null checkToken ");
                            // Still null when the FirstWelcome key was absent before this run, so
                            // the welcome screen is loaded now.
                            if (welcomeLoginFragment[0] == null) {
                                welcomeLoginFragment[0] = MainActivity.this.loadWelcomeLoginFragment();
                                Plugins.getMmkv().put("FirstWelcome", "true");
                            }
                            // Source and need_upgrade choose the displayed name. A source equal to
                            // facebook in any letter case with need_upgrade false gets an FB
                            // prefix: source "Facebook", need_upgrade false and username "abc"
                            // give "FBabc", while need_upgrade true gives "abc".
                            String user_source = user.getUser_source();
                            boolean isUpdate = user.isNeed_upgrade();
                            Plugins.getLog().e(TAG, " isUpdate " + isUpdate);
                            //显示用户名
                            if (!TextUtils.isEmpty(user_source) && user_source.equalsIgnoreCase("facebook") && !isUpdate) {
                                welcomeLoginFragment[0].setUsernameAccount("FB" + user.getUsername());
                            } else {
                                welcomeLoginFragment[0].setUsernameAccount(user.getUsername());
                            }
                            // Checks the base URL up to four times, sleeping 500, 400, 300 and 200
                            // ms after each empty result, up to 1400 ms in total. A non-empty URL
                            // breaks out with count between 0 and 3. If all four checks are empty,
                            // count reaches 4 and the loop ends. For example, a URL first present
                            // at the third check leaves count at 2, and checkToken is called.
                            int count = 0;
                            /**
                             * 等待api地址初始化，最多重试4次
                             */
                            do {
                                String baseUrl = Plugins.getApi().getBaseUrl();
                                if (TextUtils.isEmpty(baseUrl)) {
                                    switch (count) {
                                        case 0:
                                            SystemClock.sleep(500);
                                            break;
                                        case 1:
                                            SystemClock.sleep(400);
                                            break;
                                        case 2:
                                            SystemClock.sleep(300);
                                            break;
                                        case 3:
                                            SystemClock.sleep(200);
                                            break;
                                    }
                                } else {
                                    break;
                                }
                            } while (++count <= 3);
                            // count exceeds 3 only when every check found an empty URL; in that
                            // case the token is not checked and the main fragment is shown.
                            if (count > 3) {
                                MainActivity.this.loadMainFragment();
                            } else {
                                checkToken(user, welcomeLoginFragment[0]);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        MainActivity.this.loadMainFragment();
                    }
                });
    }

    /**
     * @param expectedCode 期望的返回码
     * @return 返回码符合时的 body，否则为 null
     */
    protected <T> T dealWithonSuccess(Response<T> response, int expectedCode) {
        // Only a code equal to expectedCode yields a body; every other code returns null.
        // A 401 marks RefreshToken unavailable and starts a refresh, without calling hide(). Other
        // codes below 500, including 2xx codes that do not match, log the error body and call
        // hide(). Codes of 500 and above only call hide().
        StringBuilder result = new StringBuilder();

        // Stays null unless the code matches, so callers see one null for a failed request, an
        // unexpected code or a missing body.
        T body = null;
        int code = response.code();
        /**
         * 打印code
         */
        result.append("┌─────────────────code───────────────────" + "\n");
        result.append("  TAG code : " + expectedCode + "  -----" + "  code : " + code + "\n");
        if (code == expectedCode) {
            body = response.body();
            /**
             * 打印body，不输出令牌
             */
            result.append("├───────────────body─────────────────────" + "\n");

            // A RefreshTokenBean body is logged as *** so its tokens do not reach the log; any
            // other body is logged as JSON.
            result.append("  body : " + (body instanceof RefreshTokenBean ? "***" : GsonUtils.toJson(body)) + "\n");

            /**
             * 打印message
             */
            result.append("├───────────────message───────────────────" + "\n");
            result.append("  message : " + GsonUtils.toJson(response.message()) + "\n");
            result.append("└───────────────────────────────────────");
        } else if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
            // The 401 branch logs only the code lines and still returns null, so the caller also
            // takes its failure path.
            result.append("└───────────────────────────────────────");
            RefreshToken.isAvailable = false;
            RefreshToken.getInstance().refresh();
        } else if (code < HttpURLConnection.HTTP_INTERNAL_ERROR) {
            // errorBody().string() can throw IOException; then the stack trace is printed, hide()
            // is not reached and the log holds only the code lines.
            try {
                /**
                 * 打印错误内容
                 */
                String value = response.errorBody() == null ? null : response.errorBody().string();
                result.append("  err : " + GsonUtils.toJson(value) + "\n");
                /**
                 * 打印message
                 */
                result.append("├───────────────message───────────────────" + "\n");
                result.append("  message : " + GsonUtils.toJson(response.message()) + "\n");
                result.append("└───────────────────────────────────────");
                this.hide();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {

            result.append("└───────────────────────────────────────");
            this.hide();
        }

        // The whole block is logged as one string after whichever branch ran.
        Plugins.getLog().e(result.toString());
        return body;

    }

    /**
     * Called only from autoLogin, after a stored user was found and a base URL became available.
     */
    private void checkToken(User user, WelcomeLoginFragment welcomeLoginFragment) {
        /**
         * 检测token 状态
         */
        UserCenterRequestFactory.checkToken(user.getAccess_token())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<CheckTokenBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(Response<CheckTokenBean> tResponse) {

                        // Before the response is examined, the stored access token goes into
                        // shared data and the profile fetch starts, so onMe runs whether the token
                        // turns out active, expired or disabled.
                        Plugins.getData().setUserXSoldaDorAccessToken(user.getAccess_token());
                        MainActivity.this.onMe(user);
                        // Only HTTP 200 with a body yields a bean; any other code or a null body
                        // ends at the main fragment.
                        CheckTokenBean tokenBean = MainActivity.this.dealWithonSuccess(tResponse, HttpURLConnection.HTTP_OK);
                        Plugins.getLog().e("", tokenBean);
                        if (tokenBean != null) {
                            boolean active = tokenBean.isActive();
                            if (active) {
                                if (!ISSAVEINSTANCE && !MainActivity.this.isFinishing()) {
                                    // Skipped after state is saved or while finishing, leaving the
                                    // welcome screen in place.
                                    welcomeLoginFragment.welcomeLoginSuccess();
                                }
                            } else {
                                // Only the reasons expired and disabled are handled; an inactive
                                // token with any other reason takes neither branch and leaves the
                                // welcome screen shown.
                                String reason = tokenBean.getReason();
                                if ("expired".equals(reason)) {
                                    Plugins.getLog().e(TAG, "token 过期");
                                    //需要刷新token
                                    String refresh_token = user.getRefresh_token();
                                    // The stored refresh token is exchanged, and the same welcome
                                    // fragment is passed on so the refresh can complete it.
                                    MainActivity.this.refreshToken(refresh_token, user, welcomeLoginFragment);

                                } else if ("disabled".equals(reason)) {
                                    //禁用
                                    Plugins.getLog().e(TAG, "失效");
                                    //登录
                                    MainActivity.this.loadMainFragment();
                                }
                            }
                        } else {
                            MainActivity.this.loadMainFragment();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        MainActivity.this.loadMainFragment();
                    }
                });
    }

    /**
     * The literal refresh_token is passed as the first argument, alongside the stored refresh
     * token. A 200 bean updates the user and completes the welcome screen; any other response or
     * an error ends at the main fragment.
     */
    private void refreshToken(String refresh_token, final User user, WelcomeLoginFragment welcomeLoginFragment) {
        UserCenterRequestFactory.refreshToken("refresh_token", refresh_token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<RefreshTokenBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(Response<RefreshTokenBean> refreshTokenBeanResponse) {
                        //刷新token
                        RefreshTokenBean refreshTokenBean = MainActivity.this.dealWithonSuccess(refreshTokenBeanResponse, HttpURLConnection.HTTP_OK);
                        if (refreshTokenBean != null) {
                            String access_token = refreshTokenBean.getAccess_token();
                            int expires_in = refreshTokenBean.getExpires_in();
                            String refresh_token = refreshTokenBean.getRefresh_token();
                            String token_type = refreshTokenBean.getToken_type();

                            // The four token fields replace those on the user, and the login time
                            // is stamped with the current clock before the stored row is updated.
                            user.setAccess_token(access_token);
                            user.setExpires_in(expires_in);
                            user.setRefresh_token(refresh_token);
                            user.setToken_type(token_type);
                            user.setLogin_time(System.currentTimeMillis());

                            // The new access token goes into shared data and the database before
                            // onMe, which reads the token from the updated user.
                            Plugins.getData().setUserXSoldaDorAccessToken(access_token);
                            Injection.provideUserDataSource().update(user);
                            //获取最新的用户数据
                            MainActivity.this.onMe(user);
                            //登录到首页
                            welcomeLoginFragment.setUsernameAccount(user.getUsername());
                            // The name set just before is the plain username, so the FB prefix
                            // chosen in autoLogin does not appear after a refresh.
                            welcomeLoginFragment.welcomeLoginSuccess();
                        } else {
                            //登录
                            MainActivity.this.loadMainFragment();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //登录
                        MainActivity.this.loadMainFragment();
                    }
                });
    }

    /**
     * Fetches the profile with the user's current access token. A 200 bean is copied into shared
     * data and into the user, and the user is inserted or updated in storage. Any other response
     * or an error leaves both unchanged, and the subscription is not tracked.
     */
    public void onMe(final User user) {
        /**
         * 获取个人中心信息
         */
        UserCenterRequestFactory.me(user.getAccess_token())
                .subscribeOn(BaseModel.getIoScheduler())
                .observeOn(BaseModel.getAndroidMainScheduler())
                .subscribe(new SingleObserver<Response<PersonalCenterBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Response<PersonalCenterBean> personalCenterBeanResponse) {
                        PersonalCenterBean personalCenterBean = MainActivity.this.dealWithonSuccess(personalCenterBeanResponse, HttpURLConnection.HTTP_OK);

                        if (personalCenterBean != null) {
                            //获取关键判断参数
                            String user_id = personalCenterBean.getUser_id();
                            String user_source = personalCenterBean.getUser_source();
                            boolean mobile_bound = personalCenterBean.isMobile_bound();
                            boolean upgraded = personalCenterBean.isUpgraded();
                            boolean real_name_authenticated = personalCenterBean.isReal_name_authenticated();

                            // The shared data receives the user's name and token, then the id,
                            // source and mobile, upgrade and real-name flags from the profile.
                            Plugins.getData().setUserName(user.getUsername());
                            Plugins.getData().setUserXSoldaDorAccessToken(user.getAccess_token());
                            Plugins.getData().setUserName(user.getUsername());
                            Plugins.getData().setRealNameAuthenticated(real_name_authenticated);
                            Plugins.getData().setOfficialAccount(upgraded);
                            Plugins.getData().setMobileBound(mobile_bound);
                            Plugins.getData().setUserId(user_id);
                            Plugins.getData().setUserSource(user_source);
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append("----------------------------------------");

                            stringBuilder.append("是否绑定手机 : ");
                            stringBuilder.append(mobile_bound);
                            stringBuilder.append("\n");

                            stringBuilder.append("是否是正式账号 : ");
                            stringBuilder.append(upgraded);
                            stringBuilder.append("\n");

                            stringBuilder.append("是否实名认证 : ");
                            stringBuilder.append(real_name_authenticated);
                            stringBuilder.append("\n");

                            stringBuilder.append("----------------------------------------");
                            // need_upgrade takes the profile's upgraded flag; autoLogin reads it
                            // on a later launch when choosing the FB prefix.
                            user.setNeed_upgrade(upgraded);
                            user.setMobilebound(mobile_bound);
                            user.setRealname_authenticated(real_name_authenticated);
                            user.setUserid(user_id);
                            user.setUser_source(user_source);
                            user.setLogin_time(System.currentTimeMillis());
                            //插入存储用户
                            Plugins.getLog().e("", user);
                            // Written once with all profile fields and a fresh login time, so the
                            // next getLastUser sees this state.
                            Injection.provideUserDataSource().insertOrUpdateUser(user);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @Override
    protected void onPostResume() {
        // Clearing the flag on resume lets loadMainFragment commit again.
        ISSAVEINSTANCE = false;
        super.onPostResume();
    }

    @Override
    protected void onResumeFragments() {
        // Fragments resuming means state is live again, so the flag is cleared here as well.
        ISSAVEINSTANCE = false;
        super.onResumeFragments();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Set before super saves state, so loadMainFragment calls arriving afterwards are skipped
        // until one of the resume callbacks clears the flag.
        ISSAVEINSTANCE = true;
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Restoration also clears the flag, since the activity is being rebuilt.
        ISSAVEINSTANCE = false;
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are only logged; no request code is acted on.
        Plugins.getLog().e(TAG, "requestCode : " + requestCode);
        Plugins.getLog().e(TAG, "resultCode : " + resultCode);
    }


    @Override
    public int getChangingConfigurations() {
        return super.getChangingConfigurations();
    }

    @Override
    public int getRequestedOrientation() {
        return super.getRequestedOrientation();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //横竖屏监听
        //监听是否切换到横屏
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            // In landscape while the page status is LOGIN, a new main fragment replaces the
            // current one; portrait and other statuses change nothing. This load does not consult
            // ISSAVEINSTANCE.
            if (__SDK_COMMON_DATA__.MPAGESTATUS == PAGESTATUS.LOGIN) {
                MainFragment mainFragment = MainFragment.newInstance();
                getSupportFragmentManager().beginTransaction()
                        .replace(SOLDADOR_FRAMELAYOUT, mainFragment)
                        .commitAllowingStateLoss();
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // sdkInit runs only when INITSTATE.isInit is false, isFirstInitFinish is true and the
        // network is both available and connected. sdkInit's success sets isFirstInitFinish false,
        // which stops this path until it is set true again.
        if (!INITSTATE.isInit) {
            if (INITSTATE.isFirstInitFinish) {
                //判断网络
                boolean isAvailable = Plugins.getUtils().getNetworkUtils().isAvailable();
                boolean isConnected = Plugins.getUtils().getNetworkUtils().isConnected();
                boolean networkWorks = isConnected && isAvailable;
                if (networkWorks) {
                    this.sdkInit();
                }
            }
        }
    }

    private void sdkInit() {
        // The progress shown here is hidden by both callbacks. Success switches language with the
        // application context and loads the main fragment. Failure shows a toast and leaves
        // isFirstInitFinish unchanged, so the next onStart with a working network tries again.
        this.show();

        InitParams initParams = InitParams.Builder.bulider().activity(this).callBack(new InitCallBack<String, String>() {
            @Override
            public void onSuccess(String t) {
                INITSTATE.isFirstInitFinish = false;
                Plugins.getUtils().getLanguageUtils().changeTo(Plugins.getCommon().getApplication());
                MainActivity.this.loadMainFragment();
                MainActivity.this.hide();
            }

            @Override
            public void onFailure(String error) {
                Plugins.getUtils().getToastUtils().show(MainActivity.this.getResources().getString(R.string.soldador_sdk_string_wlqqycqshcs));
                MainActivity.this.hide();
            }
        }).build();
        // initParams is still held by the local variable, so get() returns that same object rather
        // than null.
        WeakReference<InitParams> initParamsWeakReference = new WeakReference<>(initParams);

        CJSDK.getInstance().init(initParamsWeakReference.get());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Enabled on each resume, paired with the disable in onStop.
        mSreenOrientationListener.enable();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Disabled on stop, so no language change is triggered while the activity is not visible.
        mSreenOrientationListener.disable();
    }

    /**
     * 调用finish方法
     * 长时间压后台再切回来
     */
    @Override
    protected void onDestroy() {
        // Disposes the language bus subscription and a pending token check or refresh before the
        // activity is torn down.
        compositeDisposable.dispose();
        // super.onDestroy runs after the disposal, so no tracked callback reaches the activity
        // during teardown.
        super.onDestroy();
        Plugins.getLog().e("SDK MainActivity", "onDestroy");
    }
}
