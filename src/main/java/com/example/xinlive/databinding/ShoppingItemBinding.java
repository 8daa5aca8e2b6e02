/*
 * Binds the shopping_item row: a check box, add and subtract buttons, an edit text, an image and
 * three text views under a RelativeLayout root. The inflate overloads inflate the layout,
 * optionally add it to a parent, and call bind. bind resolves the eight children by id, in
 * alphabetical order of field name, and stops at the first one it cannot find. It then throws a
 * NullPointerException with that view's full resource name. Callers hold the returned binding and
 * read its public final fields instead of calling findViewById themselves.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;

public final class ShoppingItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton shoppItemAdd;

    @NonNull
    public final CheckBox shoppItemCheck;

    @NonNull
    public final AppCompatEditText shoppItemEdit;

    @NonNull
    public final AppCompatTextView shoppItemGuige;

    @NonNull
    public final AppCompatImageView shoppItemImage;

    @NonNull
    public final AppCompatTextView shoppItemPrice;

    @NonNull
    public final AppCompatButton shoppItemSubtract;

    @NonNull
    public final AppCompatTextView shoppItemTitle;

    private ShoppingItemBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton shoppItemAdd, @NonNull CheckBox shoppItemCheck,
            @NonNull AppCompatEditText shoppItemEdit, @NonNull AppCompatTextView shoppItemGuige,
            @NonNull AppCompatImageView shoppItemImage, @NonNull AppCompatTextView shoppItemPrice,
            @NonNull AppCompatButton shoppItemSubtract,
            @NonNull AppCompatTextView shoppItemTitle) {
        this.rootView = rootView;
        this.shoppItemAdd = shoppItemAdd;
        this.shoppItemCheck = shoppItemCheck;
        this.shoppItemEdit = shoppItemEdit;
        this.shoppItemGuige = shoppItemGuige;
        this.shoppItemImage = shoppItemImage;
        this.shoppItemPrice = shoppItemPrice;
        this.shoppItemSubtract = shoppItemSubtract;
        this.shoppItemTitle = shoppItemTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShoppingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with a null parent and attachToParent false, so the row has no
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShoppingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the result as the inflated root. The parent, when present, only
        // lends its layout params.
        View root = inflater.inflate(R.layout.shopping_item, parent, false);
        if (attachToParent) {
            // The caller must supply a non-null parent whenever this flag is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShoppingItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Every null check breaks to the error path after this block. Because id is reassigned
        // just before each findViewById, the message reports the first missing child. For example,
        // a layout lacking shopp_item_edit fails after two successful lookups, and the rest are
        // skipped.
        missingId: {
            id = R.id.shopp_item_add;
            AppCompatButton shoppItemAdd = rootView.findViewById(id);
            if (shoppItemAdd == null) {
                break missingId;
            }

            id = R.id.shopp_item_check;
            CheckBox shoppItemCheck = rootView.findViewById(id);
            if (shoppItemCheck == null) {
                break missingId;
            }

            id = R.id.shopp_item_edit;
            AppCompatEditText shoppItemEdit = rootView.findViewById(id);
            if (shoppItemEdit == null) {
                break missingId;
            }

            id = R.id.shopp_item_guige;
            AppCompatTextView shoppItemGuige = rootView.findViewById(id);
            if (shoppItemGuige == null) {
                break missingId;
            }

            id = R.id.shopp_item_image;
            AppCompatImageView shoppItemImage = rootView.findViewById(id);
            if (shoppItemImage == null) {
                break missingId;
            }

            id = R.id.shopp_item_price;
            AppCompatTextView shoppItemPrice = rootView.findViewById(id);
            if (shoppItemPrice == null) {
                break missingId;
            }

            id = R.id.shopp_item_subtract;
            AppCompatButton shoppItemSubtract = rootView.findViewById(id);
            if (shoppItemSubtract == null) {
                break missingId;
            }

            id = R.id.shopp_item_title;
            AppCompatTextView shoppItemTitle = rootView.findViewById(id);
            if (shoppItemTitle == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed. The cast throws ClassCastException for
            // a non-RelativeLayout root.
            return new ShoppingItemBinding((RelativeLayout) rootView, shoppItemAdd, shoppItemCheck,
                    shoppItemEdit, shoppItemGuige, shoppItemImage, shoppItemPrice,
                    shoppItemSubtract, shoppItemTitle);
        }
        // getResourceName yields the full name, such as package:id/shopp_item_price, for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
