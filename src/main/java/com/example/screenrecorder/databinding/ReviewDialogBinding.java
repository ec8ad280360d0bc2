/*
 * Wraps the review_dialog layout in one object with a final field for each of its views: a
 * feedback text input and its layout, a row of five star images, a text view, and two buttons.
 * inflate expands the layout and hands the root to bind. bind checks all eleven children by id,
 * then builds the binding. If any child is missing, it throws and names the first one not found.
 * getRoot returns the ConstraintLayout root, which must be the layout's top element because bind
 * casts to it.
 */
package com.example.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.screenrecorder.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ReviewDialogBinding implements ViewBinding {
  /**
   * Set once in the constructor and returned by getRoot; the cast in bind means any other root
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout editTextLayout;

  /**
   * The text input and the layout that wraps it are bound as two separate fields, each found by
   * its own id.
   */
  @NonNull
  public final TextInputEditText etFeedback;

  @NonNull
  public final AppCompatButton nobtn;

  @NonNull
  public final LinearLayout ratingLayout;

  /**
   * Each star is its own required field rather than an array, and bind checks them in order from
   * star1 to star5, so a missing star3 is reported only when star1 and star2 were found.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final AppCompatButton yessure;

  private ReviewDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout editTextLayout, @NonNull TextInputEditText etFeedback,
      @NonNull AppCompatButton nobtn, @NonNull LinearLayout ratingLayout, @NonNull ImageView star1,
      @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4,
      @NonNull ImageView star5, @NonNull TextView textView1, @NonNull AppCompatButton yessure) {
    this.rootView = rootView;
    this.editTextLayout = editTextLayout;
    this.etFeedback = etFeedback;
    this.nobtn = nobtn;
    this.ratingLayout = ratingLayout;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.textView1 = textView1;
    this.yessure = yessure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the root with no parent and without attaching it, so it gets no layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but never attaches through the inflater, so the parent only shapes the
    // root's layout params; the manual addView below keeps the returned root the layout's own view
    // either way.
    View root = inflater.inflate(R.layout.review_dialog, parent, false);
    if (attachToParent) {
      // When attaching, parent must be non-null, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is updated before each lookup, so breaking out of this block leaves it holding the id of
    // the first view that came back null.
    missingId: {
      id = R.id.editTextLayout;
      TextInputLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextLayout == null) {
        break missingId;
      }

      id = R.id.etFeedback;
      TextInputEditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.nobtn;
      AppCompatButton nobtn = ViewBindings.findChildViewById(rootView, id);
      if (nobtn == null) {
        break missingId;
      }

      id = R.id.ratingLayout;
      LinearLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.yessure;
      AppCompatButton yessure = ViewBindings.findChildViewById(rootView, id);
      if (yessure == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new ReviewDialogBinding((ConstraintLayout) rootView, editTextLayout, etFeedback,
          nobtn, ratingLayout, star1, star2, star3, star4, star5, textView1, yessure);
    }
    // Turns the failing id into a name such as com.example.screenrecorder:id/star4, so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
