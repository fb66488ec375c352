/*
 * Mutable holder of seven single-value fields (usid typed Object, the rest String) plus kvs, a
 * list of k/v String pairs. Getters return exactly what the setters stored; no field is derived
 * from another.
 */
package com.soldador.sdk.bean.event;

import java.util.List;

public class ResourceUpdateStartedEventBean {

    private String uuid;
    private String ctgr;
    private String labl;
    private String crat;
    private String clid;
    private String umid;
    private Object usid;
    /**
     * Holds the caller's list reference, so adding to or removing from it after setKvs also
     * changes what getKvs returns. null means the list was never set, which is distinct from an
     * empty list.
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
     * Nested k/v pair of two Strings. It is declared separately from the KvsBean classes of the
     * other event beans, even though all have the same two fields, so instances are not
     * interchangeable between them.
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
