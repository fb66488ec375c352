package com.soldador.sdk.soldador.view.fragment.iview;

import com.soldador.sdk.soldador.base.view.IView;

/**
 * View for changing the password. It takes the current password, the new password and its confirmation.
 */
public interface IChangePasswordFragment extends IView {
    void onChangePassword(String oldPassword, String newPassword, String confirmPassword);
    void onChangePasswordCallBack();
}
