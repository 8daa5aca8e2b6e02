/*
 * Binds the activity_agreement layout, whose LinearLayoutCompat root holds one WebView. inflate
 * creates the view tree, attaches it to a parent only on request, and passes the root to bind.
 * bind finds the WebView by id and returns both in one binding, or throws naming the missing id.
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

public final class ActivityAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final WebView agreemHtml;

  private ActivityAgreementBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull WebView agreemHtml) {
    this.rootView = rootView;
    this.agreemHtml = agreemHtml;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.agreem_html;
      WebView agreemHtml = rootView.findViewById(id);
      if (agreemHtml == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayoutCompat; the WebView may sit
      // anywhere beneath it, because findViewById searches the whole subtree.
      return new ActivityAgreementBinding((LinearLayoutCompat) rootView, agreemHtml);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
