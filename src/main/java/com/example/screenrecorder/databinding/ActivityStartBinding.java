/*
 * Gives typed access to the start screen's views under a DrawerLayout root: buttons, image views,
 * text views, a MotionLayout, a FragmentContainerView and an included layout that gets its own
 * nested binding. inflate builds the tree and passes the root to bind, which resolves 22 views by
 * id one by one, binds the include through SettingLayoutBinding.bind, and throws on the first id
 * with no view. The root is held twice, as rootView and myDrawerLayout, and every field is final
 * once the constructor has run.
 */
package com.example.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.screenrecorder.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Binding for activity_start. The root DrawerLayout is also exposed as myDrawerLayout, and the
 * drawer include is bound as a nested SettingLayoutBinding.
 */
public final class ActivityStartBinding implements ViewBinding {
  /**
   * The same DrawerLayout object as myDrawerLayout; getRoot returns it.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ToggleButton btnDarkMode;

  @NonNull
  public final ImageView btnOptionMenu;

  @NonNull
  public final TextView btnprem;

  @NonNull
  public final Button cameraButton;

  @NonNull
  public final Button captureButton;

  @NonNull
  public final ExtendedFloatingActionButton extendedFab;

  @NonNull
  public final FragmentContainerView fragmentView;

  @NonNull
  public final ConstraintLayout headerConstraint;

  @NonNull
  public final ImageView home;

  /**
   * A binding rather than a view: it wraps the view whose id is indrawerMenu, passed through
   * SettingLayoutBinding.bind.
   */
  @NonNull
  public final SettingLayoutBinding indrawerMenu;

  @NonNull
  public final RelativeLayout layoutBanner;

  @NonNull
  public final TextView mainTxt;

  @NonNull
  public final MotionLayout motionStartStop;

  /**
   * Never looked up by id, so it can never be the cause of a missing-view exception.
   */
  @NonNull
  public final DrawerLayout myDrawerLayout;

  /**
   * A FrameLayout found by id under the DrawerLayout root; none of its children are bound here.
   */
  @NonNull
  public final FrameLayout navView;

  @NonNull
  public final ImageView pauseButton;

  @NonNull
  public final ImageButton photos;

  @NonNull
  public final ConstraintLayout startButton;

  @NonNull
  public final ImageView startButtonImage;

  @NonNull
  public final ImageView stop;

  @NonNull
  public final Button stopButton;

  @NonNull
  public final TextView txtTimer;

  @NonNull
  public final ImageButton videos;

  /**
   * Takes the root, 21 views, the nested SettingLayoutBinding and the root again as
   * myDrawerLayout; many parameters share a type, so the argument order must match the call in
   * bind or views would be silently swapped.
   */
  private ActivityStartBinding(@NonNull DrawerLayout rootView, @NonNull ToggleButton btnDarkMode,
      @NonNull ImageView btnOptionMenu, @NonNull TextView btnprem, @NonNull Button cameraButton,
      @NonNull Button captureButton, @NonNull ExtendedFloatingActionButton extendedFab,
      @NonNull FragmentContainerView fragmentView, @NonNull ConstraintLayout headerConstraint,
      @NonNull ImageView home, @NonNull SettingLayoutBinding indrawerMenu,
      @NonNull RelativeLayout layoutBanner, @NonNull TextView mainTxt,
      @NonNull MotionLayout motionStartStop, @NonNull DrawerLayout myDrawerLayout,
      @NonNull FrameLayout navView, @NonNull ImageView pauseButton, @NonNull ImageButton photos,
      @NonNull ConstraintLayout startButton, @NonNull ImageView startButtonImage,
      @NonNull ImageView stop, @NonNull Button stopButton, @NonNull TextView txtTimer,
      @NonNull ImageButton videos) {
    this.rootView = rootView;
    this.btnDarkMode = btnDarkMode;
    this.btnOptionMenu = btnOptionMenu;
    this.btnprem = btnprem;
    this.cameraButton = cameraButton;
    this.captureButton = captureButton;
    this.extendedFab = extendedFab;
    this.fragmentView = fragmentView;
    this.headerConstraint = headerConstraint;
    this.home = home;
    this.indrawerMenu = indrawerMenu;
    this.layoutBanner = layoutBanner;
    this.mainTxt = mainTxt;
    this.motionStartStop = motionStartStop;
    this.myDrawerLayout = myDrawerLayout;
    this.navView = navView;
    this.pauseButton = pauseButton;
    this.photos = photos;
    this.startButton = startButton;
    this.startButtonImage = startButtonImage;
    this.stop = stop;
    this.stopButton = stopButton;
    this.txtTimer = txtTimer;
    this.videos = videos;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree detached with no parent layout params; the caller must place getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned View is the DrawerLayout root that bind casts; attaching
    // through the inflater would return the parent.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first missing one.
    int id;
    // The lookups run from btnDarkMode through videos; if two ids are absent, say home and photos,
    // the message names home because it is checked first.
    missingId: {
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

      id = R.id.btnprem;
      TextView btnprem = ViewBindings.findChildViewById(rootView, id);
      if (btnprem == null) {
        break missingId;
      }

      id = R.id.cameraButton;
      Button cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.captureButton;
      Button captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = R.id.extendedFab;
      ExtendedFloatingActionButton extendedFab = ViewBindings.findChildViewById(rootView, id);
      if (extendedFab == null) {
        break missingId;
      }

      id = R.id.fragmentView;
      FragmentContainerView fragmentView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentView == null) {
        break missingId;
      }

      id = R.id.headerConstraint;
      ConstraintLayout headerConstraint = ViewBindings.findChildViewById(rootView, id);
      if (headerConstraint == null) {
        break missingId;
      }

      id = R.id.home;
      ImageView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.indrawerMenu;
      // Fetched as a plain View and only checked for presence here; its contents are resolved by
      // SettingLayoutBinding.bind below.
      View indrawerMenu = ViewBindings.findChildViewById(rootView, id);
      if (indrawerMenu == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the nested bind escapes directly
      // and the views after indrawerMenu are never checked.
      SettingLayoutBinding binding_indrawerMenu = SettingLayoutBinding.bind(indrawerMenu);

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

      id = R.id.motionStartStop;
      MotionLayout motionStartStop = ViewBindings.findChildViewById(rootView, id);
      if (motionStartStop == null) {
        break missingId;
      }

      // Filled by casting the root, not by lookup; a root that is not a DrawerLayout throws
      // ClassCastException here, after the first thirteen lookups have passed. id keeps the
      // motionStartStop value, which is harmless since no break follows.
      DrawerLayout myDrawerLayout = (DrawerLayout) rootView;

      id = R.id.navView;
      FrameLayout navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.pauseButton;
      ImageView pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.photos;
      ImageButton photos = ViewBindings.findChildViewById(rootView, id);
      if (photos == null) {
        break missingId;
      }

      id = R.id.startButton;
      // Declared as ConstraintLayout; the generic assignment casts, so a Button carrying this id
      // would throw ClassCastException.
      ConstraintLayout startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.startButtonImage;
      ImageView startButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (startButtonImage == null) {
        break missingId;
      }

      id = R.id.stop;
      ImageView stop = ViewBindings.findChildViewById(rootView, id);
      if (stop == null) {
        break missingId;
      }

      id = R.id.stopButton;
      Button stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      id = R.id.txtTimer;
      TextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      id = R.id.videos;
      ImageButton videos = ViewBindings.findChildViewById(rootView, id);
      if (videos == null) {
        break missingId;
      }

      return new ActivityStartBinding((DrawerLayout) rootView, btnDarkMode, btnOptionMenu, btnprem,
          cameraButton, captureButton, extendedFab, fragmentView, headerConstraint, home,
          binding_indrawerMenu, layoutBanner, mainTxt, motionStartStop, myDrawerLayout, navView,
          pauseButton, photos, startButton, startButtonImage, stop, stopButton, txtTimer, videos);
    }
    // Example: a layout without navView yields the message Missing required view with ID:
    // com.example.screenrecorder:id/navView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
