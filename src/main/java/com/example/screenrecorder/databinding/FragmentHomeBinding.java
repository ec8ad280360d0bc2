/*
 * Gives typed access to the fifteen views of the fragment_home layout: ConstraintLayout groups,
 * image buttons, text views, a ProgressBar and a RecyclerView. Inflation hands the root to bind,
 * which resolves every view by id in field order and throws on the first absent one. A successful
 * bind yields an instance whose fields point into that one tree and never change.
 */
package com.example.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.screenrecorder.R;

/**
 * Binding for fragment_home.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * getRoot returns it; it is the view under which every other field was found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout audioConstraint;

  @NonNull
  public final ImageButton btnCamera;

  @NonNull
  public final ImageButton btnFloatingIcon;

  @NonNull
  public final ImageButton btnPhotos;

  /**
   * Declared as ConstraintLayout, so the view with this id must be one or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout btnStorage;

  @NonNull
  public final ConstraintLayout countDownConstraint;

  @NonNull
  public final ImageView imgView;

  /**
   * R.id.recyclerView is one app-wide constant also used by FragmentPhotosBinding; each bind
   * searches only the root it was given, so each binding finds the list within its own tree.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView resolution;

  @NonNull
  public final ConstraintLayout resolutionConstraint;

  @NonNull
  public final TextView setAudio;

  @NonNull
  public final TextView setTimer;

  @NonNull
  public final ProgressBar storageProgressbar;

  @NonNull
  public final TextView txtRecents;

  @NonNull
  public final TextView txtStorageSpace;

  /**
   * The argument order must match the call in bind: five parameters are TextView, four
   * ConstraintLayout and three ImageButton, so a swap would compile and silently bind the wrong
   * view.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout audioConstraint, @NonNull ImageButton btnCamera,
      @NonNull ImageButton btnFloatingIcon, @NonNull ImageButton btnPhotos,
      @NonNull ConstraintLayout btnStorage, @NonNull ConstraintLayout countDownConstraint,
      @NonNull ImageView imgView, @NonNull RecyclerView recyclerView, @NonNull TextView resolution,
      @NonNull ConstraintLayout resolutionConstraint, @NonNull TextView setAudio,
      @NonNull TextView setTimer, @NonNull ProgressBar storageProgressbar,
      @NonNull TextView txtRecents, @NonNull TextView txtStorageSpace) {
    this.rootView = rootView;
    this.audioConstraint = audioConstraint;
    this.btnCamera = btnCamera;
    this.btnFloatingIcon = btnFloatingIcon;
    this.btnPhotos = btnPhotos;
    this.btnStorage = btnStorage;
    this.countDownConstraint = countDownConstraint;
    this.imgView = imgView;
    this.recyclerView = recyclerView;
    this.resolution = resolution;
    this.resolutionConstraint = resolutionConstraint;
    this.setAudio = setAudio;
    this.setTimer = setTimer;
    this.storageProgressbar = storageProgressbar;
    this.txtRecents = txtRecents;
    this.txtStorageSpace = txtStorageSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater cannot build LayoutParams from the root's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the returned View is the ConstraintLayout root,
    // which bind casts.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Adding by hand keeps the returned view the root; with attachToParent true and a null
      // parent this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first missing one.
    int id;
    // The lookup order decides which id is reported: with imgView and txtRecents both absent, the
    // message names imgView.
    missingId: {
      id = R.id.audioConstraint;
      ConstraintLayout audioConstraint = ViewBindings.findChildViewById(rootView, id);
      if (audioConstraint == null) {
        break missingId;
      }

      id = R.id.btnCamera;
      ImageButton btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnFloatingIcon;
      ImageButton btnFloatingIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnFloatingIcon == null) {
        break missingId;
      }

      id = R.id.btnPhotos;
      ImageButton btnPhotos = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotos == null) {
        break missingId;
      }

      id = R.id.btnStorage;
      ConstraintLayout btnStorage = ViewBindings.findChildViewById(rootView, id);
      if (btnStorage == null) {
        break missingId;
      }

      id = R.id.countDownConstraint;
      ConstraintLayout countDownConstraint = ViewBindings.findChildViewById(rootView, id);
      if (countDownConstraint == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.resolution;
      TextView resolution = ViewBindings.findChildViewById(rootView, id);
      if (resolution == null) {
        break missingId;
      }

      id = R.id.resolutionConstraint;
      ConstraintLayout resolutionConstraint = ViewBindings.findChildViewById(rootView, id);
      if (resolutionConstraint == null) {
        break missingId;
      }

      id = R.id.setAudio;
      TextView setAudio = ViewBindings.findChildViewById(rootView, id);
      if (setAudio == null) {
        break missingId;
      }

      id = R.id.setTimer;
      TextView setTimer = ViewBindings.findChildViewById(rootView, id);
      if (setTimer == null) {
        break missingId;
      }

      id = R.id.storageProgressbar;
      // A view with this id of another type fails the implicit cast at this assignment, before the
      // null check.
      ProgressBar storageProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (storageProgressbar == null) {
        break missingId;
      }

      id = R.id.txtRecents;
      TextView txtRecents = ViewBindings.findChildViewById(rootView, id);
      if (txtRecents == null) {
        break missingId;
      }

      id = R.id.txtStorageSpace;
      TextView txtStorageSpace = ViewBindings.findChildViewById(rootView, id);
      if (txtStorageSpace == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the cast fails with
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, audioConstraint, btnCamera,
          btnFloatingIcon, btnPhotos, btnStorage, countDownConstraint, imgView, recyclerView,
          resolution, resolutionConstraint, setAudio, setTimer, storageProgressbar, txtRecents,
          txtStorageSpace);
    }
    // Example: a layout without txtStorageSpace gives Missing required view with ID:
    // com.example.screenrecorder:id/txtStorageSpace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
