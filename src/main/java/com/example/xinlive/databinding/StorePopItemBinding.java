/*
 * Binds the store_pop_item layout, a RelativeLayout root holding one text view, store_tag. The
 * inflate overloads create the view and pass it to bind. bind returns the binding, or throws a
 * NullPointerException naming store_tag if that view is absent.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;

public final class StorePopItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView storeTag;

    private StorePopItemBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatTextView storeTag) {
        this.rootView = rootView;
        this.storeTag = storeTag;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StorePopItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StorePopItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so inflate returns the item root. Any parent only supplies layout
        // params.
        View root = inflater.inflate(R.layout.store_pop_item, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent would call addView on null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StorePopItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The labeled block sends a failed lookup to the shared throw below.
        missingId: {
            id = R.id.store_tag;
            AppCompatTextView storeTag = rootView.findViewById(id);
            if (storeTag == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout.
            return new StorePopItemBinding((RelativeLayout) rootView, storeTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
