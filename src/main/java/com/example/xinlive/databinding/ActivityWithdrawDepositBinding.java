/*
 * Holds typed references to the thirteen views of the withdrawal layout, all under a
 * LinearLayoutCompat root. They include two RelativeLayout rows, two image views, a RecyclerView
 * and eight text views. inflate creates R.layout.activity_withdraw_deposit and passes it to bind,
 * the only path to the private constructor. bind resolves the views by id one after another, stops
 * at the first that is absent and throws a NullPointerException with that id's resource name; the
 * checks themselves change no views. Once built, the binding only hands out the same view
 * references.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;

/**
 * 提现
 */
public final class ActivityWithdrawDepositBinding implements ViewBinding {
    /**
     * bind's cast makes this the layout root, so that root must be a LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView img;

    @NonNull
    public final AppCompatTextView isEmay;

    @NonNull
    public final RelativeLayout wechatBtn;

    @NonNull
    public final AppCompatImageView wechatImg;

    @NonNull
    public final AppCompatTextView wechatSubtitle;

    @NonNull
    public final AppCompatTextView wechatTitle;

    @NonNull
    public final AppCompatTextView withdrawAccumulative;

    @NonNull
    public final RelativeLayout withdrawBtn;

    @NonNull
    public final AppCompatTextView withdrawIntegral;

    @NonNull
    public final AppCompatTextView withdrawPrice;

    @NonNull
    public final RecyclerView withdrawRecycl;

    @NonNull
    public final AppCompatTextView withdrawSubtitle;

    @NonNull
    public final AppCompatTextView withdrawTitle;

    /**
     * Private. The parameter order must match the argument order in bind, because almost every
     * view parameter shares its type with another and a swap would still compile.
     */
    private ActivityWithdrawDepositBinding(@NonNull LinearLayoutCompat rootView,
                                           @NonNull AppCompatImageView img,
                                           @NonNull AppCompatTextView isEmay,
                                           @NonNull RelativeLayout wechatBtn,
                                           @NonNull AppCompatImageView wechatImg,
                                           @NonNull AppCompatTextView wechatSubtitle,
                                           @NonNull AppCompatTextView wechatTitle,
                                           @NonNull AppCompatTextView withdrawAccumulative,
                                           @NonNull RelativeLayout withdrawBtn,
                                           @NonNull AppCompatTextView withdrawIntegral,
                                           @NonNull AppCompatTextView withdrawPrice,
                                           @NonNull RecyclerView withdrawRecycl,
                                           @NonNull AppCompatTextView withdrawSubtitle,
                                           @NonNull AppCompatTextView withdrawTitle) {
        this.rootView = rootView;
        this.img = img;
        this.isEmay = isEmay;
        this.wechatBtn = wechatBtn;
        this.wechatImg = wechatImg;
        this.wechatSubtitle = wechatSubtitle;
        this.wechatTitle = wechatTitle;
        this.withdrawAccumulative = withdrawAccumulative;
        this.withdrawBtn = withdrawBtn;
        this.withdrawIntegral = withdrawIntegral;
        this.withdrawPrice = withdrawPrice;
        this.withdrawRecycl = withdrawRecycl;
        this.withdrawSubtitle = withdrawSubtitle;
        this.withdrawTitle = withdrawTitle;
    }

    /**
     * Returns the root unchanged. The views stay reachable for as long as this binding is.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, the same as calling the three-argument form with null and false.
     */
    @NonNull
    public static ActivityWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attach false and adding the root afterwards keeps the returned root as the
     * inflated layout. attachToParent true with a null parent throws NullPointerException at
     * addView.
     */
    @NonNull
    public static ActivityWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_withdraw_deposit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWithdrawDepositBinding bind(@NonNull View rootView) {
        // id holds the first missing view's id for the error message.
        int id;
        // Leaving this block by break carries the last assigned id to the error path. The return
        // inside the block is the only other exit.
        missingId: {
            // This is the first lookup. If img is missing, no other id is checked and the message
            // names img.
            id = R.id.img;
            AppCompatImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.isEmay;
            AppCompatTextView isEmay = rootView.findViewById(id);
            if (isEmay == null) {
                break missingId;
            }

            id = R.id.wechat_btn;
            RelativeLayout wechatBtn = rootView.findViewById(id);
            if (wechatBtn == null) {
                break missingId;
            }

            id = R.id.wechat_img;
            AppCompatImageView wechatImg = rootView.findViewById(id);
            if (wechatImg == null) {
                break missingId;
            }

            id = R.id.wechat_subtitle;
            AppCompatTextView wechatSubtitle = rootView.findViewById(id);
            if (wechatSubtitle == null) {
                break missingId;
            }

            id = R.id.wechat_title;
            AppCompatTextView wechatTitle = rootView.findViewById(id);
            if (wechatTitle == null) {
                break missingId;
            }

            id = R.id.withdraw_accumulative;
            AppCompatTextView withdrawAccumulative = rootView.findViewById(id);
            if (withdrawAccumulative == null) {
                break missingId;
            }

            id = R.id.withdraw_btn;
            RelativeLayout withdrawBtn = rootView.findViewById(id);
            if (withdrawBtn == null) {
                break missingId;
            }

            id = R.id.withdraw_integral;
            AppCompatTextView withdrawIntegral = rootView.findViewById(id);
            if (withdrawIntegral == null) {
                break missingId;
            }

            id = R.id.withdraw_price;
            AppCompatTextView withdrawPrice = rootView.findViewById(id);
            if (withdrawPrice == null) {
                break missingId;
            }

            id = R.id.withdraw_recycl;
            RecyclerView withdrawRecycl = rootView.findViewById(id);
            if (withdrawRecycl == null) {
                break missingId;
            }

            id = R.id.withdraw_subtitle;
            AppCompatTextView withdrawSubtitle = rootView.findViewById(id);
            if (withdrawSubtitle == null) {
                break missingId;
            }

            // withdraw_title is checked last, so its absence is reported only when all twelve
            // earlier views exist.
            id = R.id.withdraw_title;
            AppCompatTextView withdrawTitle = rootView.findViewById(id);
            if (withdrawTitle == null) {
                break missingId;
            }

            // All thirteen views exist at this point. A root that is not a LinearLayoutCompat
            // makes this cast throw ClassCastException.
            return new ActivityWithdrawDepositBinding((LinearLayoutCompat) rootView, img, isEmay,
                    wechatBtn, wechatImg, wechatSubtitle, wechatTitle, withdrawAccumulative,
                    withdrawBtn, withdrawIntegral, withdrawPrice, withdrawRecycl, withdrawSubtitle,
                    withdrawTitle);
        }
        // getResourceName produces the package-qualified name, for example one ending in
        // :id/withdraw_price. It throws Resources.NotFoundException if these resources do not know
        // the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
