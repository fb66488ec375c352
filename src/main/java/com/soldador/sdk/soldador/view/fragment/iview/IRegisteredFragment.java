package com.soldador.sdk.soldador.view.fragment.iview;

import com.soldador.sdk.soldador.base.view.IView;

/**
 * View for registration. It takes credentials, email and the userAgreement flag together.
 */
public interface IRegisteredFragment extends IView {
    void onRegister(String username, String password, String email, boolean userAgreement);
    void onRegisterCallBack();
}
