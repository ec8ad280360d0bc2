/*
 * Wraps the _default_notification_layout view tree, a LinearLayout root holding four LinearLayouts
 * and four ImageViews, as typed final fields. inflate builds the tree and passes its root to bind,
 * which finds each of the eight children by ID in a fixed order and throws on the first one
 * absent. Fields are set once in the private constructor, so a binding always points at one
 * complete tree.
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

public final class DefaultNotificationLayoutBinding implements ViewBinding {
    /**
     * Outer LinearLayout of the layout; getRoot exposes it, and every other field lies beneath it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView camera;

    /**
     * The LinearLayout fields are separate child views found by ID, not the root, even though they
     * share its type.
     */
    @NonNull
    public final LinearLayout cameraFromNotification;

    @NonNull
    public final LinearLayout captureFromNotification;

    @NonNull
    public final ImageView close;

    @NonNull
    public final LinearLayout exitFromNotification;

    @NonNull
    public final ImageView screenShot;

    @NonNull
    public final LinearLayout startFromNotification;

    @NonNull
    public final ImageView startRecording;

    private DefaultNotificationLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView camera,
            @NonNull LinearLayout cameraFromNotification,
            @NonNull LinearLayout captureFromNotification, @NonNull ImageView close,
            @NonNull LinearLayout exitFromNotification, @NonNull ImageView screenShot,
            @NonNull LinearLayout startFromNotification, @NonNull ImageView startRecording) {
        this.rootView = rootView;
        this.camera = camera;
        this.cameraFromNotification = cameraFromNotification;
        this.captureFromNotification = captureFromNotification;
        this.close = close;
        this.exitFromNotification = exitFromNotification;
        this.screenShot = screenShot;
        this.startFromNotification = startFromNotification;
        this.startRecording = startRecording;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DefaultNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is left unattached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DefaultNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout's root, not the parent;
        // the parent, when given, only supplies layout params.
        View root = inflater.inflate(R.layout._default_notification_layout, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DefaultNotificationLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so the break leaves it holding the first unfound view's
        // ID; e.g. with camera present and cameraFromNotification absent, the error names
        // cameraFromNotification and nothing after it is searched.
        missingId: {
            id = R.id.camera;
            // findChildViewById looks only at the views below rootView; a root that is not a
            // ViewGroup yields null here.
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

            id = R.id.exitFromNotification;
            LinearLayout exitFromNotification = ViewBindings.findChildViewById(rootView, id);
            if (exitFromNotification == null) {
                break missingId;
            }

            id = R.id.screenShot;
            ImageView screenShot = ViewBindings.findChildViewById(rootView, id);
            if (screenShot == null) {
                break missingId;
            }

            id = R.id.startFromNotification;
            LinearLayout startFromNotification = ViewBindings.findChildViewById(rootView, id);
            if (startFromNotification == null) {
                break missingId;
            }

            id = R.id.startRecording;
            ImageView startRecording = ViewBindings.findChildViewById(rootView, id);
            if (startRecording == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; a root that is not a LinearLayout
            // throws ClassCastException at this cast.
            return new DefaultNotificationLayoutBinding((LinearLayout) rootView, camera,
                    cameraFromNotification, captureFromNotification, close, exitFromNotification,
                    screenShot, startFromNotification, startRecording);
        }
        // Resolves the failed ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
