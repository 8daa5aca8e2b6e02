/*
 * Binds the withdraw_item row: six text views and one image view under a RelativeLayout root. Both
 * inflate overloads inflate withdraw_item and finish in bind, which can also be called on a row
 * that is already inflated. bind looks up the seven children by id in alphabetical order of field
 * name. At the first one missing it stops and throws a NullPointerException with that view's
 * resource name, so a returned binding never has an unset field.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;

public final class WithdrawItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView withdrawDate;

    @NonNull
    public final AppCompatTextView withdrawDescribe;

    @NonNull
    public final AppCompatTextView withdrawHead;

    @NonNull
    public final AppCompatImageView withdrawImg;

    @NonNull
    public final AppCompatTextView withdrawPhone;

    @NonNull
    public final AppCompatTextView withdrawTime;

    @NonNull
    public final AppCompatTextView withdrawType;

    private WithdrawItemBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatTextView withdrawDate, @NonNull AppCompatTextView withdrawDescribe,
            @NonNull AppCompatTextView withdrawHead, @NonNull AppCompatImageView withdrawImg,
            @NonNull AppCompatTextView withdrawPhone, @NonNull AppCompatTextView withdrawTime,
            @NonNull AppCompatTextView withdrawType) {
        this.rootView = rootView;
        this.withdrawDate = withdrawDate;
        this.withdrawDescribe = withdrawDescribe;
        this.withdrawHead = withdrawHead;
        this.withdrawImg = withdrawImg;
        this.withdrawPhone = withdrawPhone;
        this.withdrawTime = withdrawTime;
        this.withdrawType = withdrawType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WithdrawItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithdrawItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false, so inflate returns the row root rather than the parent. A supplied
        // parent still shapes its layout params.
        View root = inflater.inflate(R.layout.withdraw_item, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, since addView is called on it
            // unconditionally.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WithdrawItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The block exits early on the first null lookup. For example, if withdraw_img is absent,
        // date, describe and head have already been found, and phone, time and type are never
        // looked up.
        missingId: {
            id = R.id.withdraw_date;
            AppCompatTextView withdrawDate = rootView.findViewById(id);
            if (withdrawDate == null) {
                break missingId;
            }

            id = R.id.withdraw_describe;
            AppCompatTextView withdrawDescribe = rootView.findViewById(id);
            if (withdrawDescribe == null) {
                break missingId;
            }

            id = R.id.withdraw_head;
            AppCompatTextView withdrawHead = rootView.findViewById(id);
            if (withdrawHead == null) {
                break missingId;
            }

            id = R.id.withdraw_img;
            AppCompatImageView withdrawImg = rootView.findViewById(id);
            if (withdrawImg == null) {
                break missingId;
            }

            id = R.id.withdraw_phone;
            AppCompatTextView withdrawPhone = rootView.findViewById(id);
            if (withdrawPhone == null) {
                break missingId;
            }

            id = R.id.withdraw_time;
            AppCompatTextView withdrawTime = rootView.findViewById(id);
            if (withdrawTime == null) {
                break missingId;
            }

            id = R.id.withdraw_type;
            AppCompatTextView withdrawType = rootView.findViewById(id);
            if (withdrawType == null) {
                break missingId;
            }

            // Only reached when all seven lookups succeed. The cast throws ClassCastException for
            // a non-RelativeLayout root.
            return new WithdrawItemBinding((RelativeLayout) rootView, withdrawDate, withdrawDescribe,
                    withdrawHead, withdrawImg, withdrawPhone, withdrawTime, withdrawType);
        }
        // Builds the full resource name from the id held when the block was left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
