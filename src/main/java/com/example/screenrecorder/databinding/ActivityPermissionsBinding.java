/*
 * Binds the permissions screen layout, R.layout.activity_permissions, to 33 typed final fields so
 * callers can reach its switches, icons, labels, containers, progress bar and continue button
 * without calling findViewById themselves. The inflate overloads build the view tree and pass its
 * root to bind. bind looks up every id in a fixed order and calls the private constructor only
 * when all are found, so an instance never holds a partly filled set of views. A failed lookup
 * ends the block early and turns that id into a NullPointerException naming the resource, and
 * instances keep nothing beyond references assigned once in the constructor.
 */
package com.example.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.screenrecorder.R;

/**
 * The constructor is private, so instances come only from bind, reached directly or through either
 * inflate overload.
 */
public final class ActivityPermissionsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot() to satisfy ViewBinding; it is the same view that
   * was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of six Switch fields (allFiles, audio, camera, notification, overlay, projection); nothing
   * in this class reads or sets their checked state or attaches listeners.
   */
  @NonNull
  public final Switch allFiles;

  @NonNull
  public final ConstraintLayout allFilesConstraint;

  @NonNull
  public final Switch audio;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final Switch camera;

  @NonNull
  public final ConstraintLayout cameraConstraint;

  /**
   * Six ImageView fields follow, each found by its own id; bind stores them without touching their
   * drawables.
   */
  @NonNull
  public final ImageView imgAudio;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ImageView imgOverlay;

  @NonNull
  public final ImageView imgProjection;

  @NonNull
  public final ImageView imgResolution;

  /**
   * One of seven ConstraintLayout fields besides the root; each is a separate child found by id,
   * unlike main in the onboarding binding, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout microPhonesConstraint;

  @NonNull
  public final Switch notification;

  @NonNull
  public final ConstraintLayout notificationConstraint;

  @NonNull
  public final Switch overlay;

  @NonNull
  public final ConstraintLayout overlayConstraint;

  /**
   * The only ProgressBar here; bind does not change its visibility or progress, so it keeps
   * whatever state the layout declares.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Switch projection;

  @NonNull
  public final ConstraintLayout projectionConstraint;

  /**
   * Typed as ConstraintLayout even though its name reads like a label; code that needs text must
   * use txt1, txt2 or another TextView field, because a cast to TextView would fail.
   */
  @NonNull
  public final ConstraintLayout txt0;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txtAllFiles;

  @NonNull
  public final TextView txtAudio;

  @NonNull
  public final TextView txtCamera;

  @NonNull
  public final TextView txtNotification;

  /**
   * txtNotificationtest, txtOverlaytest and txtProjectiontest are TextViews separate from
   * txtNotification, txtOverlay and txtProjection, each with its own id.
   */
  @NonNull
  public final TextView txtNotificationtest;

  @NonNull
  public final TextView txtOverlay;

  @NonNull
  public final TextView txtOverlaytest;

  @NonNull
  public final TextView txtProjection;

  @NonNull
  public final TextView txtProjectiontest;

  /**
   * The last field looked up in bind, so it is checked only after all 32 earlier ids were found.
   */
  @NonNull
  public final TextView txtSkip;

  /**
   * Takes the views in the same order that bind finds them and stores each unchanged. With 34
   * parameters of repeated types, a swapped argument would still compile, so a new view must be
   * added to the parameter list, the assignments and the call in bind at matching positions.
   */
  private ActivityPermissionsBinding(@NonNull ConstraintLayout rootView, @NonNull Switch allFiles,
      @NonNull ConstraintLayout allFilesConstraint, @NonNull Switch audio,
      @NonNull AppCompatButton btnContinue, @NonNull Switch camera,
      @NonNull ConstraintLayout cameraConstraint, @NonNull ImageView imgAudio,
      @NonNull ImageView imgCamera, @NonNull ImageView imgNotification,
      @NonNull ImageView imgOverlay, @NonNull ImageView imgProjection,
      @NonNull ImageView imgResolution, @NonNull ConstraintLayout microPhonesConstraint,
      @NonNull Switch notification, @NonNull ConstraintLayout notificationConstraint,
      @NonNull Switch overlay, @NonNull ConstraintLayout overlayConstraint,
      @NonNull ProgressBar progressBar, @NonNull Switch projection,
      @NonNull ConstraintLayout projectionConstraint, @NonNull ConstraintLayout txt0,
      @NonNull TextView txt1, @NonNull TextView txt2, @NonNull TextView txtAllFiles,
      @NonNull TextView txtAudio, @NonNull TextView txtCamera, @NonNull TextView txtNotification,
      @NonNull TextView txtNotificationtest, @NonNull TextView txtOverlay,
      @NonNull TextView txtOverlaytest, @NonNull TextView txtProjection,
      @NonNull TextView txtProjectiontest, @NonNull TextView txtSkip) {
    this.rootView = rootView;
    this.allFiles = allFiles;
    this.allFilesConstraint = allFilesConstraint;
    this.audio = audio;
    this.btnContinue = btnContinue;
    this.camera = camera;
    this.cameraConstraint = cameraConstraint;
    this.imgAudio = imgAudio;
    this.imgCamera = imgCamera;
    this.imgNotification = imgNotification;
    this.imgOverlay = imgOverlay;
    this.imgProjection = imgProjection;
    this.imgResolution = imgResolution;
    this.microPhonesConstraint = microPhonesConstraint;
    this.notification = notification;
    this.notificationConstraint = notificationConstraint;
    this.overlay = overlay;
    this.overlayConstraint = overlayConstraint;
    this.progressBar = progressBar;
    this.projection = projection;
    this.projectionConstraint = projectionConstraint;
    this.txt0 = txt0;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txtAllFiles = txtAllFiles;
    this.txtAudio = txtAudio;
    this.txtCamera = txtCamera;
    this.txtNotification = txtNotification;
    this.txtNotificationtest = txtNotificationtest;
    this.txtOverlay = txtOverlay;
    this.txtOverlaytest = txtOverlaytest;
    this.txtProjection = txtProjection;
    this.txtProjectiontest = txtProjectiontest;
    this.txtSkip = txtSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was passed to bind; when inflate attached it, this view is already a
    // child of the given parent.
    return rootView;
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so LayoutInflater returns the inflated root rather than the parent,
    // and attaching is done separately afterwards; with attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, which only decides which id gets reported: if both audio and
      // camera are missing, only audio is named.
      id = R.id.allFiles;
      // findChildViewById returns null when no view carries this id; a view that has the id but
      // another class makes this generic assignment throw ClassCastException instead of taking the
      // break.
      Switch allFiles = ViewBindings.findChildViewById(rootView, id);
      if (allFiles == null) {
        break missingId;
      }

      id = R.id.allFilesConstraint;
      ConstraintLayout allFilesConstraint = ViewBindings.findChildViewById(rootView, id);
      if (allFilesConstraint == null) {
        break missingId;
      }

      id = R.id.audio;
      Switch audio = ViewBindings.findChildViewById(rootView, id);
      if (audio == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.camera;
      Switch camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cameraConstraint;
      ConstraintLayout cameraConstraint = ViewBindings.findChildViewById(rootView, id);
      if (cameraConstraint == null) {
        break missingId;
      }

      id = R.id.imgAudio;
      ImageView imgAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgAudio == null) {
        break missingId;
      }

      id = R.id.imgCamera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.imgNotification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.imgOverlay;
      ImageView imgOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imgOverlay == null) {
        break missingId;
      }

      id = R.id.imgProjection;
      ImageView imgProjection = ViewBindings.findChildViewById(rootView, id);
      if (imgProjection == null) {
        break missingId;
      }

      id = R.id.imgResolution;
      ImageView imgResolution = ViewBindings.findChildViewById(rootView, id);
      if (imgResolution == null) {
        break missingId;
      }

      id = R.id.microPhonesConstraint;
      ConstraintLayout microPhonesConstraint = ViewBindings.findChildViewById(rootView, id);
      if (microPhonesConstraint == null) {
        break missingId;
      }

      id = R.id.notification;
      Switch notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.notificationConstraint;
      ConstraintLayout notificationConstraint = ViewBindings.findChildViewById(rootView, id);
      if (notificationConstraint == null) {
        break missingId;
      }

      id = R.id.overlay;
      Switch overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.overlayConstraint;
      ConstraintLayout overlayConstraint = ViewBindings.findChildViewById(rootView, id);
      if (overlayConstraint == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.projection;
      Switch projection = ViewBindings.findChildViewById(rootView, id);
      if (projection == null) {
        break missingId;
      }

      id = R.id.projectionConstraint;
      ConstraintLayout projectionConstraint = ViewBindings.findChildViewById(rootView, id);
      if (projectionConstraint == null) {
        break missingId;
      }

      id = R.id.txt0;
      ConstraintLayout txt0 = ViewBindings.findChildViewById(rootView, id);
      if (txt0 == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txtAllFiles;
      TextView txtAllFiles = ViewBindings.findChildViewById(rootView, id);
      if (txtAllFiles == null) {
        break missingId;
      }

      id = R.id.txtAudio;
      TextView txtAudio = ViewBindings.findChildViewById(rootView, id);
      if (txtAudio == null) {
        break missingId;
      }

      id = R.id.txtCamera;
      TextView txtCamera = ViewBindings.findChildViewById(rootView, id);
      if (txtCamera == null) {
        break missingId;
      }

      id = R.id.txtNotification;
      TextView txtNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtNotification == null) {
        break missingId;
      }

      id = R.id.txtNotificationtest;
      TextView txtNotificationtest = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationtest == null) {
        break missingId;
      }

      id = R.id.txtOverlay;
      TextView txtOverlay = ViewBindings.findChildViewById(rootView, id);
      if (txtOverlay == null) {
        break missingId;
      }

      id = R.id.txtOverlaytest;
      TextView txtOverlaytest = ViewBindings.findChildViewById(rootView, id);
      if (txtOverlaytest == null) {
        break missingId;
      }

      id = R.id.txtProjection;
      TextView txtProjection = ViewBindings.findChildViewById(rootView, id);
      if (txtProjection == null) {
        break missingId;
      }

      id = R.id.txtProjectiontest;
      TextView txtProjectiontest = ViewBindings.findChildViewById(rootView, id);
      if (txtProjectiontest == null) {
        break missingId;
      }

      id = R.id.txtSkip;
      TextView txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded; the cast still throws ClassCastException if
      // the root is not a ConstraintLayout, even though every child was found.
      return new ActivityPermissionsBinding((ConstraintLayout) rootView, allFiles, allFilesConstraint,
          audio, btnContinue, camera, cameraConstraint, imgAudio, imgCamera, imgNotification,
          imgOverlay, imgProjection, imgResolution, microPhonesConstraint, notification,
          notificationConstraint, overlay, overlayConstraint, progressBar, projection,
          projectionConstraint, txt0, txt1, txt2, txtAllFiles, txtAudio, txtCamera, txtNotification,
          txtNotificationtest, txtOverlay, txtOverlaytest, txtProjection, txtProjectiontest,
          txtSkip);
    }
    // Only reachable through a break, so id names the first failed lookup; getResourceName gives
    // it in package:id/entry form, so a missing btnContinue yields a message ending in
    // id/btnContinue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
