// Replacement for the XBanner library, which no registry serves: the base of a banner item.
package com.stx.xhb.androidx.entity;

public abstract class SimpleBannerInfo {
    /** The page's image model (url, resource id, ...), handed to the caller's loader with the item. */
    public abstract Object getXBannerUrl();
}
