/*
 * Wraps the views of the resolution_dailogue layout in one object with a typed final field per
 * view. Both inflate overloads expand the layout and pass its root to bind. bind looks up every
 * required child by id, in a fixed order. If all are found, it calls the private constructor. If
 * one is missing, it throws an exception that names that view's id, so a binding never exists with
 * only some views set.
 */
package com.example.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.screenrecorder.R;

public final class ResolutionDailogueBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the root it receives to CardView, so the
   * layout's top element must be a CardView or a ClassCastException is thrown.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * The four resolution buttons are separate required fields; the radio group holding them is
   * looked up on its own by resolutionRadioGroup's id, not reached through these buttons.
   */
  @NonNull
  public final RadioButton resolution1080;

  @NonNull
  public final RadioButton resolution1440;

  @NonNull
  public final RadioButton resolution360;

  @NonNull
  public final RadioButton resolution720;

  @NonNull
  public final RadioGroup resolutionRadioGroup;

  @NonNull
  public final TextView txtResolution;

  private ResolutionDailogueBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnSave, @NonNull RadioButton resolution1080,
      @NonNull RadioButton resolution1440, @NonNull RadioButton resolution360,
      @NonNull RadioButton resolution720, @NonNull RadioGroup resolutionRadioGroup,
      @NonNull TextView txtResolution) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.resolution1080 = resolution1080;
    this.resolution1440 = resolution1440;
    this.resolution360 = resolution360;
    this.resolution720 = resolution720;
    this.resolutionRadioGroup = resolutionRadioGroup;
    this.txtResolution = txtResolution;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ResolutionDailogueBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root is built without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResolutionDailogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, so a non-null parent only supplies layout params to the
    // root; the root is attached by hand below, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.resolution_dailogue, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResolutionDailogueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block while id still holds that lookup's id, so only the
    // first missing view in this order is reported, even if several are absent.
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

      id = R.id.resolution1080;
      RadioButton resolution1080 = ViewBindings.findChildViewById(rootView, id);
      if (resolution1080 == null) {
        break missingId;
      }

      id = R.id.resolution1440;
      RadioButton resolution1440 = ViewBindings.findChildViewById(rootView, id);
      if (resolution1440 == null) {
        break missingId;
      }

      id = R.id.resolution360;
      RadioButton resolution360 = ViewBindings.findChildViewById(rootView, id);
      if (resolution360 == null) {
        break missingId;
      }

      id = R.id.resolution720;
      RadioButton resolution720 = ViewBindings.findChildViewById(rootView, id);
      if (resolution720 == null) {
        break missingId;
      }

      id = R.id.resolutionRadioGroup;
      RadioGroup resolutionRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (resolutionRadioGroup == null) {
        break missingId;
      }

      id = R.id.txtResolution;
      TextView txtResolution = ViewBindings.findChildViewById(rootView, id);
      if (txtResolution == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views.
      return new ResolutionDailogueBinding((CardView) rootView, btnCancel, btnSave, resolution1080,
          resolution1440, resolution360, resolution720, resolutionRadioGroup, txtResolution);
    }
    // Converts the numeric id into its full resource name for the message; a missing save button,
    // for example, reports com.example.screenrecorder:id/btnSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
