package com.soldador.sdk.soldador.base.model;

import com.soldador.sdk.soldador.base.inter.ISupperInterface;

/**
 * 描述 Activity中的M
 * M的核心代码，摒弃了 Java+Android 的模块划分方式, 用 功能模块 来划分
 * 功能有关的 所有 业务逻辑 通通写到 功能域(包)下
 * 对于Model层而言 能被复用的对象只包括 IView IPresenter IModel等顶层接口
 */

public interface IModel extends ISupperInterface {

}
