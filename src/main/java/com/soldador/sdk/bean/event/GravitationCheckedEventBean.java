/*
 * Mutable holder of the seven String fields uuid, ctgr, labl, crat, clid, umid and usid. Each has
 * a getter and setter that pass the value straight through, and each is null until its setter is
 * called.
 */
package com.soldador.sdk.bean.event;

public class GravitationCheckedEventBean {

    private String uuid;
    private String ctgr;
    private String labl;
    private String crat;
    private String clid;
    private String umid;
    /**
     * usid is a String here, as in GameUnionUserJoinedEventBean. In
     * RegisterPageDisplayRequestedEventBean and several other beans it is typed Object, so values
     * cannot be copied between them without a type check.
     */
    private String usid;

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

    public String getUsid() {
        return usid;
    }

    public void setUsid(String usid) {
        this.usid = usid;
    }
}
