/*
 * Base for models in the SDK's MVP screens; it turns Retrofit responses and RxJava errors into
 * dialog and toast actions on its presenter. dealWithonSuccess returns the body for the expected
 * status and otherwise routes the error body through parsingError, which reads the first server
 * error and toasts it. The inner observer shows the presenter's progress dialog on subscribe,
 * hides it on error and toasts a localized message. Static helpers expose credentials from the
 * shared data store and the io and main-thread schedulers.
 */
package com.soldador.sdk.soldador.base.model;

import android.app.Application;

import com.soldador.sdk.bean.error.SoldaDorErrorsBean;
import com.soldador.sdk.soldador.base.presenter.BasePresenter;
import com.soldador.sdk.soldador.base.presenter.IPresenter;
import com.soldador.sdk.soldador.base.view.IView;
import com.soldador.sdk.soldador.internationalization.SoldaDorErrToastUtils;
import com.soldador.sdk.gson.GsonUtils;
import com.soldador.sdk.overseas.R;
import com.soldador.sdk.supper.client.Plugins;
import com.google.gson.JsonSyntaxException;

import io.reactivex.Scheduler;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.TimeoutException;

import retrofit2.Response;

/**
 * 这里规划了 网络请求的统一处理入口
 * 转换出来的error 所有错误
 */
public abstract class BaseModel<P extends IPresenter> implements IModel, IView {
    private static final String TAG = "BaseModel";
    /**
     * Every presenter call below casts it to BasePresenter, so a presenter of another type throws
     * ClassCastException on first use.
     */
    protected P presenter;

    public BaseModel(P presenter) {
        this.presenter = presenter;
    }

    /**
     * Static pass-throughs to the shared data store, read fresh on each call and usable without a
     * model instance.
     */
    public static String getTTG() {
        return Plugins.getData().getTtg();
    }

    public static String getClientId() {
        return Plugins.getData().getClientId();
    }

    public static String getClientSecret() {
        return Plugins.getData().getClientSecret();
    }

    public static String getAppXSoldaDorAccessToken() {
        return Plugins.getData().getAppXSoldaDorAccessToken();
    }

    public static String getUserXSoldaDorAccessToken() {
        return Plugins.getData().getUserXSoldaDorAccessToken();
    }

    /***
     * 功能描述 错误信息的转码器
     *
     * @param errorBodyString 错误消息的字符串
     */

    protected void parsingError(String errorBodyString) {
        ((BasePresenter) presenter).hideDialog();
        // The dialog is already hidden by this point, so a null body just ends handling silently.
        if (errorBodyString == null) {
            return;
        }
        SoldaDorErrorsBean bean;
        // Malformed JSON is printed and treated like a missing bean, so nothing is shown.
        try {
            bean = GsonUtils.fromJson(errorBodyString, SoldaDorErrorsBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            bean = null;
        }
        if (bean == null) {
            return;
        }

        List<SoldaDorErrorsBean.ErrorsBean> errorsBeans = bean.getErrors();
        if (errorsBeans == null) {
            return;
        }

        int size = errorsBeans.size();
        String message = null;
        String field = null;
        int code = 0;
        // Only the first error is read and logged; later entries are ignored, and an empty list
        // leaves message null so the method returns below.
        if (size > 0) {
            message = bean.getErrors().get(0).getMessage();
            field = bean.getErrors().get(0).getField();
            code = bean.getErrors().get(0).getCode();
            String body = " message " + message + "\n filed " + field + "\n code " + code + "\n";
            Plugins.getLog().e("ERROR", body);
        }
        if (message == null) return;
        if (field == null) return;
        // A username error with code 1007 is dropped without a toast; the same code on another
        // field, or another code on username, still shows one.
        if (field.equals("username") && code == 1007) {
            return;
        }
        // A code with a local text shows that text; any other code shows the server message.
        SoldaDorErrToastUtils.showToast(code, message);
        ((BasePresenter) presenter).hideDialog();


    }

    /**
     * Schedulers for subscribing on io threads and observing on the Android main thread.
     */
    public static Scheduler getIoScheduler() {
        return Schedulers.io();
    }

    public static Scheduler getAndroidMainScheduler() {
        return AndroidSchedulers.mainThread();
    }

    /**
     * Returns the body only when the status equals correctCode; with correctCode 201, a 201
     * response returns its body. Any other code returns null. Codes below 500 have their error
     * body (none for another 2xx code) parsed for a toast; 500 and above only hide the dialog.
     */
    protected <T> T dealWithonSuccess(Response<T> response, int correctCode) {
        int code = response.code();
        // With correctCode 200, a 200 returns the body, a 404 has its error body parsed, and a 503
        // only hides the dialog; all but the first return null.
        if (code == correctCode) {
            return response.body();
        } else if (code < HttpURLConnection.HTTP_INTERNAL_ERROR) {
            try {
                ((BasePresenter) presenter).hideDialog();
                // string() reads the whole error body; an IOException from it is printed and skips
                // parsingError, so no toast appears.
                String errorBody = response.errorBody() == null ? null : response.errorBody().string();
                parsingError(errorBody);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            ((BasePresenter) presenter).hideDialog();
        }
        return null;
    }


    /**
     * These IView methods forward to the presenter, so the model can be used wherever an IView is
     * expected.
     */
    @Override
    public void showToast(String message) {
        ((BasePresenter) presenter).showToast(message);
    }

    @Override
    public void showErrorInfo(int code) {
        ((BasePresenter) presenter).showErrorInfo(code);
    }

    @Override
    public void showDialog() {
        ((BasePresenter) presenter).showDialog();
    }

    @Override
    public void hideDialog() {
        ((BasePresenter) presenter).hideDialog();
    }

    /**
     * 基本的观察者
     * 子类需要去重写一下 {@link #onError(Throwable)}
     * 和 {@link #onSuccess(Object)}方法
     */
    public class NetRequestBaseSingleObserverAdapter<T> implements SingleObserver<T> {

        /**
         * Defaults to true, so the no-argument constructor shows the dialog on subscribe and hides
         * it on error; pass false for requests that show no dialog.
         */
        boolean showProgressDialog = true;

        public NetRequestBaseSingleObserverAdapter() {
        }

        public NetRequestBaseSingleObserverAdapter(boolean showProgressDialog) {
            this.showProgressDialog = showProgressDialog;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (showProgressDialog) {
                ((BasePresenter) presenter).showDialog();
            }
        }

        /**
         * Does nothing by default; the dialog shown in onSubscribe is not hidden here, so a
         * subclass's success handling decides when it closes.
         */
        @Override
        public void onSuccess(T t) {

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            if (showProgressDialog) {
                ((BasePresenter) presenter).hideDialog();
            }
            //将异常转换后提示
            Throwable t = unifiedError(e);
            // Only the mapped message is shown; the original exception is visible only in the
            // printed stack trace above.
            Plugins.getUtils().getToastUtils().show(t.getMessage());

        }

        //验证手机是否连接网络
        public boolean isNetworkAvaiable() {
            return Plugins.getUtils().getNetworkUtils().isAvailable();
        }

        /***
         * 功能描述 这里根据各种错误类型统一生成新的错误
         */
        public Throwable unifiedError(Throwable e) {
            Throwable t;
            Application context = Plugins.getData().getApplication();
            // Runs before the getString calls below, so they read resources through the context
            // after the language change.
            Plugins.getUtils().getLanguageUtils().changeTo(context);
            // Every branch builds a new Throwable with the same string resource and the cause of
            // e, not e itself, so the message does not vary with the exception type or the network
            // state.
            if (e instanceof UnknownHostException || e instanceof TimeoutException) {
                //网络连接错误的异常
                if (!isNetworkAvaiable()) {
                    t = new Throwable(
                            context.getString(R.string.soldador_sdk_string_wlqqycqshcs),
                            e.getCause());
                } else {
                    t = new Throwable(
                            context.getString(R.string.soldador_sdk_string_wlqqycqshcs),
                            e.getCause());
                }
            } else if (e instanceof ConnectException
                    || e instanceof SocketTimeoutException
                    || e instanceof SocketException) {
                t = new Throwable(
                        context.getString(R.string.soldador_sdk_string_wlqqycqshcs),
                        e.getCause());
            } else if (e instanceof NumberFormatException
                    || e instanceof IllegalArgumentException
                    || e instanceof JsonSyntaxException//gson解析异常
            ) {
                t = new Throwable(
                        context.getString(R.string.soldador_sdk_string_wlqqycqshcs),
                        e.getCause());
            } else {
                t = new Throwable(
                        context.getString(R.string.soldador_sdk_string_wlqqycqshcs),
                        e.getCause());
            }

            return t;
        }


    }
}
