/*
 * Wraps a view tree inflated from the new_fragment_home layout and exposes its root plus
 * thirty-nine typed references to views found in it by id. The two inflate methods build the tree
 * through a LayoutInflater and hand it to bind. bind performs every lookup once, fails on the
 * first absent id, and only then calls the private constructor, so a built instance never holds a
 * null field. Callers either inflate a new tree or bind an existing one, and afterwards read the
 * final fields directly with no further searching.
 */
package com.example.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.screenrecorder.R;

/**
 * Implementing ViewBinding makes getRoot the one method other code can rely on generically. The
 * class is final and its only constructor is private, so instances come only from inflate or bind.
 */
public final class NewFragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the very view handed to bind, narrowed to
   * ConstraintLayout by the cast in bind's constructor call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnCamera;

  @NonNull
  public final ToggleButton btnDarkMode;

  @NonNull
  public final ImageButton btnFloatingIcon;

  @NonNull
  public final ImageView btnOptionMenu;

  @NonNull
  public final ConstraintLayout btnPhotoActivity;

  @NonNull
  public final ImageButton btnPhotos;

  /**
   * Typed as TextView despite the btn prefix; bind's lookup would throw ClassCastException if the
   * view under btnPhotos2 were of another class.
   */
  @NonNull
  public final TextView btnPhotos2;

  @NonNull
  public final ConstraintLayout btnSetCountdownActivity;

  @NonNull
  public final ConstraintLayout btnSetResolutionActivity;

  @NonNull
  public final ImageView btnStartRecording;

  @NonNull
  public final ConstraintLayout btnStorage;

  @NonNull
  public final ConstraintLayout btnVideoActivity;

  /**
   * Another TextView with a btn prefix; its lookup in bind uses an id spelled differently from
   * this field.
   */
  @NonNull
  public final TextView btnVideos;

  @NonNull
  public final ConstraintLayout btnsetAudioActivity;

  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final ConstraintLayout constraint2;

  @NonNull
  public final TextView facecam;

  @NonNull
  public final TextView floatt;

  @NonNull
  public final ConstraintLayout headerConstraint;

  @NonNull
  public final ImageView imgAudio;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final ImageView imgResolution;

  @NonNull
  public final TextView mainTxt;

  @NonNull
  public final ConstraintLayout newConstraint;

  @NonNull
  public final TextView photos;

  @NonNull
  public final TextView storage;

  @NonNull
  public final ProgressBar storageProgressbar;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtAudio;

  @NonNull
  public final TextView txtAudioTitle;

  @NonNull
  public final TextView txtCountDown;

  @NonNull
  public final TextView txtCountdownTitle;

  @NonNull
  public final TextView txtMediaStorage;

  @NonNull
  public final TextView txtOtherSetting;

  @NonNull
  public final TextView txtResolution;

  @NonNull
  public final TextView txtResolutionTitle;

  @NonNull
  public final TextView txtSetting;

  @NonNull
  public final TextView txtStorageSpace;

  @NonNull
  public final TextView txtTapToRecord;

  /**
   * Only bind calls this, after checking each view, so no field is ever null. Many parameters
   * share a type, so the compiler would accept two TextView arguments swapped; the order here must
   * stay matched to the new call in bind.
   */
  private NewFragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnCamera, @NonNull ToggleButton btnDarkMode,
      @NonNull ImageButton btnFloatingIcon, @NonNull ImageView btnOptionMenu,
      @NonNull ConstraintLayout btnPhotoActivity, @NonNull ImageButton btnPhotos,
      @NonNull TextView btnPhotos2, @NonNull ConstraintLayout btnSetCountdownActivity,
      @NonNull ConstraintLayout btnSetResolutionActivity, @NonNull ImageView btnStartRecording,
      @NonNull ConstraintLayout btnStorage, @NonNull ConstraintLayout btnVideoActivity,
      @NonNull TextView btnVideos, @NonNull ConstraintLayout btnsetAudioActivity,
      @NonNull ConstraintLayout constraint1, @NonNull ConstraintLayout constraint2,
      @NonNull TextView facecam, @NonNull TextView floatt,
      @NonNull ConstraintLayout headerConstraint, @NonNull ImageView imgAudio,
      @NonNull ImageView imgClock, @NonNull ImageView imgResolution, @NonNull TextView mainTxt,
      @NonNull ConstraintLayout newConstraint, @NonNull TextView photos, @NonNull TextView storage,
      @NonNull ProgressBar storageProgressbar, @NonNull TextView txt, @NonNull TextView txtAudio,
      @NonNull TextView txtAudioTitle, @NonNull TextView txtCountDown,
      @NonNull TextView txtCountdownTitle, @NonNull TextView txtMediaStorage,
      @NonNull TextView txtOtherSetting, @NonNull TextView txtResolution,
      @NonNull TextView txtResolutionTitle, @NonNull TextView txtSetting,
      @NonNull TextView txtStorageSpace, @NonNull TextView txtTapToRecord) {
    // Plain assignments with no checks. Adding a view takes a field, a parameter, an assignment
    // and a lookup in bind, all kept in the same order.
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnDarkMode = btnDarkMode;
    this.btnFloatingIcon = btnFloatingIcon;
    this.btnOptionMenu = btnOptionMenu;
    this.btnPhotoActivity = btnPhotoActivity;
    this.btnPhotos = btnPhotos;
    this.btnPhotos2 = btnPhotos2;
    this.btnSetCountdownActivity = btnSetCountdownActivity;
    this.btnSetResolutionActivity = btnSetResolutionActivity;
    this.btnStartRecording = btnStartRecording;
    this.btnStorage = btnStorage;
    this.btnVideoActivity = btnVideoActivity;
    this.btnVideos = btnVideos;
    this.btnsetAudioActivity = btnsetAudioActivity;
    this.constraint1 = constraint1;
    this.constraint2 = constraint2;
    this.facecam = facecam;
    this.floatt = floatt;
    this.headerConstraint = headerConstraint;
    this.imgAudio = imgAudio;
    this.imgClock = imgClock;
    this.imgResolution = imgResolution;
    this.mainTxt = mainTxt;
    this.newConstraint = newConstraint;
    this.photos = photos;
    this.storage = storage;
    this.storageProgressbar = storageProgressbar;
    this.txt = txt;
    this.txtAudio = txtAudio;
    this.txtAudioTitle = txtAudioTitle;
    this.txtCountDown = txtCountDown;
    this.txtCountdownTitle = txtCountdownTitle;
    this.txtMediaStorage = txtMediaStorage;
    this.txtOtherSetting = txtOtherSetting;
    this.txtResolution = txtResolution;
    this.txtResolutionTitle = txtResolutionTitle;
    this.txtSetting = txtSetting;
    this.txtStorageSpace = txtStorageSpace;
    this.txtTapToRecord = txtTapToRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind received, the top of the tree in which every field was
    // found.
    return rootView;
  }

  @NonNull
  public static NewFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and gets no layout parameters
    // generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the call returns the layout's own root; with
    // true, LayoutInflater would return the parent, and bind would search and cast the parent
    // instead. Passing parent still lets layout parameters be built for that parent's type.
    View root = inflater.inflate(R.layout.new_fragment_home, parent, false);
    // Attaching happens here by hand, so attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every lookup and the cast of the root happen in bind, so an inflated tree that lacks a view
    // fails here.
    return bind(root);
  }

  @NonNull
  public static NewFragmentHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives a break. Each lookup first stores
    // its id here, so after a break it names the one that failed.
    int id;
    // Any break jumps straight to the code after the block, past the return; the block can only be
    // left by returning or breaking.
    missingId: {
      id = R.id.btnCamera;
      // Lookups run in a fixed order and stop at the first miss. Example: if btnCamera and
      // btnDarkMode are found but btnFloatingIcon is not, id holds R.id.btnFloatingIcon, the
      // remaining views are never searched, and the exception names btnFloatingIcon. A view found
      // under the id but of the wrong class fails here with ClassCastException instead.
      ImageButton btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnDarkMode;
      ToggleButton btnDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (btnDarkMode == null) {
        break missingId;
      }

      id = R.id.btnFloatingIcon;
      ImageButton btnFloatingIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnFloatingIcon == null) {
        break missingId;
      }

      id = R.id.btnOptionMenu;
      ImageView btnOptionMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionMenu == null) {
        break missingId;
      }

      id = R.id.btnPhotoActivity;
      ConstraintLayout btnPhotoActivity = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotoActivity == null) {
        break missingId;
      }

      id = R.id.btnPhotos;
      ImageButton btnPhotos = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotos == null) {
        break missingId;
      }

      id = R.id.btnPhotos2;
      TextView btnPhotos2 = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotos2 == null) {
        break missingId;
      }

      id = R.id.btnSetCountdownActivity;
      ConstraintLayout btnSetCountdownActivity = ViewBindings.findChildViewById(rootView, id);
      if (btnSetCountdownActivity == null) {
        break missingId;
      }

      id = R.id.btnSetResolutionActivity;
      ConstraintLayout btnSetResolutionActivity = ViewBindings.findChildViewById(rootView, id);
      if (btnSetResolutionActivity == null) {
        break missingId;
      }

      id = R.id.btnStartRecording;
      ImageView btnStartRecording = ViewBindings.findChildViewById(rootView, id);
      if (btnStartRecording == null) {
        break missingId;
      }

      id = R.id.btnStorage;
      ConstraintLayout btnStorage = ViewBindings.findChildViewById(rootView, id);
      if (btnStorage == null) {
        break missingId;
      }

      id = R.id.btnVideoActivity;
      ConstraintLayout btnVideoActivity = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoActivity == null) {
        break missingId;
      }

      // The one id in this list spelled with an underscore; the field it fills is btnVideos, and
      // an error for it reports btn_videos.
      id = R.id.btn_videos;
      TextView btnVideos = ViewBindings.findChildViewById(rootView, id);
      if (btnVideos == null) {
        break missingId;
      }

      id = R.id.btnsetAudioActivity;
      ConstraintLayout btnsetAudioActivity = ViewBindings.findChildViewById(rootView, id);
      if (btnsetAudioActivity == null) {
        break missingId;
      }

      id = R.id.constraint1;
      ConstraintLayout constraint1 = ViewBindings.findChildViewById(rootView, id);
      if (constraint1 == null) {
        break missingId;
      }

      id = R.id.constraint2;
      ConstraintLayout constraint2 = ViewBindings.findChildViewById(rootView, id);
      if (constraint2 == null) {
        break missingId;
      }

      id = R.id.facecam;
      TextView facecam = ViewBindings.findChildViewById(rootView, id);
      if (facecam == null) {
        break missingId;
      }

      id = R.id.floatt;
      TextView floatt = ViewBindings.findChildViewById(rootView, id);
      if (floatt == null) {
        break missingId;
      }

      id = R.id.headerConstraint;
      ConstraintLayout headerConstraint = ViewBindings.findChildViewById(rootView, id);
      if (headerConstraint == null) {
        break missingId;
      }

      id = R.id.imgAudio;
      ImageView imgAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgAudio == null) {
        break missingId;
      }

      id = R.id.imgClock;
      ImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.imgResolution;
      ImageView imgResolution = ViewBindings.findChildViewById(rootView, id);
      if (imgResolution == null) {
        break missingId;
      }

      id = R.id.mainTxt;
      TextView mainTxt = ViewBindings.findChildViewById(rootView, id);
      if (mainTxt == null) {
        break missingId;
      }

      id = R.id.newConstraint;
      ConstraintLayout newConstraint = ViewBindings.findChildViewById(rootView, id);
      if (newConstraint == null) {
        break missingId;
      }

      id = R.id.photos;
      TextView photos = ViewBindings.findChildViewById(rootView, id);
      if (photos == null) {
        break missingId;
      }

      id = R.id.storage;
      TextView storage = ViewBindings.findChildViewById(rootView, id);
      if (storage == null) {
        break missingId;
      }

      id = R.id.storageProgressbar;
      ProgressBar storageProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (storageProgressbar == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txtAudio;
      TextView txtAudio = ViewBindings.findChildViewById(rootView, id);
      if (txtAudio == null) {
        break missingId;
      }

      id = R.id.txtAudioTitle;
      TextView txtAudioTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAudioTitle == null) {
        break missingId;
      }

      id = R.id.txtCountDown;
      TextView txtCountDown = ViewBindings.findChildViewById(rootView, id);
      if (txtCountDown == null) {
        break missingId;
      }

      id = R.id.txtCountdownTitle;
      TextView txtCountdownTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCountdownTitle == null) {
        break missingId;
      }

      id = R.id.txtMediaStorage;
      TextView txtMediaStorage = ViewBindings.findChildViewById(rootView, id);
      if (txtMediaStorage == null) {
        break missingId;
      }

      id = R.id.txtOtherSetting;
      TextView txtOtherSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtOtherSetting == null) {
        break missingId;
      }

      id = R.id.txtResolution;
      TextView txtResolution = ViewBindings.findChildViewById(rootView, id);
      if (txtResolution == null) {
        break missingId;
      }

      id = R.id.txtResolutionTitle;
      TextView txtResolutionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtResolutionTitle == null) {
        break missingId;
      }

      id = R.id.txtSetting;
      TextView txtSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtSetting == null) {
        break missingId;
      }

      id = R.id.txtStorageSpace;
      TextView txtStorageSpace = ViewBindings.findChildViewById(rootView, id);
      if (txtStorageSpace == null) {
        break missingId;
      }

      id = R.id.txtTapToRecord;
      // Last check: reaching the return below means all thirty-nine views were found.
      TextView txtTapToRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtTapToRecord == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; a tree with a root of
      // another class throws ClassCastException even if every id was found. Arguments follow the
      // constructor's parameter order exactly.
      return new NewFragmentHomeBinding((ConstraintLayout) rootView, btnCamera, btnDarkMode,
          btnFloatingIcon, btnOptionMenu, btnPhotoActivity, btnPhotos, btnPhotos2,
          btnSetCountdownActivity, btnSetResolutionActivity, btnStartRecording, btnStorage,
          btnVideoActivity, btnVideos, btnsetAudioActivity, constraint1, constraint2, facecam,
          floatt, headerConstraint, imgAudio, imgClock, imgResolution, mainTxt, newConstraint,
          photos, storage, storageProgressbar, txt, txtAudio, txtAudioTitle, txtCountDown,
          txtCountdownTitle, txtMediaStorage, txtOtherSetting, txtResolution, txtResolutionTitle,
          txtSetting, txtStorageSpace, txtTapToRecord);
    }
    // Reached only through a break. getResourceName turns the numeric id into package:type/entry
    // form, so a missing btn_videos is reported ending in id/btn_videos. This String may share the
    // label's name because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate and bind declare no throws clause and the
    // failure surfaces wherever binding is attempted.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
