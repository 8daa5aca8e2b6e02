/*
 * Models the order-list response as nested read-only objects: an envelope of status code, message,
 * time and data, where data wraps a list of orders and each order wraps its own list of detail
 * lines. Every field is private and exposed only through a getter, so values are set outside this
 * API and callers only read them. msg and time have no getter at all.
 */
package com.example.xinlive.bean;

import java.util.List;

/**
 * 我的订单 /index/order/index。
 */
public class OrderListBean {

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
         * An unset list stays null rather than empty, so callers must check it before iterating.
         * The same holds for each order's details list.
         */
        private List<OrderBean> order;

        public List<OrderBean> getOrder() {
            return order;
        }

        public static class OrderBean {
            private String id;
            private String orderid;
            private String create_time;
            private int ro_id;
            private String ord_gwb;
            private String note;
            private List<DetailsBean> details;

            public String getId() {
                return id;
            }

            public String getOrderid() {
                return orderid;
            }

            public String getCreate_time() {
                return create_time;
            }

            public int getRo_id() {
                return ro_id;
            }

            public String getOrd_gwb() {
                return ord_gwb;
            }

            public String getNote() {
                return note;
            }

            public List<DetailsBean> getDetails() {
                return details;
            }

            public static class DetailsBean {
                private String picture;
                private String pd_name;
                /**
                 * ro_id is carried both by the order and by each of its detail lines, and the two
                 * are read independently.
                 */
                private int ro_id;
                /**
                 * Price and quantity are strings, so any sum or product must parse them first, and
                 * parsing fails on non-numeric text.
                 */
                private String price;
                private String pd_num;
                private String pd_specs;

                public String getPicture() {
                    return picture;
                }

                public String getPd_name() {
                    return pd_name;
                }

                public int getRo_id() {
                    return ro_id;
                }

                public String getPrice() {
                    return price;
                }

                public String getPd_num() {
                    return pd_num;
                }

                public String getPd_specs() {
                    return pd_specs;
                }
            }
        }
    }
}
