/*
 * Holds shared integer status codes and one mutable static counter.
 */
package com.soldador.sdk.config;

/**
 * Description:常量统一管理类
 */
public class Constant {
    public static final int SUCCESS = 1;
    public static final int FAILURE = 2;

    public static int NUM = 0;
}
