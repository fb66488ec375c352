/*
 * Chosen through UnitsManager.setSupportSubunits; AutoSize then rewrites xdpi.
 */
package com.soldador.sdk.autosize.unit;

/**
 * Extra layout unit whose size follows the design width (MM: "mm" in layouts).
 */
public enum Subunits {
    MM
}
