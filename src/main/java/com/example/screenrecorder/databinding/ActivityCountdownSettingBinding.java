/*
 * Binds the countdown-setting layout's views to typed final fields, so callers reach each view
 * without their own id lookup. Both inflate methods create the layout's root and pass it to bind,
 * and bind can also be called on a root inflated elsewhere. bind looks up thirteen required
 * children by id in a fixed order and builds the binding only if all of them are found. Otherwise
 * it throws a NullPointerException naming the first id that was absent. getRoot returns the
 * layout's top-level ConstraintLayout.
 */
package com.example.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.screenrecorder.R;

public final class ActivityCountdownSettingBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it holds the exact view given to bind, after a
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final ToggleButton btnDarkMode;

  @NonNull
  public final ImageView btnOptionMenu;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * Bound as a RadioGroup alongside timertoOff, timerto3s, timerto5s and timerto10s, each of which
   * is looked up by its own id and is a separate required field.
   */
  @NonNull
  public final RadioGroup countDownRadioGroup;

  @NonNull
  public final ConstraintLayout headerConstraint;

  @NonNull
  public final ImageView imgIllustration;

  @NonNull
  public final TextView mainTxt;

  @NonNull
  public final RadioButton timerto10s;

  @NonNull
  public final RadioButton timerto3s;

  @NonNull
  public final RadioButton timerto5s;

  @NonNull
  public final RadioButton timertoOff;

  @NonNull
  public final TextView txtResolution;

  /**
   * Private, so instances come only from bind once every lookup has returned a view; many
   * parameters share a type, so passing them out of order would still compile.
   */
  private ActivityCountdownSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull ToggleButton btnDarkMode,
      @NonNull ImageView btnOptionMenu, @NonNull AppCompatButton btnSave,
      @NonNull RadioGroup countDownRadioGroup, @NonNull ConstraintLayout headerConstraint,
      @NonNull ImageView imgIllustration, @NonNull TextView mainTxt,
      @NonNull RadioButton timerto10s, @NonNull RadioButton timerto3s,
      @NonNull RadioButton timerto5s, @NonNull RadioButton timertoOff,
      @NonNull TextView txtResolution) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDarkMode = btnDarkMode;
    this.btnOptionMenu = btnOptionMenu;
    this.btnSave = btnSave;
    this.countDownRadioGroup = countDownRadioGroup;
    this.headerConstraint = headerConstraint;
    this.imgIllustration = imgIllustration;
    this.mainTxt = mainTxt;
    this.timerto10s = timerto10s;
    this.timerto3s = timerto3s;
    this.timerto5s = timerto5s;
    this.timertoOff = timertoOff;
    this.txtResolution = txtResolution;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityCountdownSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true needs a non-null parent, since the root is then added with
   * parent.addView.
   */
  @NonNull
  public static ActivityCountdownSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent;
    // attaching, if asked for, happens in the addView below.
    View root = inflater.inflate(R.layout.activity_countdown_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root; the cast at the return throws ClassCastException if it is
   * not a ConstraintLayout, but only after all thirteen lookups have succeeded.
   */
  @NonNull
  public static ActivityCountdownSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below; only the return at the block's
    // end produces a binding.
    missingId: {
      // Lookups run in this fixed order and stop at the first absent id: if btnSave and
      // txtResolution were both missing, only btnSave would be reported and txtResolution would
      // never be searched.
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDarkMode;
      ToggleButton btnDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (btnDarkMode == null) {
        break missingId;
      }

      id = R.id.btnOptionMenu;
      ImageView btnOptionMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionMenu == null) {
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

      id = R.id.headerConstraint;
      ConstraintLayout headerConstraint = ViewBindings.findChildViewById(rootView, id);
      if (headerConstraint == null) {
        break missingId;
      }

      id = R.id.imgIllustration;
      ImageView imgIllustration = ViewBindings.findChildViewById(rootView, id);
      if (imgIllustration == null) {
        break missingId;
      }

      id = R.id.mainTxt;
      TextView mainTxt = ViewBindings.findChildViewById(rootView, id);
      if (mainTxt == null) {
        break missingId;
      }

      id = R.id.timerto10s;
      RadioButton timerto10s = ViewBindings.findChildViewById(rootView, id);
      if (timerto10s == null) {
        break missingId;
      }

      id = R.id.timerto3s;
      RadioButton timerto3s = ViewBindings.findChildViewById(rootView, id);
      if (timerto3s == null) {
        break missingId;
      }

      id = R.id.timerto5s;
      RadioButton timerto5s = ViewBindings.findChildViewById(rootView, id);
      if (timerto5s == null) {
        break missingId;
      }

      id = R.id.timertoOff;
      RadioButton timertoOff = ViewBindings.findChildViewById(rootView, id);
      if (timertoOff == null) {
        break missingId;
      }

      id = R.id.txtResolution;
      TextView txtResolution = ViewBindings.findChildViewById(rootView, id);
      if (txtResolution == null) {
        break missingId;
      }

      return new ActivityCountdownSettingBinding((ConstraintLayout) rootView, btnCancel, btnDarkMode,
          btnOptionMenu, btnSave, countDownRadioGroup, headerConstraint, imgIllustration, mainTxt,
          timerto10s, timerto3s, timerto5s, timertoOff, txtResolution);
    }
    // id still holds the id that failed; getResourceName turns it into a full name of the form
    // package:id/entry, for example ending in id/btnSave in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
