/*
 * Binds the exoplayer layout, giving typed access to an ExoPlayer PlayerView and a RelativeLayout
 * named layoutBanner, both found below a ConstraintLayout root. Both inflate methods pass the new
 * root to bind. bind looks up exoPlayer and then layoutBanner, and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.example.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.screenrecorder.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ActivityExoplayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerView exoPlayer;

  @NonNull
  public final RelativeLayout layoutBanner;

  /**
   * Reached only from bind after both lookups succeed, so neither public field is ever null.
   */
  private ActivityExoplayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView exoPlayer, @NonNull RelativeLayout layoutBanner) {
    this.rootView = rootView;
    this.exoPlayer = exoPlayer;
    this.layoutBanner = layoutBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExoplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; the root is added to it separately below, and that
    // step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_exoplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExoplayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.exoPlayer;
      PlayerView exoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayer == null) {
        break missingId;
      }

      // Checked after exoPlayer, so if both are absent only exoPlayer is named.
      id = R.id.layoutBanner;
      RelativeLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // when both children are present.
      return new ActivityExoplayerBinding((ConstraintLayout) rootView, exoPlayer, layoutBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
