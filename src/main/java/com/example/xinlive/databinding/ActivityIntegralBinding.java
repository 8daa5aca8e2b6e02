/*
 * Binds the activity_integral layout to 13 typed view fields under a LinearLayoutCompat root.
 * inflate builds the tree and passes its root to bind. bind looks up each id in field order and
 * stops at the first absent one, throwing NullPointerException that names it; when all are
 * present, it hands them to the private constructor. Field names follow the ids with underscores
 * dropped and the next letter capitalised, so integral_No_settlement becomes integralNoSettlement.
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
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;

/**
 * Only the static factories create instances; each field refers to a view inside one inflated
 * tree.
 */
public final class ActivityIntegralBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  /**
   * Typed as androidx CardView, so the view with id cardView2 must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final CardView cardView2;

  /**
   * From id integral_AD_btn: the upper-case AD segment is kept, giving integralADBtn rather than
   * integralAdBtn.
   */
  @NonNull
  public final AppCompatButton integralADBtn;

  @NonNull
  public final AppCompatTextView integralAccumulative;

  @NonNull
  public final AppCompatButton integralBtn;

  @NonNull
  public final AppCompatButton integralConvertBtn;

  @NonNull
  public final AppCompatButton integralDialBtn;

  @NonNull
  public final AppCompatButton integralInviteBtn;

  @NonNull
  public final AppCompatTextView integralNoSettlement;

  @NonNull
  public final AppCompatTextView integralNum;

  @NonNull
  public final AppCompatButton integralShoppingBtn;

  private ActivityIntegralBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2,
      @NonNull AppCompatTextView appCompatTextView2, @NonNull CardView cardView2,
      @NonNull AppCompatButton integralADBtn, @NonNull AppCompatTextView integralAccumulative,
      @NonNull AppCompatButton integralBtn, @NonNull AppCompatButton integralConvertBtn,
      @NonNull AppCompatButton integralDialBtn, @NonNull AppCompatButton integralInviteBtn,
      @NonNull AppCompatTextView integralNoSettlement, @NonNull AppCompatTextView integralNum,
      @NonNull AppCompatButton integralShoppingBtn) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatTextView2 = appCompatTextView2;
    this.cardView2 = cardView2;
    this.integralADBtn = integralADBtn;
    this.integralAccumulative = integralAccumulative;
    this.integralBtn = integralBtn;
    this.integralConvertBtn = integralConvertBtn;
    this.integralDialBtn = integralDialBtn;
    this.integralInviteBtn = integralInviteBtn;
    this.integralNoSettlement = integralNoSettlement;
    this.integralNum = integralNum;
    this.integralShoppingBtn = integralShoppingBtn;
  }

  /**
   * Returns the same root passed to bind, typed as LinearLayoutCompat rather than View.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, leaving the caller to place the returned root.
   */
  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects;
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree came from activity_integral. findViewById searches rootView and
   * its descendants; a view found with the wrong class throws ClassCastException on assignment,
   * not the missing-view error.
   */
  @NonNull
  public static ActivityIntegralBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Order matters only for the error: if both appCompatImageView2 and integral_num are absent,
      // the message names appCompatImageView2, the first one checked.
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = rootView.findViewById(id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = rootView.findViewById(id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = rootView.findViewById(id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.integral_AD_btn;
      AppCompatButton integralADBtn = rootView.findViewById(id);
      if (integralADBtn == null) {
        break missingId;
      }

      id = R.id.integral_accumulative;
      AppCompatTextView integralAccumulative = rootView.findViewById(id);
      if (integralAccumulative == null) {
        break missingId;
      }

      id = R.id.integral_btn;
      AppCompatButton integralBtn = rootView.findViewById(id);
      if (integralBtn == null) {
        break missingId;
      }

      id = R.id.integral_convert_btn;
      AppCompatButton integralConvertBtn = rootView.findViewById(id);
      if (integralConvertBtn == null) {
        break missingId;
      }

      id = R.id.integral_dial_btn;
      AppCompatButton integralDialBtn = rootView.findViewById(id);
      if (integralDialBtn == null) {
        break missingId;
      }

      id = R.id.integral_invite_btn;
      AppCompatButton integralInviteBtn = rootView.findViewById(id);
      if (integralInviteBtn == null) {
        break missingId;
      }

      id = R.id.integral_No_settlement;
      AppCompatTextView integralNoSettlement = rootView.findViewById(id);
      if (integralNoSettlement == null) {
        break missingId;
      }

      id = R.id.integral_num;
      AppCompatTextView integralNum = rootView.findViewById(id);
      if (integralNum == null) {
        break missingId;
      }

      id = R.id.integral_shopping_btn;
      AppCompatButton integralShoppingBtn = rootView.findViewById(id);
      if (integralShoppingBtn == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a LinearLayoutCompat.
      return new ActivityIntegralBinding((LinearLayoutCompat) rootView, appCompatImageView,
          appCompatImageView2, appCompatTextView2, cardView2, integralADBtn, integralAccumulative,
          integralBtn, integralConvertBtn, integralDialBtn, integralInviteBtn, integralNoSettlement,
          integralNum, integralShoppingBtn);
    }
    // Converts the failing int id to its resource name, ending in id/ and the id, so the exception
    // names a layout id such as integral_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
