/*
 * Enum of receipt kinds, with GOOGLE as its only constant.
 */
package com.soldador.sdk.db.bill;

/**
 * Kind of receipt a Bill holds.
 */
public enum PayType {
    GOOGLE
}
