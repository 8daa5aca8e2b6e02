/*
 * Assigns the five views that MeTeamActivity marks with @BindView, looking each up by id under a
 * root view and checking its type. There are no click bindings, so unbind only nulls the fields. A
 * binding can be unbound only once, and a second call throws.
 */
package com.example.xinlive.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xinlive.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MeTeamActivity_ViewBinding implements Unbinder {
  private MeTeamActivity target;

  /**
   * Uses the activity's decor view as the root, so the layout must already be inflated when this
   * runs.
   */
  public MeTeamActivity_ViewBinding(MeTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing from the layout or the view is not the
   * declared class. A layout change that retypes a view breaks binding here.
   */
  public MeTeamActivity_ViewBinding(MeTeamActivity target, View source) {
    this.target = target;

    target.mMeTeamTab = Utils.findRequiredViewAsType(source, R.id.me_team_tab, "field 'mMeTeamTab'", TabLayout.class);
    target.mMeTeamRecyc = Utils.findRequiredViewAsType(source, R.id.me_team_recyc, "field 'mMeTeamRecyc'", RecyclerView.class);
    target.mMeTeamSmart = Utils.findRequiredViewAsType(source, R.id.me_team_smart, "field 'mMeTeamSmart'", SmartRefreshLayout.class);
    target.mMeTeamSousuo = Utils.findRequiredViewAsType(source, R.id.me_team_sousuo, "field 'mMeTeamSousuo'", AppCompatEditText.class);
    target.isEmay = Utils.findRequiredViewAsType(source, R.id.isEmay, "field 'isEmay'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MeTeamActivity target = this.target;
    // Guards against double unbind by treating a null target as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMeTeamTab = null;
    target.mMeTeamRecyc = null;
    target.mMeTeamSmart = null;
    target.mMeTeamSousuo = null;
    target.isEmay = null;
  }
}
