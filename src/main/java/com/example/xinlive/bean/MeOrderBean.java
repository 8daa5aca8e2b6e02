/*
 * Models the order detail reply as a status code and one data object. The data object holds the
 * order's items, delivery address, money and time Strings, and int status fields. Its item type
 * has setters for the review fields, so screens can write into received items. Its address type
 * adds nothing to the confirm-order address type.
 */
package com.example.xinlive.bean;

import java.util.List;

/**
 * 订单详情 /index/order/information (评价页也用它, DetailBean 原样加上评价内容提交)。
 */
public class MeOrderBean {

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
        private String id;
        private List<DetailBean> detail;
        /**
         * The address type inherits every field and getter of the confirm-order address yet is a
         * distinct class, so an OrderBean address can't be assigned here.
         */
        private AddrBean addr;
        /**
         * note, freight, remarks, subtotal and ord_gwb are Strings, so parse the amounts before
         * arithmetic.
         */
        private String note;
        private String freight;
        private String remarks;
        private String orderid;
        /**
         * ro_id, status and pay_way are ints and read 0 when unset. Their code values are not
         * mapped in this class.
         */
        private int ro_id;
        private String subtotal;
        private String ord_gwb;
        private String create_time;
        private String update_time;
        private String deliver_time;
        private String deal_time;
        private int status;
        private int pay_way;
        /**
         * end_time is a long, unlike the String times above. Its unit is not fixed by this class,
         * so check its source before treating it as a timestamp.
         */
        private long end_time;

        public String getId() {
            return id;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        public AddrBean getAddr() {
            return addr;
        }

        public String getNote() {
            return note;
        }

        public String getFreight() {
            return freight;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getOrderid() {
            return orderid;
        }

        public int getRo_id() {
            return ro_id;
        }

        public String getSubtotal() {
            return subtotal;
        }

        public String getOrd_gwb() {
            return ord_gwb;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getDeliver_time() {
            return deliver_time;
        }

        public String getDeal_time() {
            return deal_time;
        }

        public int getStatus() {
            return status;
        }

        public int getPay_way() {
            return pay_way;
        }

        public long getEnd_time() {
            return end_time;
        }

        // 与确认订单的地址同字段
        public static class AddrBean extends OrderBean.DataBean.AddrBean {
        }

        // star/level/note/anonymous/image 由评价页填写
        public static class DetailBean {
            /**
             * id and star have both a getter and a setter. level, note, anonymous and image have
             * setters only, so once written they can't be read back through this class's methods.
             */
            private String id;
            private String star;
            private String level;
            private String note;
            private String anonymous;
            private List<String> image;
            private String shop_name;
            private String pd_specs;
            private String picture;
            private int ro_id;
            private String price;
            /**
             * pd_num is a String here but an int in the confirm-order item type, so code moving
             * values between the two must convert.
             */
            private String pd_num;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getStar() {
                return star;
            }

            public void setStar(String star) {
                this.star = star;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public void setAnonymous(String anonymous) {
                this.anonymous = anonymous;
            }

            public void setImage(List<String> image) {
                this.image = image;
            }

            public String getShop_name() {
                return shop_name;
            }

            public String getPd_specs() {
                return pd_specs;
            }

            public String getPicture() {
                return picture;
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
        }
    }
}
