/*
 * The constants carry no data or logic of their own; the code that switches on them does the
 * choosing.
 */
package com.soldador.sdk.api;

/**
 * How BaseApi picks the base URL: in turn, the designated one, or at random.
 */
public enum STRATEGY {
    POLLING, DESIGNATION, RANDOM
}
