/*
 * Named login stages; the constants carry no data or behavior of their own.
 */
package com.soldador.sdk.soldador.status;

/**
 * 登录阶段
 */
public enum FIRSTLOGIN {
    LOGIN_FIRST,
    LOGIN_NO_FIRST,
    LOGIN_FINISH_FIRST,
    GUEST_LOGIN,
    LOGIN_NO_FIRST_FINISH
}
