/*
 * Wraps the guess-you-like reply as a status code and a list of items that reuse every field and
 * getter of the home-page product bean unchanged.
 */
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

    // 与首页商品同字段
    public static class DataBean extends MainBean.DataBean.ShopBean {
    }
}
