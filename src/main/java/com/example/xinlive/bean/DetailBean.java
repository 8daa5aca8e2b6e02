/*
 * Models the notice detail reply as a status code and one data object whose single field is the
 * notice body as a String.
 */
package com.example.xinlive.bean;

/**
 * 公告详情 /index/index/NoticeDetails。
 */
public class DetailBean {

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
        private String n_message;

        public String getN_message() {
            return n_message;
        }
    }
}
