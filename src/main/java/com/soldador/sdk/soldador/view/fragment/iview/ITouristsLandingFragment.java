/*
 * Guest-landing view contract: a success hook and a method taking username and password.
 */
package com.soldador.sdk.soldador.view.fragment.iview;

import com.soldador.sdk.soldador.base.view.IView;

public interface ITouristsLandingFragment extends IView {
    void loginSuccess();

    void saveScreenShotAndLogin(String username, String password);
}
