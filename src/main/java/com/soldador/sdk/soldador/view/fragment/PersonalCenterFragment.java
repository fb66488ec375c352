/*
 * Shows the account centre for the logged-in user and routes its rows to password change, account
 * upgrade, a fan page opened in ProtocalActivity, or account switching. onActivityCreated sets the
 * shared page status, fills the username and styles the rows from the stored official-account
 * flag, then calls onMe to request fresh account data. When onMeCallBack receives that data, it
 * restyles the same views from the bean's isUpgraded flag and rewrites the username, so the later
 * pass wins. The ISUPDATEACCOUNT flag written by both passes is what onClick reads to allow or
 * refuse password change. Switching accounts clears the stored login, sets shared static status
 * fields, closes MainActivity and then fires the switch callback on the main thread after a short
 * delay.
 */
package com.soldador.sdk.soldador.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.soldador.sdk.bean.chujianuser.PersonalCenterBean;
import com.soldador.sdk.soldador.base.view.fragment.base.BaseFragment;
import com.soldador.sdk.soldador.common.__DATA_COMMON_STATUS__;
import com.soldador.sdk.soldador.common.__SDK_COMMON_DATA__;
import com.soldador.sdk.soldador.common.status.SDK_SWITCH;
import com.soldador.sdk.soldador.presenter.PersonalCenterFragmentPresenter;
import com.soldador.sdk.soldador.status.FIRSTLOGIN;
import com.soldador.sdk.soldador.status.PAGESTATUS;
import com.soldador.sdk.soldador.view.activity.ActivityManager;
import com.soldador.sdk.soldador.view.activity.MainActivity;
import com.soldador.sdk.soldador.view.activity.ProtocalActivity;
import com.soldador.sdk.soldador.view.fragment.iview.IPersonalCenterFragment;
import com.soldador.sdk.mta.MTAUtils;
import com.soldador.sdk.overseas.R;
import com.soldador.sdk.supper.client.Plugins;

public class PersonalCenterFragment extends BaseFragment<PersonalCenterFragmentPresenter> implements View.OnClickListener, IPersonalCenterFragment {
    private final static String TAG = PersonalCenterFragment.class.getSimpleName();
    /****************** 界面初始化组件 START ******************/
    private ImageView soldadorImageViewClose;//右上角关闭
    private TextView soldadorTextViewHintUpgradeAccount;//提示账号升级
    private TextView soldadorTextViewUsername;//用户名
    private ImageView soldadorImageViewChangePassword;//修改密码
    private TextView soldadorTextViewChangePassword;//修改密码
    private ImageView soldadorImageViewEnterChangePassword;//修改密码箭头
    private ImageView soldadorImageViewUpgradeAccount;//账号升级
    private TextView soldadorTextViewUpgradeAccount;//账号升级
    private ImageView soldadorImageViewEnterUpgradeAccount;//账号升级
    private ImageView soldadorImageViewFacebookFanPage;//Facebook粉丝页
    private TextView soldadorTextViewFacebookFanPage;//Facebook粉丝页
    private ImageView soldadorImageViewEnterFacebookFanPage;//Facebook粉丝页
    private ImageView soldadorImageViewLogo;//logo图标
    private ImageView soldadorImageViewSwitchAccount;//切换账号
    private TextView soldadorTextViewSwitchAccount;//切换账号
    private ImageView soldadorImageViewEnterSwitchAccount;//切换账号

    /**
     * The four row layouts, not the icons and labels inside them, are the click targets, so their
     * ids are what onClick compares against; the image and text fields above are only restyled.
     */
    private RelativeLayout soldadorRelativeLayoutChangePassword;//修改密码
    private RelativeLayout soldadorRelativeLayoutUpgradeAccount;//账号升级
    private RelativeLayout soldadorRelativeLayoutFacebookFanPage;//Facebook粉丝页
    private RelativeLayout soldadorRelativeLayoutSwitchAccount;//切换账号
    /****************** 界面初始化组件 END ******************/
    /****************** 数据初始化定义数据 START ******************/

    // 是否需要升级账号 用于判断是否要跳转到修改密码界面
    private boolean ISUPDATEACCOUNT = false;
    // FB主页地址
    private String facebookFanPage;
    /****************** 数据初始化定义数据 END ******************/

    @Override
    protected int getLayout() {
        return R.layout.soldador_sdk_fragment_personalcenter;
    }

    @Override
    protected PersonalCenterFragmentPresenter initPresenter() {
        // Passes this fragment to the presenter as its IPersonalCenterFragment view.
        return new PersonalCenterFragmentPresenter(this);
    }

    @Override
    protected void initView() {
        // The base setup runs before the lookups and listener wiring below.
        super.initView();
        // 关联侦听器 ID
        soldadorImageViewClose = findViewById(R.id.soldadorImageViewClose);
        soldadorTextViewHintUpgradeAccount = findViewById(R.id.soldadorTextViewHintUpgradeAccount);
        soldadorTextViewUsername = findViewById(R.id.soldadorTextViewUsername);

        soldadorImageViewChangePassword = findViewById(R.id.soldadorImageViewChangePassword);
        soldadorTextViewChangePassword = findViewById(R.id.soldadorTextViewChangePassword);
        soldadorImageViewEnterChangePassword = findViewById(R.id.soldadorImageViewEnterChangePassword);

        soldadorImageViewUpgradeAccount = findViewById(R.id.soldadorImageViewUpgradeAccount);
        soldadorTextViewUpgradeAccount = findViewById(R.id.soldadorTextViewUpgradeAccount);
        soldadorImageViewEnterUpgradeAccount = findViewById(R.id.soldadorImageViewEnterUpgradeAccount);

        soldadorImageViewFacebookFanPage = findViewById(R.id.soldadorImageViewFacebookFanPage);
        soldadorTextViewFacebookFanPage = findViewById(R.id.soldadorTextViewFacebookFanPage);
        soldadorImageViewEnterFacebookFanPage = findViewById(R.id.soldadorImageViewEnterFacebookFanPage);

        soldadorImageViewLogo = findViewById(R.id.soldadorImageViewLogo);

        soldadorImageViewSwitchAccount = findViewById(R.id.soldadorImageViewSwitchAccount);
        soldadorTextViewSwitchAccount = findViewById(R.id.soldadorTextViewSwitchAccount);
        soldadorImageViewEnterSwitchAccount = findViewById(R.id.soldadorImageViewEnterSwitchAccount);


        soldadorRelativeLayoutChangePassword = findViewById(R.id.soldadorRelativeLayoutChangePassword);
        soldadorRelativeLayoutUpgradeAccount = findViewById(R.id.soldadorRelativeLayoutUpgradeAccount);
        soldadorRelativeLayoutFacebookFanPage = findViewById(R.id.soldadorRelativeLayoutFacebookFanPage);
        soldadorRelativeLayoutSwitchAccount = findViewById(R.id.soldadorRelativeLayoutSwitchAccount);
        // 设置侦听器
        soldadorImageViewClose.setOnClickListener(this);
        // Listeners sit on whole rows, so a tap anywhere in a row reaches onClick with the row's
        // id; apart from the close icon, no icon or label is wired on its own.
        soldadorRelativeLayoutChangePassword.setOnClickListener(this);
        soldadorRelativeLayoutUpgradeAccount.setOnClickListener(this);
        soldadorRelativeLayoutFacebookFanPage.setOnClickListener(this);
        soldadorRelativeLayoutSwitchAccount.setOnClickListener(this);
        // 加载logo
        Glide.with(this)
                .load(Plugins.getSettingsConfig().getValues("sdk_logo"))
                .into(soldadorImageViewLogo);
    }

    /**
     * 获取 Fragment
     */
    public static PersonalCenterFragment newInstance() {
        // The bundle is empty; the fragment takes no arguments and reads its data from Plugins at
        // run time.
        Bundle args = new Bundle();
        PersonalCenterFragment fragment = new PersonalCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the close icon and the four rows are registered, so any other id matches no branch
        // and the tap does nothing.
        if (id == R.id.soldadorImageViewClose) {
            // 关闭个人中心
            ActivityManager.finishActivity(MainActivity.class);
        } else if (id == R.id.soldadorRelativeLayoutChangePassword) {
            // 判断是否联网
            if (isNetworkAvaiable()) {
                // 判断是否需要升级账号
                if (ISUPDATEACCOUNT) {
                    // A row that needs an upgrade shows a toast instead of opening the password
                    // screen. The flag comes from whichever of onActivityCreated or onMeCallBack
                    // ran last.
                    Plugins.getUtils().getToastUtils().show(getResources().getString(R.string.soldador_sdk_string_qxsjptzh));
                } else {
                    // Reached only when the device is online and the account is official or
                    // already upgraded.
                    replaceFragment(ChangePasswordFragment.newInstance());
                }
            } else {
                // 提示网络异常
                Plugins.getUtils().getToastUtils().show(getResources().getString(R.string.soldador_sdk_string_wlqqycqshcs));
            }
        } else if (id == R.id.soldadorRelativeLayoutUpgradeAccount) {
            // 判断是否联网
            if (isNetworkAvaiable()) {
                // Disabled views do not deliver clicks, and the row is disabled for official or
                // upgraded accounts, so in practice this branch runs for accounts that still need
                // an upgrade.
                replaceFragment(UpgradeAccountFragment.newInstance());
            } else {
                // 提示网络异常
                Plugins.getUtils().getToastUtils().show(getResources().getString(R.string.soldador_sdk_string_wlqqycqshcs));
            }
        } else if (id == R.id.soldadorRelativeLayoutFacebookFanPage) {
            // 判断是否联网
            if (isNetworkAvaiable()) {
                // The settings lookup and the activity start share one try block; any exception is
                // only printed, and the tap then has no visible effect.
                try {
                    // 获取 FB 地址
                    facebookFanPage = Plugins.getSettingsConfig().getValues("facebook_home_url");
                    // 跳转到协议界面
                    Intent intent = new Intent(getActivity(), ProtocalActivity.class);
                    // The fan-page address is passed under ProtocalActivity's
                    // SOLDADOR_USER_PROTOCAL key, the same key the registration screen uses for
                    // its terms link.
                    intent.putExtra(ProtocalActivity.SOLDADOR_USER_PROTOCAL, facebookFanPage);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // 提示网络异常
                Plugins.getUtils().getToastUtils().show(getResources().getString(R.string.soldador_sdk_string_wlqqycqshcs));
            }
        } else if (id == R.id.soldadorRelativeLayoutSwitchAccount) {
            // Unlike the other rows, switching needs no network. The stored login is cleared
            // first, then the switch and not-first-login statuses are set, and only then is
            // MainActivity closed.
            Plugins.getData().clearLogin();
            // 设置当前的状态为切换账号
            __DATA_COMMON_STATUS__.SDK_SWITCH_STATUS = SDK_SWITCH.SWITCH_YES;
            // 设置当前SDK非第一次登入
            __SDK_COMMON_DATA__.CHUJIANSDKFIRSTLOGIN = FIRSTLOGIN.LOGIN_NO_FIRST;
            // 关闭个人中心
            ActivityManager.finishActivity(MainActivity.class);
            // 在子线程中延时后回调切换账号
            Plugins.getUtils().getThreadPoolUtils().runSubThread(new Runnable() {
                // The 100 ms sleep runs on a pool thread, so the main thread is not blocked while
                // MainActivity finishes. The callback is then posted back to the main thread.
                @Override
                public void run() {
                    // 睡眠延时
                    SystemClock.sleep(100);
                    // 回到主线程回调切换账号
                    Plugins.getUtils().getThreadPoolUtils().runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            // The callback is shared static state and may be null. In that case
                            // neither the MTA logout event nor onSwitchAccount fires, although the
                            // login has already been cleared. The callback receives an empty
                            // string.
                            if (__SDK_COMMON_DATA__.SWITCHACCOUNTCALLBACK != null) {
                                // MTA
                                MTAUtils.onAccountLogoutEvent();
                                // 切换账号
                                __SDK_COMMON_DATA__.SWITCHACCOUNTCALLBACK.onSwitchAccount("");
                            }
                        }
                    });
                }
            });
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The screen is first styled from the locally stored official flag, so it shows a complete
        // state before any server reply arrives.
        super.onActivityCreated(savedInstanceState);
        // 设置当前界面显示为个人中心
        __SDK_COMMON_DATA__.MPAGESTATUS = PAGESTATUS.PERSONALCENTER;
        // 设置当前个人中心账号
        checkWhatAccount(Plugins.getData().getUserName(), Plugins.getData().getUserSource());
        // 判断账号是否是正式账号
        if (Plugins.getData().isOfficialAccount()) {
            // 正式账号
            // 1. 隐藏提示账号升级
            soldadorTextViewHintUpgradeAccount.setVisibility(View.GONE);
            // 2. 账号升级图标状态
            soldadorImageViewEnterUpgradeAccount.setImageResource(R.drawable.soldador_sdk_image_ok);
            // 3. 禁用选项功能
            soldadorRelativeLayoutUpgradeAccount.setEnabled(false);
            // 4. 修改密码界面样式 - 这里是激活状态
            // 5. 图标形状
            soldadorImageViewChangePassword.setImageResource(R.drawable.soldador_sdk_image_change_password);
            // 6. 文字颜色
            soldadorTextViewChangePassword.setTextColor(Color.parseColor("#000000"));
            // 7. 箭头
            soldadorImageViewEnterChangePassword.setImageResource(R.drawable.soldador_sdk_image_enter);
            // 当前无需升级账号
            ISUPDATEACCOUNT = false;
        } else {
            // 非正式账号
            // 1. 显示提示账号升级
            soldadorTextViewHintUpgradeAccount.setVisibility(View.VISIBLE);
            // 2. 账号升级图标状态
            soldadorImageViewEnterUpgradeAccount.setImageResource(R.drawable.soldador_sdk_image_enter);
            // 3. 可以选择功能
            soldadorRelativeLayoutUpgradeAccount.setEnabled(true);
            // 4. 修改密码界面样式 - 这里是禁用状态
            // 5. 图标形状
            soldadorImageViewChangePassword.setImageResource(R.drawable.soldador_sdk_image_change_password_gray);
            // 6. 文字颜色
            soldadorTextViewChangePassword.setTextColor(Color.parseColor("#c6c6c6"));
            // 7. 箭头
            soldadorImageViewEnterChangePassword.setImageResource(R.drawable.soldador_sdk_image_enter_gray);
            // 当前需要升级账号
            ISUPDATEACCOUNT = true;
        }
        // The data request is made last, after the local styling, so a later onMeCallBack result
        // overwrites these settings and not the other way round.
        onMe();
    }

    @Override
    public void onMe() {
        // Only delegates; nothing here waits for a result.
        presenter.onMe();
    }

    /**
     * 验证账号在当前账号显示正确
     */
    private void checkWhatAccount(String userName, String sessionUserSource) {
        // Only three source strings set the text, and any other source leaves the previous
        // username in place. A non-official "facebook" account gets an "FB" prefix: for example,
        // userName "12345" shows as "FB12345". All other matched cases show the name unchanged.
        // The official flag is read from Plugins, not from a parameter, so when this is called
        // from onMeCallBack the prefix follows the stored flag and not the bean's isUpgraded.
        if (sessionUserSource.equals("facebook")) {
            // FB
            if (Plugins.getData().isOfficialAccount()) {
                // 显示用户名
                soldadorTextViewUsername.setText(userName);
            } else {
                // 显示 FB + 用户名
                soldadorTextViewUsername.setText("FB" + userName);
            }

        } else if (sessionUserSource.equals("visitor")) {
            // 访客
            if (Plugins.getData().isOfficialAccount()) {
                // 访客账号
                soldadorTextViewUsername.setText(userName);
            } else {
                // 访客账号
                soldadorTextViewUsername.setText(userName);
            }
        } else if (sessionUserSource.equals("soldador")) {
            // 自家账号
            soldadorTextViewUsername.setText(userName);
        }
    }

    @Override
    public void onMeCallBack(PersonalCenterBean personalCenterBean) {
        // A null bean is treated as a failed request. Otherwise isUpgraded drives the same styling
        // as the official and non-official branches of onActivityCreated.
        if (personalCenterBean != null) {
            // 更换界面信息
            if (!personalCenterBean.isUpgraded()) {
                // 显示提示账号升级
                soldadorTextViewHintUpgradeAccount.setVisibility(View.VISIBLE);
                // 账号升级
                soldadorImageViewEnterUpgradeAccount.setImageResource(R.drawable.soldador_sdk_image_enter);
                // Re-enabling the row lets it deliver clicks again, in case onActivityCreated had
                // disabled it from the stored flag.
                soldadorRelativeLayoutUpgradeAccount.setEnabled(true);
                // 修改密码样式
                soldadorImageViewChangePassword.setImageResource(R.drawable.soldador_sdk_image_change_password_gray);
                soldadorTextViewChangePassword.setTextColor(Color.parseColor("#c6c6c6"));
                soldadorImageViewEnterChangePassword.setImageResource(R.drawable.soldador_sdk_image_enter_gray);
                // 当前需要升级账号
                ISUPDATEACCOUNT = true;
            } else {
                // 修改密码样式
                soldadorImageViewChangePassword.setImageResource(R.drawable.soldador_sdk_image_change_password);
                soldadorTextViewChangePassword.setTextColor(Color.parseColor("#000000"));
                // 箭头部分
                soldadorImageViewEnterChangePassword.setImageResource(R.drawable.soldador_sdk_image_enter);
                // 隐藏提示账号升级
                soldadorTextViewHintUpgradeAccount.setVisibility(View.GONE);
                // 账号升级
                soldadorImageViewEnterUpgradeAccount.setImageResource(R.drawable.soldador_sdk_image_ok);
                // Disabling the row stops further upgrade clicks even if the stored flag said the
                // account was not official.
                soldadorRelativeLayoutUpgradeAccount.setEnabled(false);
                // 当前无需升级账号
                ISUPDATEACCOUNT = false;
            }
            // 数据重新更新
            String user_source = personalCenterBean.getUser_source();
            // Name and source come from the server bean, so the shown username can differ from the
            // one set from stored data. The dialog is hidden only on this success path.
            String username = personalCenterBean.getUsername();
            // 验证账号与显示一致
            checkWhatAccount(username, user_source);
            // 隐藏对话框
            hideDialog();
        } else {
            // 提示网络异常
            Plugins.getUtils().getToastUtils().show(getResources().getString(R.string.soldador_sdk_string_wlqqycqshcs));
            // On failure, the whole hosting activity is closed, not just this fragment.
            getActivity().finish();
        }
    }

}
