package com.soldador.sdk.soldador.view.fragment.iview;

import com.soldador.sdk.soldador.base.view.IView;

/**
 * View for changing the password. It takes the current password, the new password and crmPwd.
 */
public interface IChangePasswordFragment extends IView {
    void onChangePassword(String pwd, String newPwd, String crmPwd);
    void onChangePasswordCallBack();
}
