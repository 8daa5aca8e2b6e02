/*
 * Models the notice list reply as a status code and a list of notice summaries, all held as
 * Strings.
 */
package com.example.xinlive.bean;

import java.util.List;

/**
 * 公告列表 /index/index/Notice: id, n_title, n_image (图片地址), create_time。
 */
public class NoticeBean {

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
     * This is distinct from the single nested notice type inside MainBean, which has only a title.
     * The two types are not interchangeable.
     */
    public static class DataBean {
        private String id;
        private String n_title;
        private String n_image;
        private String create_time;

        public String getId() {
            return id;
        }

        public String getN_title() {
            return n_title;
        }

        public String getN_image() {
            return n_image;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
