/*
 * Named pages; the constants carry no data or behavior of their own.
 */
package com.soldador.sdk.soldador.status;

/**
 * 当前显示的页面
 */
public enum PAGESTATUS {
    LOGIN,
    WELCOME,
    REGISTERED,
    TOURISTSLANDING,
    UPGRADEACCOUNT,
    PERSONALCENTER
}
