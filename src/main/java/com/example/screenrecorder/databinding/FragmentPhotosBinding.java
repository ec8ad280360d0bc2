/*
 * Gives typed access to the photos fragment layout: an AppCompatButton, two image views and a
 * RecyclerView. inflate passes the root to bind, which resolves the four views by id, throws on
 * the first absent one, and only then builds the instance.
 */
package com.example.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.screenrecorder.R;

/**
 * Binding for fragment_photos. imgShowView is also looked up by id from StartActivity.
 */
public final class FragmentPhotosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * AppCompatButton rather than Button, so the view with this id must be an AppCompatButton or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ImageView imgShowView;

  /**
   * Uses the same R.id.recyclerView constant as FragmentHomeBinding; the lookup is confined to
   * this binding's root.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private FragmentPhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull ImageView imgEmpty,
      @NonNull ImageView imgShowView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.imgEmpty = imgEmpty;
    this.imgShowView = imgShowView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An unattached inflate returns the ConstraintLayout root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_photos, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotosBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first missing one.
    int id;
    // The views are checked as btnContinue, imgEmpty, imgShowView, recyclerView; the first null
    // ends the block with id naming it.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentPhotosBinding((ConstraintLayout) rootView, btnContinue, imgEmpty,
          imgShowView, recyclerView);
    }
    // Example: without imgEmpty the message ends in com.example.screenrecorder:id/imgEmpty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
