package com.soldador.sdk.common;

import com.soldador.sdk.supper.inter.callback.NetCallBack;

/**
 * 初始化流程回调：onSuccess(Response) 与 onFailure(String)（Response 失败时转成文字）
 */
public abstract class CommonCallback extends NetCallBack {
}
