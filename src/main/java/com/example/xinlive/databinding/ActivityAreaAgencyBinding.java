/*
 * Binds R.layout.activity_area_agency, whose root is a LinearLayoutCompat, to eighteen typed final
 * fields. These are two image views, ten text views, three card views, one button, a RecyclerView
 * and a SmartRefreshLayout. inflate builds the hierarchy from the layout and passes its root to
 * bind, and bind can also be called on a hierarchy inflated elsewhere. bind resolves each id in a
 * fixed order and constructs the object only if all eighteen are present, so no field of an
 * instance is null. The first absent id stops the search with a NullPointerException that carries
 * that id's resource name.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAreaAgencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each field name is its id with underscores turned into camel case, as area_con_price becomes
   * areaConPrice. Numbered ids such as appCompatImageView3 keep their digits.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final CardView areaCar;

  @NonNull
  public final AppCompatTextView areaConPrice;

  @NonNull
  public final AppCompatTextView areaDate;

  @NonNull
  public final AppCompatTextView areaIntegral;

  @NonNull
  public final AppCompatTextView areaIntegralAccumulative;

  @NonNull
  public final AppCompatButton areaIntegralBtn;

  @NonNull
  public final AppCompatTextView areaIntegralSettlement;

  /**
   * Only the reference is held; the caller must set an adapter and a layout manager before the
   * list shows anything.
   */
  @NonNull
  public final RecyclerView areaRecyc;

  @NonNull
  public final AppCompatTextView areaSite;

  /**
   * Holds a SmartRefreshLayout from the com.scwang.smart.refresh library. The binding attaches no
   * listeners to it, so any refresh handling must be set up by the caller.
   */
  @NonNull
  public final SmartRefreshLayout areaSmart;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final AppCompatTextView isEmay;

  /**
   * Private, so bind is the only way to create an instance. It assigns the arguments without
   * checks because bind has already rejected nulls.
   */
  private ActivityAreaAgencyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView appCompatImageView,
      @NonNull AppCompatImageView appCompatImageView3,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2,
      @NonNull AppCompatTextView appCompatTextView3, @NonNull CardView areaCar,
      @NonNull AppCompatTextView areaConPrice, @NonNull AppCompatTextView areaDate,
      @NonNull AppCompatTextView areaIntegral,
      @NonNull AppCompatTextView areaIntegralAccumulative,
      @NonNull AppCompatButton areaIntegralBtn,
      @NonNull AppCompatTextView areaIntegralSettlement, @NonNull RecyclerView areaRecyc,
      @NonNull AppCompatTextView areaSite, @NonNull SmartRefreshLayout areaSmart,
      @NonNull CardView cardView2, @NonNull CardView cardView3, @NonNull AppCompatTextView isEmay) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.appCompatImageView3 = appCompatImageView3;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView3 = appCompatTextView3;
    this.areaCar = areaCar;
    this.areaConPrice = areaConPrice;
    this.areaDate = areaDate;
    this.areaIntegral = areaIntegral;
    this.areaIntegralAccumulative = areaIntegralAccumulative;
    this.areaIntegralBtn = areaIntegralBtn;
    this.areaIntegralSettlement = areaIntegralSettlement;
    this.areaRecyc = areaRecyc;
    this.areaSite = areaSite;
    this.areaSmart = areaSmart;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.isEmay = isEmay;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the exact view passed to bind, with no new lookup.
    return rootView;
  }

  @NonNull
  public static ActivityAreaAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true the inflater would return the parent, not the
    // inflated root that bind must search and cast. The parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_area_agency, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAreaAgencyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // For example, if only cardView2 were absent, fifteen lookups would pass, the sixteenth would
    // break with id equal to R.id.cardView2, and cardView3 and isEmay would never be searched.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = rootView.findViewById(id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = rootView.findViewById(id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = rootView.findViewById(id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = rootView.findViewById(id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView3;
      AppCompatTextView appCompatTextView3 = rootView.findViewById(id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      id = R.id.area_car;
      CardView areaCar = rootView.findViewById(id);
      if (areaCar == null) {
        break missingId;
      }

      id = R.id.area_con_price;
      AppCompatTextView areaConPrice = rootView.findViewById(id);
      if (areaConPrice == null) {
        break missingId;
      }

      id = R.id.area_date;
      AppCompatTextView areaDate = rootView.findViewById(id);
      if (areaDate == null) {
        break missingId;
      }

      id = R.id.area_integral;
      AppCompatTextView areaIntegral = rootView.findViewById(id);
      if (areaIntegral == null) {
        break missingId;
      }

      id = R.id.area_integral_accumulative;
      AppCompatTextView areaIntegralAccumulative = rootView.findViewById(id);
      if (areaIntegralAccumulative == null) {
        break missingId;
      }

      id = R.id.area_integral_btn;
      AppCompatButton areaIntegralBtn = rootView.findViewById(id);
      if (areaIntegralBtn == null) {
        break missingId;
      }

      id = R.id.area_integral_settlement;
      AppCompatTextView areaIntegralSettlement = rootView.findViewById(id);
      if (areaIntegralSettlement == null) {
        break missingId;
      }

      id = R.id.area_recyc;
      RecyclerView areaRecyc = rootView.findViewById(id);
      if (areaRecyc == null) {
        break missingId;
      }

      id = R.id.area_site;
      AppCompatTextView areaSite = rootView.findViewById(id);
      if (areaSite == null) {
        break missingId;
      }

      id = R.id.area_smart;
      // The declared type adds a cast at this assignment, so a view with this id but of a
      // different class throws ClassCastException instead of taking the missing-view path.
      SmartRefreshLayout areaSmart = rootView.findViewById(id);
      if (areaSmart == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = rootView.findViewById(id);
      if (cardView3 == null) {
        break missingId;
      }

      // R.id.isEmay is also looked up by ActivityCollectBinding. findViewById searches only below
      // rootView, so this call finds the view in this hierarchy.
      id = R.id.isEmay;
      AppCompatTextView isEmay = rootView.findViewById(id);
      if (isEmay == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast requires the layout's root to
      // be a LinearLayoutCompat and throws ClassCastException otherwise.
      return new ActivityAreaAgencyBinding((LinearLayoutCompat) rootView, appCompatImageView,
          appCompatImageView3, appCompatTextView, appCompatTextView2, appCompatTextView3, areaCar,
          areaConPrice, areaDate, areaIntegral, areaIntegralAccumulative, areaIntegralBtn,
          areaIntegralSettlement, areaRecyc, areaSite, areaSmart, cardView2, cardView3, isEmay);
    }
    // getResourceName turns the id saved at the break into its package:id/entry form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
