/*
 * A one-image banner page whose only state is the URL given to the constructor, which
 * getXBannerUrl hands back unchanged.
 */
package com.example.xinlive.bean;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

/**
 * 邀请海报 XBanner 的一页 (旧包名 com.stx.xhb.xbanner), 只有图片地址。
 */
public class BannerBean extends SimpleBannerInfo {

    private String url;

    public BannerBean(String url) {
        this.url = url;
    }

    @Override
    public String getXBannerUrl() {
        return url;
    }
}
