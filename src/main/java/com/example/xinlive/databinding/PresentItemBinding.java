/*
 * Binds the present_item layout: an image and two text views under a LinearLayoutCompat root.
 * Either inflate overload creates the row and hands it to bind. bind fetches the three children by
 * id in the order image, money, title. A missing child stops the lookup and raises a
 * NullPointerException that names its resource, so no partly filled binding is ever returned.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;

public final class PresentItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView presentImg;

    @NonNull
    public final AppCompatTextView presentMoney;

    @NonNull
    public final AppCompatTextView presentTitle;

    private PresentItemBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView presentImg, @NonNull AppCompatTextView presentMoney,
            @NonNull AppCompatTextView presentTitle) {
        this.rootView = rootView;
        this.presentImg = presentImg;
        this.presentMoney = presentMoney;
        this.presentTitle = presentTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static PresentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PresentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeps attach false here so that inflate returns the row root itself. Attaching is done
        // by hand below.
        View root = inflater.inflate(R.layout.present_item, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent reaches addView on null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PresentItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is updated before each lookup, so on a break it identifies exactly which child was
        // absent. For example, if present_money is missing, the message names present_money and
        // present_title is never looked up.
        missingId: {
            id = R.id.present_img;
            AppCompatImageView presentImg = rootView.findViewById(id);
            if (presentImg == null) {
                break missingId;
            }

            id = R.id.present_money;
            AppCompatTextView presentMoney = rootView.findViewById(id);
            if (presentMoney == null) {
                break missingId;
            }

            id = R.id.present_title;
            AppCompatTextView presentTitle = rootView.findViewById(id);
            if (presentTitle == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayoutCompat, or a ClassCastException is
            // thrown.
            return new PresentItemBinding((LinearLayoutCompat) rootView, presentImg, presentMoney,
                    presentTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
