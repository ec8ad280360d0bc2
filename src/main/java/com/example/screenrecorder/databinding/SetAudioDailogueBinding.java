/*
 * Wraps the set_audio_dailogue layout in one object with a final field per view: three audio radio
 * buttons, their radio group, a text view, and save and cancel buttons. inflate expands the layout
 * and passes the root to bind. bind checks seven children by id in a fixed order. It returns a
 * complete binding only when all seven are found, and otherwise throws, naming the first missing
 * id.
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

public final class SetAudioDailogueBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to CardView, so the layout must have a CardView at
   * its top.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The three audio options are separate required fields, and bind looks them up in the order
   * internal, mic, none.
   */
  @NonNull
  public final RadioButton audioInternal;

  @NonNull
  public final RadioButton audioMic;

  @NonNull
  public final RadioButton audioNone;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * Uses the same id names as the resolution layout's binding; each lookup is scoped to this
   * layout's root, so matching names in another layout don't interfere.
   */
  @NonNull
  public final RadioGroup resolutionRadioGroup;

  @NonNull
  public final TextView txtResolution;

  private SetAudioDailogueBinding(@NonNull CardView rootView, @NonNull RadioButton audioInternal,
      @NonNull RadioButton audioMic, @NonNull RadioButton audioNone,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSave,
      @NonNull RadioGroup resolutionRadioGroup, @NonNull TextView txtResolution) {
    this.rootView = rootView;
    this.audioInternal = audioInternal;
    this.audioMic = audioMic;
    this.audioNone = audioNone;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.resolutionRadioGroup = resolutionRadioGroup;
    this.txtResolution = txtResolution;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SetAudioDailogueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetAudioDailogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params; attaching happens
    // below by hand.
    View root = inflater.inflate(R.layout.set_audio_dailogue, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetAudioDailogueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup exits this block with id still set to that lookup's id, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.audioInternal;
      RadioButton audioInternal = ViewBindings.findChildViewById(rootView, id);
      if (audioInternal == null) {
        break missingId;
      }

      id = R.id.audioMic;
      RadioButton audioMic = ViewBindings.findChildViewById(rootView, id);
      if (audioMic == null) {
        break missingId;
      }

      id = R.id.audioNone;
      RadioButton audioNone = ViewBindings.findChildViewById(rootView, id);
      if (audioNone == null) {
        break missingId;
      }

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

      // Reached only after all seven lookups succeeded.
      return new SetAudioDailogueBinding((CardView) rootView, audioInternal, audioMic, audioNone,
          btnCancel, btnSave, resolutionRadioGroup, txtResolution);
    }
    // The numeric id becomes a resource name such as com.example.screenrecorder:id/audioMic for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
