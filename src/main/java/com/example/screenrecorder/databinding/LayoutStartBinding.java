/*
 * Binds the start-screen layout, making twenty-six child views and the ConstraintLayout root
 * reachable through final public fields after one lookup pass. Both inflate overloads inflate
 * layout_start and hand the new tree to bind, which can also be called on a tree inflated
 * elsewhere. bind walks the ids in a fixed order and records the current id before each search. On
 * the first missing view it throws a NullPointerException naming that view; only when all are
 * found does it cast the root and construct the holder.
 */
package com.example.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.screenrecorder.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Holds strong references to every bound view, so as long as a binding is kept, the whole tree
 * stays reachable.
 */
public final class LayoutStartBinding implements ViewBinding {
  /**
   * Top view of the tree, returned by getRoot and set from the cast root in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomNavigation;

  @NonNull
  public final ImageButton btn1;

  @NonNull
  public final ImageButton btn2;

  @NonNull
  public final ImageButton btn3;

  @NonNull
  public final ImageButton btn4;

  /**
   * A ToggleButton, so its checked state can be read through this field; the assignment in bind
   * casts to this type.
   */
  @NonNull
  public final ToggleButton btnDarkMode;

  @NonNull
  public final ImageView btnOption;

  @NonNull
  public final ImageView btnOptionMenu;

  @NonNull
  public final Button cameraButton;

  @NonNull
  public final Button captureButton;

  /**
   * Typed MotionLayout even though it is named constraintLayout. bind casts whatever view carries
   * R.id.constraintLayout to MotionLayout, so changing that view's class in the layout breaks
   * binding with a ClassCastException.
   */
  @NonNull
  public final MotionLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintMain;

  /**
   * ExtendedFloatingActionButton comes from the Material components library, so the layout must
   * use that class for this id.
   */
  @NonNull
  public final ExtendedFloatingActionButton extendedFab;

  /**
   * bind only locates this FragmentContainerView; this class does no fragment handling.
   */
  @NonNull
  public final FragmentContainerView fragmentView;

  @NonNull
  public final ConstraintLayout headerConstraint;

  @NonNull
  public final ImageView home;

  @NonNull
  public final TextView mainTxt;

  /**
   * A second MotionLayout in the tree, separate from constraintLayout; each is found by its own
   * id.
   */
  @NonNull
  public final MotionLayout motionStartStop;

  @NonNull
  public final ImageView pauseButton;

  @NonNull
  public final ImageButton photos;

  /**
   * startButton is a ConstraintLayout container, not a Button, unlike cameraButton, captureButton
   * and stopButton.
   */
  @NonNull
  public final ConstraintLayout startButton;

  @NonNull
  public final ImageView startButtonImage;

  @NonNull
  public final ImageView stop;

  @NonNull
  public final Button stopButton;

  /**
   * The floating layout's binding has a field with the same name. The lookup is limited to this
   * root, so the two never resolve to each other's view.
   */
  @NonNull
  public final TextView txtTimer;

  @NonNull
  public final ImageButton videos;

  /**
   * Private; the arguments arrive in the same alphabetical order in which bind looks them up, and
   * all are known to be non-null by then.
   */
  private LayoutStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomNavigation, @NonNull ImageButton btn1,
      @NonNull ImageButton btn2, @NonNull ImageButton btn3, @NonNull ImageButton btn4,
      @NonNull ToggleButton btnDarkMode, @NonNull ImageView btnOption,
      @NonNull ImageView btnOptionMenu, @NonNull Button cameraButton, @NonNull Button captureButton,
      @NonNull MotionLayout constraintLayout, @NonNull ConstraintLayout constraintMain,
      @NonNull ExtendedFloatingActionButton extendedFab, @NonNull FragmentContainerView fragmentView,
      @NonNull ConstraintLayout headerConstraint, @NonNull ImageView home, @NonNull TextView mainTxt,
      @NonNull MotionLayout motionStartStop, @NonNull ImageView pauseButton,
      @NonNull ImageButton photos, @NonNull ConstraintLayout startButton,
      @NonNull ImageView startButtonImage, @NonNull ImageView stop, @NonNull Button stopButton,
      @NonNull TextView txtTimer, @NonNull ImageButton videos) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btnDarkMode = btnDarkMode;
    this.btnOption = btnOption;
    this.btnOptionMenu = btnOptionMenu;
    this.cameraButton = cameraButton;
    this.captureButton = captureButton;
    this.constraintLayout = constraintLayout;
    this.constraintMain = constraintMain;
    this.extendedFab = extendedFab;
    this.fragmentView = fragmentView;
    this.headerConstraint = headerConstraint;
    this.home = home;
    this.mainTxt = mainTxt;
    this.motionStartStop = motionStartStop;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent: the root's layout_* attributes have no container to
   * generate params from, and the view is returned detached.
   */
  @NonNull
  public static LayoutStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the add is done here by parent.addView
   * rather than by the inflater.
   */
  @NonNull
  public static LayoutStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // needs; with true it would return parent instead.
    View root = inflater.inflate(R.layout.layout_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStartBinding bind(@NonNull View rootView) {
    // Tracks the id being searched so the error path can name the view that failed.
    int id;
    // Breaking out skips construction. With twenty-six checks in sequence, the report names only
    // the first gap: if btn3 and home are both absent, the message names btn3 because it is
    // searched earlier.
    missingId: {
      id = R.id.bottomNavigation;
      // Each search covers the descendants of rootView, not rootView itself, and returns null when
      // no such view exists.
      ConstraintLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.btn1;
      ImageButton btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      ImageButton btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      ImageButton btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      ImageButton btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btnDarkMode;
      ToggleButton btnDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (btnDarkMode == null) {
        break missingId;
      }

      id = R.id.btnOption;
      ImageView btnOption = ViewBindings.findChildViewById(rootView, id);
      if (btnOption == null) {
        break missingId;
      }

      id = R.id.btnOptionMenu;
      ImageView btnOptionMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionMenu == null) {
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

      id = R.id.constraintLayout;
      MotionLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintMain;
      ConstraintLayout constraintMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintMain == null) {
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

      // Reached only when every lookup returned non-null. The root cast here throws
      // ClassCastException if the tree's top view is not a ConstraintLayout.
      return new LayoutStartBinding((ConstraintLayout) rootView, bottomNavigation, btn1, btn2, btn3,
          btn4, btnDarkMode, btnOption, btnOptionMenu, cameraButton, captureButton, constraintLayout,
          constraintMain, extendedFab, fragmentView, headerConstraint, home, mainTxt, motionStartStop,
          pauseButton, photos, startButton, startButtonImage, stop, stopButton, txtTimer, videos);
    }
    // Converts the last recorded id to its resource name; for example, the name ends in id/videos
    // if only the final lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
