/*
 * Read-only holder of a single string, tf; the class offers no setter, only getTf.
 */
package com.soldador.sdk.bean.ttg;

import com.soldador.sdk.supper.inter.bean.Bean;

public final class TFBean extends Bean {
    private String tf;

    public String getTf() {
        return tf;
    }
}
