/*
 * A banner page built with a URL that getXBannerUrl returns. A category list can be attached
 * afterwards through setFlBeans.
 */
package com.example.xinlive.bean;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

import java.util.List;

/**
 * XBanner 的一页: 图片地址, 或分类轮播的一页分类 (flBeans)。
 */
public class CustomViewsInfo extends SimpleBannerInfo {

    private String url;
    /**
     * null until setFlBeans is called, because the constructor sets only url.
     */
    private List<MainBean.DataBean.FlBean> flBeans;

    public CustomViewsInfo(String url) {
        this.url = url;
    }

    @Override
    public String getXBannerUrl() {
        return url;
    }

    public List<MainBean.DataBean.FlBean> getFlBeans() {
        return flBeans;
    }

    public void setFlBeans(List<MainBean.DataBean.FlBean> flBeans) {
        this.flBeans = flBeans;
    }
}
