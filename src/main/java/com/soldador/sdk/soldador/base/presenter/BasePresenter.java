/*
 * Base presenter that keeps its view and builds its model in the constructor. Toast, error and
 * dialog calls go to the view unchanged, and the network check asks Plugins at call time.
 */
package com.soldador.sdk.soldador.base.presenter;

import com.soldador.sdk.soldador.base.view.IView;
import com.soldador.sdk.supper.client.Plugins;

/**
 * P 的基类: 持有 V, 构造时创建 M; 提示与对话框转交给 V
 */
public abstract class BasePresenter<M, V extends IView> implements IPresenter {
    protected M model;
    protected V view;

    public BasePresenter(V view) {
        this.view = view;
        // initModel runs inside the superclass constructor, before subclass field initialisers
        // run, so it must not rely on subclass fields.
        this.model = initModel();
    }

    protected abstract M initModel();

    public void showToast(String message) {
        view.showToast(message);
    }

    public void showErrorInfo(int resId) {
        view.showErrorInfo(resId);
    }

    public void showDialog() {
        view.showDialog();
    }

    public void hideDialog() {
        view.hideDialog();
    }

    //验证手机是否连接网络
    protected boolean isNetworkAvaiable() {
        return Plugins.getUtils().getNetworkUtils().isAvailable();
    }
}
