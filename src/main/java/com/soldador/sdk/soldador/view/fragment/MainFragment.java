/*
 * Drives the login screen: initView binds the username, password and action views, prefills the
 * username from the most recently logged-in stored user, and sends each click either to the
 * presenter (password, Facebook and tourist login) or to another fragment through replaceFragment.
 * Database reads run on the io scheduler and deliver their results on the main thread, so the
 * callbacks can touch views directly. The presenter reports back through the IMainFragment methods
 * at the bottom, which swap in WelcomeLoginFragment or TouristsLandingFragment. Analytics events
 * fire only when INITSTATE.isInit is true.
 */
package com.soldador.sdk.soldador.view.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.soldador.sdk.soldador.base.view.fragment.base.BaseFragment;
import com.soldador.sdk.soldador.common.__SDK_COMMON_DATA__;
import com.soldador.sdk.soldador.db.User;
import com.soldador.sdk.soldador.db.opt.Injection;
import com.soldador.sdk.soldador.presenter.MainFragmentPresenter;
import com.soldador.sdk.soldador.status.FIRSTLOGIN;
import com.soldador.sdk.soldador.status.INITSTATE;
import com.soldador.sdk.soldador.status.PAGESTATUS;
import com.soldador.sdk.soldador.utils.AccessTokenAnalysis;
import com.soldador.sdk.soldador.view.customize.view.DropDownBoxPopupWindow;
import com.soldador.sdk.soldador.view.fragment.iview.IMainFragment;
import com.soldador.sdk.gson.GsonUtils;
import com.soldador.sdk.mta.MTAUtils;
import com.soldador.sdk.overseas.R;
import com.soldador.sdk.supper.client.Plugins;
import com.soldador.sdk.supper.inter.callback.CallBack;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主界面fragment
 */

public class MainFragment extends BaseFragment<MainFragmentPresenter> implements
        View.OnClickListener, IMainFragment {
    /**
     * Log tag for every Plugins.getLog() message written by this fragment.
     */
    private static final String TAG = "MainFragment";
    private Button soldadorButtonLogin;
    private Button soldadorButtonRegistered;

    private EditText soldadorEditTextUsername;
    private EditText soldadorEditTextPassword;
    private TextView soldadorTextViewRetrievePassword;
    private ImageView soldadorImageViewUnfold;

    private ImageView soldadorImageViewClearPassword;

    /**
     * Rebuilt on each successful drop-down request; kept as a field so the item-click and delete
     * listeners can dismiss the instance that is currently showing.
     */
    private DropDownBoxPopupWindow dropDownBoxPopupWindow;
    private LinearLayout soldadorLinearLayoutUsername;
    private ImageView soldadorImageViewFacebookLogin;
    private Button soldadorImageViewTouristsLanding;
    private ImageView soldadorImageViewLogo;

    @Override
    protected MainFragmentPresenter initPresenter() {
        // The returned presenter is the instance that loginNow, onLogin and the Facebook and
        // tourist paths call through the inherited presenter reference.
        return new MainFragmentPresenter(this);
    }

    //保存上一次的数据
    private String mUsername = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Always attaches an empty Bundle, so getArguments() is non-null even though nothing is stored
     * in it.
     */
    public static MainFragment newInstance() {
        Bundle args = new Bundle();
        MainFragment fragment = new MainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Reloads the logo from the "sdk_logo" settings value on every start, which needs
        // soldadorImageViewLogo to be bound by initView beforehand.
        Glide.with(this).load(Plugins.getSettingsConfig().getValues("sdk_logo")).into(soldadorImageViewLogo);
        // The "requested" event is only reported once the SDK is initialised; before that the page
        // shows without analytics.
        if (INITSTATE.isInit)
            MTAUtils.onLoginPageDisplayRequestedEvent();
    }

    @Override
    protected void initView() {
        super.initView();
        soldadorImageViewFacebookLogin = findViewById(R.id.soldadorImageViewFacebookLogin);
        soldadorEditTextUsername = findViewById(R.id.soldadorEditTextUsername);
        soldadorEditTextPassword = findViewById(R.id.soldadorEditTextPassword);
        // Sets the password field back to the default typeface, so it keeps the same look as the
        // username field whatever typeface the layout's input type would give it.
        soldadorEditTextPassword.setTypeface(Typeface.DEFAULT);
        soldadorButtonLogin = findViewById(R.id.soldadorButtonLogin);
        soldadorButtonRegistered = findViewById(R.id.soldadorButtonRegistered);
        soldadorTextViewRetrievePassword = findViewById(R.id.soldadorTextViewRetrievePassword);
        soldadorImageViewUnfold = findViewById(R.id.soldadorImageViewUnfold);
        soldadorLinearLayoutUsername = findViewById(R.id.soldadorLinearLayoutUsername);
        soldadorImageViewClearPassword = findViewById(R.id.soldadorImageViewClearPassword);
        soldadorImageViewTouristsLanding = findViewById(R.id.soldadorImageViewTouristsLanding);
        soldadorImageViewLogo = findViewById(R.id.soldadorImageViewLogo);
        // Applies the input filter arrays declared outside this file to restrict what can be typed
        // into each field.
        soldadorEditTextUsername.setFilters(userNameAndPasswordInputFilter);
        soldadorEditTextPassword.setFilters(passwordAndPasswordInputFilter);
        // One-element arrays let the anonymous listener change these counters, since captured
        // locals must be effectively final; they start again from zero only when initView runs
        // again.
        final int[] versionTapCount = {0};
        final int[] logTapCount = {0};
        // 连续点击 logo 显示 SDK 版本
        soldadorImageViewLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                versionTapCount[0]++;
                logTapCount[0]++;
                // The SDK version toast shows on the 10th tap and the counter then resets, so it
                // appears again at taps 20, 30 and so on.
                if (versionTapCount[0] == 10) {
                    String sdkVersion = Plugins.getData().getSdkVersion();
                    Plugins.getUtils().getToastUtils().show("" + sdkVersion);

                    versionTapCount[0] = 0;
                }
                // logTapCount is never reset: taps 1 to 20 show nothing, tap 21 shows "NO OUT" (21
                // % 20 = 1), tap 40 shows "OUT", and every tap after 20 shows one of the two.
                if (logTapCount[0] % 20 == 0) {
                    if (logTapCount[0] > 20) {
                        Plugins.getUtils().getToastUtils().show("OUT");
                    }
                } else {
                    if (logTapCount[0] > 20) {
                        Plugins.getUtils().getToastUtils().show("NO OUT");
                    }
                }
            }
        });
        soldadorImageViewFacebookLogin.setOnClickListener(this);
        soldadorButtonLogin.setOnClickListener(this);
        soldadorTextViewRetrievePassword.setOnClickListener(this);
        soldadorButtonRegistered.setOnClickListener(this);
        soldadorImageViewUnfold.setOnClickListener(this);
        soldadorImageViewClearPassword.setOnClickListener(this);
        soldadorImageViewTouristsLanding.setOnClickListener(this);

        // Reads the stored users newest login first, so the first element is the account prefilled
        // into the username field.
        Injection.provideUserDataSource().getUsersByLoginTimeDESC()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<User>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<User> value) {
                        // 只处理最近登录的用户
                        Iterator<User> iterator = value.iterator();
                        // Only the first user is examined; an empty list leaves the username field
                        // and mUsername blank.
                        if (iterator.hasNext()) {
                            User user = iterator.next();
                            String token = user.getAccess_token();
                            // The decoded token is parsed as JSON; if it isn't JSON or has no
                            // "usrc" key, usrc stays empty and the user is handled as a
                            // non-Facebook account.
                            String decodeToken = AccessTokenAnalysis.analysisToken(token);
                            String usrc = "";
                            try {
                                JSONObject json = new JSONObject(decodeToken);
                                usrc = json.getString("usrc");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // 表示是 正常用户
                            if (!"facebook".equals(usrc)) {
                                mUsername = user.getUsername();
                                soldadorEditTextUsername.setText(mUsername);
                                return;
                            } else {
                                //{ facebook account }  facebook账号的处理

                                // 未完成升级的账号
                                boolean isUpgrade = user.isNeed_upgrade();
                                // 无效账号 状态
                                boolean noPassword = TextUtils.isEmpty(user.getPassword());
                                // A Facebook account is prefilled only when it still needs
                                // upgrading and has a stored password; otherwise the field stays
                                // empty.
                                if (isUpgrade && !noPassword) {
                                    mUsername = user.getUsername();
                                    soldadorEditTextUsername.setText(mUsername);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed read is only printed, and the form stays blank.
                        e.printStackTrace();
                    }
                });
        // 设置监听
        soldadorEditTextUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit of the username wipes the password, so a password never stays next to
                // a different username; TextWatcher calls this before afterTextChanged, so the
                // lookup below can refill it.
                soldadorEditTextPassword.getText().clear();
            }

            /**
             *
             * @param s Editable 类型 字符串
             */
            @Override
            public void afterTextChanged(Editable s) {
                String username = s.toString();


                // Each change to the username starts a lookup of that exact string; when a stored
                // user matches, its saved password is written into the password field, which in
                // turn shows the clear button.
                Injection.provideUserDataSource()
                        .queryUsername2User(username)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<User>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onSuccess(User value) {
                                soldadorEditTextPassword.setText(value.getPassword());
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                            }
                        });


            }
        });
        //设置监听密码输入框是否有内容判断清除按钮显示问题
        soldadorEditTextPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed first, so whitespace-only input such as "   " becomes "" and
                // hides the clear button.
                String str = s.toString().trim();
                if (str == null || str.equals("") || str.length() <= 0) {
                    soldadorImageViewClearPassword.setVisibility(View.GONE);
                } else {
                    soldadorImageViewClearPassword.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Records in the shared SDK state that the login page is now the current page.
        __SDK_COMMON_DATA__.MPAGESTATUS = PAGESTATUS.LOGIN;
        if (INITSTATE.isInit)
            MTAUtils.onLoginPageDisplayedEvent("succ");
    }


    @Override
    protected int getLayout() {
        return R.layout.soldador_sdk_fragment_main;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.soldadorImageViewFacebookLogin) {
            // Starts the Facebook login flow on the host activity, passing an empty string as the
            // second argument; the result arrives through the CallBack methods below.
            Plugins.getFacebookLogin().onLogin(getActivity(), "", new CallBack() {
                @Override
                public void onStart(Object t) {

                }

                @Override
                public void onSuccess(Object t) {
                    // A non-null result counts as success: registration events are logged and the
                    // dialog shown, then token, applicationId and userId are read from the
                    // result's JSON; if any key is missing the error is logged and nothing else
                    // happens.
                    if (t != null) {
                        MTAUtils.onRegister();
                        //facebook 注册
                        MTAUtils.onRegisteredEvent("facebook");
                        showDialog();
                        String token;
                        String applicationId;
                        String userId;
                        try {
                            JSONObject json = new JSONObject(t.toString());
                            token = json.getString("token");
                            applicationId = json.getString("applicationId");
                            userId = json.getString("userId");
                        } catch (JSONException e) {
                            Plugins.getLog().d(TAG, e.getLocalizedMessage());
                            return;
                        }
                        // When the presenter hands back a User through this callback, the screen
                        // moves on to UpgradeAccountFragment.
                        onFacebookLogin(token, userId, applicationId, new com.soldador.sdk.soldador.base.inter.CallBack<User>() {
                            @Override
                            public void Result(User user) {
                                UpgradeAccountFragment fragment = UpgradeAccountFragment.newInstance();
                                replaceFragment(fragment);
                            }
                        });
                    } else {
                        // A success with a null payload is treated the same as a failure and only
                        // shows the error toast.
                        showToast(getResources().getString(R.string.soldador_sdk_string_facebookdlcw));
                    }
                }

                @Override
                public void onCancel(Object t) {

                }


                @Override
                public void onFailure(Object t) {
                    showToast(getResources().getString(R.string.soldador_sdk_string_facebookdlcw));
                }

                @Override
                public void onException(Object e) {
                    // The exception is serialised to JSON for the log, and the activity's language
                    // is applied again before the localised error string is read for the toast.
                    Plugins.getLog().e(TAG, "onCancel : " + GsonUtils.toJson(e));
                    Plugins.getUtils().getLanguageUtils().changeTo(getActivity());
                    showToast(getResources().getString(R.string.soldador_sdk_string_facebookdlcw));
                }


                @Override
                public void onUnknown(Object t) {

                }

            });
        } else if (id == R.id.soldadorButtonLogin) {
            loginNow();
        } else if (id == R.id.soldadorButtonRegistered) {
            registered();
        } else if (id == R.id.soldadorTextViewRetrievePassword) {
            findPassword();
        } else if (id == R.id.soldadorImageViewUnfold) {
            accountDropDownList();
        } else if (id == R.id.soldadorImageViewClearPassword) {
            soldadorEditTextPassword.getText().clear();
        } else if (id == R.id.soldadorImageViewTouristsLanding) {
            // Tourist login is ignored until the SDK is initialised.
            if (INITSTATE.isInit)
                onTouristsLanding();
        }
    }

    //点击账号下拉列表
    private void accountDropDownList() {
        // Loads every stored user, not ordered by login time, to decide whether the account
        // drop-down is worth showing.
        Injection.provideUserDataSource().getUsers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<User>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(List<User> value) {
                        // With a null or empty list the arrow stays down and no popup is created.
                        if (null == value) {
                            return;
                        }

                        if (value.size() == 0) {
                            return;
                        }
                        // isFacebook stays true only if every stored user's token source is
                        // "facebook". For [facebook, facebook] no popup appears; for [facebook,
                        // normal] the loop stops at the second user and the popup is shown. A
                        // token that fails to parse counts as non-Facebook.
                        boolean isFacebook = true;
                        for (User user : value) {
                            String token = user.getAccess_token();
                            String decodeToken = AccessTokenAnalysis.analysisToken(token);
                            String usrc = "";
                            try {
                                JSONObject json = new JSONObject(decodeToken);
                                usrc = json.getString("usrc");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            //存在用户列表 并且 存在非 facebook登录账号
                            if (!"facebook".equals(usrc)) {
                                isFacebook = false;
                                break;
                            }
                        }
                        if (isFacebook) {
                            return;
                        }

                        // The arrow points up while the popup is open; the dismiss listener below
                        // turns it back down.
                        soldadorImageViewUnfold.setImageResource(R.drawable.soldador_sdk_image_up);
                        // The popup takes the current width and height of the username row, so the
                        // row must already be laid out.
                        dropDownBoxPopupWindow = new DropDownBoxPopupWindow(getActivity(), soldadorLinearLayoutUsername.getWidth(),
                                soldadorLinearLayoutUsername.getHeight(),
                                new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        if (dropDownBoxPopupWindow != null)
                                            dropDownBoxPopupWindow.dismiss();
                                        // Looks up the chosen name by position in the popup
                                        // class's static users list; setting it as the username
                                        // text fires the watcher, which clears and then reloads
                                        // the password.
                                        String username = DropDownBoxPopupWindow.users.get(position);
                                        soldadorEditTextUsername.setText(username);
                                    }
                                }, new DropDownBoxPopupWindow.DeleteListener() {
                            @Override
                            public void delete(String name, int size) {
                                // The popup closes when the delete listener reports a size of 1,
                                // and the username field is cleared if it still holds the deleted
                                // name.
                                if (size == 1) {
                                    dropDownBoxPopupWindow.dismiss();
                                }
                                if (soldadorEditTextUsername.getText().toString().equals(name)) {
                                    soldadorEditTextUsername.getText().clear();
                                }
                            }
                        });

                        // A focusable popup receives key events, so the back key dismisses it
                        // instead of reaching the fragment.
                        dropDownBoxPopupWindow.setFocusable(true); //增强自动获取焦点能力
                        //弹出框消失时恢复下拉箭头
                        dropDownBoxPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                soldadorImageViewUnfold.setImageResource(R.drawable.soldador_sdk_image_down);
                            }
                        });

                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.DONUT) {
                            // Resizes the popup when the soft keyboard opens rather than letting
                            // the keyboard cover it.
                            dropDownBoxPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                        }

                        // Below Android 7.0 the popup is anchored with showAsDropDown; from 7.0 on
                        // it is placed at absolute screen coordinates just under the username row.
                        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
                            dropDownBoxPopupWindow.showAsDropDown(soldadorLinearLayoutUsername);
                        } else {
                            //适配 android 7.0
                            int[] location = new int[2];
                            soldadorLinearLayoutUsername.getLocationOnScreen(location);
                            // For example, a row at screen position (40, 300) that is 120 px tall
                            // puts the popup's top-left corner at (40, 420).
                            dropDownBoxPopupWindow.showAtLocation(soldadorLinearLayoutUsername, Gravity.NO_GRAVITY,
                                    location[0], location[1] + soldadorLinearLayoutUsername.getHeight());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    //找回密码
    private void findPassword() {
        FindPasswordInputEmailFragment fragment = FindPasswordInputEmailFragment.newInstance();
        // Moves to the first step of password recovery, the email input screen.
        replaceFragment(fragment);
    }

    //注册
    private void registered() {
        RegisteredFragment registeredFragment = RegisteredFragment.newInstance();
        replaceFragment(registeredFragment);
        // The register-page event is sent after the fragment is replaced, and only when the SDK is
        // initialised.
        if (INITSTATE.isInit)
            MTAUtils.onRegisterPageDisplayRequestedEvent();

    }

    /**
     * Sends the raw field text to the presenter without trimming or checking for empty input; any
     * such checks are left to the presenter.
     */
    private void loginNow() {
        Plugins.getLog().e(TAG, "[INFO] LOGIN");
        String username = soldadorEditTextUsername.getText().toString();
        String password = soldadorEditTextPassword.getText().toString();
        presenter.onLogin(username, password);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFacebookLogin(String token, String userId, String applicationId, com.soldador.sdk.soldador.base.inter.CallBack<User> callBack) {
        // The parameters arrive as token, userId, applicationId but are passed on to the presenter
        // as userId, token, applicationId.
        presenter.onFacebookLogin(userId, token, applicationId, callBack);
    }

    @Override
    public void onFacebookLoginCallBack() {
        /*****日志***/
        Plugins.getLog().e(TAG, "facebook 登录回调");
        // The welcome fragment is swapped in first, and only then given its username and told that
        // login succeeded.
        WelcomeLoginFragment loginFragment = WelcomeLoginFragment.newInstance();
        replaceFragment(loginFragment);
        boolean isOfficialAccount = Plugins.getData().isOfficialAccount();
        String username = Plugins.getData().getUserName();
        /*****日志***/
        Plugins.getLog().e(TAG, " 正式账号 : " + isOfficialAccount);
        Plugins.getLog().e(TAG, " 用户名 :  " + Plugins.getData().getUserName());

        // An official account shows its username as is, while any other is shown with an "FB"
        // prefix, for example "12345" becomes "FB12345".
        if (isOfficialAccount) {
            //正式账号
            loginFragment.setUsernameAccount(username);
        } else {
            //非正式账号
            loginFragment.setUsernameAccount("FB" + username);
        }
        loginFragment.welcomeLoginSuccess();

    }

    @Override
    public void onTouristsLanding() {
        presenter.onTouristsLanding();
    }

    @Override
    public void onTouristsLandingCallBack(String username, String password) {
        // Hides the progress dialog, then hands the username and password from the presenter to
        // the tourist screen under the "username" and "password" argument keys.
        hideDialog();
        TouristsLandingFragment fragment = TouristsLandingFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putString("username", username);
        bundle.putString("password", password);
        fragment.setArguments(bundle);
        replaceFragment(fragment);
    }

    @Override
    public void onLogin(String username, String password) {
        // Shows the progress dialog before passing the credentials to the presenter, unlike
        // loginNow, which calls the presenter directly.
        showDialog();
        presenter.onLogin(username, password);
    }

    @Override
    public void onLoginCallBack() {
        // With no username stored in Plugins data the method returns without moving to another
        // screen.
        String username = Plugins.getData().getUserName();
        // 账号名称
        if (username == null) {
            return;
        }
        boolean isOfficialAccount = Plugins.getData().isOfficialAccount();
        // Both branches show the same welcome screen; they differ only in the first-login flag
        // written to the shared SDK state, LOGIN_FINISH_FIRST for official accounts and
        // LOGIN_NO_FIRST otherwise.
        if (isOfficialAccount) {
            //正式账号
            __SDK_COMMON_DATA__.CHUJIANSDKFIRSTLOGIN = FIRSTLOGIN.LOGIN_FINISH_FIRST;
            WelcomeLoginFragment loginFragment = WelcomeLoginFragment.newInstance();
            replaceFragment(loginFragment);
            loginFragment.setUsernameAccount(username);
            loginFragment.welcomeLoginSuccess();
        } else {
            //非正式账号
            __SDK_COMMON_DATA__.CHUJIANSDKFIRSTLOGIN = FIRSTLOGIN.LOGIN_NO_FIRST;
            WelcomeLoginFragment loginFragment = WelcomeLoginFragment.newInstance();
            replaceFragment(loginFragment);
            loginFragment.setUsernameAccount(username);
            loginFragment.welcomeLoginSuccess();

        }

    }


}
