/*
 * Personal-center view contract: onMe requests data, and onMeCallBack receives a
 * PersonalCenterBean.
 */
package com.soldador.sdk.soldador.view.fragment.iview;

import com.soldador.sdk.bean.chujianuser.PersonalCenterBean;
import com.soldador.sdk.soldador.base.view.IView;

public interface IPersonalCenterFragment extends IView {
    void onMe();
    void onMeCallBack(PersonalCenterBean bean);
}
