/*
 * Models the FAQ reply as a status code and a list of entries, each a title with its describe
 * text.
 */
package com.example.xinlive.bean;

import java.util.List;

/**
 * 常见问题 /index/index/problem。
 */
public class FaqBean {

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

    /**
     * Both fields are plain Strings and are null until set.
     */
    public static class DataBean {
        private String title;
        private String describe;

        public String getTitle() {
            return title;
        }

        public String getDescribe() {
            return describe;
        }
    }
}
