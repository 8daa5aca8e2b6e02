/*
 * Binds the fragment_shopping layout's 15 named views, among them a toolbar, a select-all check
 * box, action buttons, price and count text views, and a RecyclerView inside a SmartRefreshLayout.
 * The inflate methods inflate the layout without attaching, optionally add it to a parent, then
 * call bind. bind looks up each id in field order and either builds the binding or throws naming
 * the first id it could not find. Fields are final, so the references stay fixed for the binding's
 * lifetime.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentShoppingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayoutCompat here, though the order binding types R.id.isEmay as a text view; the
   * field type must match this layout's element.
   */
  @NonNull
  public final LinearLayoutCompat isEmay;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Bound from R.id.shopp_All; ids with mixed case keep that spelling in bind's error message.
   */
  @NonNull
  public final CheckBox shoppAll;

  @NonNull
  public final Button shoppCollect;

  @NonNull
  public final Button shoppDelete;

  @NonNull
  public final AppCompatTextView shoppPrice;

  @NonNull
  public final AppCompatButton shoppSettle;

  @NonNull
  public final AppCompatTextView shoppTital;

  /**
   * Typed as the AppCompat Toolbar; a platform android.widget.Toolbar under this id would fail the
   * cast in bind.
   */
  @NonNull
  public final Toolbar shoppToolbar;

  @NonNull
  public final AppCompatTextView shoppToolbarTitle;

  @NonNull
  public final AppCompatButton shoppingErter;

  @NonNull
  public final AppCompatTextView shoppingNum;

  @NonNull
  public final RecyclerView shoppingRecyc;

  @NonNull
  public final SmartRefreshLayout shoppingSmart;

  @NonNull
  public final AppCompatTextView toolbarMenu;

  /**
   * Several parameters share a type (two Buttons, two AppCompatButtons, five text views), so
   * argument order in bind must match this list exactly or the wrong views are bound without a
   * compile error.
   */
  private FragmentShoppingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat isEmay, @NonNull RelativeLayout relativeLayout,
      @NonNull CheckBox shoppAll, @NonNull Button shoppCollect, @NonNull Button shoppDelete,
      @NonNull AppCompatTextView shoppPrice, @NonNull AppCompatButton shoppSettle,
      @NonNull AppCompatTextView shoppTital, @NonNull Toolbar shoppToolbar,
      @NonNull AppCompatTextView shoppToolbarTitle, @NonNull AppCompatButton shoppingErter,
      @NonNull AppCompatTextView shoppingNum, @NonNull RecyclerView shoppingRecyc,
      @NonNull SmartRefreshLayout shoppingSmart, @NonNull AppCompatTextView toolbarMenu) {
    this.rootView = rootView;
    this.isEmay = isEmay;
    this.relativeLayout = relativeLayout;
    this.shoppAll = shoppAll;
    this.shoppCollect = shoppCollect;
    this.shoppDelete = shoppDelete;
    this.shoppPrice = shoppPrice;
    this.shoppSettle = shoppSettle;
    this.shoppTital = shoppTital;
    this.shoppToolbar = shoppToolbar;
    this.shoppToolbarTitle = shoppToolbarTitle;
    this.shoppingErter = shoppingErter;
    this.shoppingNum = shoppingNum;
    this.shoppingRecyc = shoppingRecyc;
    this.shoppingSmart = shoppingSmart;
    this.toolbarMenu = toolbarMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind casts, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fifteen lookups stop at the first miss; if both shopp_price and toolbar_menu are absent, only
   * shopp_price is reported.
   */
  @NonNull
  public static FragmentShoppingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.isEmay;
      LinearLayoutCompat isEmay = rootView.findViewById(id);
      if (isEmay == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.shopp_All;
      CheckBox shoppAll = rootView.findViewById(id);
      if (shoppAll == null) {
        break missingId;
      }

      id = R.id.shopp_collect;
      Button shoppCollect = rootView.findViewById(id);
      if (shoppCollect == null) {
        break missingId;
      }

      id = R.id.shopp_delete;
      Button shoppDelete = rootView.findViewById(id);
      if (shoppDelete == null) {
        break missingId;
      }

      id = R.id.shopp_price;
      AppCompatTextView shoppPrice = rootView.findViewById(id);
      if (shoppPrice == null) {
        break missingId;
      }

      id = R.id.shopp_settle;
      AppCompatButton shoppSettle = rootView.findViewById(id);
      if (shoppSettle == null) {
        break missingId;
      }

      id = R.id.shopp_tital;
      AppCompatTextView shoppTital = rootView.findViewById(id);
      if (shoppTital == null) {
        break missingId;
      }

      id = R.id.shopp_toolbar;
      Toolbar shoppToolbar = rootView.findViewById(id);
      if (shoppToolbar == null) {
        break missingId;
      }

      id = R.id.shopp_toolbar_title;
      AppCompatTextView shoppToolbarTitle = rootView.findViewById(id);
      if (shoppToolbarTitle == null) {
        break missingId;
      }

      id = R.id.shopping_erter;
      AppCompatButton shoppingErter = rootView.findViewById(id);
      if (shoppingErter == null) {
        break missingId;
      }

      id = R.id.shopping_num;
      AppCompatTextView shoppingNum = rootView.findViewById(id);
      if (shoppingNum == null) {
        break missingId;
      }

      id = R.id.shopping_Recyc;
      RecyclerView shoppingRecyc = rootView.findViewById(id);
      if (shoppingRecyc == null) {
        break missingId;
      }

      id = R.id.shopping_Smart;
      SmartRefreshLayout shoppingSmart = rootView.findViewById(id);
      if (shoppingSmart == null) {
        break missingId;
      }

      id = R.id.toolbar_menu;
      AppCompatTextView toolbarMenu = rootView.findViewById(id);
      if (toolbarMenu == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FragmentShoppingBinding((ConstraintLayout) rootView, isEmay, relativeLayout,
          shoppAll, shoppCollect, shoppDelete, shoppPrice, shoppSettle, shoppTital, shoppToolbar,
          shoppToolbarTitle, shoppingErter, shoppingNum, shoppingRecyc, shoppingSmart, toolbarMenu);
    }
    // The numeric id becomes a readable name such as com.example.xinlive:id/shopp_price for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
