/*
 * Mutable holder of ten values, each kept in a private field and reached only through its own
 * getter and setter. No setter validates, converts or links one field to another, so whatever a
 * caller stores is returned unchanged. The class is final and extends Bean, but adds no behaviour
 * beyond these accessors.
 */
package com.soldador.sdk.bean.chujianuser;

import com.soldador.sdk.supper.inter.bean.Bean;

public final class PersonalCenterBean extends Bean {
    private String username;
    /**
     * The four boolean flags are primitives, so an instance whose setter was never called reports
     * false. A caller cannot tell an unset flag from one set to false.
     */
    private boolean upgraded;
    /**
     * The String fields start as null until their setters run, so readers must allow for null as
     * well as empty text.
     */
    private String user_id;
    private String client_id;
    private String user_source;
    private boolean real_name_authenticated;
    private boolean mobile_bound;
    private boolean email_verified;
    /**
     * Typed Object, so any value may be stored here and readers must check and cast its runtime
     * type. The setter assigns the reference directly, so later changes the caller makes to a
     * mutable object show through this getter.
     */
    private Object extension_data;
    private String facebook_home_url;
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public boolean isUpgraded() {
        return upgraded;
    }

    public void setUpgraded(boolean upgraded) {
        this.upgraded = upgraded;
    }

    /**
     * Accessor names keep the field's underscore, e.g. getUser_id and isReal_name_authenticated.
     * JavaBeans-style introspection therefore sees properties named user_id and
     * real_name_authenticated, and renaming a field or accessor changes that property name.
     */
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getUser_source() {
        return user_source;
    }

    public void setUser_source(String user_source) {
        this.user_source = user_source;
    }

    public boolean isReal_name_authenticated() {
        return real_name_authenticated;
    }

    public void setReal_name_authenticated(boolean real_name_authenticated) {
        this.real_name_authenticated = real_name_authenticated;
    }

    public boolean isMobile_bound() {
        return mobile_bound;
    }

    public void setMobile_bound(boolean mobile_bound) {
        this.mobile_bound = mobile_bound;
    }

    public boolean isEmail_verified() {
        return email_verified;
    }

    public void setEmail_verified(boolean email_verified) {
        this.email_verified = email_verified;
    }

    public Object getExtension_data() {
        return extension_data;
    }

    public void setExtension_data(Object extension_data) {
        this.extension_data = extension_data;
    }

    public String getFacebook_home_url() {
        return facebook_home_url;
    }

    public void setFacebook_home_url(String facebook_home_url) {
        this.facebook_home_url = facebook_home_url;
    }

}
