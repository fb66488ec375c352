/*
 * Requests a password reset email for the given address and tells the presenter once the server
 * accepts it. The request uses the app-level access token, runs on the IO scheduler and is
 * observed on the main thread. Dialog, toast and error display are forwarded to the presenter.
 */
package com.soldador.sdk.soldador.model;

import com.soldador.sdk.soldador.base.model.BaseModel;
import com.soldador.sdk.soldador.http.request.SoldaDorUserRequestFactory;
import com.soldador.sdk.soldador.presenter.FindPasswordInputEmailFragmentPresenter;
import com.soldador.sdk.soldador.view.fragment.iview.IFindPasswordInputEmailFragment;

import java.net.HttpURLConnection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class FindPasswordInputEmailFragmentModel extends BaseModel<FindPasswordInputEmailFragmentPresenter> implements IFindPasswordInputEmailFragment {
    private static final String TAG = FindPasswordInputEmailFragmentModel.class.getSimpleName();

    public FindPasswordInputEmailFragmentModel(FindPasswordInputEmailFragmentPresenter presenter) {
        super(presenter);
    }

    @Override
    public void onFindPassword(String email) {
        showDialog();
        SoldaDorUserRequestFactory.forgetbyemail(getTTG(), getAppXSoldaDorAccessToken(), email).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetRequestBaseSingleObserverAdapter<Response<Void>>() {
            @Override
            public void onSuccess(Response<Void> response) {
                int code = response.code();
                Void aVoid = dealWithonSuccess(response, HttpURLConnection.HTTP_NO_CONTENT);
                // Only a 204 status together with a null result from dealWithonSuccess counts as
                // success; for example, a 200 reply never reaches onFindPasswordCallBack.
                if (aVoid == null && code == HttpURLConnection.HTTP_NO_CONTENT) {
                    onFindPasswordCallBack();
                }
            }
        });
    }

    @Override
    public void onFindPasswordCallBack() {
        presenter.onFindPasswordCallBack();
    }

    @Override
    public void showToast(String str) {
        presenter.showToast(str);
    }

    @Override
    public void showErrorInfo(int resId) {
        presenter.showErrorInfo(resId);
    }

    @Override
    public void showDialog() {
        presenter.showDialog();
    }

    @Override
    public void hideDialog() {
        presenter.hideDialog();
    }
}
