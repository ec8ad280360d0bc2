/*
 * Gives typed access to the views of R.layout.activity_photos: a header container, a continue
 * button, a ToggleButton, an options ImageView, two more images, a text view and a RecyclerView.
 * inflate builds the tree and passes the root to bind. bind looks up the eight children by id in
 * order, quits at the first absent one, and otherwise stores them all in a new instance. The
 * object holds only these final references plus the root returned by getRoot.
 */
package com.example.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.screenrecorder.R;

public final class ActivityPhotosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ToggleButton btnDarkMode;

  /**
   * Typed as ImageView, not as a Button, and nothing here sets a click listener on it.
   */
  @NonNull
  public final ImageView btnOptionMenu;

  @NonNull
  public final ConstraintLayout headerConstraint;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ImageView imgShowView;

  @NonNull
  public final TextView mainTxt;

  /**
   * Only the reference is stored; nothing here sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ActivityPhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull ToggleButton btnDarkMode,
      @NonNull ImageView btnOptionMenu, @NonNull ConstraintLayout headerConstraint,
      @NonNull ImageView imgEmpty, @NonNull ImageView imgShowView, @NonNull TextView mainTxt,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnDarkMode = btnDarkMode;
    this.btnOptionMenu = btnOptionMenu;
    this.headerConstraint = headerConstraint;
    this.imgEmpty = imgEmpty;
    this.imgShowView = imgShowView;
    this.mainTxt = mainTxt;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the new root instead of the parent; attaching
    // happens on the next lines and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnDarkMode;
      // A view with this id but a different class fails with ClassCastException at this
      // assignment, not with the missing-view exception at the end.
      ToggleButton btnDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (btnDarkMode == null) {
        break missingId;
      }

      id = R.id.btnOptionMenu;
      ImageView btnOptionMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionMenu == null) {
        break missingId;
      }

      id = R.id.headerConstraint;
      ConstraintLayout headerConstraint = ViewBindings.findChildViewById(rootView, id);
      if (headerConstraint == null) {
        break missingId;
      }

      id = R.id.imgEmpty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.imgShowView;
      ImageView imgShowView = ViewBindings.findChildViewById(rootView, id);
      if (imgShowView == null) {
        break missingId;
      }

      id = R.id.mainTxt;
      TextView mainTxt = ViewBindings.findChildViewById(rootView, id);
      if (mainTxt == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout; any other type
      // throws ClassCastException here, after all eight children were found.
      return new ActivityPhotosBinding((ConstraintLayout) rootView, btnContinue, btnDarkMode,
          btnOptionMenu, headerConstraint, imgEmpty, imgShowView, mainTxt, recyclerView);
    }
    // id still holds the failed lookup; for example, a missing imgEmpty leaves R.id.imgEmpty, and
    // the message ends in id/imgEmpty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
