/*
 * Models the user profile reply as a status code and one data object. The data object holds
 * identity and contact Strings, rank, referral, region, point and worth values, and four int
 * fields.
 */
package com.example.xinlive.bean;

/**
 * 用户信息 /index/user/user (也是登录返回的 data)。
 */
public class LoginBean {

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
         * Profile values, including integral and worth, are Strings, so parse them before
         * arithmetic.
         */
        private String id;
        private String us_name;
        private String us_phone;
        /**
         * us_portrait is a picture reference String and is null until set.
         */
        private String us_portrait;
        private String us_rank;
        private String us_referral;
        private String region;
        private String integral;
        private String worth;
        /**
         * payment, deliver_goods, receiving and evaluate are ints. They read 0 when unset instead
         * of null and need no parsing before use.
         */
        private int payment;
        private int deliver_goods;
        private int receiving;
        private int evaluate;

        public String getId() {
            return id;
        }

        public String getUs_name() {
            return us_name;
        }

        public String getUs_phone() {
            return us_phone;
        }

        public String getUs_portrait() {
            return us_portrait;
        }

        public String getUs_rank() {
            return us_rank;
        }

        public String getUs_referral() {
            return us_referral;
        }

        public String getRegion() {
            return region;
        }

        public String getIntegral() {
            return integral;
        }

        public String getWorth() {
            return worth;
        }

        public int getPayment() {
            return payment;
        }

        public int getDeliver_goods() {
            return deliver_goods;
        }

        public int getReceiving() {
            return receiving;
        }

        public int getEvaluate() {
            return evaluate;
        }
    }
}
