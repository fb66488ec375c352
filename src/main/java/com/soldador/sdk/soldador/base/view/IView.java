/*
 * Contract that lets presenters show toasts, error strings and a loading dialog.
 */
package com.soldador.sdk.soldador.base.view;

/**
 * 描述 MVP中的V 顶层接口
 */
public interface IView {
    void showToast(String message);

    /**
     * BaseFragment resolves resId as a string resource.
     */
    void showErrorInfo(int resId);

    void showDialog();

    void hideDialog();
}
