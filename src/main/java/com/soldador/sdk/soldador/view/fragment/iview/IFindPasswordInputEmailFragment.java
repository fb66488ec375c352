/*
 * Find-password view contract: submit an email, then receive the result.
 */
package com.soldador.sdk.soldador.view.fragment.iview;

import com.soldador.sdk.soldador.base.view.IView;

public interface IFindPasswordInputEmailFragment extends IView {
    void onFindPassword(String email);

    void onFindPasswordCallBack();
}
