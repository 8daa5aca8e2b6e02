/*
 * Wraps an inflated fragment_main layout, exposing its ConstraintLayout root and thirteen
 * descendant views as typed final fields. These include a SmartRefreshLayout, a RecyclerView and
 * two XBanner instances. Callers get an instance from inflate, which expands the layout detached,
 * optionally adds it to the parent and then delegates to bind. Bind can also be called directly on
 * a view tree inflated elsewhere. Lookups run once in a fixed order, and a missing view aborts
 * binding with a NullPointerException naming its id, so a returned binding never holds a null
 * field.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public final class FragmentMainBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as ConstraintLayout, satisfying ViewBinding with the
   * concrete root class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dixian;

  /**
   * Declared as a plain ImageView, not an AppCompat subclass, so any ImageView in the layout at
   * this id fits.
   */
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final AppCompatButton mainADBtn;

  @NonNull
  public final AppCompatImageView mainJifen;

  @NonNull
  public final AppCompatTextView mainNotice;

  @NonNull
  public final RecyclerView mainRecyc;

  @NonNull
  public final CardView mainSeek;

  /**
   * A third-party refresh container. Bind only checks that it exists and configures nothing on it.
   */
  @NonNull
  public final SmartRefreshLayout mainSmart;

  /**
   * Bound from main_xBanner_fl, a different id from mainXbanner's main_xbanner, so the two XBanner
   * fields refer to distinct views.
   */
  @NonNull
  public final XBanner mainXBannerFl;

  @NonNull
  public final XBanner mainXbanner;

  @NonNull
  public final AppCompatImageView mainYaoqing;

  @NonNull
  public final AppCompatImageView meHead;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * Called only from bind once all thirteen lookups are non-null. Arguments follow the same order
   * as the lookups.
   */
  private FragmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dixian, @NonNull ImageView imageView2,
      @NonNull AppCompatButton mainADBtn, @NonNull AppCompatImageView mainJifen,
      @NonNull AppCompatTextView mainNotice, @NonNull RecyclerView mainRecyc,
      @NonNull CardView mainSeek, @NonNull SmartRefreshLayout mainSmart,
      @NonNull XBanner mainXBannerFl, @NonNull XBanner mainXbanner,
      @NonNull AppCompatImageView mainYaoqing, @NonNull AppCompatImageView meHead,
      @NonNull RelativeLayout relativeLayout2) {
    this.rootView = rootView;
    this.dixian = dixian;
    this.imageView2 = imageView2;
    this.mainADBtn = mainADBtn;
    this.mainJifen = mainJifen;
    this.mainNotice = mainNotice;
    this.mainRecyc = mainRecyc;
    this.mainSeek = mainSeek;
    this.mainSmart = mainSmart;
    this.mainXBannerFl = mainXBannerFl;
    this.mainXbanner = mainXbanner;
    this.mainYaoqing = mainYaoqing;
    this.meHead = meHead;
    this.relativeLayout2 = relativeLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout attributes are not resolved against any container and
    // the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and handled by addView below. Parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step writes id before its lookup, so on a break id still names the missing view. For
      // example, if main_seek is absent, the six views before it are found, id holds
      // R.id.main_seek, and control drops to the throw.
      id = R.id.dixian;
      AppCompatTextView dixian = rootView.findViewById(id);
      if (dixian == null) {
        break missingId;
      }

      id = R.id.imageView2;
      // The generic findViewById takes its type from the local variable. A view of an incompatible
      // class at this id fails with ClassCastException rather than reaching the break.
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.main_AD_btn;
      AppCompatButton mainADBtn = rootView.findViewById(id);
      if (mainADBtn == null) {
        break missingId;
      }

      id = R.id.main_jifen;
      AppCompatImageView mainJifen = rootView.findViewById(id);
      if (mainJifen == null) {
        break missingId;
      }

      id = R.id.main_notice;
      AppCompatTextView mainNotice = rootView.findViewById(id);
      if (mainNotice == null) {
        break missingId;
      }

      id = R.id.main_recyc;
      RecyclerView mainRecyc = rootView.findViewById(id);
      if (mainRecyc == null) {
        break missingId;
      }

      id = R.id.main_seek;
      CardView mainSeek = rootView.findViewById(id);
      if (mainSeek == null) {
        break missingId;
      }

      id = R.id.main_smart;
      SmartRefreshLayout mainSmart = rootView.findViewById(id);
      if (mainSmart == null) {
        break missingId;
      }

      id = R.id.main_xBanner_fl;
      XBanner mainXBannerFl = rootView.findViewById(id);
      if (mainXBannerFl == null) {
        break missingId;
      }

      id = R.id.main_xbanner;
      XBanner mainXbanner = rootView.findViewById(id);
      if (mainXbanner == null) {
        break missingId;
      }

      id = R.id.main_yaoqing;
      AppCompatImageView mainYaoqing = rootView.findViewById(id);
      if (mainYaoqing == null) {
        break missingId;
      }

      id = R.id.me_head;
      AppCompatImageView meHead = rootView.findViewById(id);
      if (meHead == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = rootView.findViewById(id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the inflated root to be a
      // ConstraintLayout.
      return new FragmentMainBinding((ConstraintLayout) rootView, dixian, imageView2, mainADBtn,
          mainJifen, mainNotice, mainRecyc, mainSeek, mainSmart, mainXBannerFl, mainXbanner,
          mainYaoqing, meHead, relativeLayout2);
    }
    // Resolves the id to its full resource name so the exception reports the missing view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
