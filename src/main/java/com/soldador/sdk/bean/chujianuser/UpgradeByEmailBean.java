/*
 * Filled only by deserialization; both values stay null when the reply lacks them.
 */
package com.soldador.sdk.bean.chujianuser;

import com.soldador.sdk.supper.inter.bean.Bean;

/**
 * 邮箱升级后的正式账号
 */
public final class UpgradeByEmailBean extends Bean {
    private String username;
    private String password;

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
