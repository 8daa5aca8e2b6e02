/*
 * Models the invitation poster reply as a status code and a list of entries whose only field,
 * pic_name, is a picture reference String.
 */
package com.example.xinlive.bean;

import java.util.List;

/**
 * 邀请海报 /index/index/share。
 */
public class InvitationBean {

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
        private String pic_name;

        public String getPic_name() {
            return pic_name;
        }
    }
}
