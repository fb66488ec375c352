/*
 * Checks the registration form and forwards it to RegisteredFragmentModel only after every check
 * passes. Agreement, account, password, repeat password, equality and network are checked in that
 * order. The first failure toasts a localized message, hides the dialog and returns.
 */
package com.soldador.sdk.soldador.presenter;

import com.soldador.sdk.soldador.base.presenter.BasePresenter;
import com.soldador.sdk.soldador.model.RegisteredFragmentModel;
import com.soldador.sdk.soldador.view.fragment.RegisteredFragment;
import com.soldador.sdk.soldador.view.fragment.iview.IRegisteredFragment;
import com.soldador.sdk.overseas.R;
import com.soldador.sdk.supper.client.Plugins;

public class RegisteredFragmentPresenter extends BasePresenter<RegisteredFragmentModel, RegisteredFragment>
        implements IRegisteredFragment{
    private RegisteredFragment fragment;
    public RegisteredFragmentPresenter(RegisteredFragment view) {
        super(view);
        fragment = view;
    }

    @Override
    protected RegisteredFragmentModel initModel() {
        return new RegisteredFragmentModel(this);
    }

    @Override
    public void onRegister(String account, String password, String rePassword,boolean isAgreed) {
        // Agreement is checked first, so its message wins over any input error.
        if(!isAgreed){
            String str = fragment.getString(R.string.soldador_sdk_string_qydbtyyhxy);
            view.showToast(str);
            hideDialog();
            return;
        }
        // 检查输入
        if(account==null||!Plugins.getUtils().getRegexUtils().isEmail(account) || account.length()<6 || account.length()>50){
            String str = fragment.getString(R.string.soldador_sdk_string_yxgsbzq);
            view.showToast(str);
            hideDialog();
            return;
        }
        if(password==null||password.length()<6||password.length()>20 || Plugins.getUtils().getRegexUtils().isContainChinese(password)){
            String str = fragment.getString(R.string.soldador_sdk_string_mmgsbzqxw6_20wzmhsz);
            view.showToast(str);
            hideDialog();
            return;
        }
        // Both passwords use the 6 to 20 character range with no Chinese characters.
        if(rePassword==null||rePassword.length()<6||rePassword.length()>20 || Plugins.getUtils().getRegexUtils().isContainChinese(rePassword)){
            String str = fragment.getString(R.string.soldador_sdk_string_mmgsbzqxw6_20wzmhsz);
            view.showToast(str);
            hideDialog();
            return;
        }
        if(!password.equals(rePassword)){
            String str = fragment.getString(R.string.soldador_sdk_string_lcmmsrbtyqcxsr);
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
        // isAgreed is always true at this point because the false case returned above.
        model.onRegister(account, password, rePassword,isAgreed);
    }

    @Override
    public void onRegisterCallBack() {
        view.onRegisterCallBack();
    }
}
