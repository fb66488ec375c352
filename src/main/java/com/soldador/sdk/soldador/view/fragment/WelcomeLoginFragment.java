/*
 * Shows the welcome screen after login, with the account name and a switch-account control. The
 * control is an image loaded from a settings URL, and a plain button replaces it when loading
 * fails. welcomeLoginSuccess waits 1300 ms on a worker thread and then either finishes the login
 * or opens the account-upgrade page. The static LOGIN flag ties the two paths together: a
 * switch-account tap clears it, so a pending wait does nothing, and newInstance sets it again for
 * the next screen.
 */
package com.soldador.sdk.soldador.view.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.soldador.sdk.soldador.base.view.fragment.base.BaseFragment;
import com.soldador.sdk.soldador.common.__SDK_COMMON_DATA__;
import com.soldador.sdk.soldador.status.FIRSTLOGIN;
import com.soldador.sdk.soldador.status.PAGESTATUS;
import com.soldador.sdk.overseas.R;
import com.soldador.sdk.supper.client.Plugins;

public class WelcomeLoginFragment extends BaseFragment implements View.OnClickListener {

    private static final String TAG = "WelcomeLoginFragment";

    private ImageView soldadorImageViewSwitchAccount;
    private Button soldadorImageViewSwitchAccountButton;
    private TextView soldadorTextViewAccount;

    /**
     * Static, so shared by all instances. It is volatile because the click handler writes it and
     * the delayed worker runnable reads it.
     */
    private static volatile boolean LOGIN = true;
    /**
     * Delay in milliseconds before welcomeLoginSuccess acts.
     */
    private static final short WAITING_TIME = 1300;

    private String mUsernameAccount;

    @Override
    protected int getLayout() {
        return R.layout.soldador_sdk_fragment_welcome_login;
    }

    public static WelcomeLoginFragment newInstance() {
        Bundle args = new Bundle();
        WelcomeLoginFragment fragment = new WelcomeLoginFragment();
        fragment.setArguments(args);
        WelcomeLoginFragment.LOGIN = true;
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        soldadorImageViewSwitchAccount = (ImageView) findViewById(R.id.soldadorImageViewSwitchAccount);
        soldadorImageViewSwitchAccountButton = (Button) findViewById(R.id.soldadorImageViewSwitchAccountButton);

        // The placeholder shows while loading. A load failure hides the image and shows the
        // button, and success does the reverse. Returning false leaves Glide's own handling of the
        // target in place.
        String switchAccountIcon = Plugins.getSettingsConfig().getValues("sdk_switch_account_icon");

        Glide
                .with(this)
                .load(switchAccountIcon)
                .placeholder(R.drawable.soldador_sdk_image_switch_account_number)       // 加载过程中显示的图片
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        soldadorImageViewSwitchAccount.setVisibility(View.GONE);
                        soldadorImageViewSwitchAccountButton.setVisibility(View.VISIBLE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        soldadorImageViewSwitchAccount.setVisibility(View.VISIBLE);
                        soldadorImageViewSwitchAccountButton.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(soldadorImageViewSwitchAccount);          // 设置目标 ImageView
        soldadorTextViewAccount = (TextView) findViewById(R.id.soldadorTextViewAccount);

        soldadorImageViewSwitchAccount.setOnClickListener(this);
        soldadorImageViewSwitchAccountButton.setOnClickListener(this);

        // Shows a name set earlier through setUsernameAccount, or null if none was set.
        soldadorTextViewAccount.setText(mUsernameAccount);
    }

    /**
     * Before initView the name is only kept; after it, the TextView is updated at once.
     */
    public void setUsernameAccount(String usernameAccount) {
        mUsernameAccount = usernameAccount;
        if (soldadorTextViewAccount != null) {
            soldadorTextViewAccount.setText(mUsernameAccount);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        __SDK_COMMON_DATA__.MPAGESTATUS = PAGESTATUS.WELCOME;
    }

    public void welcomeLoginSuccess() {
        Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
            @Override
            public void run() {
                // LOGIN is read only after the sleep, so a switch-account tap during the 1300 ms
                // cancels the action.
                SystemClock.sleep(WAITING_TIME);
                boolean officialAccount = Plugins.getData().isOfficialAccount();
                Plugins.getLog().e(TAG, "officialAccount : " + officialAccount);
                Plugins.getLog().e(TAG, "__SDK_COMMON_DATA__.soldaDorSDKFirstLogin : " + __SDK_COMMON_DATA__.CHUJIANSDKFIRSTLOGIN);
                // Official accounts and GUEST_LOGIN guests finish the login. LOGIN_NO_FIRST guests
                // go to the upgrade page. Any other state also finishes the login.
                if (officialAccount) {
                    if (LOGIN) {
                        Plugins.getLog().e(TAG, "登录成功");
                        loginSuccess();
                    }
                } else {
                    // 游客登录
                    if (__SDK_COMMON_DATA__.CHUJIANSDKFIRSTLOGIN == FIRSTLOGIN.GUEST_LOGIN) {
                        if (LOGIN) {
                            Plugins.getLog().e(TAG, "登录成功");
                            loginSuccess();
                        }
                    } else
                        // 非首次登录的游客需升级账号
                        if (__SDK_COMMON_DATA__.CHUJIANSDKFIRSTLOGIN == FIRSTLOGIN.LOGIN_NO_FIRST) {
                            // The fragment is created even when LOGIN is false, but it is shown
                            // only while LOGIN is true.
                            UpgradeAccountFragment upgradeAccountFragment = UpgradeAccountFragment.newInstance();
                            if (LOGIN) {
                                Plugins.getLog().e(TAG, "升级账号");
                                replaceFragment(upgradeAccountFragment);
                            }
                        } else {
                            if (LOGIN) {
                                // 普通登录
                                Plugins.getLog().e(TAG, "登录成功");
                                loginSuccess();
                            }
                        }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both switch-account views do the same thing, so the fallback button behaves exactly like
        // the image.
        int id = v.getId();
        if (id == R.id.soldadorImageViewSwitchAccount) {
            loginSwitchAccount();

        } else if (id == R.id.soldadorImageViewSwitchAccountButton) {
            loginSwitchAccount();
        }
    }

    private void loginSwitchAccount() {
        // Cleared before the replace so that a pending welcomeLoginSuccess runnable skips its
        // step.
        LOGIN = false;
        replaceFragment(MainFragment.newInstance());
    }
}
