/*
 * Models the category-products response, where data holds the category list and the product list
 * side by side. The products reuse the fields of MainBean.DataBean.ShopBean and add nothing of
 * their own.
 */
package com.example.xinlive.bean;

import java.util.List;

/**
 * 分类商品 /index/index/product_list: 分类列表和分类下的商品。
 */
public class StoreCategoryBean {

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
        private List<FlBean> fl;
        private List<ShopBean> shop;

        public List<FlBean> getFl() {
            return fl;
        }

        public List<ShopBean> getShop() {
            return shop;
        }

        public static class FlBean {
            /**
             * Category ids are ints here, while most ids in these models are strings, so comparing
             * them across models needs a conversion.
             */
            private int id;
            private String cate_name;

            public int getId() {
                return id;
            }

            public String getCate_name() {
                return cate_name;
            }
        }

        // 与首页商品同字段
        public static class ShopBean extends MainBean.DataBean.ShopBean {
        }
    }
}
