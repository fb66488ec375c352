package com.soldador.sdk.soldador.view.fragment.iview;

import com.soldador.sdk.soldador.base.view.IView;

/**
 * View for registration. It takes the email, the password twice and the userAgreement flag together.
 */
public interface IRegisteredFragment extends IView {
    void onRegister(String email, String password, String rePassword, boolean userAgreement);
    void onRegisterCallBack();
}
