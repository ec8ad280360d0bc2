/*
 * Binds the skip_dialogue resource, whose root is a CardView, to two AppCompatButton fields and
 * six TextView fields. inflate builds the tree and passes it to bind. bind resolves all eight ids
 * in order and throws, naming the first id it cannot find.
 */
package com.example.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.screenrecorder.R;

public final class SkipDialogueBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the inflated root to that class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txtAllFilesAcces;

  @NonNull
  public final TextView txtCamera;

  @NonNull
  public final TextView txtMicrophone;

  @NonNull
  public final TextView txtNotification;

  @NonNull
  public final TextView txtdrawOver;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private SkipDialogueBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnSave, @NonNull TextView txt1, @NonNull TextView txtAllFilesAcces,
      @NonNull TextView txtCamera, @NonNull TextView txtMicrophone,
      @NonNull TextView txtNotification, @NonNull TextView txtdrawOver) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.txt1 = txt1;
    this.txtAllFilesAcces = txtAllFilesAcces;
    this.txtCamera = txtCamera;
    this.txtMicrophone = txtMicrophone;
    this.txtNotification = txtNotification;
    this.txtdrawOver = txtdrawOver;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SkipDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the returned root detached, so the caller has to place getRoot into a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkipDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Adding to it happens below, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.skip_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order btnCancel through txtdrawOver, so a layout missing several of these
   * ids reports whichever comes first in that sequence.
   */
  @NonNull
  public static SkipDialogueBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txtAllFilesAcces;
      TextView txtAllFilesAcces = ViewBindings.findChildViewById(rootView, id);
      if (txtAllFilesAcces == null) {
        break missingId;
      }

      id = R.id.txtCamera;
      TextView txtCamera = ViewBindings.findChildViewById(rootView, id);
      if (txtCamera == null) {
        break missingId;
      }

      id = R.id.txtMicrophone;
      TextView txtMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (txtMicrophone == null) {
        break missingId;
      }

      id = R.id.txtNotification;
      TextView txtNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtNotification == null) {
        break missingId;
      }

      id = R.id.txtdrawOver;
      TextView txtdrawOver = ViewBindings.findChildViewById(rootView, id);
      if (txtdrawOver == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root view passed to bind is not a CardView,
      // even if all eight children were found.
      return new SkipDialogueBinding((CardView) rootView, btnCancel, btnSave, txt1, txtAllFilesAcces,
          txtCamera, txtMicrophone, txtNotification, txtdrawOver);
    }
    // The id left over from the failed step becomes a readable name in the package:id/name form
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
