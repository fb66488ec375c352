/*
 * Mutable holder of seven String fields (uuid, ctgr, labl, crat, clid, umid, usid), each with a
 * plain getter and setter that store and return the value without checks. Every field is null
 * until set.
 */
package com.soldador.sdk.bean.event;

public class GameUnionUserJoinedEventBean {

    private String uuid;
    private String ctgr;
    private String labl;
    private String crat;
    private String clid;
    private String umid;
    /**
     * The same seven field and accessor names appear in every event bean in this package. Code
     * that fills one bean can fill another the same way, watching only for usid's type and whether
     * kvs is present.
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
