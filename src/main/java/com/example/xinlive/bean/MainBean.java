/*
 * Models the home page reply, which the member page also uses: a status code and one data object
 * with banner pictures, one notice, a category list and a product list. The category type is
 * Serializable. The guess-you-like item reuses the product type unchanged.
 */
package com.example.xinlive.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页 /index/index/index 和加入会员 /index/index/member: 轮播图、公告、分类、商品。
 */
public class MainBean {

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
        private List<MallpicBean> mallpic;
        /**
         * A single notice object rather than a list, carrying only a title.
         */
        private NoticeBean notice;
        private List<FlBean> fl;
        private List<ShopBean> shop;

        public List<MallpicBean> getMallpic() {
            return mallpic;
        }

        public NoticeBean getNotice() {
            return notice;
        }

        public List<FlBean> getFl() {
            return fl;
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

        /**
         * This is not the same type as the top-level NoticeBean in this package, so refer to it by
         * its nested name to avoid a clash.
         */
        public static class NoticeBean {
            private String n_title;

            public String getN_title() {
                return n_title;
            }
        }

        // 分类, 整个列表会放进 Intent
        public static class FlBean implements Serializable {
            /**
             * Every field is an int or a String, so Java serialization of a FlBean list succeeds.
             * No serialVersionUID is declared, so the JVM computes one from the class shape.
             */
            private int id;
            private String image;
            private String cate_name;

            public int getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getCate_name() {
                return cate_name;
            }
        }

        public static class ShopBean {
            private String id;
            private String image;
            private String pd_name;
            /**
             * Points and prices for the ordinary, direct and member tiers are all Strings, so
             * parse them before comparing or summing.
             */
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
