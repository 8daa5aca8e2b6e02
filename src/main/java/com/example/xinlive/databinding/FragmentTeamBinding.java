/*
 * Wraps the fragment_team layout, whose root is a ConstraintLayout. inflate creates the tree and
 * passes it to bind, which also serves trees inflated elsewhere. bind resolves twenty child views
 * by ID and keeps them in final public fields. Lookups run in a fixed order, and the first one
 * that fails ends binding with a NullPointerException naming that ID, so a partly bound object is
 * never returned.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;

public final class FragmentTeamBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; its type matches the ConstraintLayout that bind
   * casts the passed view to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatTextView appCompatTextView6;

  @NonNull
  public final AppCompatTextView appCompatTextView7;

  /**
   * Looked up by ID rather than assigned from rootView; findViewById checks the root itself and
   * then its descendants, so this is whichever view in that tree first matches
   * R.id.constraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final AppCompatTextView teamAd;

  @NonNull
  public final AppCompatTextView teamBig;

  @NonNull
  public final CardView teamCarTade;

  @NonNull
  public final CardView teamDial;

  @NonNull
  public final AppCompatImageView teamImg;

  @NonNull
  public final AppCompatTextView teamIndirectNum;

  @NonNull
  public final AppCompatTextView teamLittle;

  @NonNull
  public final AppCompatImageView teamRecommendImg;

  @NonNull
  public final AppCompatTextView teamRecommendName;

  @NonNull
  public final AppCompatTextView teamRecommendPhone;

  @NonNull
  public final AppCompatTextView teamStore;

  @NonNull
  public final AppCompatTextView teamStraightNum;

  @NonNull
  public final AppCompatTextView teamSumUp;

  @NonNull
  public final AppCompatTextView teamTadeText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private and called only from bind once all twenty lookups have succeeded, so the argument
   * order here must match the call in bind exactly; swapping two arguments of the same type, such
   * as two AppCompatTextView ones, would still compile and put views in the wrong fields.
   */
  private FragmentTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView4, @NonNull AppCompatTextView appCompatTextView6,
      @NonNull AppCompatTextView appCompatTextView7, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView imageView4, @NonNull AppCompatTextView teamAd,
      @NonNull AppCompatTextView teamBig, @NonNull CardView teamCarTade, @NonNull CardView teamDial,
      @NonNull AppCompatImageView teamImg, @NonNull AppCompatTextView teamIndirectNum,
      @NonNull AppCompatTextView teamLittle, @NonNull AppCompatImageView teamRecommendImg,
      @NonNull AppCompatTextView teamRecommendName,
      @NonNull AppCompatTextView teamRecommendPhone, @NonNull AppCompatTextView teamStore,
      @NonNull AppCompatTextView teamStraightNum, @NonNull AppCompatTextView teamSumUp,
      @NonNull AppCompatTextView teamTadeText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appCompatTextView4 = appCompatTextView4;
    this.appCompatTextView6 = appCompatTextView6;
    this.appCompatTextView7 = appCompatTextView7;
    this.constraintLayout = constraintLayout;
    this.imageView4 = imageView4;
    this.teamAd = teamAd;
    this.teamBig = teamBig;
    this.teamCarTade = teamCarTade;
    this.teamDial = teamDial;
    this.teamImg = teamImg;
    this.teamIndirectNum = teamIndirectNum;
    this.teamLittle = teamLittle;
    this.teamRecommendImg = teamRecommendImg;
    this.teamRecommendName = teamRecommendName;
    this.teamRecommendPhone = teamRecommendPhone;
    this.teamStore = teamStore;
    this.teamStraightNum = teamStraightNum;
    this.teamSumUp = teamSumUp;
    this.teamTadeText = teamTadeText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent only supplies layout
    // params; adding the view is left to the check below so that bind always receives the inflated
    // root itself.
    View root = inflater.inflate(R.layout.fragment_team, parent, false);
    // Only this branch touches the parent, and it calls addView on it, so attachToParent true
    // needs a non-null container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the one that is missing.
    int id;
    // If the layout lacks team_dial, the first eight lookups succeed, the ninth finds null and
    // breaks out with id still set to R.id.team_dial, so the remaining eleven lookups never run
    // and the message names that entry.
    missingId: {
      id = R.id.appCompatTextView4;
      AppCompatTextView appCompatTextView4 = rootView.findViewById(id);
      if (appCompatTextView4 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView6;
      AppCompatTextView appCompatTextView6 = rootView.findViewById(id);
      if (appCompatTextView6 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView7;
      AppCompatTextView appCompatTextView7 = rootView.findViewById(id);
      if (appCompatTextView7 == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.team_ad;
      AppCompatTextView teamAd = rootView.findViewById(id);
      if (teamAd == null) {
        break missingId;
      }

      id = R.id.team_big;
      AppCompatTextView teamBig = rootView.findViewById(id);
      if (teamBig == null) {
        break missingId;
      }

      id = R.id.team_car_tade;
      CardView teamCarTade = rootView.findViewById(id);
      if (teamCarTade == null) {
        break missingId;
      }

      id = R.id.team_dial;
      CardView teamDial = rootView.findViewById(id);
      if (teamDial == null) {
        break missingId;
      }

      id = R.id.team_img;
      AppCompatImageView teamImg = rootView.findViewById(id);
      if (teamImg == null) {
        break missingId;
      }

      id = R.id.team_indirect_num;
      AppCompatTextView teamIndirectNum = rootView.findViewById(id);
      if (teamIndirectNum == null) {
        break missingId;
      }

      id = R.id.team_little;
      AppCompatTextView teamLittle = rootView.findViewById(id);
      if (teamLittle == null) {
        break missingId;
      }

      id = R.id.team_recommend_img;
      AppCompatImageView teamRecommendImg = rootView.findViewById(id);
      if (teamRecommendImg == null) {
        break missingId;
      }

      id = R.id.team_recommend_name;
      AppCompatTextView teamRecommendName = rootView.findViewById(id);
      if (teamRecommendName == null) {
        break missingId;
      }

      id = R.id.team_recommend_phone;
      AppCompatTextView teamRecommendPhone = rootView.findViewById(id);
      if (teamRecommendPhone == null) {
        break missingId;
      }

      id = R.id.team_store;
      AppCompatTextView teamStore = rootView.findViewById(id);
      if (teamStore == null) {
        break missingId;
      }

      id = R.id.team_straight_num;
      AppCompatTextView teamStraightNum = rootView.findViewById(id);
      if (teamStraightNum == null) {
        break missingId;
      }

      id = R.id.team_sum_up;
      AppCompatTextView teamSumUp = rootView.findViewById(id);
      if (teamSumUp == null) {
        break missingId;
      }

      id = R.id.team_tade_text;
      AppCompatTextView teamTadeText = rootView.findViewById(id);
      if (teamTadeText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the view handed to bind is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all child lookups have already passed.
      return new FragmentTeamBinding((ConstraintLayout) rootView, appCompatTextView4,
          appCompatTextView6, appCompatTextView7, constraintLayout, imageView4, teamAd, teamBig,
          teamCarTade, teamDial, teamImg, teamIndirectNum, teamLittle, teamRecommendImg,
          teamRecommendName, teamRecommendPhone, teamStore, teamStraightNum, teamSumUp,
          teamTadeText, toolbar);
    }
    // getResourceName gives the full name in package:type/entry form, for example ending in
    // id/team_dial, which reads more clearly in a crash report than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
