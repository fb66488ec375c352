/*
 * Collects a new account's username, password and confirmation, and hands them with the agreement
 * checkbox state to the presenter when the enter button is tapped. The text watchers and the
 * checkbox listener share the INPUT flag to recolour the enter button, but the colour does not
 * block a tap: onClick always calls registered. A clear icon shows beside each field while it
 * holds non-blank text. After registration succeeds, onRegisterCallBack swaps in the welcome-login
 * screen and gives it the stored username.
 */
package com.soldador.sdk.soldador.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.soldador.sdk.soldador.base.view.fragment.base.BaseFragment;
import com.soldador.sdk.soldador.common.__SDK_COMMON_DATA__;
import com.soldador.sdk.soldador.presenter.RegisteredFragmentPresenter;
import com.soldador.sdk.soldador.status.INITSTATE;
import com.soldador.sdk.soldador.status.PAGESTATUS;
import com.soldador.sdk.soldador.view.activity.ProtocalActivity;
import com.soldador.sdk.soldador.view.fragment.iview.IRegisteredFragment;
import com.soldador.sdk.mta.MTAUtils;
import com.soldador.sdk.overseas.R;
import com.soldador.sdk.rxview.RxView;
import com.soldador.sdk.supper.client.Plugins;

/**
 * Implements RxView.Action1<View> so that RxView.setOnClickListeners can send the six clickable
 * views to onClick below.
 */
public class RegisteredFragment extends BaseFragment<RegisteredFragmentPresenter> implements IRegisteredFragment, RxView.Action1<View> {

    private final static String TAG = RegisteredFragment.class.getSimpleName();
    /****************** 界面初始化组件 START ******************/
    private ImageView soldadorImageViewBack;//返回
    private EditText soldadorEditTextUsername;//输入用户名
    private ImageView soldadorImageViewClearUsername;//清空用户名
    private EditText soldadorEditTextPassword;//输入密码
    private ImageView soldadorImageViewClearPassword;//清空密码
    private EditText soldadorEditTextPasswordConfirm;//再次输入密码
    private ImageView soldadorImageViewClearPasswordConfirm;//清空再次输入密码
    private CheckBox soldadorCheckBoxAgreeToTheUserAgreement;//同意用户协议
    private TextView soldadorTextAgreeToTheUserAgreement;//用户协议
    private Button soldadorButtonEnterTheGame;//进入游戏
    private ImageView soldadorImageViewLogo;//logo图标
    /****************** 界面初始化组件 END ******************/
    /****************** 数据初始化定义数据 START ******************/
    private boolean INPUT = false;//是否已有输入
    /****************** 数据初始化定义数据 END ******************/

    @Override
    protected int getLayout() {
        return R.layout.soldador_sdk_fragment_registered;
    }

    @Override
    protected RegisteredFragmentPresenter initPresenter() {
        // Passes this fragment to the presenter as its IRegisteredFragment view.
        return new RegisteredFragmentPresenter(this);
    }


    @Override
    protected void initView() {
        super.initView();
        // 关联侦听器 ID
        soldadorImageViewBack = findViewById(R.id.soldadorImageViewBack);
        soldadorEditTextUsername = findViewById(R.id.soldadorEditTextUsername);
        soldadorImageViewClearUsername = findViewById(R.id.soldadorImageViewClearUsername);
        soldadorEditTextPassword = findViewById(R.id.soldadorEditTextPassword);
        soldadorEditTextPassword.setTypeface(Typeface.DEFAULT);
        soldadorImageViewClearPassword = findViewById(R.id.soldadorImageViewClearPassword);
        soldadorEditTextPasswordConfirm = findViewById(R.id.soldadorEditTextPasswordConfirm);
        soldadorEditTextPasswordConfirm.setTypeface(Typeface.DEFAULT);
        soldadorImageViewClearPasswordConfirm = findViewById(R.id.soldadorImageViewClearPasswordConfirm);
        soldadorCheckBoxAgreeToTheUserAgreement = findViewById(R.id.soldadorCheckBoxAgreeToTheUserAgreement);
        soldadorTextAgreeToTheUserAgreement = findViewById(R.id.soldadorTextAgreeToTheUserAgreement);
        soldadorButtonEnterTheGame = findViewById(R.id.soldadorButtonEnterTheGame);
        soldadorImageViewLogo = findViewById(R.id.soldadorImageViewLogo);
        // 设置输入法控制 - 用户名
        soldadorEditTextUsername.setFilters(userNameAndPasswordInputFilter);
        // 设置输入法控制 - 密码
        soldadorEditTextPassword.setFilters(passwordAndPasswordInputFilter);
        // 设置输入法控制 - 再次输入密码
        soldadorEditTextPasswordConfirm.setFilters(passwordAndPasswordInputFilter);
        // 使用RxView 设置侦听器
        RxView.setOnClickListeners(this,
                soldadorImageViewBack,
                soldadorImageViewClearUsername,
                soldadorImageViewClearPassword,
                soldadorImageViewClearPasswordConfirm,
                soldadorButtonEnterTheGame,
                soldadorTextAgreeToTheUserAgreement
        );
        // 用户名输入监听
        soldadorEditTextUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 接受输入数据
                String inputTextUserName = s.toString().trim();
                // Because the text is trimmed, a field holding only spaces counts as empty: the
                // clear icon hides, INPUT becomes false and the button goes light. Non-blank text
                // also checks the box: for example, typing "a" with the box unchecked keeps the
                // button light, and only with the box checked does it turn dark green. Only this
                // watcher ever sets INPUT back to false.
                if (inputTextUserName == null || inputTextUserName.length() <= 0) {
                    // 按钮浅绿色
                    soldadorButtonEnterTheGame.setBackgroundColor(Color.parseColor("#90d8ae"));
                    INPUT = false;
                    soldadorImageViewClearUsername.setVisibility(View.GONE);
                } else {
                    INPUT = true;
                    soldadorImageViewClearUsername.setVisibility(View.VISIBLE);
                    // 判断是否勾选
                    if (soldadorCheckBoxAgreeToTheUserAgreement.isChecked()) {
                        // 按钮绿色
                        soldadorButtonEnterTheGame.setBackgroundColor(Color.parseColor("#22b260"));
                    } else {
                        // 按钮浅绿色
                        soldadorButtonEnterTheGame.setBackgroundColor(Color.parseColor("#90d8ae"));
                    }
                }
            }
        });
        // 密码输入监听
        soldadorEditTextPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 接受输入数据
                String inputTextPassword = s.toString().trim();
                // Blank text only hides the clear icon and leaves INPUT and the button colour as
                // they were. Non-blank text sets INPUT true but does not recolour the button, so
                // the colour updates on the next username edit or checkbox change.
                if (inputTextPassword == null || inputTextPassword.length() <= 0) {
                    soldadorImageViewClearPassword.setVisibility(View.GONE);
                } else {
                    INPUT = true;
                    soldadorImageViewClearPassword.setVisibility(View.VISIBLE);
                    soldadorCheckBoxAgreeToTheUserAgreement.isChecked();
                }
            }
        });
        // 再次输入密码监听
        soldadorEditTextPasswordConfirm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 接受输入数据
                String inputTextPasswordConfirm = s.toString().trim();
                // Same rule as the password field: it can set INPUT but never clears it, and it
                // never recolours the button.
                if (inputTextPasswordConfirm == null || inputTextPasswordConfirm.length() <= 0) {
                    soldadorImageViewClearPasswordConfirm.setVisibility(View.GONE);
                } else {
                    INPUT = true;
                    soldadorImageViewClearPasswordConfirm.setVisibility(View.VISIBLE);
                    soldadorCheckBoxAgreeToTheUserAgreement.isChecked();
                }
            }
        });
        // 同意用户协议侦听
        soldadorCheckBoxAgreeToTheUserAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The checkbox reads INPUT, which any non-blank field may have set, while the
                // username watcher reads the checkbox. Between them, the button is dark green only
                // when the latest of these events saw both input and a tick.
                if (isChecked) {
                    // 判断是否已有输入
                    if (INPUT) {
                        // 按钮绿色
                        soldadorButtonEnterTheGame.setBackgroundColor(Color.parseColor("#22b260"));
                    } else {
                        // 按钮浅绿色
                        soldadorButtonEnterTheGame.setBackgroundColor(Color.parseColor("#90d8ae"));
                    }
                } else {
                    // 按钮浅绿色
                    soldadorButtonEnterTheGame.setBackgroundColor(Color.parseColor("#90d8ae"));
                }
            }
        });

        // 设置sdk logo
        if (soldadorImageViewLogo != null) {
            // The logo loads only if the layout supplied the view. Its address comes from the
            // sdk_logo setting, as on the account-centre screen.
            Glide.with(this)
                    .load(Plugins.getSettingsConfig().getValues("sdk_logo"))
                    .into(soldadorImageViewLogo);
        }

    }

    /**
     * 获取 Fragment
     */
    public static RegisteredFragment newInstance() {
        // The bundle is empty; no arguments are passed.
        Bundle args = new Bundle();
        RegisteredFragment fragment = new RegisteredFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 设置当前界面显示是注册界面
        __SDK_COMMON_DATA__.MPAGESTATUS = PAGESTATUS.REGISTERED;
        // 页面显示成功 - MTA
        if (INITSTATE.isInit) {
            // The MTA page-shown event is sent only when INITSTATE.isInit is true; otherwise the
            // page is still marked as REGISTERED but nothing is reported.
            MTAUtils.onRegisterPageDisplayedEvent("succ");
        }

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The ids match the six views registered with RxView in initView. Back swaps in a new
        // MainFragment instance.
        if (id == R.id.soldadorImageViewBack) {
            // 返回主界面
            replaceFragment(MainFragment.newInstance());
        } else if (id == R.id.soldadorImageViewClearUsername) {
            // 清空用户名
            soldadorEditTextUsername.getText().clear();
        } else if (id == R.id.soldadorImageViewClearPassword) {
            // 清空密码
            soldadorEditTextPassword.getText().clear();
        } else if (id == R.id.soldadorImageViewClearPasswordConfirm) {
            // 清空再次输入密码
            soldadorEditTextPasswordConfirm.getText().clear();
        } else if (id == R.id.soldadorButtonEnterTheGame) {
            // 注册
            registered();
        } else if (id == R.id.soldadorTextAgreeToTheUserAgreement) {
            // Opens the terms text from the sdk_protocol_terms setting in ProtocalActivity, under
            // the same extra key the account centre uses for its fan page. Any exception is
            // printed and the tap does nothing more.
            try {
                Intent intent = new Intent(getActivity(), ProtocalActivity.class);
                intent.putExtra(ProtocalActivity.SOLDADOR_USER_PROTOCAL, Plugins.getSettingsConfig().getValues("sdk_protocol_terms"));
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取注册数据
     */
    private void registered() {
        // 是否已经勾选同意
        final boolean isChecked = soldadorCheckBoxAgreeToTheUserAgreement.isChecked();
        // The raw, untrimmed texts are sent, unlike the trimmed values the watchers test, so " abc
        // " reaches the presenter with its spaces. The checkbox state is passed along rather than
        // tested here; this method does no validation itself.
        String usernameSignUp = soldadorEditTextUsername.getText().toString();
        String passwordSignUp = soldadorEditTextPassword.getText().toString();
        String passwordSignUpConfirm = soldadorEditTextPasswordConfirm.getText().toString();
        // 注册
        onRegister(usernameSignUp, passwordSignUp, passwordSignUpConfirm, isChecked);
    }

    /****************** API 对接请求 START ******************/
    @Override
    public void onRegister(String usernameSignUp, String passwordSignUp, final String passwordSignUpConfirm, final boolean isChecked) {
        // Forwards all four values unchanged and returns at once.
        presenter.onRegister(usernameSignUp, passwordSignUp, passwordSignUpConfirm, isChecked);
    }

    @Override
    public void onRegisterCallBack() {
        // 获取用户名
        String userName = Plugins.getData().getUserName();
        // 跳转到welcome登入界面
        WelcomeLoginFragment welcomeLoginFragment = WelcomeLoginFragment.newInstance();
        // The username comes from Plugins' stored data, not from the text field. The welcome
        // fragment is set up only after replaceFragment has been called, so setUsernameAccount and
        // welcomeLoginSuccess act on the instance already handed over.
        replaceFragment(welcomeLoginFragment);
        // welcomeLoginFragment 赋予 - 用户名
        welcomeLoginFragment.setUsernameAccount(userName);
        // 注册成功
        welcomeLoginFragment.welcomeLoginSuccess();
    }
    /****************** API 对接请求 END ******************/

}
