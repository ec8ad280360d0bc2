/*
 * Binds the layout_to_close tree, exposing its ConstraintLayout root and the single btnCloseView
 * container. The inflate overloads inflate that layout and delegate to bind, which checks the one
 * child and builds the holder.
 */
package com.example.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.screenrecorder.R;

public final class LayoutToCloseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnCloseView;

  private LayoutToCloseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnCloseView) {
    this.rootView = rootView;
    this.btnCloseView = btnCloseView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root; a true attachToParent
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_to_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToCloseBinding bind(@NonNull View rootView) {
    // With only one required child, no tracking id is needed; the same constant is passed again to
    // getResourceName for the message.
    ConstraintLayout btnCloseView = ViewBindings.findChildViewById(rootView, R.id.btnCloseView);
    if (btnCloseView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.btnCloseView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast after the child check, so a wrong root type shows up only when btnCloseView
    // is present.
    return new LayoutToCloseBinding((ConstraintLayout) rootView, btnCloseView);
  }
}
