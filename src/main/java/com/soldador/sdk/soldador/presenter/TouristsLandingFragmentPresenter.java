/*
 * Passes the tourist screen's save-screenshot-and-login request to TouristsLandingFragmentModel
 * and relays its loginSuccess back to the fragment, with no checks of its own.
 */
package com.soldador.sdk.soldador.presenter;

import com.soldador.sdk.soldador.base.presenter.BasePresenter;
import com.soldador.sdk.soldador.model.TouristsLandingFragmentModel;
import com.soldador.sdk.soldador.view.fragment.TouristsLandingFragment;
import com.soldador.sdk.soldador.view.fragment.iview.ITouristsLandingFragment;

public class TouristsLandingFragmentPresenter extends BasePresenter<TouristsLandingFragmentModel, TouristsLandingFragment> implements ITouristsLandingFragment {
    public TouristsLandingFragmentPresenter(TouristsLandingFragment view) {
        super(view);
    }

    @Override
    protected TouristsLandingFragmentModel initModel() {
        return new TouristsLandingFragmentModel(this);
    }


    @Override
    public void saveScreenShotAndLogin(final String name,final String password) {
        model.saveScreenShotAndLogin(name,password);
    }

    @Override
    public void loginSuccess() {
        view.loginSuccess();
    }
}
