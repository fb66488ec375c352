/*
 * Checks change-password input on the presenter side before handing it to
 * ChangePasswordFragmentModel. Each failed check shows a localized toast, hides the dialog and
 * returns, so the model is called only when every check passes and the network is up. The model
 * reports back through onChangePasswordCallBack, which goes straight to the fragment.
 */
package com.soldador.sdk.soldador.presenter;

import com.soldador.sdk.soldador.base.presenter.BasePresenter;
import com.soldador.sdk.soldador.model.ChangePasswordFragmentModel;
import com.soldador.sdk.soldador.view.fragment.ChangePasswordFragment;
import com.soldador.sdk.soldador.view.fragment.iview.IChangePasswordFragment;
import com.soldador.sdk.overseas.R;
import com.soldador.sdk.supper.client.Plugins;

public class ChangePasswordFragmentPresenter extends BasePresenter<ChangePasswordFragmentModel,ChangePasswordFragment>
        implements IChangePasswordFragment {
    private ChangePasswordFragment fragment;
    public ChangePasswordFragmentPresenter(ChangePasswordFragment view) {
        super(view);
        fragment = view;
    }

    @Override
    protected ChangePasswordFragmentModel initModel() {
        return new ChangePasswordFragmentModel(this);
    }

    @Override
    public void onChangePassword(String oldPassword, String newPassword, String confirmPassword) {
        // 检查参数
        if(oldPassword==null||oldPassword.length()<6||oldPassword.length()>50 || Plugins.getUtils().getRegexUtils().isContainChinese(oldPassword)){
            // The old and confirm passwords may be 6 to 50 characters, but the new password only 6
            // to 20, and all three reject Chinese characters. So a 25-character new password fails
            // at the next check even if the old one is also 25.
            String str = fragment.getString(R.string.soldador_sdk_string_mmgsbzqxw6_20wzmhsz);
            view.showToast(str);
            hideDialog();
            return;
        }
        if(newPassword==null||newPassword.length()<6||newPassword.length()>20 || Plugins.getUtils().getRegexUtils().isContainChinese(newPassword)){
            String str = fragment.getString(R.string.soldador_sdk_string_mmgsbzqxw6_20wzmhsz);
            view.showToast(str);
            hideDialog();
            return;
        }
        if(confirmPassword==null||confirmPassword.length()<6||confirmPassword.length()>50 || Plugins.getUtils().getRegexUtils().isContainChinese(confirmPassword)){
            String str = fragment.getString(R.string.soldador_sdk_string_mmgsbzqxw6_20wzmhsz);
            view.showToast(str);
            hideDialog();
            return;
        }
        // Equality is checked only after every length check has passed. For example, "abc123" and
        // "abc124" both pass length but fail here with the mismatch message.
        if(!newPassword.equals(confirmPassword)){
            String str = fragment.getString(R.string.soldador_sdk_string_lcmmsrbtyqcxsr);
            view.showToast(str);
            hideDialog();
            return;
        }
        // 检查网络
        if(!isNetworkAvaiable()){
            // The network is checked last, so input errors are reported even when offline.
            String str = fragment.getResources().getString(R.string.soldador_sdk_string_wlqqycqshcs);
            view.showToast(str);
            hideDialog();
            return;
        }
        model.onChangePassword(oldPassword, newPassword, confirmPassword);
    }

    @Override
    public void onChangePasswordCallBack() {
        view.onChangePasswordCallBack();
    }
}
