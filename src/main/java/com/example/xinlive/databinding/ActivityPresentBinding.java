/*
 * Binds the activity_present layout, whose root is a RelativeLayout, into one object with a typed
 * field for each required view. inflate builds the hierarchy and defers to bind. bind looks up
 * each ID in turn and either builds the binding with every reference or throws, naming the first
 * ID it could not find. Among the looked-up types are a SmartRefreshLayout and an XBanner from
 * outside libraries, so both classes must be present for bind's casts to resolve.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public final class ActivityPresentBinding implements ViewBinding {
  /**
   * The layout's top element must be a RelativeLayout, because bind casts the root it is given to
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView jifenzhuanqu;

  @NonNull
  public final AppCompatImageView presentBack;

  @NonNull
  public final AppCompatTextView presentNum;

  @NonNull
  public final RecyclerView presentRecyc;

  @NonNull
  public final CardView presentSeek;

  /**
   * Typed as the refresh library's layout class; the binding only exposes it and sets up no
   * refresh behaviour.
   */
  @NonNull
  public final SmartRefreshLayout presentSmart;

  @NonNull
  public final XBanner presentXbanner;

  @NonNull
  public final RelativeLayout relativeLayout2;

  private ActivityPresentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView jifenzhuanqu, @NonNull AppCompatImageView presentBack,
      @NonNull AppCompatTextView presentNum, @NonNull RecyclerView presentRecyc,
      @NonNull CardView presentSeek, @NonNull SmartRefreshLayout presentSmart,
      @NonNull XBanner presentXbanner, @NonNull RelativeLayout relativeLayout2) {
    this.rootView = rootView;
    this.jifenzhuanqu = jifenzhuanqu;
    this.presentBack = presentBack;
    this.presentNum = presentNum;
    this.presentRecyc = presentRecyc;
    this.presentSeek = presentSeek;
    this.presentSmart = presentSmart;
    this.presentXbanner = presentXbanner;
    this.relativeLayout2 = relativeLayout2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPresentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root, not the parent, and that
    // root is what bind receives.
    View root = inflater.inflate(R.layout.activity_present, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPresentBinding bind(@NonNull View rootView) {
    // Look up every required view; the first missing one is reported by its resource name.
    int id;
    // Each lookup sets id first, so a break leaves id holding the ID of the view that was not
    // found, and the return below is skipped.
    missingId: {
      id = R.id.jifenzhuanqu;
      AppCompatTextView jifenzhuanqu = rootView.findViewById(id);
      if (jifenzhuanqu == null) {
        break missingId;
      }

      id = R.id.present_back;
      AppCompatImageView presentBack = rootView.findViewById(id);
      if (presentBack == null) {
        break missingId;
      }

      id = R.id.present_num;
      AppCompatTextView presentNum = rootView.findViewById(id);
      if (presentNum == null) {
        break missingId;
      }

      id = R.id.present_recyc;
      RecyclerView presentRecyc = rootView.findViewById(id);
      if (presentRecyc == null) {
        break missingId;
      }

      id = R.id.present_seek;
      CardView presentSeek = rootView.findViewById(id);
      if (presentSeek == null) {
        break missingId;
      }

      id = R.id.present_smart;
      SmartRefreshLayout presentSmart = rootView.findViewById(id);
      if (presentSmart == null) {
        break missingId;
      }

      id = R.id.present_xbanner;
      XBanner presentXbanner = rootView.findViewById(id);
      if (presentXbanner == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = rootView.findViewById(id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the root cast fixes getRoot's RelativeLayout type.
      return new ActivityPresentBinding((RelativeLayout) rootView, jifenzhuanqu, presentBack,
          presentNum, presentRecyc, presentSeek, presentSmart, presentXbanner, relativeLayout2);
    }
    // Example: a hierarchy without present_xbanner arrives here with id equal to
    // R.id.present_xbanner, and the message ends in id/present_xbanner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
