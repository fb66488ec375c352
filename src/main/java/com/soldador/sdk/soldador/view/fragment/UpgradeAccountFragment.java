/*
 * Lets a player turn the current account into a registered one by entering an email, a password
 * and its confirmation and ticking the user agreement. Text watchers show or hide each field's
 * clear icon and, together with the agreement listener, tint the finish button. The finish button
 * passes all four inputs to the presenter, whose result arrives through onUpdateAccountCallBack.
 * The shared first-login state picks the exit: LOGIN_NO_FIRST shows a close icon, and finishing or
 * closing ends MainActivity and reports the access token; any other state shows a back arrow
 * leading to the personal center.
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
import com.soldador.sdk.soldador.presenter.UpgradeAccountFragmentPresenter;
import com.soldador.sdk.soldador.status.FIRSTLOGIN;
import com.soldador.sdk.soldador.status.PAGESTATUS;
import com.soldador.sdk.soldador.view.activity.ActivityManager;
import com.soldador.sdk.soldador.view.activity.MainActivity;
import com.soldador.sdk.soldador.view.activity.ProtocalActivity;
import com.soldador.sdk.soldador.view.fragment.iview.IUpgradeAccountFragment;
import com.soldador.sdk.overseas.R;
import com.soldador.sdk.supper.client.Plugins;

public class UpgradeAccountFragment extends BaseFragment<UpgradeAccountFragmentPresenter> implements View.OnClickListener, IUpgradeAccountFragment {

    private static final String TAG = "UpgradeAccountFragment";
    private ImageView soldadorImageViewBack; // 左上角返回键
    private EditText soldadorEditTextEmail; // 注册邮箱
    private ImageView soldadorImageViewClearEmail; // 清空注册邮箱
    private EditText soldadorEditTextPassword; // 设置密码输入框
    private ImageView soldadorImageViewClearPassword; // 清空密码按钮
    private EditText soldadorEditTextConfirmPassword; // 确认密码输入框
    private ImageView soldadorImageViewClearConfirmPassword; // 清空确认密码按钮
    private CheckBox soldadorCheckBoxAgreeToTheUserAgreement; // 同意用户协议按钮
    private Button soldadorButtonUpdateCompleted; // 更新完成按钮
    private TextView soldadorTextViewHintText1; // 阅读并同意按钮
    private ImageView soldadorImageViewClose; // x 按钮
    private TextView soldadorTextViewHint; // 请填写完整信息
    private ImageView soldadorImageViewLogo;//logo
    /**
     * Set to true by any field watcher that sees non-empty text, and recomputed from the three
     * field lengths whenever the agreement box changes. It affects only the finish button's color.
     */
    private boolean INPUT = false;


    @Override
    protected int getLayout() {
        return R.layout.soldador_sdk_fragment_upgradeofficialaccount;
    }

    @Override
    protected UpgradeAccountFragmentPresenter initPresenter() {
        return new UpgradeAccountFragmentPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        this.soldadorImageViewBack = findViewById(R.id.soldadorImageViewBack); // 左上角返回键
        this.soldadorEditTextEmail = findViewById(R.id.soldadorEditTextEmail); // 注册邮箱
        this.soldadorImageViewClearEmail = findViewById(R.id.soldadorImageViewClearEmail); // 清空注册邮箱
        this.soldadorEditTextPassword = findViewById(R.id.soldadorEditTextPassword); // 密码输入框
        soldadorEditTextPassword.setTypeface(Typeface.DEFAULT);
        this.soldadorImageViewClearPassword = findViewById(R.id.soldadorImageViewClearPassword); // 清空密码按钮
        this.soldadorEditTextConfirmPassword = findViewById(R.id.soldadorEditTextConfirmPassword); // 确认密码输入框
        soldadorEditTextConfirmPassword.setTypeface(Typeface.DEFAULT);
        this.soldadorImageViewClearConfirmPassword = findViewById(R.id.soldadorImageViewClearConfirmPassword); // 清空确认密码按钮
        this.soldadorCheckBoxAgreeToTheUserAgreement = findViewById(R.id.soldadorCheckBoxAgreeToTheUserAgreement); // 同意用户协议按钮
        this.soldadorButtonUpdateCompleted = findViewById(R.id.soldadorButtonUpdateCompleted); // 升级完成按钮
        this.soldadorTextViewHintText1 = findViewById(R.id.soldadorTextViewHintText1); // 阅读并同意按钮
        this.soldadorImageViewClose = findViewById(R.id.soldadorImageViewClose); // x按钮
        this.soldadorTextViewHint = findViewById(R.id.soldadorTextViewHint); // 请填写完整信息
        this.soldadorImageViewLogo = findViewById(R.id.soldadorImageViewLogo);

        // Every clickable view routes to this fragment's onClick, which dispatches on the view id.
        this.soldadorImageViewBack.setOnClickListener(this);
        this.soldadorImageViewClearEmail.setOnClickListener(this);
        this.soldadorImageViewClearPassword.setOnClickListener(this);
        this.soldadorImageViewClearConfirmPassword.setOnClickListener(this);
        this.soldadorButtonUpdateCompleted.setOnClickListener(this);
        this.soldadorTextViewHintText1.setOnClickListener(this);
        this.soldadorImageViewClose.setOnClickListener(this);

        //设置输入过滤
        soldadorEditTextEmail.setFilters(userNameAndPasswordInputFilter);
        // The email field uses the user-name filter set while both password fields share the
        // password filter set, so changing that one array changes both password fields.
        soldadorEditTextConfirmPassword.setFilters(passwordAndPasswordInputFilter);
        soldadorEditTextPassword.setFilters(passwordAndPasswordInputFilter);

        //注册邮箱
        soldadorEditTextEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text is trimmed to empty here, so a field of spaces hides the
                // clear icon.
                final String trim = s.toString().trim();
                // For the email field, non-empty text tints the button by the agreement state, and
                // empty text always uses the second color. Example: typing "a" with the box ticked
                // gives the first color, and deleting it back to "" gives the second color
                // whatever the box says.
                if (trim != null && trim.length() > 0) {
                    INPUT = true;
                    soldadorImageViewClearEmail.setVisibility(View.VISIBLE);
                    boolean isChecked = soldadorCheckBoxAgreeToTheUserAgreement.isChecked();
                    if (isChecked) {
                        soldadorButtonUpdateCompleted.setBackgroundColor(Color.parseColor("#22b260"));
                    } else {
                        soldadorButtonUpdateCompleted.setBackgroundColor(Color.parseColor("#90d8ae"));
                    }
                } else {
                    soldadorButtonUpdateCompleted.setBackgroundColor(Color.parseColor("#90d8ae"));
                    soldadorImageViewClearEmail.setVisibility(View.GONE);
                }
            }
        });


        //密码
        soldadorEditTextPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The password watchers only toggle their clear icon and raise INPUT; they never
                // recolor the button. The color therefore changes only when the email text changes
                // or the box is toggled.
                final String trim = s.toString().trim();
                if (trim != null && trim.length() > 0) {
                    INPUT = true;
                    soldadorImageViewClearPassword.setVisibility(View.VISIBLE);
                    soldadorCheckBoxAgreeToTheUserAgreement.isChecked();
                } else {
                    soldadorImageViewClearPassword.setVisibility(View.GONE);
                }
            }
        });


        //确认密码
        soldadorEditTextConfirmPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Works like the password watcher, but for the confirmation field's clear icon.
                final String trim = s.toString().trim();
                if (trim != null && trim.length() > 0) {
                    INPUT = true;
                    soldadorImageViewClearConfirmPassword.setVisibility(View.VISIBLE);
                    soldadorCheckBoxAgreeToTheUserAgreement.isChecked();
                } else {
                    soldadorImageViewClearConfirmPassword.setVisibility(View.GONE);
                }
            }
        });


        //是否同意游戏条款
        soldadorCheckBoxAgreeToTheUserAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 输入框清空后不再算已输入
                INPUT = soldadorEditTextEmail.length() > 0 || soldadorEditTextPassword.length() > 0 || soldadorEditTextConfirmPassword.length() > 0;
                // With the box ticked, the button takes the first color only when some field is
                // non-empty; all three fields empty with the box ticked gives the second color.
                // length() counts spaces, unlike the watchers' trimmed check, so a field holding
                // only a space counts as input here.
                if (isChecked) {
                    if (INPUT){
                        //已输入并且同意
                        soldadorButtonUpdateCompleted.setBackgroundColor(Color.parseColor("#22b260"));
                    }else {
                        //未输入并同意
                        soldadorButtonUpdateCompleted.setBackgroundColor(Color.parseColor("#90d8ae"));
                    }
                } else {
                    soldadorButtonUpdateCompleted.setBackgroundColor(Color.parseColor("#90d8ae"));
                }
            }
        });



        //获取logo
        if (soldadorImageViewLogo != null) {
            // The "sdk_logo" settings value is loaded into the logo view by Glide, but only when
            // the layout has that view.
            String sdkLogo = Plugins.getSettingsConfig().getValues("sdk_logo");
            Glide.with(this).load(sdkLogo).into(soldadorImageViewLogo);
        }
    }

    public static UpgradeAccountFragment newInstance() {
        // An empty Bundle is attached, so getArguments() is never null for instances built here.
        Bundle bundle = new Bundle();
        UpgradeAccountFragment fragment = new UpgradeAccountFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.soldadorImageViewBack) { // 点击 左上角统一服务返回键
            // Branches on the same shared state that onActivityCreated uses to choose between
            // showing the back arrow and the close icon.
            if (__SDK_COMMON_DATA__.CHUJIANSDKFIRSTLOGIN == FIRSTLOGIN.LOGIN_NO_FIRST) {
                loginSuccess();//返回到欢迎光临页面
            } else  {
                replaceFragment(PersonalCenterFragment.newInstance()); // 进入 个人中心-尊享游戏 界面
            }

        } else if (id == R.id.soldadorImageViewClearEmail) {
            // Clearing the text fires the field's watcher, which hides this clear icon again and,
            // for the email field, resets the button to the second color.
            soldadorEditTextEmail.getText().clear();

        } else if (id == R.id.soldadorImageViewClearPassword) {
            soldadorEditTextPassword.getText().clear();

        } else if (id == R.id.soldadorImageViewClearConfirmPassword) {
            soldadorEditTextConfirmPassword.getText().clear();

        } else if (id == R.id.soldadorTextViewHintText1) { // 点击 《用户协议》，进入《用户协议》 webview 界面
            Intent intent = new Intent(getActivity(), ProtocalActivity.class);
            String value = Plugins.getSettingsConfig().getValues("sdk_protocol_terms");
            intent.putExtra(ProtocalActivity.SOLDADOR_USER_PROTOCAL, value);
            startActivity(intent);

        } else if (id == R.id.soldadorButtonUpdateCompleted) { // 点击 升級完成
            // The color logic never disables the button, so a click always sends the raw,
            // untrimmed text and the agreement flag to the presenter; any checks on them happen
            // there.
            final String email = soldadorEditTextEmail.getText().toString();
            final String password = soldadorEditTextPassword.getText().toString();
            final String confirmPassword = soldadorEditTextConfirmPassword.getText().toString();
            final boolean agreeToUserAgreement = soldadorCheckBoxAgreeToTheUserAgreement.isChecked();
            onUpdateAccount(email, password, confirmPassword, agreeToUserAgreement);

        } else if (id == R.id.soldadorImageViewClose) { //游客登录的时候点击关闭,直接回调登录成功
            // Ends MainActivity first, then sets the shared state to LOGIN_NO_FIRST_FINISH, then
            // passes the stored access token to the login callback if one is registered. The
            // upgrade is skipped entirely on this path.
            ActivityManager.finishActivity(MainActivity.class);
            __SDK_COMMON_DATA__.CHUJIANSDKFIRSTLOGIN = FIRSTLOGIN.LOGIN_NO_FIRST_FINISH;
            if (__SDK_COMMON_DATA__.LOGINCALLBACK != null) {
                String userXSoldaDorAccessToken = Plugins.getData().getUserXSoldaDorAccessToken();
                __SDK_COMMON_DATA__.LOGINCALLBACK.onSuccess(userXSoldaDorAccessToken);
            }
        }
    }


    /**
     * @Description 刚开始进入界面的时候显示隐藏控件等
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //设置页面状态
        __SDK_COMMON_DATA__.MPAGESTATUS = PAGESTATUS.UPGRADEACCOUNT;

        // Only the LOGIN_NO_FIRST state shows the close icon. Any other state, including
        // GUEST_LOGIN set by the guest landing screen, shows the back arrow instead.
        if (__SDK_COMMON_DATA__.CHUJIANSDKFIRSTLOGIN == FIRSTLOGIN.LOGIN_NO_FIRST) {//不是第一次进入(游客登录)
            soldadorImageViewBack.setVisibility(View.GONE);
            soldadorImageViewClose.setVisibility(View.VISIBLE);
        } else  {//显示返回按钮,&&  不显示X
            soldadorImageViewBack.setVisibility(View.VISIBLE);
            soldadorImageViewClose.setVisibility(View.GONE);
        }
    }


    /**
     * @Description 更新账户
     */
    @Override
    public void onUpdateAccount(final String email, final String password, final String confirmPassword, final boolean agreeToUserAgreement) {
        showDialog();
        presenter.onUpdateAccount(email, password, confirmPassword, agreeToUserAgreement);
    }

    @Override
    public void onUpdateAccountCallBack() {

        // The success toast shows in both branches. Under LOGIN_NO_FIRST this path ends
        // MainActivity and reports the access token like the close icon does, but it leaves the
        // shared state unchanged; otherwise it returns to the personal center.
        showToast(getResources().getString(R.string.soldador_sdk_string_sjcg));
        if (__SDK_COMMON_DATA__.CHUJIANSDKFIRSTLOGIN == FIRSTLOGIN.LOGIN_NO_FIRST) {//不是第一次进入，直接回调
            Plugins.getLog().e(TAG, "非个人中心进入");
            ActivityManager.finishActivity(MainActivity.class);
            if (__SDK_COMMON_DATA__.LOGINCALLBACK != null) {
                String userXSoldaDorAccessToken = Plugins.getData().getUserXSoldaDorAccessToken();
                __SDK_COMMON_DATA__.LOGINCALLBACK.onSuccess(userXSoldaDorAccessToken);
            }
        } else  {//返回到个人中心
            Plugins.getLog().e(TAG, "个人中心进入");
            replaceFragment(PersonalCenterFragment.newInstance()); // 进入 个人中心-尊享游戏 界面
        }
    }


}
