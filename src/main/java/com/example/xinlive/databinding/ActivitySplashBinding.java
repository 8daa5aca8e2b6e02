/*
 * Binds the splash layout, whose FrameLayout root contains another FrameLayout looked up by id.
 * inflate builds R.layout.activity_splash and calls bind, which returns a binding with both views
 * or throws a NullPointerException naming the absent id.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout ivSplash;

    /**
     * Private. Both arguments are FrameLayouts: the root comes from the cast in bind, and ivSplash
     * comes from the id lookup.
     */
    private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout ivSplash) {
        this.rootView = rootView;
        this.ivSplash = ivSplash;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since the root is added to it here
     * after inflating with attach false.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // id holds the first missing view's id for the error message.
        int id;
        missingId: {
            // findViewById also checks rootView itself, so this lookup would succeed even if the
            // root carried this id.
            id = R.id.ivSplash;
            FrameLayout ivSplash = rootView.findViewById(id);
            if (ivSplash == null) {
                break missingId;
            }

            return new ActivitySplashBinding((FrameLayout) rootView, ivSplash);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
