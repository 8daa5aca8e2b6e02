/*
 * Binds the able_expandable_child layout, a RelativeLayout root that holds one text view. inflate
 * builds the view tree without letting the inflater attach it, adds it to the parent only when
 * asked, and passes the root to bind. bind looks up the text view by id and either returns a
 * binding holding both references or throws.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;

public final class AbleExpandableChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView ableExpandableChildText;

  private AbleExpandableChildBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView ableExpandableChildText) {
    this.rootView = rootView;
    this.ableExpandableChildText = ableExpandableChildText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbleExpandableChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbleExpandableChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still using parent for layout
    // parameters, so the returned root is the layout's own root. Passing attachToParent as true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.able_expandable_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbleExpandableChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.able_expandable_child_text;
      AppCompatTextView ableExpandableChildText = rootView.findViewById(id);
      if (ableExpandableChildText == null) {
        break missingId;
      }

      return new AbleExpandableChildBinding((RelativeLayout) rootView, ableExpandableChildText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
