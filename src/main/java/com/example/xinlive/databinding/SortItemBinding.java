/*
 * Binds the sort_item layout: an image and two text views, main_money and main_title, under a
 * LinearLayoutCompat root. The inflate overloads build the view and delegate to bind. bind finds
 * the children by id in image, money, title order and either returns a fully populated binding or
 * throws a NullPointerException naming the first missing id.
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

public final class SortItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView mainImg;

    @NonNull
    public final AppCompatTextView mainMoney;

    @NonNull
    public final AppCompatTextView mainTitle;

    private SortItemBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView mainImg, @NonNull AppCompatTextView mainMoney,
            @NonNull AppCompatTextView mainTitle) {
        this.rootView = rootView;
        this.mainImg = mainImg;
        this.mainMoney = mainMoney;
        this.mainTitle = mainTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static SortItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SortItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach, so its return value is the item root. Attaching, if
        // wanted, happens through addView below.
        View root = inflater.inflate(R.layout.sort_item, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SortItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // A missing child breaks out here with its id still in id, and the later lookups are
        // skipped.
        missingId: {
            id = R.id.main_img;
            AppCompatImageView mainImg = rootView.findViewById(id);
            if (mainImg == null) {
                break missingId;
            }

            id = R.id.main_money;
            AppCompatTextView mainMoney = rootView.findViewById(id);
            if (mainMoney == null) {
                break missingId;
            }

            id = R.id.main_title;
            AppCompatTextView mainTitle = rootView.findViewById(id);
            if (mainTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat, or the cast throws ClassCastException.
            return new SortItemBinding((LinearLayoutCompat) rootView, mainImg, mainMoney, mainTitle);
        }
        // Turns the numeric id into a readable resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
