package com.soldador.sdk.framework.impl.application;

import com.soldador.sdk.framework.application.CJApplication;

/**
 * 游戏 Application 的父类
 */
public class SoldaDorApplication extends CJApplication {
}
