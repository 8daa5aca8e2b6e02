/*
 * Gives typed access to the five views of the popup_payorder layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, and bind can also be handed a view that is
 * already inflated. bind looks each view up by id in a fixed order and throws as soon as one is
 * missing, so a built instance has every field set. All fields are final and are assigned once, in
 * the private constructor.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;

public final class PopupPayorderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView payFinish;

    @NonNull
    public final AppCompatTextView payPrice;

    @NonNull
    public final CheckBox payWechat;

    @NonNull
    public final CheckBox popAlipay;

    @NonNull
    public final AppCompatButton popBtn;

    private PopupPayorderBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView payFinish, @NonNull AppCompatTextView payPrice,
            @NonNull CheckBox payWechat, @NonNull CheckBox popAlipay,
            @NonNull AppCompatButton popBtn) {
        this.rootView = rootView;
        this.payFinish = payFinish;
        this.payPrice = payPrice;
        this.payWechat = payWechat;
        this.popAlipay = popAlipay;
        this.popBtn = popBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupPayorderBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a parent and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupPayorderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false even when attaching, so inflate returns the layout's own root
        // and not the parent. A non-null parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.popup_payorder, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupPayorderBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each failed lookup breaks out of this labeled block to one shared error path. id still
        // holds the last id tried, which is the missing one.
        missingId: {
            id = R.id.pay_finish;
            AppCompatImageView payFinish = rootView.findViewById(id);
            if (payFinish == null) {
                break missingId;
            }

            id = R.id.pay_price;
            AppCompatTextView payPrice = rootView.findViewById(id);
            if (payPrice == null) {
                break missingId;
            }

            id = R.id.pay_wechat;
            CheckBox payWechat = rootView.findViewById(id);
            if (payWechat == null) {
                break missingId;
            }

            id = R.id.pop_alipay;
            CheckBox popAlipay = rootView.findViewById(id);
            if (popAlipay == null) {
                break missingId;
            }

            id = R.id.pop_btn;
            AppCompatButton popBtn = rootView.findViewById(id);
            if (popBtn == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root is not a RelativeLayout.
            return new PopupPayorderBinding((RelativeLayout) rootView, payFinish, payPrice,
                    payWechat, popAlipay, popBtn);
        }
        // Converts the numeric id into its full resource name, in the form package:id/entry, for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
