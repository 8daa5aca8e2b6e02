/*
 * Holds typed references to the eleven child views of the store category search layout, among them
 * an edit text, an image view, a RecyclerView and a SmartRefreshLayout, all under a
 * LinearLayoutCompat root. inflate creates R.layout.activity_store_category_search and hands it to
 * bind, and bind can also be called on a view inflated elsewhere. bind looks the views up in a
 * fixed order and builds the binding only if every one exists; otherwise it throws a
 * NullPointerException naming the first missing id. All fields are final, so the references never
 * change after construction.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 店铺分类搜索
 */
public final class ActivityStoreCategorySearchBinding implements ViewBinding {
    /**
     * The root passed through bind's cast; getRoot returns it.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView isEmay;

    @NonNull
    public final AppCompatImageView presentBack;

    @NonNull
    public final AppCompatTextView presentBtn;

    @NonNull
    public final AppCompatEditText presentSeek;

    @NonNull
    public final AppCompatTextView storeAll;

    @NonNull
    public final LinearLayoutCompat storeLl;

    @NonNull
    public final AppCompatTextView storeMoney;

    @NonNull
    public final AppCompatTextView storeNew;

    @NonNull
    public final RecyclerView storeRecycler;

    @NonNull
    public final AppCompatTextView storeSales;

    @NonNull
    public final SmartRefreshLayout storeSmart;

    /**
     * Private, so a caller cannot build a binding with missing views. bind is the only caller of
     * this constructor.
     */
    private ActivityStoreCategorySearchBinding(@NonNull LinearLayoutCompat rootView,
                                               @NonNull AppCompatTextView isEmay,
                                               @NonNull AppCompatImageView presentBack,
                                               @NonNull AppCompatTextView presentBtn,
                                               @NonNull AppCompatEditText presentSeek,
                                               @NonNull AppCompatTextView storeAll,
                                               @NonNull LinearLayoutCompat storeLl,
                                               @NonNull AppCompatTextView storeMoney,
                                               @NonNull AppCompatTextView storeNew,
                                               @NonNull RecyclerView storeRecycler,
                                               @NonNull AppCompatTextView storeSales,
                                               @NonNull SmartRefreshLayout storeSmart) {
        this.rootView = rootView;
        this.isEmay = isEmay;
        this.presentBack = presentBack;
        this.presentBtn = presentBtn;
        this.presentSeek = presentSeek;
        this.storeAll = storeAll;
        this.storeLl = storeLl;
        this.storeMoney = storeMoney;
        this.storeNew = storeNew;
        this.storeRecycler = storeRecycler;
        this.storeSales = storeSales;
        this.storeSmart = storeSmart;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attach. The root then has no layout params
     * from a container until it is added somewhere.
     */
    @NonNull
    public static ActivityStoreCategorySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout params during inflation. Adding happens separately here
     * so that the returned binding wraps the layout root. A null parent with attachToParent true
     * throws NullPointerException at addView.
     */
    @NonNull
    public static ActivityStoreCategorySearchBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_store_category_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStoreCategorySearchBinding bind(@NonNull View rootView) {
        // id holds the first missing view's id for the error message.
        int id;
        // Each failed check breaks out of this block and skips the return. At that moment id names
        // the lookup that failed.
        missingId: {
            id = R.id.isEmay;
            AppCompatTextView isEmay = rootView.findViewById(id);
            if (isEmay == null) {
                break missingId;
            }

            id = R.id.present_back;
            AppCompatImageView presentBack = rootView.findViewById(id);
            if (presentBack == null) {
                break missingId;
            }

            id = R.id.present_btn;
            AppCompatTextView presentBtn = rootView.findViewById(id);
            if (presentBtn == null) {
                break missingId;
            }

            // The lookup type must match the layout. findViewById is generic, so a view with this
            // id that is not an AppCompatEditText throws ClassCastException on assignment instead
            // of breaking out.
            id = R.id.present_seek;
            AppCompatEditText presentSeek = rootView.findViewById(id);
            if (presentSeek == null) {
                break missingId;
            }

            id = R.id.store_all;
            AppCompatTextView storeAll = rootView.findViewById(id);
            if (storeAll == null) {
                break missingId;
            }

            id = R.id.store_ll;
            LinearLayoutCompat storeLl = rootView.findViewById(id);
            if (storeLl == null) {
                break missingId;
            }

            id = R.id.store_money;
            AppCompatTextView storeMoney = rootView.findViewById(id);
            if (storeMoney == null) {
                break missingId;
            }

            id = R.id.store_new;
            AppCompatTextView storeNew = rootView.findViewById(id);
            if (storeNew == null) {
                break missingId;
            }

            id = R.id.store_recycler;
            RecyclerView storeRecycler = rootView.findViewById(id);
            if (storeRecycler == null) {
                break missingId;
            }

            id = R.id.store_sales;
            AppCompatTextView storeSales = rootView.findViewById(id);
            if (storeSales == null) {
                break missingId;
            }

            id = R.id.store_smart;
            SmartRefreshLayout storeSmart = rootView.findViewById(id);
            if (storeSmart == null) {
                break missingId;
            }

            // All eleven lookups passed. The argument order must match the constructor's parameter
            // order, because several arguments share the type AppCompatTextView and would still
            // compile if swapped.
            return new ActivityStoreCategorySearchBinding((LinearLayoutCompat) rootView, isEmay,
                    presentBack, presentBtn, presentSeek, storeAll, storeLl, storeMoney, storeNew,
                    storeRecycler, storeSales, storeSmart);
        }
        // For example, if only store_sales is missing, the nine earlier lookups succeed, id is
        // R.id.store_sales, and the message ends with :id/store_sales. store_smart is never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
