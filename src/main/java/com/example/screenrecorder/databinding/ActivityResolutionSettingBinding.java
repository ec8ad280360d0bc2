/*
 * Wraps one inflated settings layout and exposes its fourteen child views as typed fields, so
 * callers avoid repeated lookups. A caller gets an instance from inflate, which inflates the
 * layout resource and hands the new view to bind, or calls bind directly on a view it already
 * holds. bind looks each view up by id among the root's descendants in a fixed order. It builds
 * the instance only when every lookup succeeds, and otherwise throws with the name of the first
 * absent id. Every field is final and refers to a view inside the tree returned by getRoot.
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

public final class ActivityResolutionSettingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reachable only through getRoot; every public field
   * below refers to a view inside it.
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

  @NonNull
  public final ConstraintLayout headerConstraint;

  @NonNull
  public final ImageView imgIllustration;

  @NonNull
  public final RelativeLayout layoutBanner;

  @NonNull
  public final TextView mainTxt;

  /**
   * The four resolution buttons are fields separate from resolutionRadioGroup; bind finds each by
   * its own id and does not check that they sit inside that group.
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

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor just stores them.
   */
  private ActivityResolutionSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull ToggleButton btnDarkMode,
      @NonNull ImageView btnOptionMenu, @NonNull AppCompatButton btnSave,
      @NonNull ConstraintLayout headerConstraint, @NonNull ImageView imgIllustration,
      @NonNull RelativeLayout layoutBanner, @NonNull TextView mainTxt,
      @NonNull RadioButton resolution1080, @NonNull RadioButton resolution1440,
      @NonNull RadioButton resolution360, @NonNull RadioButton resolution720,
      @NonNull RadioGroup resolutionRadioGroup, @NonNull TextView txtResolution) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDarkMode = btnDarkMode;
    this.btnOptionMenu = btnOptionMenu;
    this.btnSave = btnSave;
    this.headerConstraint = headerConstraint;
    this.imgIllustration = imgIllustration;
    this.layoutBanner = layoutBanner;
    this.mainTxt = mainTxt;
    this.resolution1080 = resolution1080;
    this.resolution1440 = resolution1440;
    this.resolution360 = resolution360;
    this.resolution720 = resolution720;
    this.resolutionRadioGroup = resolutionRadioGroup;
    this.txtResolution = txtResolution;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResolutionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResolutionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from parent without attaching the view; attaching, when asked, happens in the next step. If
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_resolution_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResolutionSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step sets id before its lookup, so after a break id holds the one that failed. For
    // example, if btnSave is absent the block exits after the fourth lookup with id equal to
    // R.id.btnSave, and later lookups never run. ViewBindings.findChildViewById searches the
    // root's children and their descendants, not the root itself.
    missingId: {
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

      // Reached only when all fourteen lookups found a view; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityResolutionSettingBinding((ConstraintLayout) rootView, btnCancel,
          btnDarkMode, btnOptionMenu, btnSave, headerConstraint, imgIllustration, layoutBanner,
          mainTxt, resolution1080, resolution1440, resolution360, resolution720, resolutionRadioGroup,
          txtResolution);
    }
    // getResourceName gives the full package:type/entry form, so the message reads, for example,
    // "Missing required view with ID: com.example.screenrecorder:id/btnSave".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
