/*
 * Mutable holder of six String fields (uuid, ctgr, labl, crat, clid, umid) plus usid typed Object.
 * Every field has a plain getter and setter and starts as null.
 */
package com.soldador.sdk.bean.event;

public class RegisterPageDisplayRequestedEventBean {

    private String uuid;
    private String ctgr;
    private String labl;
    private String crat;
    private String clid;
    private String umid;
    /**
     * usid is typed Object rather than String. getUsid returns whatever was stored, so callers
     * must check its runtime type before treating it as text.
     */
    private Object usid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getCtgr() {
        return ctgr;
    }

    public void setCtgr(String ctgr) {
        this.ctgr = ctgr;
    }

    public String getLabl() {
        return labl;
    }

    public void setLabl(String labl) {
        this.labl = labl;
    }

    public String getCrat() {
        return crat;
    }

    public void setCrat(String crat) {
        this.crat = crat;
    }

    public String getClid() {
        return clid;
    }

    public void setClid(String clid) {
        this.clid = clid;
    }

    public String getUmid() {
        return umid;
    }

    public void setUmid(String umid) {
        this.umid = umid;
    }

    public Object getUsid() {
        return usid;
    }

    public void setUsid(Object usid) {
        this.usid = usid;
    }
}
