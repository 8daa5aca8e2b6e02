/*
 * Gives typed access to the views of the site layout: a LinearLayoutCompat named isEmay, a
 * RecyclerView and a SmartRefreshLayout, all under a LinearLayoutCompat root. inflate creates
 * R.layout.activity_site and forwards it to bind. bind resolves the three views in the order
 * isEmay, site_Recycle, site_Smart and throws a NullPointerException for the first one it cannot
 * find. A layout lacking several of them therefore reports only the earliest.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySiteBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat isEmay;

    @NonNull
    public final RecyclerView siteRecycle;

    @NonNull
    public final SmartRefreshLayout siteSmart;

    /**
     * Private, reached only from bind once all three views have been found.
     */
    private ActivitySiteBinding(@NonNull LinearLayoutCompat rootView,
                                @NonNull LinearLayoutCompat isEmay,
                                @NonNull RecyclerView siteRecycle,
                                @NonNull SmartRefreshLayout siteSmart) {
        this.rootView = rootView;
        this.isEmay = isEmay;
        this.siteRecycle = siteRecycle;
        this.siteSmart = siteSmart;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches. When attachToParent is true the root is added to parent here,
     * so parent must then be non-null.
     */
    @NonNull
    public static ActivitySiteBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_site, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySiteBinding bind(@NonNull View rootView) {
        // id holds the first missing view's id for the error message.
        int id;
        missingId: {
            // id is updated just before each lookup. If isEmay and site_Smart were both absent,
            // the break happens here with id = R.id.isEmay, and site_Smart is never checked.
            id = R.id.isEmay;
            LinearLayoutCompat isEmay = rootView.findViewById(id);
            if (isEmay == null) {
                break missingId;
            }

            id = R.id.site_Recycle;
            RecyclerView siteRecycle = rootView.findViewById(id);
            if (siteRecycle == null) {
                break missingId;
            }

            id = R.id.site_Smart;
            SmartRefreshLayout siteSmart = rootView.findViewById(id);
            if (siteSmart == null) {
                break missingId;
            }

            // The root cast requires a LinearLayoutCompat at the top of the layout.
            return new ActivitySiteBinding((LinearLayoutCompat) rootView, isEmay, siteRecycle,
                    siteSmart);
        }
        // Reached only through break. getResourceName turns the int id into its name for the
        // message, for example a name ending in :id/site_Smart.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
