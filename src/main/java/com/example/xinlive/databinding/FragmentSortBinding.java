/*
 * Wraps the fragment_sort layout so its child views can be reached through fields instead of
 * repeated lookups. Both inflate overloads build the view tree and hand its root to bind, and bind
 * also works on a tree created elsewhere. bind finds the five children by ID and keeps them in
 * final fields. The first child it cannot find stops binding with an exception that names its ID,
 * and the root must be a LinearLayoutCompat because bind casts it.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public final class FragmentSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView sortRecyc;

  @NonNull
  public final CardView sortSeek;

  @NonNull
  public final SmartRefreshLayout sortSmart;

  @NonNull
  public final XBanner sortXBanner;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSortBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView sortRecyc,
      @NonNull CardView sortSeek, @NonNull SmartRefreshLayout sortSmart,
      @NonNull XBanner sortXBanner, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.sortRecyc = sortRecyc;
    this.sortSeek = sortSeek;
    this.sortSmart = sortSmart;
    this.sortXBanner = sortXBanner;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can take layout params from
    // the parent without adding the view to it; attaching happens by hand below, and only when
    // asked.
    View root = inflater.inflate(R.layout.fragment_sort, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSortBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the one that is missing.
    int id;
    missingId: {
      id = R.id.sort_Recyc;
      RecyclerView sortRecyc = rootView.findViewById(id);
      if (sortRecyc == null) {
        break missingId;
      }

      id = R.id.sort_seek;
      CardView sortSeek = rootView.findViewById(id);
      if (sortSeek == null) {
        break missingId;
      }

      id = R.id.sort_Smart;
      SmartRefreshLayout sortSmart = rootView.findViewById(id);
      if (sortSmart == null) {
        break missingId;
      }

      id = R.id.sort_XBanner;
      XBanner sortXBanner = rootView.findViewById(id);
      if (sortXBanner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentSortBinding((LinearLayoutCompat) rootView, sortRecyc, sortSeek, sortSmart,
          sortXBanner, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
