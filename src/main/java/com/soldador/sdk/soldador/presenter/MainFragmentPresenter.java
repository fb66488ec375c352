/*
 * Routes the main login screen's actions. Facebook and tourist login go straight to
 * MainFragmentModel, while the account login is checked for length and network first. Results come
 * back through the *CallBack methods, which forward to the fragment. Every failed check toasts,
 * hides the dialog and returns without calling the model.
 */
package com.soldador.sdk.soldador.presenter;

import com.soldador.sdk.soldador.base.inter.CallBack;
import com.soldador.sdk.soldador.base.presenter.BasePresenter;
import com.soldador.sdk.soldador.db.User;
import com.soldador.sdk.soldador.model.MainFragmentModel;
import com.soldador.sdk.soldador.view.fragment.MainFragment;
import com.soldador.sdk.soldador.view.fragment.iview.IMainFragment;
import com.soldador.sdk.overseas.R;

public class MainFragmentPresenter extends BasePresenter<MainFragmentModel, MainFragment> implements IMainFragment {
    private MainFragment fragment;
    public MainFragmentPresenter(MainFragment view) {
        super(view);
        fragment = view;
    }

    @Override
    protected MainFragmentModel initModel() {
        return new MainFragmentModel(this);
    }

    @Override
    public void onFacebookLogin(String facebookUserId, String accessToken, String applicationId, CallBack<User> callBack) {
        // No input or network check is done here; the model and the supplied callBack handle the
        // outcome.
        model.onFacebookLogin(facebookUserId, accessToken, applicationId,callBack);
    }

    @Override
    public void onFacebookLoginCallBack() {
        view.onFacebookLoginCallBack();
    }

    @Override
    public void onTouristsLanding() {
        model.onTouristsLanding();
    }

    @Override
    public void onTouristsLandingCallBack(String name, String password) {
        view.onTouristsLandingCallBack(name, password);
    }

    @Override
    public void onLogin(String username, String password) {
        // The username must be 6 to 50 characters and the password 6 to 20, with no
        // character-class check. For example, "abc" fails, and a 50-character username passes.
        if(username==null|| username.length()>50||username.length()<6){
            String str = fragment.getResources().getString(R.string.soldador_sdk_string_qsrzqgsdzh);
            view.showToast(str);
            hideDialog();
            return;
        }
        if(password==null||password.length()>20||password.length()<6){
            String str = fragment.getResources().getString(R.string.soldador_sdk_string_mmgsbzqxw6_20wzmhsz);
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
        model.onLogin(username,password);
    }

    @Override
    public void onLoginCallBack() {
        view.onLoginCallBack();
    }
}
