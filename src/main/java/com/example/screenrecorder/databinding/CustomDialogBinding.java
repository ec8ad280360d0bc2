/*
 * Wraps the custom_dialog view tree so callers reach its nine named children, two buttons, four
 * images, a title and two nested ConstraintLayouts, as typed final fields. inflate builds the tree
 * and passes its root to bind, which resolves each child by ID in declaration order and throws on
 * the first one absent; the private constructor then stores them once. getRoot returns the outer
 * ConstraintLayout, the view to show or attach.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.screenrecorder.R;

public final class CustomDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnShowImg;

    @NonNull
    public final AppCompatButton btnShowVideo;

    /**
     * A ConstraintLayout nested under the root and distinct from it; bind finds it by ID like any
     * other child.
     */
    @NonNull
    public final ConstraintLayout headerConstraint;

    @NonNull
    public final ImageView imgCancel1;

    @NonNull
    public final ImageView imgDelete;

    @NonNull
    public final ImageView imgShare;

    @NonNull
    public final ImageView imgView;

    @NonNull
    public final ConstraintLayout imgViewConstraint;

    @NonNull
    public final TextView txtTitle;

    private CustomDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnShowImg,
            @NonNull AppCompatButton btnShowVideo, @NonNull ConstraintLayout headerConstraint,
            @NonNull ImageView imgCancel1, @NonNull ImageView imgDelete, @NonNull ImageView imgShare,
            @NonNull ImageView imgView, @NonNull ConstraintLayout imgViewConstraint,
            @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnShowImg = btnShowImg;
        this.btnShowVideo = btnShowVideo;
        this.headerConstraint = headerConstraint;
        this.imgCancel1 = imgCancel1;
        this.imgDelete = imgDelete;
        this.imgShare = imgShare;
        this.imgView = imgView;
        this.imgViewConstraint = imgViewConstraint;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached and without container layout params; the caller attaches
        // getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the result is the layout's own root; the parent, if any,
        // only supplies layout params.
        View root = inflater.inflate(R.layout.custom_dialog, parent, false);
        if (attachToParent) {
            // Attached here instead; attachToParent true with a null parent throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so the first null breaks out with id naming that
        // view; e.g. if btnShowImg and btnShowVideo are found but headerConstraint is not, the
        // message names headerConstraint and the six later lookups never run.
        missingId: {
            id = R.id.btnShowImg;
            // findChildViewById searches the views below rootView; a root that is not a ViewGroup
            // yields null and fails at this first ID.
            AppCompatButton btnShowImg = ViewBindings.findChildViewById(rootView, id);
            if (btnShowImg == null) {
                break missingId;
            }

            id = R.id.btnShowVideo;
            AppCompatButton btnShowVideo = ViewBindings.findChildViewById(rootView, id);
            if (btnShowVideo == null) {
                break missingId;
            }

            id = R.id.headerConstraint;
            ConstraintLayout headerConstraint = ViewBindings.findChildViewById(rootView, id);
            if (headerConstraint == null) {
                break missingId;
            }

            id = R.id.imgCancel1;
            ImageView imgCancel1 = ViewBindings.findChildViewById(rootView, id);
            if (imgCancel1 == null) {
                break missingId;
            }

            id = R.id.imgDelete;
            ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
            if (imgDelete == null) {
                break missingId;
            }

            id = R.id.imgShare;
            ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
            if (imgShare == null) {
                break missingId;
            }

            id = R.id.imgView;
            ImageView imgView = ViewBindings.findChildViewById(rootView, id);
            if (imgView == null) {
                break missingId;
            }

            id = R.id.imgViewConstraint;
            ConstraintLayout imgViewConstraint = ViewBindings.findChildViewById(rootView, id);
            if (imgViewConstraint == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new CustomDialogBinding((ConstraintLayout) rootView, btnShowImg, btnShowVideo,
                    headerConstraint, imgCancel1, imgDelete, imgShare, imgView, imgViewConstraint,
                    txtTitle);
        }
        // The failed ID's resource name goes into the message, so the error says which view the
        // inflated tree lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
