/*
 * Wraps the shopping layout, exposing its ConstraintLayout root and one FrameLayout found by id.
 * inflate creates R.layout.activity_shopping and passes it to bind. bind returns the binding when
 * the FrameLayout exists, and otherwise throws a NullPointerException carrying the missing id's
 * resource name.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;

/**
 * 商城
 */
public final class ActivityShoppingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout fragment;

    private ActivityShoppingBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull FrameLayout fragment) {
        this.rootView = rootView;
        this.fragment = fragment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShoppingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params during inflation. With attachToParent true it must not be
     * null, because addView is then called on it.
     */
    @NonNull
    public static ActivityShoppingBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_shopping, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShoppingBinding bind(@NonNull View rootView) {
        // id holds the first missing view's id for the error message.
        int id;
        // A missing FrameLayout breaks out with id set to R.id.fragment, so the error names that
        // id.
        missingId: {
            id = R.id.fragment;
            FrameLayout fragment = rootView.findViewById(id);
            if (fragment == null) {
                break missingId;
            }

            // Casting to ConstraintLayout ties this binding to a layout whose root is of that
            // type. Any other root type fails here with ClassCastException.
            return new ActivityShoppingBinding((ConstraintLayout) rootView, fragment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
