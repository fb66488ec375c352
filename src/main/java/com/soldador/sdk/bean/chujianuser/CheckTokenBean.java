/*
 * Fields are named like the reply's keys and filled only by deserialization; toString prints both
 * for logging.
 */
package com.soldador.sdk.bean.chujianuser;

import com.soldador.sdk.supper.inter.bean.Bean;

/**
 * token 检测结果; reason: expired / disabled
 */
public final class CheckTokenBean extends Bean {
    private boolean active;
    private String reason;

    public boolean isActive() {
        return active;
    }

    public String getReason() {
        return reason;
    }

    @Override
    public String toString() {
        return "CheckTokenBean{active=" + active + ", reason=" + reason + "}";
    }
}
