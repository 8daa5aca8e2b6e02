/*
 * Binds the activity_evaluate layout, whose LinearLayoutCompat root must hold a RecyclerView with
 * id evaluate_recyc. inflate builds the tree and delegates to bind, which looks that view up and
 * throws NullPointerException naming the id when it is absent.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;

public final class ActivityEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView evaluateRecyc;

  private ActivityEvaluateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView evaluateRecyc) {
    this.rootView = rootView;
    this.evaluateRecyc = evaluateRecyc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind; the optional addView
    // below does the attaching and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.evaluate_recyc;
      RecyclerView evaluateRecyc = rootView.findViewById(id);
      if (evaluateRecyc == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new ActivityEvaluateBinding((LinearLayoutCompat) rootView, evaluateRecyc);
    }
    // Reached only through break; the resource name makes the error name evaluate_recyc instead of
    // its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
