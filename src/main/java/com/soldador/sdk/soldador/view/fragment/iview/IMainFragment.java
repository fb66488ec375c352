/*
 * Main login view contract. Guest, account and Facebook login each pair a request method with a
 * result callback. Facebook login also takes a CallBack typed to User.
 */
package com.soldador.sdk.soldador.view.fragment.iview;

import com.soldador.sdk.soldador.base.inter.CallBack;
import com.soldador.sdk.soldador.base.view.IView;
import com.soldador.sdk.soldador.db.User;

public interface IMainFragment extends IView {
    void onTouristsLanding();

    void onTouristsLandingCallBack(String username, String password);

    void onLogin(String username, String password);

    void onLoginCallBack();

    void onFacebookLogin(String fbId, String token, String applicationId, CallBack<User> callBack);

    void onFacebookLoginCallBack();
}
