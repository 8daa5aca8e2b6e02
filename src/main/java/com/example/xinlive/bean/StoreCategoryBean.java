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
            private int id;
            private String cate_name;

            public int getId() {
                return id;
            }

            public String getCate_name() {
                return cate_name;
            }
        }

        public static class ShopBean {
            private String id;
            private String image;
            private String pd_name;
            private String ordinary_integral;
            private String ordinary_price;
            private String direct_integral;
            private String member_integral;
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

            public String getOrdinary_integral() {
                return ordinary_integral;
            }

            public String getOrdinary_price() {
                return ordinary_price;
            }

            public String getDirect_integral() {
                return direct_integral;
            }

            public String getMember_integral() {
                return member_integral;
            }

            public String getMembership_price() {
                return membership_price;
            }
        }
    }
}
