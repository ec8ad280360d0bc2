/*
 * Gives typed access to the nine TextViews of the image_detail_dailogue layout under a
 * ConstraintLayout root. Five carry generic ids, TextView through TextView4, and four carry date,
 * path, size and title ids. bind resolves all nine in that order and throws on the first absent
 * one, and either inflate overload feeds bind the inflated root.
 */
package com.example.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.screenrecorder.R;

/**
 * Binding for image_detail_dailogue, laid out like detail_dailogue. The field TextView shares its
 * name with its type; Java still reads TextView in type positions as the class.
 */
public final class ImageDetailDailogueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Inside this class, an unqualified TextView in an expression refers to this field, not the
   * class.
   */
  @NonNull
  public final TextView TextView;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextView2;

  @NonNull
  public final TextView TextView3;

  @NonNull
  public final TextView TextView4;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView pathTextView;

  @NonNull
  public final TextView sizeTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * All nine view parameters are TextView, so the compiler cannot catch a swapped argument; the
   * order must match the call in bind.
   */
  private ImageDetailDailogueBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TextView,
      @NonNull TextView TextView1, @NonNull TextView TextView2, @NonNull TextView TextView3,
      @NonNull TextView TextView4, @NonNull TextView dateTextView, @NonNull TextView pathTextView,
      @NonNull TextView sizeTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.TextView = TextView;
    this.TextView1 = TextView1;
    this.TextView2 = TextView2;
    this.TextView3 = TextView3;
    this.TextView4 = TextView4;
    this.dateTextView = dateTextView;
    this.pathTextView = pathTextView;
    this.sizeTextView = sizeTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageDetailDailogueBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageDetailDailogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the ConstraintLayout root; the parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.image_detail_dailogue, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageDetailDailogueBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first missing one.
    int id;
    // Lookups run TextView, TextView1 to TextView4, then dateTextView, pathTextView, sizeTextView,
    // titleTextView; if TextView2 and sizeTextView are both absent, TextView2 is reported.
    missingId: {
      id = R.id.TextView;
      // From here on, TextView in an expression means this local view, not the class or the field.
      TextView TextView = ViewBindings.findChildViewById(rootView, id);
      if (TextView == null) {
        break missingId;
      }

      id = R.id.TextView1;
      TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      id = R.id.TextView2;
      TextView TextView2 = ViewBindings.findChildViewById(rootView, id);
      if (TextView2 == null) {
        break missingId;
      }

      id = R.id.TextView3;
      TextView TextView3 = ViewBindings.findChildViewById(rootView, id);
      if (TextView3 == null) {
        break missingId;
      }

      id = R.id.TextView4;
      TextView TextView4 = ViewBindings.findChildViewById(rootView, id);
      if (TextView4 == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.pathTextView;
      TextView pathTextView = ViewBindings.findChildViewById(rootView, id);
      if (pathTextView == null) {
        break missingId;
      }

      id = R.id.sizeTextView;
      TextView sizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (sizeTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast needs the layout's top view to be a
      // ConstraintLayout.
      return new ImageDetailDailogueBinding((ConstraintLayout) rootView, TextView, TextView1,
          TextView2, TextView3, TextView4, dateTextView, pathTextView, sizeTextView, titleTextView);
    }
    // Example: a layout without titleTextView gives Missing required view with ID:
    // com.example.screenrecorder:id/titleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
