package com.example.xinlive.bean;

import java.util.List;

/**
 * 猜你喜欢 /index/index/guess。
 */
public class AccomBean {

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
