/*
 * A password-recovery screen that takes an email address and asks its presenter to start recovery.
 * Submitting opens the progress dialog and calls the presenter. On success onFindPasswordCallBack
 * closes the dialog, shows a toast and returns to MainFragment, which the back icon also does.
 */
package com.soldador.sdk.soldador.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.soldador.sdk.soldador.base.view.fragment.base.BaseFragment;
import com.soldador.sdk.soldador.presenter.FindPasswordInputEmailFragmentPresenter;
import com.soldador.sdk.soldador.view.fragment.iview.IFindPasswordInputEmailFragment;
import com.soldador.sdk.overseas.R;

/**
 * 找回密码 - 输入邮箱
 */
public class FindPasswordInputEmailFragment extends BaseFragment<FindPasswordInputEmailFragmentPresenter> implements View.OnClickListener, IFindPasswordInputEmailFragment {

    private ImageView soldadorImageViewBack;
    private EditText soldadorEditTextEmail;
    private Button soldadorButtonConfirm;

    public static FindPasswordInputEmailFragment newInstance() {
        FindPasswordInputEmailFragment fragment = new FindPasswordInputEmailFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.soldador_sdk_fragment_find_password;
    }

    @Override
    protected FindPasswordInputEmailFragmentPresenter initPresenter() {
        return new FindPasswordInputEmailFragmentPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        soldadorImageViewBack = findViewById(R.id.soldadorImageViewBack);
        soldadorEditTextEmail = findViewById(R.id.soldadorEditTextEmail);
        soldadorButtonConfirm = findViewById(R.id.soldadorButtonConfirm);
        // The email field uses the base class's userNameAndPasswordInputFilter rather than the
        // password-only filter.
        soldadorEditTextEmail.setFilters(userNameAndPasswordInputFilter);
        soldadorImageViewBack.setOnClickListener(this);
        soldadorButtonConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.soldadorImageViewBack) {
            replaceFragment(MainFragment.newInstance());
        } else if (id == R.id.soldadorButtonConfirm) {
            // The email is trimmed, so leading and trailing spaces never reach the presenter; an
            // empty field is still sent.
            onFindPassword(soldadorEditTextEmail.getText().toString().trim());
        }
    }

    @Override
    public void onFindPassword(String email) {
        // The dialog opens before the presenter call; onFindPasswordCallBack closes it on success.
        showDialog();
        presenter.onFindPassword(email);
    }

    @Override
    public void onFindPasswordCallBack() {
        hideDialog();
        showToast(getResources().getString(R.string.soldador_sdk_string_yjyfs));
        replaceFragment(MainFragment.newInstance());
    }
}
