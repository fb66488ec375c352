/*
 * Field names keep the snake_case of the reply's JSON keys so they can be filled by name; there
 * are no setters.
 */
package com.soldador.sdk.bean.chujianuser;

import com.soldador.sdk.supper.inter.bean.Bean;

/**
 * 登录 (账号/游客/Facebook) 返回的 token
 */
public final class PersonalAccountLoginBean extends Bean {
    private String access_token;
    private String refresh_token;
    private String token_type;
    /**
     * An int as the server sends it; 0 when the key is absent.
     */
    private int expires_in;

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public int getExpires_in() {
        return expires_in;
    }
}
