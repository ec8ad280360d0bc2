/*
 * Wraps the set_resolution_dialog layout in one object holding a button, an image, and two text
 * views. inflate expands the layout and passes the root to bind. bind finds the four children by
 * id and returns a complete binding, or throws, naming the first child that is missing.
 */
package com.example.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.screenrecorder.R;

public final class SetResolutionDialogBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the cast in bind requires the layout's top element to be a CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The field name differs from its resource id: bind looks it up as btn_setResolution.
   */
  @NonNull
  public final AppCompatButton btnSetResolution;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  private SetResolutionDialogBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnSetResolution, @NonNull ImageView imageView,
      @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.btnSetResolution = btnSetResolution;
    this.imageView = imageView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SetResolutionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetResolutionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the parent, if any, only sets layout params; the
    // manual add below attaches it, and needs a non-null parent.
    View root = inflater.inflate(R.layout.set_resolution_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetResolutionDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out with id still holding that view's id, so the order of the four
    // lookups decides which one is reported.
    missingId: {
      id = R.id.btn_setResolution;
      AppCompatButton btnSetResolution = ViewBindings.findChildViewById(rootView, id);
      if (btnSetResolution == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Runs only when all four views were found.
      return new SetResolutionDialogBinding((CardView) rootView, btnSetResolution, imageView,
          textView1, textView2);
    }
    // Turns the id into a name such as com.example.screenrecorder:id/btn_setResolution, so a
    // layout lacking the button is named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
