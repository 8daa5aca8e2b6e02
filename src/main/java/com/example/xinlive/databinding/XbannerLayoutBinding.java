/*
 * Binds the xbanner_layout layout, whose root is itself the only bound view, a RecyclerView. The
 * inflate overloads inflate it and call bind, and bind does no id lookup at all.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;

public final class XbannerLayoutBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView xbannerRecycl;

    private XbannerLayoutBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView xbannerRecycl) {
        this.rootView = rootView;
        this.xbannerRecycl = xbannerRecycl;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static XbannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XbannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.xbanner_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XbannerLayoutBinding bind(@NonNull View rootView) {
        // Guards the null case explicitly, because no findViewById call is made that would
        // otherwise fail on a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view is the RecyclerView, so this field and rootView refer to the same object.
        // The cast throws ClassCastException if the root is any other type.
        RecyclerView xbannerRecycl = (RecyclerView) rootView;

        return new XbannerLayoutBinding((RecyclerView) rootView, xbannerRecycl);
    }
}
