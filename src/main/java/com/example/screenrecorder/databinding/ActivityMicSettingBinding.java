/*
 * Gives typed access to the views of the activity_mic_setting layout, whose root must be a
 * ConstraintLayout. inflate builds the tree detached, adds it to a parent if asked, and passes the
 * root to bind, which resolves thirteen required children by ID in declaration order. The first
 * absent ID stops the lookups and becomes a NullPointerException that names it; the private
 * constructor runs only when all thirteen are found. No public field refers to the root, so
 * getRoot() is the only way to reach it.
 */
package com.example.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.screenrecorder.R;

/**
 * Three RadioButtons, two AppCompatButtons, two ImageViews and two TextViews share declared types,
 * which matters for the positional constructor call in bind.
 */
public final class ActivityMicSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton audioInternal;

  @NonNull
  public final RadioButton audioMic;

  @NonNull
  public final RadioButton audioNone;

  @NonNull
  public final AppCompatButton btnCancel;

  /**
   * Declared as ToggleButton, so bind needs the view with ID btnDarkMode to be a ToggleButton or a
   * subclass of it.
   */
  @NonNull
  public final ToggleButton btnDarkMode;

  @NonNull
  public final ImageView btnOptionMenu;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final ConstraintLayout headerConstraint;

  @NonNull
  public final ImageView imgIllustration;

  @NonNull
  public final RelativeLayout layoutBanner;

  @NonNull
  public final TextView mainTxt;

  @NonNull
  public final RadioGroup resolutionRadioGroup;

  @NonNull
  public final TextView txtResolution;

  private ActivityMicSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton audioInternal, @NonNull RadioButton audioMic,
      @NonNull RadioButton audioNone, @NonNull AppCompatButton btnCancel,
      @NonNull ToggleButton btnDarkMode, @NonNull ImageView btnOptionMenu,
      @NonNull AppCompatButton btnSave, @NonNull ConstraintLayout headerConstraint,
      @NonNull ImageView imgIllustration, @NonNull RelativeLayout layoutBanner,
      @NonNull TextView mainTxt, @NonNull RadioGroup resolutionRadioGroup,
      @NonNull TextView txtResolution) {
    this.rootView = rootView;
    this.audioInternal = audioInternal;
    this.audioMic = audioMic;
    this.audioNone = audioNone;
    this.btnCancel = btnCancel;
    this.btnDarkMode = btnDarkMode;
    this.btnOptionMenu = btnOptionMenu;
    this.btnSave = btnSave;
    this.headerConstraint = headerConstraint;
    this.imgIllustration = imgIllustration;
    this.layoutBanner = layoutBanner;
    this.mainTxt = mainTxt;
    this.resolutionRadioGroup = resolutionRadioGroup;
    this.txtResolution = txtResolution;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMicSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMicSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The parent only supplies layout params unless attachToParent
    // asks for the addView below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mic_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMicSettingBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one leaves the block.
    int id;
    missingId: {
      // Lookups run from audioInternal first to txtResolution last. id is written before each one,
      // so the error after a break names the first missing view; for example, it names btnDarkMode
      // when that toggle is absent, even if later IDs are missing too.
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

      id = R.id.layoutBanner;
      RelativeLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.mainTxt;
      TextView mainTxt = ViewBindings.findChildViewById(rootView, id);
      if (mainTxt == null) {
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

      // Reached only when all thirteen lookups succeed. The root is cast here, so a root that is
      // not a ConstraintLayout throws ClassCastException only after every child has been found.
      return new ActivityMicSettingBinding((ConstraintLayout) rootView, audioInternal, audioMic,
          audioNone, btnCancel, btnDarkMode, btnOptionMenu, btnSave, headerConstraint,
          imgIllustration, layoutBanner, mainTxt, resolutionRadioGroup, txtResolution);
    }
    // Runs only after a break; getResourceName converts id to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
