/*
 * switch_on is false when the key is absent, so a missing switch reads as off.
 */
package com.soldador.sdk.bean.sdksettings;

/**
 * sdksettings/sdkswitch/{login|pay}: {"switch_on":true}
 */
public class Ah {

    private boolean switch_on;

    public boolean isSwitch_on() {
        return switch_on;
    }
}
