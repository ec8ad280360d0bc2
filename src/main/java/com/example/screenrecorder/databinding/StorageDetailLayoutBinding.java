/*
 * Binds the storage_detail_layout resource, rooted in a ConstraintLayout, to 15 typed child
 * fields. These are labels, three icons, grouping layouts and one ProgressBar. inflate creates the
 * tree and forwards it to bind. bind looks up each id in declaration order and either builds the
 * immutable holder or throws for the first id it cannot find.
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

public final class StorageDetailLayoutBinding implements ViewBinding {
  /**
   * Private, with getRoot as the only access, matching the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is named TextView, the same as its type. Elsewhere in this class the simple name
   * TextView is still read as the type wherever Java expects a type, such as in field and
   * parameter declarations.
   */
  @NonNull
  public final TextView TextView;

  @NonNull
  public final ConstraintLayout constraint2;

  @NonNull
  public final ImageView imgRemaining;

  @NonNull
  public final ImageView imgTotal;

  @NonNull
  public final ImageView imgUsed;

  @NonNull
  public final TextView remaining;

  @NonNull
  public final ConstraintLayout remainingConstraint;

  @NonNull
  public final ConstraintLayout storageConstraint;

  /**
   * The only ProgressBar in this binding. Its range and progress are left to callers, since
   * nothing here sets them.
   */
  @NonNull
  public final ProgressBar storageDetailProgressbar;

  @NonNull
  public final TextView total;

  @NonNull
  public final ConstraintLayout totalContraint;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtStorageSpace;

  @NonNull
  public final TextView used;

  @NonNull
  public final ConstraintLayout usedConstraint;

  /**
   * Private, so instances exist only after bind has confirmed all 15 views are present.
   */
  private StorageDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TextView, @NonNull ConstraintLayout constraint2,
      @NonNull ImageView imgRemaining, @NonNull ImageView imgTotal, @NonNull ImageView imgUsed,
      @NonNull TextView remaining, @NonNull ConstraintLayout remainingConstraint,
      @NonNull ConstraintLayout storageConstraint, @NonNull ProgressBar storageDetailProgressbar,
      @NonNull TextView total, @NonNull ConstraintLayout totalContraint, @NonNull TextView txt,
      @NonNull TextView txtStorageSpace, @NonNull TextView used,
      @NonNull ConstraintLayout usedConstraint) {
    this.rootView = rootView;
    this.TextView = TextView;
    this.constraint2 = constraint2;
    this.imgRemaining = imgRemaining;
    this.imgTotal = imgTotal;
    this.imgUsed = imgUsed;
    this.remaining = remaining;
    this.remainingConstraint = remainingConstraint;
    this.storageConstraint = storageConstraint;
    this.storageDetailProgressbar = storageDetailProgressbar;
    this.total = total;
    this.totalContraint = totalContraint;
    this.txt = txt;
    this.txtStorageSpace = txtStorageSpace;
    this.used = used;
    this.usedConstraint = usedConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StorageDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to add getRoot to the
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StorageDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater resolve layout params against
    // it without attaching. The explicit addView then attaches only on request.
    View root = inflater.inflate(R.layout.storage_detail_layout, parent, false);
    // An attach request with a null parent would reach addView on null, so callers that pass true
    // must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry all 15 ids, not only one inflated by this class. A
   * null from findChildViewById at any step ends the lookups.
   */
  @NonNull
  public static StorageDetailLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.TextView;
      // This local variable named TextView lasts until the end of the block. Later declarations
      // such as TextView remaining still resolve TextView as the type, because those positions
      // only accept a type name.
      TextView TextView = ViewBindings.findChildViewById(rootView, id);
      if (TextView == null) {
        break missingId;
      }

      id = R.id.constraint2;
      ConstraintLayout constraint2 = ViewBindings.findChildViewById(rootView, id);
      if (constraint2 == null) {
        break missingId;
      }

      id = R.id.imgRemaining;
      ImageView imgRemaining = ViewBindings.findChildViewById(rootView, id);
      if (imgRemaining == null) {
        break missingId;
      }

      id = R.id.imgTotal;
      ImageView imgTotal = ViewBindings.findChildViewById(rootView, id);
      if (imgTotal == null) {
        break missingId;
      }

      id = R.id.imgUsed;
      ImageView imgUsed = ViewBindings.findChildViewById(rootView, id);
      if (imgUsed == null) {
        break missingId;
      }

      id = R.id.remaining;
      TextView remaining = ViewBindings.findChildViewById(rootView, id);
      if (remaining == null) {
        break missingId;
      }

      id = R.id.remainingConstraint;
      ConstraintLayout remainingConstraint = ViewBindings.findChildViewById(rootView, id);
      if (remainingConstraint == null) {
        break missingId;
      }

      id = R.id.storageConstraint;
      ConstraintLayout storageConstraint = ViewBindings.findChildViewById(rootView, id);
      if (storageConstraint == null) {
        break missingId;
      }

      id = R.id.storageDetailProgressbar;
      ProgressBar storageDetailProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (storageDetailProgressbar == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // The id is spelled totalContraint, and the field keeps that same spelling, so code
      // referring to it must use it as written.
      id = R.id.totalContraint;
      ConstraintLayout totalContraint = ViewBindings.findChildViewById(rootView, id);
      if (totalContraint == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txtStorageSpace;
      TextView txtStorageSpace = ViewBindings.findChildViewById(rootView, id);
      if (txtStorageSpace == null) {
        break missingId;
      }

      id = R.id.used;
      TextView used = ViewBindings.findChildViewById(rootView, id);
      if (used == null) {
        break missingId;
      }

      id = R.id.usedConstraint;
      ConstraintLayout usedConstraint = ViewBindings.findChildViewById(rootView, id);
      if (usedConstraint == null) {
        break missingId;
      }

      // Runs only when none of the 15 lookups returned null. The root must also be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new StorageDetailLayoutBinding((ConstraintLayout) rootView, TextView, constraint2,
          imgRemaining, imgTotal, imgUsed, remaining, remainingConstraint, storageConstraint,
          storageDetailProgressbar, total, totalContraint, txt, txtStorageSpace, used,
          usedConstraint);
    }
    // For instance, if the first 12 lookups succeed and txtStorageSpace fails, id holds
    // R.id.txtStorageSpace. The message then ends with package:id/txtStorageSpace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
