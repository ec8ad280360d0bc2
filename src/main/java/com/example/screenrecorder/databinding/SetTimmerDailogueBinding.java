/*
 * Wraps the set_timmer_dailogue layout in one object with a final field per view: a countdown
 * radio group, four timer buttons, a text view, and save and cancel buttons. inflate expands the
 * layout and passes the root to bind. bind checks eight children by id, in a fixed order. It
 * builds the binding only if every child is present, and otherwise throws, naming the first
 * missing id.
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

public final class SetTimmerDailogueBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to CardView, so a different top element fails with
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * The group is bound separately from the four timer buttons, and each is found by its own id.
   */
  @NonNull
  public final RadioGroup countDownRadioGroup;

  @NonNull
  public final RadioButton timerOff;

  /**
   * Fields are kept in id order, so bind checks timmer10s before timmer3s and timmer5s; a missing
   * 3s button is reported only if the 10s button exists.
   */
  @NonNull
  public final RadioButton timmer10s;

  @NonNull
  public final RadioButton timmer3s;

  @NonNull
  public final RadioButton timmer5s;

  @NonNull
  public final TextView txtResolution;

  private SetTimmerDailogueBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnSave, @NonNull RadioGroup countDownRadioGroup,
      @NonNull RadioButton timerOff, @NonNull RadioButton timmer10s, @NonNull RadioButton timmer3s,
      @NonNull RadioButton timmer5s, @NonNull TextView txtResolution) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.countDownRadioGroup = countDownRadioGroup;
    this.timerOff = timerOff;
    this.timmer10s = timmer10s;
    this.timmer3s = timmer3s;
    this.timmer5s = timmer5s;
    this.txtResolution = txtResolution;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SetTimmerDailogueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetTimmerDailogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the parent only provides layout params; attaching is done by hand
    // right after.
    View root = inflater.inflate(R.layout.set_timmer_dailogue, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetTimmerDailogueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id holds the current lookup's id, so a break from this block reports exactly the first view
    // that came back null.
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

      id = R.id.countDownRadioGroup;
      RadioGroup countDownRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (countDownRadioGroup == null) {
        break missingId;
      }

      id = R.id.timerOff;
      RadioButton timerOff = ViewBindings.findChildViewById(rootView, id);
      if (timerOff == null) {
        break missingId;
      }

      id = R.id.timmer10s;
      RadioButton timmer10s = ViewBindings.findChildViewById(rootView, id);
      if (timmer10s == null) {
        break missingId;
      }

      id = R.id.timmer3s;
      RadioButton timmer3s = ViewBindings.findChildViewById(rootView, id);
      if (timmer3s == null) {
        break missingId;
      }

      id = R.id.timmer5s;
      RadioButton timmer5s = ViewBindings.findChildViewById(rootView, id);
      if (timmer5s == null) {
        break missingId;
      }

      id = R.id.txtResolution;
      TextView txtResolution = ViewBindings.findChildViewById(rootView, id);
      if (txtResolution == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new SetTimmerDailogueBinding((CardView) rootView, btnCancel, btnSave,
          countDownRadioGroup, timerOff, timmer10s, timmer3s, timmer5s, txtResolution);
    }
    // Converts the id into a name such as com.example.screenrecorder:id/timerOff, so the exception
    // names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
