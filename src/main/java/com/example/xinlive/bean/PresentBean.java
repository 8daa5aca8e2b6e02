/*
 * Models the points-exchange response as an envelope whose data holds two independent lists:
 * banner pictures and exchangeable products. Fields are read-only through getters, and nothing
 * links an entry in one list to an entry in the other.
 */
package com.example.xinlive.bean;

import java.util.List;

/**
 * 积分商城 /index/index/PointExchange: 轮播图和商品。
 */
public class PresentBean {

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

    public static class DataBean {
        /**
         * Either list stays null if it was never set, so check each one before use.
         */
        private List<MallpicBean> mallpic;
        private List<ShopBean> shop;

        public List<MallpicBean> getMallpic() {
            return mallpic;
        }

        public List<ShopBean> getShop() {
            return shop;
        }

        public static class MallpicBean {
            private String pic_name;

            public String getPic_name() {
                return pic_name;
            }
        }

        public static class ShopBean {
            private String id;
            private String image;
            private String pd_name;
            /**
             * Both prices are strings, so comparing or subtracting them needs parsing first.
             */
            private String ordinary_price;
            private String membership_price;

            public String getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getPd_name() {
                return pd_name;
            }

            public String getOrdinary_price() {
                return ordinary_price;
            }

            public String getMembership_price() {
                return membership_price;
            }
        }
    }
}
