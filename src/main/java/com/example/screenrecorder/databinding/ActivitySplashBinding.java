/*
 * Gives typed access to the splash layout's image view, two text views and progress bar. Inflation
 * and binding are split: an inflate overload builds the tree and defers to bind, where all views
 * are resolved, so a binding can also be made for a tree inflated some other way.
 */
package com.example.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.screenrecorder.R;

/**
 * Binding for activity_splash.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icSplash;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView txtVersion;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icSplash,
      @NonNull TextView privacyPolicy, @NonNull ProgressBar progress,
      @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.icSplash = icSplash;
    this.privacyPolicy = privacyPolicy;
    this.progress = progress;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result has no parent and no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout's top view because attachToRoot is false; with it true,
    // inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first missing one.
    int id;
    missingId: {
      id = R.id.icSplash;
      // Null here means no view under rootView carries this id, which ends the block with id still
      // set to it.
      ImageView icSplash = ViewBindings.findChildViewById(rootView, id);
      if (icSplash == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.progress;
      // Typed as ProgressBar; a view with this id of another type fails the implicit cast at this
      // assignment with ClassCastException.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, icSplash, privacyPolicy,
          progress, txtVersion);
    }
    // Builds a name like com.example.screenrecorder:id/txtVersion so the thrown message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
