/*
 * Models the withdrawal response. Data carries the current points, their worth, running totals of
 * points withdrawn and money paid, and a list of withdrawal records. Every figure is a string and
 * every field is read-only through its getter, so callers must parse values before any arithmetic.
 */
package com.example.xinlive.bean;

import java.util.List;

/**
 * 提现 /index/user/record: 积分、累计提现和提现记录。
 */
public class WithdrawBean {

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
         * These four totals are strings. Summing or comparing them requires parsing, which fails
         * on non-numeric text.
         */
        private String integral;
        private String worth;
        private String cumulative_integral;
        private String cumulative_price;
        /**
         * This is null rather than empty when unset, so a user with no records must be checked
         * before iterating.
         */
        private List<RecordBean> record;

        public String getIntegral() {
            return integral;
        }

        public String getWorth() {
            return worth;
        }

        public String getCumulative_integral() {
            return cumulative_integral;
        }

        public String getCumulative_price() {
            return cumulative_price;
        }

        public List<RecordBean> getRecord() {
            return record;
        }

        // user_way 1 支付宝, 其它微信; tx_review 0 审核中, 1 已通过, 2 已驳回
        public static class RecordBean {
            private int user_way;
            private String integral;
            /**
             * The money amount is a string held separately from integral, and nothing here ties
             * the two together by a rate.
             */
            private String tx_money;
            private String alipay_account;
            private String time;
            /**
             * Three separate time strings are kept unparsed, in whatever format the response
             * supplies.
             */
            private String dz_time;
            private String create_time;
            private String note;
            private int tx_review;
            /**
             * This is read alongside tx_review. Nothing in the class clears it when the status is
             * not a rejection.
             */
            private String reason;

            public int getUser_way() {
                return user_way;
            }

            public String getIntegral() {
                return integral;
            }

            public String getTx_money() {
                return tx_money;
            }

            public String getAlipay_account() {
                return alipay_account;
            }

            public String getTime() {
                return time;
            }

            public String getDz_time() {
                return dz_time;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getNote() {
                return note;
            }

            public int getTx_review() {
                return tx_review;
            }

            public String getReason() {
                return reason;
            }
        }
    }
}
