/*
 * Models the confirm-order reply as a status code and one data object. The data object holds cart
 * items, one address, freight and amount Strings, and a list of deduction options. The order
 * detail bean extends the address type. Each deduction option carries a local select flag with a
 * setter, so screens can mark the chosen option.
 */
package com.example.xinlive.bean;

import java.util.List;

/**
 * 确认订单 /index/order/addAddr: 商品、收货地址、运费、合计和积分抵扣选项。
 */
public class OrderBean {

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
        private List<DetailBean> detail;
        private AddrBean addr;
        private String freight;
        /**
         * ro_id is an int and reads 0 when unset. ord_gwb and integral are Strings, so parse them
         * before arithmetic.
         */
        private int ro_id;
        private String ord_gwb;
        private String integral;
        private List<DeductionBean> deduction;

        public List<DetailBean> getDetail() {
            return detail;
        }

        public AddrBean getAddr() {
            return addr;
        }

        public String getFreight() {
            return freight;
        }

        public int getRo_id() {
            return ro_id;
        }

        public String getOrd_gwb() {
            return ord_gwb;
        }

        public String getIntegral() {
            return integral;
        }

        public List<DeductionBean> getDeduction() {
            return deduction;
        }

        public static class DetailBean {
            /**
             * cart_id is a String while pd_num is an int, so the quantity needs no parsing here.
             */
            private String cart_id;
            private int pd_num;
            private String picture;
            private String shop_name;
            private int ro_id;
            private String price;
            private String pd_specs;

            public String getCart_id() {
                return cart_id;
            }

            public int getPd_num() {
                return pd_num;
            }

            public String getPicture() {
                return picture;
            }

            public String getShop_name() {
                return shop_name;
            }

            public int getRo_id() {
                return ro_id;
            }

            public String getPrice() {
                return price;
            }

            public String getPd_specs() {
                return pd_specs;
            }
        }

        // 没有地址时 ad_addr 为 null
        public static class AddrBean {
            /**
             * MeOrderBean.DataBean.AddrBean subclasses this type, so adding or renaming a field or
             * getter here changes that type too.
             */
            private String id;
            private String ad_name;
            private String ad_tel;
            private String ad_street;
            /**
             * Test for null before joining with ad_street, otherwise string concatenation puts the
             * text "null" into the result.
             */
            private String ad_addr;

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
        }

        // 积分抵扣, select 为本地选中状态
        public static class DeductionBean {
            /**
             * id is an int and deduction_price is a String, so parse the price before subtracting
             * it from a total.
             */
            private int id;
            private String deduction_price;
            /**
             * Starts false on each new object. Unlike the public spec flag in CommodityBean it is
             * private, so setSelect is the only method that changes it from outside.
             */
            private boolean select;

            public int getId() {
                return id;
            }

            public String getDeduction_price() {
                return deduction_price;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
