/*
 * enable_report is kept as the raw string, so comparing it with ALL, NONE or PARTS is left to the
 * reader; parts is null when absent.
 */
package com.soldador.sdk.bean.sdksettings;

import java.util.List;

/**
 * mta-track/settings: enable_report is ALL, NONE or PARTS; with PARTS only the listed categories
 * are collected.
 */
public class MtaSettingConfigBean {

    private String enable_report;
    private List<PartsBean> parts;

    public String getEnable_report() {
        return enable_report;
    }

    public List<PartsBean> getParts() {
        return parts;
    }

    public static class PartsBean {
        /**
         * Names one category that is collected under PARTS.
         */
        private String category;

        public String getCategory() {
            return category;
        }
    }
}
