/*
 * Wraps the detail_dailogue view tree, a ConstraintLayout root with nine TextViews, as typed final
 * fields. inflate builds the tree and hands its root to bind, which finds each TextView by ID in
 * declaration order and throws on the first one absent; the private constructor stores them once.
 */
package com.example.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.screenrecorder.R;

public final class DetailDailogueBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field has the same name as its type; in the declarations that follow, the leading
     * TextView is still read as the type, so the other fields compile unchanged.
     */
    @NonNull
    public final TextView TextView;

    @NonNull
    public final TextView TextView1;

    @NonNull
    public final TextView TextView2;

    @NonNull
    public final TextView TextView3;

    @NonNull
    public final TextView TextView4;

    @NonNull
    public final TextView dateTextView;

    @NonNull
    public final TextView pathTextView;

    @NonNull
    public final TextView sizeTextView;

    @NonNull
    public final TextView titleTextView;

    private DetailDailogueBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TextView,
            @NonNull TextView TextView1, @NonNull TextView TextView2, @NonNull TextView TextView3,
            @NonNull TextView TextView4, @NonNull TextView dateTextView,
            @NonNull TextView pathTextView, @NonNull TextView sizeTextView,
            @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.TextView = TextView;
        this.TextView1 = TextView1;
        this.TextView2 = TextView2;
        this.TextView3 = TextView3;
        this.TextView4 = TextView4;
        this.dateTextView = dateTextView;
        this.pathTextView = pathTextView;
        this.sizeTextView = sizeTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailDailogueBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is left unattached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailDailogueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout's root, not the parent;
        // the parent, if given, only supplies layout params.
        View root = inflater.inflate(R.layout.detail_dailogue, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailDailogueBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it holding the first unfound view's ID;
        // e.g. if TextView and TextView1 are found but TextView2 is not, the error names TextView2
        // and the later six are never searched.
        missingId: {
            id = R.id.TextView;
            // The search covers only views below rootView; a root that is not a ViewGroup gives
            // null here and fails at this first ID.
            TextView TextView = ViewBindings.findChildViewById(rootView, id);
            if (TextView == null) {
                break missingId;
            }

            id = R.id.TextView1;
            TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
            if (TextView1 == null) {
                break missingId;
            }

            id = R.id.TextView2;
            TextView TextView2 = ViewBindings.findChildViewById(rootView, id);
            if (TextView2 == null) {
                break missingId;
            }

            id = R.id.TextView3;
            TextView TextView3 = ViewBindings.findChildViewById(rootView, id);
            if (TextView3 == null) {
                break missingId;
            }

            id = R.id.TextView4;
            TextView TextView4 = ViewBindings.findChildViewById(rootView, id);
            if (TextView4 == null) {
                break missingId;
            }

            id = R.id.dateTextView;
            TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
            if (dateTextView == null) {
                break missingId;
            }

            id = R.id.pathTextView;
            TextView pathTextView = ViewBindings.findChildViewById(rootView, id);
            if (pathTextView == null) {
                break missingId;
            }

            id = R.id.sizeTextView;
            TextView sizeTextView = ViewBindings.findChildViewById(rootView, id);
            if (sizeTextView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new DetailDailogueBinding((ConstraintLayout) rootView, TextView, TextView1,
                    TextView2, TextView3, TextView4, dateTextView, pathTextView, sizeTextView,
                    titleTextView);
        }
        // Resolves the failed ID to its resource name so the message names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
