/*
 * Holds typed references to the views of the floating-control layout, so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated tree to bind directly. bind looks
 * up each required child by id and stops at the first one that is absent, throwing an error that
 * carries that id's resource name. Otherwise it builds an immutable holder whose public fields and
 * getRoot expose the views.
 */
package com.example.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.screenrecorder.R;

/**
 * Every field is final and set once by the private constructor, so a binding reflects the tree as
 * it was at bind time and does not see views added or replaced later.
 */
public final class LayoutFloatingViewBinding implements ViewBinding {
  /**
   * The tree's top view, returned by getRoot; it is typed ConstraintLayout because bind casts the
   * root it is given to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final ImageView cameraIconRight;

  /**
   * The only ImageButton here: the icon fields are plain ImageViews and circleButton1 is a
   * ConstraintLayout container. Each field's type must match the view declared under its id, or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageButton circleButton;

  @NonNull
  public final ConstraintLayout circleButton1;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView closeIconRight;

  @NonNull
  public final ConstraintLayout leftSide;

  @NonNull
  public final ConstraintLayout rightSide;

  @NonNull
  public final ImageView screenShotIcon;

  @NonNull
  public final ImageView screenShotIconRight;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final ImageView startIconRight;

  @NonNull
  public final TextView txtTimer;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private LayoutFloatingViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cameraIcon,
      @NonNull ImageView cameraIconRight, @NonNull ImageButton circleButton,
      @NonNull ConstraintLayout circleButton1, @NonNull ImageView closeIcon,
      @NonNull ImageView closeIconRight, @NonNull ConstraintLayout leftSide,
      @NonNull ConstraintLayout rightSide, @NonNull ImageView screenShotIcon,
      @NonNull ImageView screenShotIconRight, @NonNull ImageView startIcon,
      @NonNull ImageView startIconRight, @NonNull TextView txtTimer) {
    this.rootView = rootView;
    this.cameraIcon = cameraIcon;
    this.cameraIconRight = cameraIconRight;
    this.circleButton = circleButton;
    this.circleButton1 = circleButton1;
    this.closeIcon = closeIcon;
    this.closeIconRight = closeIconRight;
    this.leftSide = leftSide;
    this.rightSide = rightSide;
    this.screenShotIcon = screenShotIcon;
    this.screenShotIconRight = screenShotIconRight;
    this.startIcon = startIcon;
    this.startIconRight = startIconRight;
    this.txtTimer = txtTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static LayoutFloatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching is done by calling
   * parent.addView.
   */
  @NonNull
  public static LayoutFloatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type while leaving the actual add to the step below. This keeps the returned view
    // the inflated root itself rather than parent.
    View root = inflater.inflate(R.layout.layout_floating_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatingViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is set before each search, so a break leaves it
    // naming the view that was not found.
    int id;
    // Any break jumps past the return to the error path below. Lookups run in a fixed order, so
    // only the first absent view is reported: if cameraIcon exists but cameraIconRight does not,
    // id equals R.id.cameraIconRight when the block exits.
    missingId: {
      id = R.id.cameraIcon;
      // Searches the views below rootView for the id; null means no descendant carries it.
      ImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.cameraIconRight;
      ImageView cameraIconRight = ViewBindings.findChildViewById(rootView, id);
      if (cameraIconRight == null) {
        break missingId;
      }

      id = R.id.circleButton;
      ImageButton circleButton = ViewBindings.findChildViewById(rootView, id);
      if (circleButton == null) {
        break missingId;
      }

      id = R.id.circleButton1;
      ConstraintLayout circleButton1 = ViewBindings.findChildViewById(rootView, id);
      if (circleButton1 == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.closeIconRight;
      ImageView closeIconRight = ViewBindings.findChildViewById(rootView, id);
      if (closeIconRight == null) {
        break missingId;
      }

      id = R.id.left_side;
      ConstraintLayout leftSide = ViewBindings.findChildViewById(rootView, id);
      if (leftSide == null) {
        break missingId;
      }

      id = R.id.right_side;
      ConstraintLayout rightSide = ViewBindings.findChildViewById(rootView, id);
      if (rightSide == null) {
        break missingId;
      }

      id = R.id.screenShotIcon;
      ImageView screenShotIcon = ViewBindings.findChildViewById(rootView, id);
      if (screenShotIcon == null) {
        break missingId;
      }

      id = R.id.screenShotIconRight;
      ImageView screenShotIconRight = ViewBindings.findChildViewById(rootView, id);
      if (screenShotIconRight == null) {
        break missingId;
      }

      id = R.id.startIcon;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.startIconRight;
      ImageView startIconRight = ViewBindings.findChildViewById(rootView, id);
      if (startIconRight == null) {
        break missingId;
      }

      id = R.id.txtTimer;
      TextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      // The cast runs only after all thirteen lookups succeed. A root that is not a
      // ConstraintLayout therefore throws ClassCastException instead of the missing-view error.
      return new LayoutFloatingViewBinding((ConstraintLayout) rootView, cameraIcon, cameraIconRight,
          circleButton, circleButton1, closeIcon, closeIconRight, leftSide, rightSide,
          screenShotIcon, screenShotIconRight, startIcon, startIconRight, txtTimer);
    }
    // Reached only through a break above; getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
