/*
 * Models the favourites reply as a status code and a list of saved products. Each product has an
 * id, image, name, favourite count and price, all held as Strings.
 */
package com.example.xinlive.bean;

import java.util.List;

/**
 * 我的收藏 /index/user/collection (id 为商品 id, collection 为收藏人数)。
 */
public class CollectBean {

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
        /**
         * All five fields are Strings, including the count and the price, so numeric use needs
         * parsing first.
         */
        private String id;
        private String image;
        private String pd_name;
        private String collection;
        private String price;

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getPd_name() {
            return pd_name;
        }

        public String getCollection() {
            return collection;
        }

        public String getPrice() {
            return price;
        }
    }
}
