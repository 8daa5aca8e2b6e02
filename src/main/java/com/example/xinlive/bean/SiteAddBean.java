/*
 * Models the single-address response as an envelope whose data is one address object, read through
 * getters.
 */
package com.example.xinlive.bean;

/**
 * 单个收货地址 /index/order/details。
 */
public class SiteAddBean {

    private int code;
    private String msg;
    private String time;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Unlike the entries in SiteBean, this address has no id field, so it cannot be matched to a
     * list row by id.
     */
    public static class DataBean {
        private String ad_name;
        private String ad_tel;
        private String ad_street;
        private String ad_addr;
        private int ad_default;

        public String getAd_name() {
            return ad_name;
        }

        public String getAd_tel() {
            return ad_tel;
        }

        public String getAd_street() {
            return ad_street;
        }

        public String getAd_addr() {
            return ad_addr;
        }

        public int getAd_default() {
            return ad_default;
        }
    }
}
