/*
 * Wraps the onboarding screen's layout so its views are reached through typed final fields instead
 * of repeated id lookups. Either inflate overload builds the view tree from
 * R.layout.activity_on_boarding and hands the root to bind. bind finds each required child by id,
 * stops at the first one that is absent, and calls the private constructor only when all six are
 * present. The object holds no other state, and main and the private root field point at the same
 * ConstraintLayout.
 */
package com.example.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.screenrecorder.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonNext;

  @NonNull
  public final TextView buttonSkip;

  @NonNull
  public final LinearLayout indicatorLayout;

  /**
   * Not looked up by id: bind stores the root view itself here, so main and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout nativeAdView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final ViewPager viewpager;

  private ActivityOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonNext, @NonNull TextView buttonSkip,
      @NonNull LinearLayout indicatorLayout, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout nativeAdView, @NonNull ShimmerFrameLayout shimmer,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.buttonSkip = buttonSkip;
    this.indicatorLayout = indicatorLayout;
    this.main = main;
    this.nativeAdView = nativeAdView;
    this.shimmer = shimmer;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so that LayoutInflater returns the new root rather than the parent,
    // and the parent only supplies layout params; attaching happens on the next lines so that the
    // root, not the parent, reaches bind. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonNext;
      AppCompatButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.buttonSkip;
      TextView buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.indicatorLayout;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      // The root itself fills main; this cast throws ClassCastException if rootView is not a
      // ConstraintLayout, and the same cast is repeated for the root field in the constructor
      // call.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nativeAdView;
      RelativeLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityOnBoardingBinding((ConstraintLayout) rootView, buttonNext, buttonSkip,
          indicatorLayout, main, nativeAdView, shimmer, viewpager);
    }
    // Reached only through a break, with id still set to the failed lookup; for example, a missing
    // buttonSkip leaves id = R.id.buttonSkip, and the message ends with its full resource name in
    // package:id/buttonSkip form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
