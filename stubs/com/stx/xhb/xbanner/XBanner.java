// Replacement for the old (non-androidx) XBanner library, which no registry serves: the androidx XBanner plus getViews().
package com.stx.xhb.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

public class XBanner extends com.stx.xhb.androidx.XBanner {

    public XBanner(Context context) {
        super(context);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The page views, one per item in data order. */
    public List<View> getViews() {
        return mViews;
    }
}
