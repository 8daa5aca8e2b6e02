/*
 * Binds the popup_store layout, whose CardView root holds a single RecyclerView. The inflate
 * overloads create the view and pass it to bind. bind returns the binding, or throws a
 * NullPointerException naming the id if the RecyclerView is not found under the root.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;

public final class PopupStoreBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RecyclerView storePopRecyc;

    private PopupStoreBinding(@NonNull CardView rootView, @NonNull RecyclerView storePopRecyc) {
        this.rootView = rootView;
        this.storePopRecyc = storePopRecyc;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupStoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root. The parent, if
        // given, only supplies layout params.
        View root = inflater.inflate(R.layout.popup_store, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupStoreBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // With only one lookup, the labeled block just routes a missing RecyclerView to the throw
        // below.
        missingId: {
            id = R.id.store_pop_recyc;
            RecyclerView storePopRecyc = rootView.findViewById(id);
            if (storePopRecyc == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed in is not a CardView.
            return new PopupStoreBinding((CardView) rootView, storePopRecyc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
