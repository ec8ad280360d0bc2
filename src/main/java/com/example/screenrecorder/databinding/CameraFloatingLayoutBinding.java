/*
 * Wraps the camera_floating_layout view tree, a FrameLayout root holding a CardView, a
 * RelativeLayout, a TextureView and several toggle and image controls, as typed final fields.
 * inflate builds the tree and hands its root to bind; bind resolves eight children by ID in a
 * fixed order and throws on the first absent one. One field, mainLayout, is not looked up at all
 * but is the root itself, so it and getRoot() return the same object.
 */
package com.example.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.screenrecorder.R;

public final class CameraFloatingLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final ToggleButton cameraOnOff;

    /**
     * Same object as rootView; bind assigns it from the root directly, so it can never be the view
     * reported missing.
     */
    @NonNull
    public final FrameLayout mainLayout;

    @NonNull
    public final ImageView openButton;

    @NonNull
    public final CardView rootContainer;

    @NonNull
    public final RelativeLayout rootRelative;

    @NonNull
    public final ToggleButton switchCamera;

    @NonNull
    public final TextView textMove;

    @NonNull
    public final ToggleButton toggleButton1;

    @NonNull
    public final TextureView viewFinder123;

    private CameraFloatingLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
            @NonNull ToggleButton cameraOnOff, @NonNull FrameLayout mainLayout,
            @NonNull ImageView openButton, @NonNull CardView rootContainer,
            @NonNull RelativeLayout rootRelative, @NonNull ToggleButton switchCamera,
            @NonNull TextView textMove, @NonNull ToggleButton toggleButton1,
            @NonNull TextureView viewFinder123) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.cameraOnOff = cameraOnOff;
        this.mainLayout = mainLayout;
        this.openButton = openButton;
        this.rootContainer = rootContainer;
        this.rootRelative = rootRelative;
        this.switchCamera = switchCamera;
        this.textMove = textMove;
        this.toggleButton1 = toggleButton1;
        this.viewFinder123 = viewFinder123;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CameraFloatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params from a container and no attachment; the caller places
        // getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CameraFloatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachment off so the returned view is the layout's root rather
        // than the parent, while the parent, when given, still supplies layout params.
        View root = inflater.inflate(R.layout.camera_floating_layout, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here with a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CameraFloatingLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so that a break leaves it holding the first unfound
        // view's ID; e.g. with btn_close present and cameraOnOff absent, the message names
        // cameraOnOff and no later view is searched.
        missingId: {
            id = R.id.btn_close;
            // findChildViewById searches only the views below rootView, so the root itself cannot
            // satisfy any of these IDs.
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.cameraOnOff;
            ToggleButton cameraOnOff = ViewBindings.findChildViewById(rootView, id);
            if (cameraOnOff == null) {
                break missingId;
            }

            // Cast rather than looked up: a root that is not a FrameLayout throws
            // ClassCastException here, before the remaining lookups run.
            FrameLayout mainLayout = (FrameLayout) rootView;

            id = R.id.open_button;
            ImageView openButton = ViewBindings.findChildViewById(rootView, id);
            if (openButton == null) {
                break missingId;
            }

            id = R.id.root_container;
            CardView rootContainer = ViewBindings.findChildViewById(rootView, id);
            if (rootContainer == null) {
                break missingId;
            }

            id = R.id.root_relative;
            RelativeLayout rootRelative = ViewBindings.findChildViewById(rootView, id);
            if (rootRelative == null) {
                break missingId;
            }

            id = R.id.switchCamera;
            ToggleButton switchCamera = ViewBindings.findChildViewById(rootView, id);
            if (switchCamera == null) {
                break missingId;
            }

            id = R.id.textMove;
            TextView textMove = ViewBindings.findChildViewById(rootView, id);
            if (textMove == null) {
                break missingId;
            }

            id = R.id.toggleButton1;
            ToggleButton toggleButton1 = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton1 == null) {
                break missingId;
            }

            id = R.id.view_finder123;
            TextureView viewFinder123 = ViewBindings.findChildViewById(rootView, id);
            if (viewFinder123 == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; the root is passed twice, once as
            // rootView and once as mainLayout.
            return new CameraFloatingLayoutBinding((FrameLayout) rootView, btnClose, cameraOnOff,
                    mainLayout, openButton, rootContainer, rootRelative, switchCamera, textMove,
                    toggleButton1, viewFinder123);
        }
        // Turns the failed ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
