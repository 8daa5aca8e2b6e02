/*
 * Binds the team layout by building or taking a view tree and finding five child views by id: a
 * text view, a RecyclerView, a SmartRefreshLayout, an edit text and a TabLayout. Both inflate
 * methods lead into bind, which checks each id in turn and throws on the first one it can't find.
 * It builds the object only when all five are present.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, so each public field is non-null once an object exists.
 */
public final class ActivityMeTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView isEmay;

  @NonNull
  public final RecyclerView meTeamRecyc;

  @NonNull
  public final SmartRefreshLayout meTeamSmart;

  @NonNull
  public final AppCompatEditText meTeamSousuo;

  @NonNull
  public final TabLayout meTeamTab;

  private ActivityMeTeamBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView isEmay, @NonNull RecyclerView meTeamRecyc,
      @NonNull SmartRefreshLayout meTeamSmart, @NonNull AppCompatEditText meTeamSousuo,
      @NonNull TabLayout meTeamTab) {
    this.rootView = rootView;
    this.isEmay = isEmay;
    this.meTeamRecyc = meTeamRecyc;
    this.meTeamSmart = meTeamSmart;
    this.meTeamSousuo = meTeamSousuo;
    this.meTeamTab = meTeamTab;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, not parent; a non-null
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.activity_me_team, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeTeamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If isEmay is present but me_team_recyc is not, id equals R.id.me_team_recyc at the break and
    // the exception names that entry.
    missingId: {
      id = R.id.isEmay;
      AppCompatTextView isEmay = rootView.findViewById(id);
      if (isEmay == null) {
        break missingId;
      }

      id = R.id.me_team_recyc;
      RecyclerView meTeamRecyc = rootView.findViewById(id);
      if (meTeamRecyc == null) {
        break missingId;
      }

      id = R.id.me_team_smart;
      SmartRefreshLayout meTeamSmart = rootView.findViewById(id);
      if (meTeamSmart == null) {
        break missingId;
      }

      id = R.id.me_team_sousuo;
      AppCompatEditText meTeamSousuo = rootView.findViewById(id);
      if (meTeamSousuo == null) {
        break missingId;
      }

      id = R.id.me_team_tab;
      TabLayout meTeamTab = rootView.findViewById(id);
      if (meTeamTab == null) {
        break missingId;
      }

      // The layout's top element must be a LinearLayoutCompat, or this cast throws
      // ClassCastException.
      return new ActivityMeTeamBinding((LinearLayoutCompat) rootView, isEmay, meTeamRecyc,
          meTeamSmart, meTeamSousuo, meTeamTab);
    }
    // Converts the id to its resource name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
