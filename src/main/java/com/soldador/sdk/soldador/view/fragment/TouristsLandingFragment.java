/*
 * Shows a guest account's generated username and password read-only and lets the player enter the
 * game with them once the user agreement box is ticked. onActivityCreated fills the fields from
 * the fragment arguments and reports a visitor registration. The enter button requests storage
 * permission. After the request it saves a screenshot of the window (success path only), marks the
 * shared login state as a guest login and hands the credentials to the presenter. The presenter
 * reports back through loginSuccess, which swaps in the welcome fragment, while the back arrow
 * returns to MainFragment and the agreement text opens ProtocalActivity.
 */
package com.soldador.sdk.soldador.view.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import com.soldador.sdk.soldador.presenter.TouristsLandingFragmentPresenter;
import com.soldador.sdk.soldador.status.FIRSTLOGIN;
import com.soldador.sdk.soldador.status.PAGESTATUS;
import com.soldador.sdk.soldador.view.activity.ProtocalActivity;
import com.soldador.sdk.soldador.view.fragment.iview.ITouristsLandingFragment;
import com.soldador.sdk.mta.MTAUtils;
import com.soldador.sdk.overseas.R;
import com.soldador.sdk.supper.client.Plugins;
import com.soldador.sdk.supper.inter.callback.CallBack;

import java.io.File;
import java.io.FileOutputStream;

public class TouristsLandingFragment extends BaseFragment<TouristsLandingFragmentPresenter> implements View.OnClickListener, ITouristsLandingFragment {

    private static final String TAG = "TouristsLandingFragment";

    private ImageView soldadorImageViewBack;
    private EditText soldadorEditTextUsername;
    private EditText soldadorEditTextPassword;
    private CheckBox soldadorCheckBoxAgreeToTheUserAgreement;
    private TextView soldadorTextAgreeToTheUserAgreement;
    private Button soldadorButtonEnterTheGame;
    private ImageView soldadorImageViewLogo;

    @Override
    protected TouristsLandingFragmentPresenter initPresenter() {
        return new TouristsLandingFragmentPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        this.soldadorImageViewBack = findViewById(R.id.soldadorImageViewBack);
        this.soldadorEditTextUsername = findViewById(R.id.soldadorEditTextUsername);
        this.soldadorEditTextPassword = findViewById(R.id.soldadorEditTextPassword);
        this.soldadorButtonEnterTheGame = findViewById(R.id.soldadorButtonEnterTheGame);
        this.soldadorCheckBoxAgreeToTheUserAgreement = findViewById(R.id.soldadorCheckBoxAgreeToTheUserAgreement);
        this.soldadorTextAgreeToTheUserAgreement = findViewById(R.id.soldadorTextAgreeToTheUserAgreement);
        this.soldadorImageViewLogo = findViewById(R.id.soldadorImageViewLogo);

        // Both fields are display-only because their values come from the fragment arguments set
        // by the caller, not from typing.
        this.soldadorEditTextUsername.setEnabled(false);
        this.soldadorEditTextPassword.setEnabled(false);

        this.soldadorImageViewBack.setOnClickListener(this);
        this.soldadorButtonEnterTheGame.setOnClickListener(this);
        this.soldadorTextAgreeToTheUserAgreement.setOnClickListener(this);

        // 针对控件：用户协议CheckBox进行监听
        this.soldadorCheckBoxAgreeToTheUserAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The button color only reflects the checkbox: the first color when ticked, the
                // second when not. The button stays clickable either way, and onClick checks the
                // box again itself.
                if (isChecked) {
                    soldadorButtonEnterTheGame.setBackgroundColor(Color.parseColor("#22b260"));
                } else {
                    soldadorButtonEnterTheGame.setBackgroundColor(Color.parseColor("#90d8ae"));
                }
            }
        });

        //获取logo
        if (soldadorImageViewLogo != null) {
            // The logo address is the "sdk_logo" settings value, loaded by Glide; the null check
            // covers a layout that has no view with this id.
            String sdkLogo = Plugins.getSettingsConfig().getValues("sdk_logo");
            Glide.with(this).load(sdkLogo).into(soldadorImageViewLogo);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.soldador_sdk_fragment_touristslanding;
    }

    public static TouristsLandingFragment newInstance() {
        return new TouristsLandingFragment();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        // 点击 进入游戏
        if (id == R.id.soldadorButtonEnterTheGame) {
            showDialog();
            // Only a ticked agreement lets the login go ahead; otherwise a toast asks the user to
            // agree and nothing reaches the presenter.
            boolean soldadorCheckBoxAgreeToTheUserAgreementChecked = this.soldadorCheckBoxAgreeToTheUserAgreement.isChecked();
            if (soldadorCheckBoxAgreeToTheUserAgreementChecked) {
                final String username = this.soldadorEditTextUsername.getText().toString();
                final String password = this.soldadorEditTextPassword.getText().toString();
                saveScreenShotAndLogin(username,password);//保存截图,并且登录
            } else {
                showToast(getResources().getString(R.string.soldador_sdk_string_qydbtyyhxy));
            }

        // 点击 左上角统一关闭返回键
        } else if (id == R.id.soldadorImageViewBack) {
            replaceFragment(MainFragment.newInstance());

        // 点击 用户协议按钮启动用户协议WebView
        } else if (id == R.id.soldadorTextAgreeToTheUserAgreement) {
            Intent intent = new Intent(getActivity(), ProtocalActivity.class);
            // The "sdk_protocol_terms" settings value is passed to ProtocalActivity under its
            // SOLDADOR_USER_PROTOCAL extra key.
            String value = Plugins.getSettingsConfig().getValues("sdk_protocol_terms");
            intent.putExtra(ProtocalActivity.SOLDADOR_USER_PROTOCAL, value);
            startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * @Description 保存截图,并且登录
     */
    @Override
    public void saveScreenShotAndLogin(final String username,final String password) {
        // Goes straight to checkPermission, so the presenter call always waits until the
        // permission request has answered.
        checkPermission(username,password);
    }


    private void checkPermission(final String username, final String password) {
        // Requests read and write external storage together. Both callbacks set the shared
        // first-login state to GUEST_LOGIN before calling the presenter, so that state is in place
        // when the presenter runs. Only onSuccess takes the screenshot first, so the cancel path
        // still logs in but saves no image.
        Plugins.getPermission().request(getActivity(), new CallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Runs before the presenter call and catches its own exceptions, so a failed save
                // never stops the login.
                screenshot();
                __SDK_COMMON_DATA__.CHUJIANSDKFIRSTLOGIN = FIRSTLOGIN.GUEST_LOGIN;
                presenter.saveScreenShotAndLogin(username, password);
            }
            @Override
            public void onCancel(Object data) {
                __SDK_COMMON_DATA__.CHUJIANSDKFIRSTLOGIN = FIRSTLOGIN.GUEST_LOGIN;
                presenter.saveScreenShotAndLogin(username, password);
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    /**
     * @Description 登录成功
     */
    @Override
    public void loginSuccess() {
        // The welcome fragment is swapped in first, then given the user name held by
        // Plugins.getData() and told that the login succeeded.
        WelcomeLoginFragment welcomeLoginFragment = WelcomeLoginFragment.newInstance();
        replaceFragment(welcomeLoginFragment);
        String username = Plugins.getData().getUserName();
        welcomeLoginFragment.setUsernameAccount(username);
        welcomeLoginFragment.welcomeLoginSuccess();
    }


    /**
     * Captures the activity's decor view through its drawing cache and writes it as a PNG under a
     * "SoldaDorSEA" folder at the external storage root. When called from onSuccess, the window
     * still shows this fragment with the guest username and password filled in. If the cache
     * yields no bitmap, nothing is written.
     */
    private void screenshot(){
        View decorView = getActivity().getWindow().getDecorView();
        decorView.setDrawingCacheEnabled(true);
        decorView.buildDrawingCache();
        Bitmap bitmap = decorView.getDrawingCache();
        if (bitmap != null) {
            try {
                String path = Environment.getExternalStorageDirectory().getPath();
                File folder = new File(path + File.separator + "SoldaDorSEA");
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                // The name includes the current millisecond time, so each capture gets its own
                // file; at 12345 ms the result is SoldaDorSEA/soldador12345.png under the storage
                // root.
                String fileName = path + File.separator + folder.getName() + File.separator + "soldador" + System.currentTimeMillis() + ".png";
                File file = new File(fileName);
                FileOutputStream fos = new FileOutputStream(file); // FileOutputStream会自动调用底层操作系统创建文件，所以我们并没有执行创建文件的代码
                // The quality value 100 has no effect for PNG, which is compressed losslessly.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close(); // 关闭流和释放系统资源，需要解释一下的是，Java垃圾回收是不回收底层系统创建的资源，所以需要我们手动释放
                // 通知媒体扫描器扫描新文件，将其加入媒体库
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(file);
                intent.setData(uri);
                getContext().sendBroadcast(intent);
            } catch (Exception e) {
                // Any storage or write failure ends up here and is only logged, so the caller
                // carries on.
                e.printStackTrace();
                Plugins.getLog().e(TAG, "截图保存失败");
            }
        }
    }



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //设置页面状态
        __SDK_COMMON_DATA__.MPAGESTATUS = PAGESTATUS.TOURISTSLANDING;

        //获取所传递过来的数据
        Bundle arguments = getArguments();
        // getArguments() must return a Bundle holding "username" and "password" keys. newInstance
        // attaches no arguments, so whoever creates the fragment has to set them before this
        // point.
        String username = arguments.getString("username");
        String password = arguments.getString("password");
        this.soldadorEditTextUsername.setText(username);
        this.soldadorEditTextPassword.setText(password);

        //上报数据到数数
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
            // Analytics fire only when both values are non-empty, recording a registration plus a
            // "visitor" registered event every time this runs.
            MTAUtils.onRegister();
            MTAUtils.onRegisteredEvent("visitor");//游客
        }
    }


}
