/*
 * Butter Knife binding for TeamFragment. The constructor looks up each required view in the source
 * root and stores it in the fragment's fields. It wires four of those views (team_img, team_dial,
 * team_car_tade and constraintLayout) to the fragment's single onClick(View) through debouncing
 * listeners. unbind() reverses this: it clears the fragment's fields, then detaches the four
 * listeners. It works once per binding, because a second call throws.
 */
package com.example.xinlive.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xinlive.R;

public class TeamFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null here is how a repeated unbind is detected.
   */
  private TeamFragment target;

  /**
   * Keeps the clickable team_img view untyped so unbind can remove its listener. The three view
   * fields below do the same for team_dial, team_car_tade and constraintLayout.
   */
  private View view7f080744;

  private View view7f080743;

  private View view7f080742;

  private View view7f080102;

  /**
   * source is the root view to search. Each lookup throws if its id is absent or, for typed
   * lookups, if the view's class does not match, quoting the field description in the message.
   */
  public TeamFragment_ViewBinding(final TeamFragment target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    View view;
    // Clickable views are fetched untyped first and then cast, so the same reference can be kept
    // for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.team_img, "field 'mTeamImg' and method 'onClick'");
    target.mTeamImg = Utils.castView(view, R.id.team_img, "field 'mTeamImg'", AppCompatImageView.class);
    view7f080744 = view;
    // All four listeners forward to the same target.onClick, which must tell the views apart by
    // id. The debouncing base class drops repeated taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTeamSumUp = Utils.findRequiredViewAsType(source, R.id.team_sum_up, "field 'mTeamSumUp'", AppCompatTextView.class);
    target.mTeamStraightNum = Utils.findRequiredViewAsType(source, R.id.team_straight_num, "field 'mTeamStraightNum'", AppCompatTextView.class);
    target.mTeamIndirectNum = Utils.findRequiredViewAsType(source, R.id.team_indirect_num, "field 'mTeamIndirectNum'", AppCompatTextView.class);
    target.mTeamRecommendImg = Utils.findRequiredViewAsType(source, R.id.team_recommend_img, "field 'mTeamRecommendImg'", AppCompatImageView.class);
    target.mTeamRecommendName = Utils.findRequiredViewAsType(source, R.id.team_recommend_name, "field 'mTeamRecommendName'", AppCompatTextView.class);
    target.mTeamRecommendPhone = Utils.findRequiredViewAsType(source, R.id.team_recommend_phone, "field 'mTeamRecommendPhone'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.team_dial, "field 'mTeamDial' and method 'onClick'");
    target.mTeamDial = Utils.castView(view, R.id.team_dial, "field 'mTeamDial'", CardView.class);
    view7f080743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTeamTadeText = Utils.findRequiredViewAsType(source, R.id.team_tade_text, "field 'mTeamTadeText'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.team_car_tade, "field 'mTeamCarTade' and method 'onClick'");
    target.mTeamCarTade = Utils.castView(view, R.id.team_car_tade, "field 'mTeamCarTade'", CardView.class);
    view7f080742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTeamStore = Utils.findRequiredViewAsType(source, R.id.team_store, "field 'mTeamStore'", AppCompatTextView.class);
    target.mTeamAd = Utils.findRequiredViewAsType(source, R.id.team_ad, "field 'mTeamAd'", AppCompatTextView.class);
    target.mTeamBig = Utils.findRequiredViewAsType(source, R.id.team_big, "field 'mTeamBig'", AppCompatTextView.class);
    target.mTeamLittle = Utils.findRequiredViewAsType(source, R.id.team_little, "field 'mTeamLittle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.constraintLayout, "field 'mConstraintLayout' and method 'onClick'");
    target.mConstraintLayout = Utils.castView(view, R.id.constraintLayout, "field 'mConstraintLayout'", ConstraintLayout.class);
    view7f080102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAppCompatTextView6 = Utils.findRequiredViewAsType(source, R.id.appCompatTextView6, "field 'mAppCompatTextView6'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TeamFragment target = this.target;
    // Binding is one-shot: a second unbind finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the resets below, so the binding stops holding the fragment even
    // though the local copy is still used.
    this.target = null;

    target.mToolbar = null;
    target.mTeamImg = null;
    target.mTeamSumUp = null;
    target.mTeamStraightNum = null;
    target.mTeamIndirectNum = null;
    target.mTeamRecommendImg = null;
    target.mTeamRecommendName = null;
    target.mTeamRecommendPhone = null;
    target.mTeamDial = null;
    target.mTeamTadeText = null;
    target.mTeamCarTade = null;
    target.mTeamStore = null;
    target.mTeamAd = null;
    target.mTeamBig = null;
    target.mTeamLittle = null;
    target.mConstraintLayout = null;
    target.mAppCompatTextView6 = null;

    // Removing the listeners drops the anonymous classes, and with them their captured reference
    // to the fragment, from the views.
    view7f080744.setOnClickListener(null);
    view7f080744 = null;
    view7f080743.setOnClickListener(null);
    view7f080743 = null;
    view7f080742.setOnClickListener(null);
    view7f080742 = null;
    view7f080102.setOnClickListener(null);
    view7f080102 = null;
  }
}
