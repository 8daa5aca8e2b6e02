/*
 * Binds the activity_add_area_agency layout: a RelativeLayout root containing a toolbar, a toolbar
 * title text, a card, an image, a linear container, a region text and a button. inflate produces
 * the view tree and passes it to bind, which checks seven ids one after another. The binding is
 * built only when every id resolves; otherwise bind throws, naming the first id it could not find.
 * The resulting fields are final and public, giving callers typed access without further lookups.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;

public final class ActivityAddAreaAgencyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton addareaBtn;

  @NonNull
  public final CardView addareaCar;

  @NonNull
  public final AppCompatImageView addareaImg;

  @NonNull
  public final LinearLayoutCompat addareaLl;

  @NonNull
  public final AppCompatTextView addareaRegion;

  @NonNull
  public final Toolbar addareaToolbar;

  @NonNull
  public final AppCompatTextView addareaToolbarTitle;

  private ActivityAddAreaAgencyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton addareaBtn, @NonNull CardView addareaCar,
      @NonNull AppCompatImageView addareaImg, @NonNull LinearLayoutCompat addareaLl,
      @NonNull AppCompatTextView addareaRegion, @NonNull Toolbar addareaToolbar,
      @NonNull AppCompatTextView addareaToolbarTitle) {
    this.rootView = rootView;
    this.addareaBtn = addareaBtn;
    this.addareaCar = addareaCar;
    this.addareaImg = addareaImg;
    this.addareaLl = addareaLl;
    this.addareaRegion = addareaRegion;
    this.addareaToolbar = addareaToolbar;
    this.addareaToolbarTitle = addareaToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAreaAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAreaAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so this method controls attaching itself. With
    // attachToParent false the view is returned detached even when a parent is given, and the
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_add_area_agency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAreaAgencyBinding bind(@NonNull View rootView) {
    // Each findViewById searches the whole subtree under rootView, so these views may sit at any
    // depth in the layout.
    int id;
    missingId: {
      id = R.id.addarea_btn;
      AppCompatButton addareaBtn = rootView.findViewById(id);
      if (addareaBtn == null) {
        break missingId;
      }

      id = R.id.addarea_car;
      CardView addareaCar = rootView.findViewById(id);
      if (addareaCar == null) {
        break missingId;
      }

      id = R.id.addarea_img;
      AppCompatImageView addareaImg = rootView.findViewById(id);
      if (addareaImg == null) {
        break missingId;
      }

      id = R.id.addarea_ll;
      LinearLayoutCompat addareaLl = rootView.findViewById(id);
      if (addareaLl == null) {
        break missingId;
      }

      id = R.id.addarea_region;
      AppCompatTextView addareaRegion = rootView.findViewById(id);
      if (addareaRegion == null) {
        break missingId;
      }

      id = R.id.addarea_toolbar;
      Toolbar addareaToolbar = rootView.findViewById(id);
      if (addareaToolbar == null) {
        break missingId;
      }

      id = R.id.addarea_toolbar_title;
      AppCompatTextView addareaToolbarTitle = rootView.findViewById(id);
      if (addareaToolbarTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout raises a ClassCastException here, after all seven
      // lookups have already passed.
      return new ActivityAddAreaAgencyBinding((RelativeLayout) rootView, addareaBtn, addareaCar,
          addareaImg, addareaLl, addareaRegion, addareaToolbar, addareaToolbarTitle);
    }
    // id still holds the last value assigned, which is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
