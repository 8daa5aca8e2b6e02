/*
 * Binds the shop notice layout, whose only required child is a WebView, to a typed holder. inflate
 * builds R.layout.activity_shop_notice and delegates to bind. bind looks up the WebView by id and
 * either returns a binding holding it and the LinearLayoutCompat root, or throws a
 * NullPointerException naming the missing id.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;

/**
 * 店铺公告
 */
public final class ActivityShopNoticeBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final WebView shoppNoticeHtml;

    /**
     * Private, so instances exist only after bind has found the WebView.
     */
    private ActivityShopNoticeBinding(@NonNull LinearLayoutCompat rootView,
                                      @NonNull WebView shoppNoticeHtml) {
        this.rootView = rootView;
        this.shoppNoticeHtml = shoppNoticeHtml;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShopNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null. The inflater is always told not to
     * attach, and the root is added by hand so that the inflated layout, not the parent, is what
     * gets bound.
     */
    @NonNull
    public static ActivityShopNoticeBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_shop_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShopNoticeBinding bind(@NonNull View rootView) {
        // id holds the first missing view's id for the error message.
        int id;
        // If the WebView is absent, the break skips the return, and id still holds
        // R.id.shopp_notice_html for the message below.
        missingId: {
            id = R.id.shopp_notice_html;
            WebView shoppNoticeHtml = rootView.findViewById(id);
            if (shoppNoticeHtml == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayoutCompat.
            return new ActivityShopNoticeBinding((LinearLayoutCompat) rootView, shoppNoticeHtml);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
