/*
 * Upgrade-account view contract: email, password, confirmation and agreement flag go in together,
 * and a callback reports completion.
 */
package com.soldador.sdk.soldador.view.fragment.iview;

import com.soldador.sdk.soldador.base.view.IView;

public interface IUpgradeAccountFragment extends IView {
    void onUpdateAccount(String email, String password, String confirmPassword, boolean userAgreement);
    void onUpdateAccountCallBack();
}
