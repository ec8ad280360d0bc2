/*
 * Binds native_ad_medium: a ConstraintLayout root wrapping one TemplateView found by
 * R.id.templateView. inflate inflates that layout and passes the result to bind. bind throws a
 * NullPointerException naming the id when the view is absent, and otherwise returns the holder
 * that exposes it.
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
import com.example.screenrecorder.ads.TemplateView;

public final class NativeAdMediumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's own TemplateView; bind casts the view under R.id.templateView to this
   * class.
   */
  @NonNull
  public final TemplateView templateView;

  private NativeAdMediumBinding(@NonNull ConstraintLayout rootView,
      @NonNull TemplateView templateView) {
    this.rootView = rootView;
    this.templateView = templateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root, not parent; a true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.native_ad_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdMediumBinding bind(@NonNull View rootView) {
    TemplateView templateView = ViewBindings.findChildViewById(rootView, R.id.templateView);
    if (templateView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.templateView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new NativeAdMediumBinding((ConstraintLayout) rootView, templateView);
  }
}
