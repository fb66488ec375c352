/*
 * Mutable holder of seven single-value fields plus a list of k/v String pairs. usid is typed
 * Object while the others are String, and every getter and setter passes its value through
 * unchanged.
 */
package com.soldador.sdk.bean.event;

import java.util.List;

public class ResourceUpdatedEventBean {

    private String uuid;
    private String ctgr;
    private String labl;
    private String crat;
    private String clid;
    private String umid;
    /**
     * Typed Object, so getUsid may return a non-String value. Code that expects text must check
     * its type, unlike SDKActivatedEventBean, where usid is a String.
     */
    private Object usid;
    /**
     * Starts as null, and setKvs keeps the given reference without copying. Duplicate k values and
     * null entries are not rejected, since the bean only stores the list.
     */
    private List<KvsBean> kvs;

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

    public List<KvsBean> getKvs() {
        return kvs;
    }

    public void setKvs(List<KvsBean> kvs) {
        this.kvs = kvs;
    }

    /**
     * Static nested pair type holding k and v as Strings. It is static, so it can be created
     * without an enclosing ResourceUpdatedEventBean instance.
     */
    public static class KvsBean {

        private String k;
        private String v;

        public String getK() {
            return k;
        }

        public void setK(String k) {
            this.k = k;
        }

        public String getV() {
            return v;
        }

        public void setV(String v) {
            this.v = v;
        }
    }
}
