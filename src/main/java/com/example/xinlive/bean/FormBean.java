/*
 * Models the promotion order reply as a status code and a list of orders. Each order has an image,
 * creation time, order id, ord_gwb, note and integral.
 */
package com.example.xinlive.bean;

import java.util.List;

/**
 * 推广订单 /index/order/extension。
 */
public class FormBean {

    private int code;
    private String msg;
    private String time;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String image;
        private String create_time;
        /**
         * orderid, ord_gwb and integral are all Strings as received, so any amount must be parsed
         * before use.
         */
        private String orderid;
        private String ord_gwb;
        private String note;
        private String integral;

        public String getImage() {
            return image;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getOrd_gwb() {
            return ord_gwb;
        }

        public String getNote() {
            return note;
        }

        public String getIntegral() {
            return integral;
        }
    }
}
