/*
 * A change-password screen that reads the old, new and confirm passwords and passes them to its
 * presenter. The confirm button opens the progress dialog before the presenter call. On success
 * the presenter calls onChangePasswordCallBack, which closes the dialog, shows a toast and returns
 * to the personal-center fragment. The back icon returns to the same fragment without submitting.
 */
package com.soldador.sdk.soldador.view.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.soldador.sdk.soldador.base.view.fragment.base.BaseFragment;
import com.soldador.sdk.soldador.presenter.ChangePasswordFragmentPresenter;
import com.soldador.sdk.soldador.view.fragment.iview.IChangePasswordFragment;
import com.soldador.sdk.overseas.R;

/**
 * 个人中心 - 修改密码
 */
public class ChangePasswordFragment extends BaseFragment<ChangePasswordFragmentPresenter> implements View.OnClickListener, IChangePasswordFragment {

    private ImageView soldadorImageViewBack;
    private EditText soldadorEditTextOldPassword;
    private EditText soldadorEditTextPassword;
    private EditText soldadorEditTextConfirmPassword;
    private Button soldadorButtonConfirm;

    /**
     * The arguments are an empty Bundle; the fragment takes no parameters.
     */
    public static ChangePasswordFragment newInstance() {
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.soldador_sdk_fragment_change_password;
    }

    @Override
    protected ChangePasswordFragmentPresenter initPresenter() {
        return new ChangePasswordFragmentPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        soldadorImageViewBack = findViewById(R.id.soldadorImageViewBack);
        soldadorEditTextOldPassword = findViewById(R.id.soldadorEditTextOldPassword);
        soldadorEditTextPassword = findViewById(R.id.soldadorEditTextPassword);
        soldadorEditTextConfirmPassword = findViewById(R.id.soldadorEditTextConfirmPassword);
        soldadorButtonConfirm = findViewById(R.id.soldadorButtonConfirm);
        // Typeface.DEFAULT is set on each field so it shows the standard face whatever input type
        // the layout gives it.
        soldadorEditTextOldPassword.setTypeface(Typeface.DEFAULT);
        soldadorEditTextPassword.setTypeface(Typeface.DEFAULT);
        soldadorEditTextConfirmPassword.setTypeface(Typeface.DEFAULT);
        // All three fields share the base class's passwordAndPasswordInputFilter array.
        soldadorEditTextOldPassword.setFilters(passwordAndPasswordInputFilter);
        soldadorEditTextPassword.setFilters(passwordAndPasswordInputFilter);
        soldadorEditTextConfirmPassword.setFilters(passwordAndPasswordInputFilter);
        soldadorImageViewBack.setOnClickListener(this);
        soldadorButtonConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.soldadorImageViewBack) {
            replaceFragment(PersonalCenterFragment.newInstance());
        } else if (id == R.id.soldadorButtonConfirm) {
            // Values are passed untrimmed, unlike the email on the find-password screen, so spaces
            // reach the presenter as typed.
            onChangePassword(soldadorEditTextOldPassword.getText().toString(),
                    soldadorEditTextPassword.getText().toString(),
                    soldadorEditTextConfirmPassword.getText().toString());
        }
    }

    @Override
    public void onChangePassword(String oldPassword, String newPassword, String confirmPassword) {
        // The dialog opens first, then the presenter is called; the success callback below closes
        // it.
        showDialog();
        presenter.onChangePassword(oldPassword, newPassword, confirmPassword);
    }

    @Override
    public void onChangePasswordCallBack() {
        hideDialog();
        showToast(getResources().getString(R.string.soldador_sdk_string_xgmmcg));
        replaceFragment(PersonalCenterFragment.newInstance());
    }
}
