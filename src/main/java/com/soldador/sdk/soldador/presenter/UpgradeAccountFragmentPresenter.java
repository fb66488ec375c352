/*
 * Checks the upgrade form before handing it to the model. Agreement, email, both password fields,
 * their match and then network availability are checked in that order, and the first failure shows
 * its message and stops. When all checks pass, the model runs the upgrade and reports back through
 * onUpdateAccountCallBack, which is forwarded to the view.
 */
package com.soldador.sdk.soldador.presenter;

import com.soldador.sdk.soldador.base.presenter.BasePresenter;
import com.soldador.sdk.soldador.model.UpgradeAccountFragmentModel;
import com.soldador.sdk.soldador.view.fragment.UpgradeAccountFragment;
import com.soldador.sdk.soldador.view.fragment.iview.IUpgradeAccountFragment;
import com.soldador.sdk.overseas.R;
import com.soldador.sdk.supper.client.Plugins;

public class UpgradeAccountFragmentPresenter extends BasePresenter<UpgradeAccountFragmentModel, UpgradeAccountFragment>
        implements IUpgradeAccountFragment {

    public UpgradeAccountFragmentPresenter(UpgradeAccountFragment view) {
        super(view);
    }

    @Override
    protected UpgradeAccountFragmentModel initModel() {
        return new UpgradeAccountFragmentModel(this);
    }

    @Override
    public void onUpdateAccount(String email, String password, String confirmPassword, boolean isAgreed) {
        if (!isAgreed) {
            fail(R.string.soldador_sdk_string_qydbtyyhxy);
            return;
        }
        // 检查输入
        if (email == null || !Plugins.getUtils().getRegexUtils().isEmail(email) || email.length() < 6 || email.length() > 50) {
            fail(R.string.soldador_sdk_string_yxgsbzq);
            return;
        }
        // Each password must be 6 to 20 characters with no Chinese characters; the confirm field
        // gets the same check and message, so a mismatch is reported only when both fields are
        // valid on their own.
        if (password == null || password.length() < 6 || password.length() > 20 || Plugins.getUtils().getRegexUtils().isContainChinese(password)) {
            fail(R.string.soldador_sdk_string_mmgsbzqxw6_20wzmhsz);
            return;
        }
        if (confirmPassword == null || confirmPassword.length() < 6 || confirmPassword.length() > 20 || Plugins.getUtils().getRegexUtils().isContainChinese(confirmPassword)) {
            fail(R.string.soldador_sdk_string_mmgsbzqxw6_20wzmhsz);
            return;
        }
        if (!password.equals(confirmPassword)) {
            fail(R.string.soldador_sdk_string_lcmmsrbtyqcxsr);
            return;
        }
        // 检查网络
        if (!isNetworkAvaiable()) {
            fail(R.string.soldador_sdk_string_wlqqycqshcs);
            return;
        }
        // Reached only when every check has passed; the confirm password and the agreement flag
        // are passed on unchanged.
        model.onUpdateAccount(email, password, confirmPassword, isAgreed);
    }

    /**
     * Shows the message for resId as a toast and closes the dialog that the view may have opened
     * before calling.
     */
    private void fail(int resId) {
        view.showToast(view.getString(resId));
        hideDialog();
    }

    @Override
    public void onUpdateAccountCallBack() {
        view.onUpdateAccountCallBack();
    }
}
