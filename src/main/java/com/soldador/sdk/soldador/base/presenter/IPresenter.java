package com.soldador.sdk.soldador.base.presenter;

import com.soldador.sdk.soldador.base.inter.ISupperInterface;

/**
 * 描述 MVP中的P 顶层接口
 */
public interface IPresenter extends ISupperInterface {
}
