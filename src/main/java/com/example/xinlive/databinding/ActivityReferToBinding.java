/*
 * Binds the activity_refer_to layout, a LinearLayoutCompat root holding one required WebView.
 * inflate builds the hierarchy and defers to bind, which returns the binding or throws naming
 * agreem_html if that WebView is absent.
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

public final class ActivityReferToBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The binding only holds this WebView; it loads no content and changes none of its settings.
   */
  @NonNull
  public final WebView agreemHtml;

  private ActivityReferToBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ActivityReferToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root, which bind casts to
    // LinearLayoutCompat.
    View root = inflater.inflate(R.layout.activity_refer_to, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferToBinding bind(@NonNull View rootView) {
    // Look up the required view; if it is missing, report it by its resource name.
    int id;
    // With a single lookup the labeled block still provides the failure path: a break skips the
    // return and reaches the throw.
    missingId: {
      id = R.id.agreem_html;
      WebView agreemHtml = rootView.findViewById(id);
      if (agreemHtml == null) {
        break missingId;
      }

      return new ActivityReferToBinding((LinearLayoutCompat) rootView, agreemHtml);
    }
    // id still holds R.id.agreem_html, so the message ends in id/agreem_html.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
