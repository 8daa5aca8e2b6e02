/*
 * Models the product-search response as an envelope whose data holds one list of matching
 * products, each read through getters only.
 */
package com.example.xinlive.bean;

import java.util.List;

/**
 * 商品搜索 /index/index/region。
 */
public class PresentSeekBean {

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
         * This is null rather than empty when unset, so a missing list and an empty search result
         * need separate checks.
         */
        private List<ProductBean> product;

        public List<ProductBean> getProduct() {
            return product;
        }

        // level: 1 普通商品, 2 会员商品, 3 积分商品
        public static class ProductBean {
            private String id;
            private String image;
            private String pd_name;
            private int level;
            /**
             * Only the membership price is carried, whatever the level is. It is a string and must
             * be parsed before any arithmetic.
             */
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

            public int getLevel() {
                return level;
            }

            public String getMembership_price() {
                return membership_price;
            }
        }
    }
}
