/*
 * Models the address-list response, where data is the list of address entries itself, each read
 * through getters only.
 */
package com.example.xinlive.bean;

import java.util.List;

/**
 * 收货地址列表 /index/order/addr (ad_default 1 为默认地址)。
 */
public class SiteBean {

    private int code;
    private String msg;
    private String time;
    /**
     * This is null when unset, so check it before iterating.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String ad_name;
        private String ad_tel;
        private String ad_street;
        private String ad_addr;
        /**
         * Unset reads as 0. Nothing in this class keeps more than one entry from holding the
         * default value.
         */
        private int ad_default;

        public String getId() {
            return id;
        }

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
