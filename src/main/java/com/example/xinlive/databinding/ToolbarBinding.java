/*
 * Binds the toolbar layout: a Toolbar and two TextViews under a ConstraintLayout root. The inflate
 * overloads create the layout and call bind. bind looks the three views up by id in toolbar, menu,
 * title order and returns a complete binding or throws a NullPointerException naming the first
 * absent id. ToolbarWhiteBinding has the same shape but inflates toolbar_white.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;

public final class ToolbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarMenu;

    @NonNull
    public final TextView toolbarTitle;

    private ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
            @NonNull TextView toolbarMenu, @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.toolbarMenu = toolbarMenu;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflate keeps the return value as the layout root. The parent still
        // provides layout params.
        View root = inflater.inflate(R.layout.toolbar, parent, false);
        if (attachToParent) {
            // The parent must be non-null if attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id records each id before it is looked up, so a break leaves the missing one in id.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_menu;
            TextView toolbarMenu = rootView.findViewById(id);
            if (toolbarMenu == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = rootView.findViewById(id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root is a ConstraintLayout.
            return new ToolbarBinding((ConstraintLayout) rootView, toolbar, toolbarMenu,
                    toolbarTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
