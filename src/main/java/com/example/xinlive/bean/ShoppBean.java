/*
 * Models the shopping-cart response, where data is the list of cart rows itself rather than a
 * wrapper object. Unlike the other response models here, each row has two setters, so its quantity
 * and a selection flag can change in memory after loading.
 */
package com.example.xinlive.bean;

import java.util.List;

/**
 * 购物车 /index/cart/cardIndex (id 为购物车 id)。
 */
public class ShoppBean {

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
        private String id;
        private String pd_id;
        private String image;
        private String pd_name;
        private String pd_specs;
        private String price;
        private int pd_num;
        /**
         * Defaults to false when not set, so rows load unselected unless the response carried a
         * value.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public String getPd_id() {
            return pd_id;
        }

        public String getImage() {
            return image;
        }

        public String getPd_name() {
            return pd_name;
        }

        public String getPd_specs() {
            return pd_specs;
        }

        public String getPrice() {
            return price;
        }

        public int getPd_num() {
            return pd_num;
        }

        /**
         * Changes only this in-memory row. Nothing here sends the new quantity anywhere, and no
         * range check stops zero or negative values.
         */
        public void setPd_num(int pd_num) {
            this.pd_num = pd_num;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
