package com.example.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.screenrecorder.R;

/**
 * Binding for activity_show_dialogue. Both buttons start out gone; the activity shows one.
 */
public final class ActivityShowDialogueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnShowImg;

  @NonNull
  public final AppCompatButton btnShowVideo;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgView;

  private ActivityShowDialogueBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnShowImg, @NonNull AppCompatButton btnShowVideo,
      @NonNull ImageView imgCancel, @NonNull ImageView imgView) {
    this.rootView = rootView;
    this.btnShowImg = btnShowImg;
    this.btnShowVideo = btnShowVideo;
    this.imgCancel = imgCancel;
    this.imgView = imgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_show_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowDialogueBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first missing one.
    int id;
    missingId: {
      id = R.id.btnShowImg;
      AppCompatButton btnShowImg = ViewBindings.findChildViewById(rootView, id);
      if (btnShowImg == null) {
        break missingId;
      }

      id = R.id.btnShowVideo;
      AppCompatButton btnShowVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnShowVideo == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      return new ActivityShowDialogueBinding((ConstraintLayout) rootView, btnShowImg, btnShowVideo,
          imgCancel, imgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
