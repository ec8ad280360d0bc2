/*
 * Holds typed references to eight views of the recording_start_notification layout, whose root is
 * a LinearLayout. inflate builds the tree and passes it to bind. bind checks the ids one by one in
 * a fixed order and constructs the instance only when all eight are found; otherwise it throws
 * with the first missing id's name. Its id list differs from RecordingPauseNotificationBinding
 * only in requiring pauseFromNotification instead of resumeFromNotification.
 */
package com.example.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.screenrecorder.R;

public final class RecordingStartNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final LinearLayout cameraFromNotification;

  @NonNull
  public final LinearLayout captureFromNotification;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout pauseFromNotification;

  @NonNull
  public final ImageView screenShot;

  @NonNull
  public final ImageView startRecording;

  @NonNull
  public final LinearLayout stopFromNotification;

  /**
   * Only bind calls this, after the null checks. Because ImageView and LinearLayout arguments
   * repeat, a swapped pair would still compile, so the order must track the call in bind.
   */
  private RecordingStartNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView camera, @NonNull LinearLayout cameraFromNotification,
      @NonNull LinearLayout captureFromNotification, @NonNull ImageView close,
      @NonNull LinearLayout pauseFromNotification, @NonNull ImageView screenShot,
      @NonNull ImageView startRecording, @NonNull LinearLayout stopFromNotification) {
    this.rootView = rootView;
    this.camera = camera;
    this.cameraFromNotification = cameraFromNotification;
    this.captureFromNotification = captureFromNotification;
    this.close = close;
    this.pauseFromNotification = pauseFromNotification;
    this.screenShot = screenShot;
    this.startRecording = startRecording;
    this.stopFromNotification = stopFromNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordingStartNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordingStartNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is this layout's root, not the parent.
    // Attaching is done by addView afterwards and fails without a parent.
    View root = inflater.inflate(R.layout.recording_start_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordingStartNotificationBinding bind(@NonNull View rootView) {
    // Holds the id being searched; on a break it is the first one not found. Example: if only
    // stopFromNotification is absent, all seven earlier lookups succeed and the message names
    // stopFromNotification.
    int id;
    missingId: {
      id = R.id.camera;
      ImageView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cameraFromNotification;
      LinearLayout cameraFromNotification = ViewBindings.findChildViewById(rootView, id);
      if (cameraFromNotification == null) {
        break missingId;
      }

      id = R.id.captureFromNotification;
      LinearLayout captureFromNotification = ViewBindings.findChildViewById(rootView, id);
      if (captureFromNotification == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The only id here absent from RecordingPauseNotificationBinding's list; binding a tree that
      // lacks it stops at this check.
      id = R.id.pauseFromNotification;
      LinearLayout pauseFromNotification = ViewBindings.findChildViewById(rootView, id);
      if (pauseFromNotification == null) {
        break missingId;
      }

      id = R.id.screenShot;
      ImageView screenShot = ViewBindings.findChildViewById(rootView, id);
      if (screenShot == null) {
        break missingId;
      }

      id = R.id.startRecording;
      ImageView startRecording = ViewBindings.findChildViewById(rootView, id);
      if (startRecording == null) {
        break missingId;
      }

      id = R.id.stopFromNotification;
      LinearLayout stopFromNotification = ViewBindings.findChildViewById(rootView, id);
      if (stopFromNotification == null) {
        break missingId;
      }

      // Casting assumes a LinearLayout root; binding any other root class throws
      // ClassCastException after all lookups have passed.
      return new RecordingStartNotificationBinding((LinearLayout) rootView, camera,
          cameraFromNotification, captureFromNotification, close, pauseFromNotification, screenShot,
          startRecording, stopFromNotification);
    }
    // Only a break reaches this. getResourceName supplies the readable package:type/entry name for
    // the failing id, and the unchecked exception carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
