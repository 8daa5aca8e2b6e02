/*
 * Models a points history reply shared by two endpoints: a status code and a list of entries, each
 * with a note, time and amount.
 */
package com.example.xinlive.bean;

import java.util.List;

/**
 * 积分明细 /index/user/Credit 和 /index/user/agent_redit (num 带符号, 支出含 "-")。
 */
public class IntegralBean {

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
        private String note;
        private String create_time;
        /**
         * Kept as a String so the sign arrives intact. Parse it before summing, e.g. "-5" to -5.
         */
        private String num;

        public String getNote() {
            return note;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getNum() {
            return num;
        }
    }
}
