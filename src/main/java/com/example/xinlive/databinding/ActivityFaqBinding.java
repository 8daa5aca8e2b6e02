/*
 * Binds the activity_faq layout: a LinearLayoutCompat root with one ExpandableListView under id
 * faq_Expand. Both inflate overloads end in bind, which looks up that view and returns a binding
 * holding it and the root, or throws NullPointerException naming faq_Expand.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;

public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ExpandableListView faqExpand;

  private ActivityFaqBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ExpandableListView faqExpand) {
    this.rootView = rootView;
    this.faqExpand = faqExpand;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent but keeps it
    // detached, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.faq_Expand;
      // findViewById searches the whole tree under rootView; a view with this id that is not an
      // ExpandableListView throws ClassCastException on assignment.
      ExpandableListView faqExpand = rootView.findViewById(id);
      if (faqExpand == null) {
        break missingId;
      }

      return new ActivityFaqBinding((LinearLayoutCompat) rootView, faqExpand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
