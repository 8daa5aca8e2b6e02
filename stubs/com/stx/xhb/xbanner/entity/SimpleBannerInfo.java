// Replacement for the old (non-androidx) XBanner library, which no registry serves: the base of a banner item.
package com.stx.xhb.xbanner.entity;

public abstract class SimpleBannerInfo extends com.stx.xhb.androidx.entity.SimpleBannerInfo {
}
