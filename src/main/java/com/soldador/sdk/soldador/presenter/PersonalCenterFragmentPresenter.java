/*
 * Fetches the personal-center profile. The network check is the only guard before
 * PersonalCenterFragmentModel.onMe is called, and the model's result goes to the fragment through
 * onMeCallBack.
 */
package com.soldador.sdk.soldador.presenter;

import com.soldador.sdk.bean.chujianuser.PersonalCenterBean;
import com.soldador.sdk.soldador.base.presenter.BasePresenter;
import com.soldador.sdk.soldador.model.PersonalCenterFragmentModel;
import com.soldador.sdk.soldador.view.fragment.PersonalCenterFragment;
import com.soldador.sdk.soldador.view.fragment.iview.IPersonalCenterFragment;
import com.soldador.sdk.overseas.R;

public class PersonalCenterFragmentPresenter extends BasePresenter<PersonalCenterFragmentModel, PersonalCenterFragment> implements IPersonalCenterFragment {

    private PersonalCenterFragment fragment;

    public PersonalCenterFragmentPresenter(PersonalCenterFragment view) {
        super(view);
        fragment = view;
    }

    @Override
    protected PersonalCenterFragmentModel initModel() {
        return new PersonalCenterFragmentModel(this);
    }


    @Override
    public void onMe() {
        // 检查网络
        if(!isNetworkAvaiable()){
            // Uses the presenter's own showToast rather than view.showToast, then hides the dialog
            // so the screen is not left waiting.
            showToast(fragment.getResources().getString(R.string.soldador_sdk_string_wlqqycqshcs));
            hideDialog();
            return;
        }
        model.onMe();
    }

    @Override
    public void onMeCallBack(PersonalCenterBean personalCenterBean) {
        view.onMeCallBack(personalCenterBean);
    }
}
