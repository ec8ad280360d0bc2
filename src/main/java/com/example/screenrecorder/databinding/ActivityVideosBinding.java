/*
 * Wraps the activity_videos layout so callers reach its seven named child views as typed fields
 * instead of repeated lookups. Instances come only from inflate or bind: inflate builds the view
 * tree and passes its root to bind, and bind resolves every required child in a fixed order,
 * failing at the first one it cannot find. Every field is final and set once by the private
 * constructor, so a binding always refers to one fully resolved tree.
 */
package com.example.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.screenrecorder.R;

public final class ActivityVideosBinding implements ViewBinding {
    /**
     * Outer view of the layout, kept private and handed out through getRoot; the other fields all
     * lie beneath it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnContinue;

    @NonNull
    public final ToggleButton btnDarkMode;

    @NonNull
    public final ImageView btnOptionMenu;

    @NonNull
    public final ConstraintLayout headerConstraint;

    @NonNull
    public final ImageView imgEmpty;

    @NonNull
    public final TextView mainTxt;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivityVideosBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnContinue, @NonNull ToggleButton btnDarkMode,
            @NonNull ImageView btnOptionMenu, @NonNull ConstraintLayout headerConstraint,
            @NonNull ImageView imgEmpty, @NonNull TextView mainTxt,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.btnDarkMode = btnDarkMode;
        this.btnOptionMenu = btnOptionMenu;
        this.headerConstraint = headerConstraint;
        this.imgEmpty = imgEmpty;
        this.mainTxt = mainTxt;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left unattached,
        // so the caller attaches getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to LayoutInflater even when attaching, so the parent only supplies layout
        // params and the returned view is the layout's own root, not the parent that inflate
        // returns when it attaches.
        View root = inflater.inflate(R.layout.activity_videos, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflating; a null parent with attachToParent true
            // throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideosBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so a break leaves id naming the first
        // view not found; e.g. if btnContinue is found but btnDarkMode is not, id holds
        // R.id.btnDarkMode and the later views are never looked up.
        missingId: {
            id = R.id.btnContinue;
            AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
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

            id = R.id.headerConstraint;
            ConstraintLayout headerConstraint = ViewBindings.findChildViewById(rootView, id);
            if (headerConstraint == null) {
                break missingId;
            }

            id = R.id.imgEmpty;
            ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
            if (imgEmpty == null) {
                break missingId;
            }

            id = R.id.mainTxt;
            TextView mainTxt = ViewBindings.findChildViewById(rootView, id);
            if (mainTxt == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ActivityVideosBinding((ConstraintLayout) rootView, btnContinue, btnDarkMode,
                    btnOptionMenu, headerConstraint, imgEmpty, mainTxt, recyclerView);
        }
        // The resource name of the failed ID goes into the message, so the error names the view
        // the inflated tree lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
