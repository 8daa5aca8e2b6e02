/*
 * Binds the notice details layout, whose only required child is a WebView under a
 * LinearLayoutCompat root. inflate builds the tree and calls bind, which returns the binding or
 * throws naming the id when the WebView is absent.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;

public final class ActivityNoticeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final WebView noticeHtml;

  private ActivityNoticeDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull WebView noticeHtml) {
    this.rootView = rootView;
    this.noticeHtml = noticeHtml;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, root is the inflated layout itself; a non-null parent still sets
    // its layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_notice_details, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.notice_html;
      WebView noticeHtml = rootView.findViewById(id);
      if (noticeHtml == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException before any
      // binding is returned.
      return new ActivityNoticeDetailsBinding((LinearLayoutCompat) rootView, noticeHtml);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
