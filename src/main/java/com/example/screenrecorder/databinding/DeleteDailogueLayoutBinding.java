/*
 * Wraps the delete_dailogue_layout view tree, a CardView root with two buttons, an image and two
 * text views, as typed final fields. inflate builds the tree and passes its root to bind, which
 * finds the five children by ID in a fixed order and throws on the first one absent.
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

public final class DeleteDailogueLayoutBinding implements ViewBinding {
    /**
     * Outer CardView of the layout, exposed through getRoot.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatButton buttonExit;

    @NonNull
    public final AppCompatButton buttonOK;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    private DeleteDailogueLayoutBinding(@NonNull CardView rootView,
            @NonNull AppCompatButton buttonExit, @NonNull AppCompatButton buttonOK,
            @NonNull ImageView imageView, @NonNull TextView textView1,
            @NonNull TextView textView2) {
        this.rootView = rootView;
        this.buttonExit = buttonExit;
        this.buttonOK = buttonOK;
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
    public static DeleteDailogueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root stays unattached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeleteDailogueLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so the result is the layout's root rather than the
        // parent; attaching is done by hand below, and a null parent with attachToParent true
        // throws there.
        View root = inflater.inflate(R.layout.delete_dailogue_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeleteDailogueLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the first unfound view; e.g.
        // if buttonExit is found and buttonOK is not, the error names buttonOK.
        missingId: {
            id = R.id.buttonExit;
            AppCompatButton buttonExit = ViewBindings.findChildViewById(rootView, id);
            if (buttonExit == null) {
                break missingId;
            }

            id = R.id.buttonOK;
            AppCompatButton buttonOK = ViewBindings.findChildViewById(rootView, id);
            if (buttonOK == null) {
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

            // Reached only when all five lookups succeed; the cast throws ClassCastException if
            // the root is not a CardView.
            return new DeleteDailogueLayoutBinding((CardView) rootView, buttonExit, buttonOK,
                    imageView, textView1, textView2);
        }
        // Turns the failed ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
