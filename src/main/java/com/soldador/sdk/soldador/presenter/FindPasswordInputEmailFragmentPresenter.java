/*
 * Checks the email for password recovery and forwards it to FindPasswordInputEmailFragmentModel
 * only when the format is valid and the network is up. Failures toast a localized message and hide
 * the dialog, and the model's result returns through onFindPasswordCallBack to the fragment.
 */
package com.soldador.sdk.soldador.presenter;

import com.soldador.sdk.soldador.base.presenter.BasePresenter;
import com.soldador.sdk.soldador.model.FindPasswordInputEmailFragmentModel;
import com.soldador.sdk.soldador.view.fragment.FindPasswordInputEmailFragment;
import com.soldador.sdk.soldador.view.fragment.iview.IFindPasswordInputEmailFragment;
import com.soldador.sdk.overseas.R;
import com.soldador.sdk.supper.client.Plugins;

public class FindPasswordInputEmailFragmentPresenter extends BasePresenter<FindPasswordInputEmailFragmentModel,FindPasswordInputEmailFragment>
        implements IFindPasswordInputEmailFragment {
    private FindPasswordInputEmailFragment fragment;
    public FindPasswordInputEmailFragmentPresenter(FindPasswordInputEmailFragment view) {
        super(view);
        fragment = view;
    }

    @Override
    protected FindPasswordInputEmailFragmentModel initModel() {
        return new FindPasswordInputEmailFragmentModel(this);
    }

    @Override
    public void onFindPassword(String email) {
        // The null test short-circuits before isEmail is called, and the format check comes before
        // the network check, so a bad address is reported even when offline.
        if(email==null|| !Plugins.getUtils().getRegexUtils().isEmail(email)){
            String str = fragment.getString(R.string.soldador_sdk_string_yxgsbzq);
            view.showToast(str);
            hideDialog();
            return;
        }
        // 检查网络
        if(!isNetworkAvaiable()){
            String str = fragment.getResources().getString(R.string.soldador_sdk_string_wlqqycqshcs);
            view.showToast(str);
            hideDialog();
            return;
        }
        model.onFindPassword(email);
    }

    @Override
    public void onFindPasswordCallBack() {
        view.onFindPasswordCallBack();
    }
}
