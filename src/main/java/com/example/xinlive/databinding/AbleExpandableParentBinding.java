/*
 * Binds the able_expandable_parent layout, a ConstraintLayout root with two text views. inflate
 * creates the tree, attaches it to the parent only when asked, and then calls bind. bind resolves
 * both views by id and returns a binding whose final references belong to that one view tree.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;

public final class AbleExpandableParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView ableExpandableNum;

  @NonNull
  public final AppCompatTextView ableExpandableText;

  private AbleExpandableParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ableExpandableNum, @NonNull AppCompatTextView ableExpandableText) {
    this.rootView = rootView;
    this.ableExpandableNum = ableExpandableNum;
    this.ableExpandableText = ableExpandableText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbleExpandableParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbleExpandableParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.able_expandable_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbleExpandableParentBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a view is absent and the labeled block is left,
    // id still holds the id that failed. For example, a root that has able_expandable_num but
    // lacks able_expandable_text reports the text view's resource name.
    int id;
    missingId: {
      id = R.id.able_expandable_num;
      AppCompatTextView ableExpandableNum = rootView.findViewById(id);
      if (ableExpandableNum == null) {
        break missingId;
      }

      id = R.id.able_expandable_text;
      AppCompatTextView ableExpandableText = rootView.findViewById(id);
      if (ableExpandableText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException once both lookups have succeeded.
      return new AbleExpandableParentBinding((ConstraintLayout) rootView, ableExpandableNum,
          ableExpandableText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
