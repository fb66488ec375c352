/*
 * Holds five string fields for a tourist registration. Each field is read and written through a
 * plain getter and setter pair with no checks, so null or empty values pass through unchanged. The
 * accessor names use the field names as they stand. The class extends Bean and adds no behavior
 * beyond these accessors.
 */
package com.soldador.sdk.bean.visitor;

import com.soldador.sdk.supper.inter.bean.Bean;

public final class TouristRegistrationBean extends Bean {
    private String username;
    private String password;
    private String vs_user_name;
    private String vs_password;
    private String user_source;

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getVs_user_name() {
        return vs_user_name;
    }

    public void setVs_user_name(String vs_user_name) {
        this.vs_user_name = vs_user_name;
    }

    public String getVs_password() {
        return vs_password;
    }

    public void setVs_password(String vs_password) {
        this.vs_password = vs_password;
    }

    public String getUser_source() {
        return user_source;
    }

    public void setUser_source(String user_source) {
        this.user_source = user_source;
    }
}
