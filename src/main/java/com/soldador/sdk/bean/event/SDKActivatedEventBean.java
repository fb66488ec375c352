/*
 * Mutable holder of seven String fields plus kvs, a list of k/v String pairs. Unlike several
 * sibling beans that carry kvs, usid here is a String. All accessors store and return values
 * directly, and every field starts as null.
 */
package com.soldador.sdk.bean.event;

import java.util.List;

public class SDKActivatedEventBean {

    private String uuid;
    private String ctgr;
    private String labl;
    private String crat;
    private String clid;
    private String umid;
    private String usid;
    /**
     * The list is kept by reference, so a caller that keeps its own handle can change the bean's
     * contents after setKvs. getKvs returns null until a list is set.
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

    public String getUsid() {
        return usid;
    }

    public void setUsid(String usid) {
        this.usid = usid;
    }

    public List<KvsBean> getKvs() {
        return kvs;
    }

    public void setKvs(List<KvsBean> kvs) {
        this.kvs = kvs;
    }

    /**
     * Nested pair of String fields k and v with plain accessors. It is a type of its own, not
     * shared with the other KvsBean classes in this package.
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
