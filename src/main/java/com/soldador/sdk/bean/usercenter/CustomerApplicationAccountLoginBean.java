/*
 * Holds the access_token from the app login response, which ListenerRefreshToken saves as the app
 * access token.
 */
package com.soldador.sdk.bean.usercenter;

import com.soldador.sdk.supper.inter.bean.Bean;

/**
 * Answer of the app (client credentials) login.
 */
public final class CustomerApplicationAccountLoginBean extends Bean {
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
