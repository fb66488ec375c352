/*
 * Lists the supported payment channels; toString gives each channel's lowercase name.
 */
package com.soldador.sdk.framework.parameter;

public enum PayType {
    GOOGLEPAY("googlepay"),
    MYCARDPAY("mycardpay");

    private String name;


    PayType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
