/*
 * Binds the dialog_for_image_chooser layout: a LinearLayout root with two TextViews looked up by
 * id. bind checks chooser_camera and then chooser_gallery, throws naming the first one that is
 * absent, and builds the holder only when both exist. The inflate overloads only build the tree
 * and pass its root to bind.
 */
package com.welbenex.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbenex.td.R;

public final class DialogForImageChooserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView chooserCamera;

    @NonNull
    public final TextView chooserGallery;

    private DialogForImageChooserBinding(@NonNull LinearLayout rootView, @NonNull TextView chooserCamera,
            @NonNull TextView chooserGallery) {
        this.rootView = rootView;
        this.chooserCamera = chooserCamera;
        this.chooserGallery = chooserGallery;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogForImageChooserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogForImageChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches; when attachToParent is true the root is added to parent
        // afterwards, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_for_image_chooser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogForImageChooserBinding bind(@NonNull View rootView) {
        // On leaving the labelled block, id holds the id of the view that was not found.
        int id;
        missingId: {
            id = R.id.chooser_camera;
            TextView chooserCamera = ViewBindings.findChildViewById(rootView, id);
            if (chooserCamera == null) {
                break missingId;
            }

            id = R.id.chooser_gallery;
            // Checked second, so if both TextViews are absent the error names chooser_camera, not
            // this one.
            TextView chooserGallery = ViewBindings.findChildViewById(rootView, id);
            if (chooserGallery == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with ClassCastException, and only after
            // both lookups have succeeded.
            return new DialogForImageChooserBinding((LinearLayout) rootView, chooserCamera, chooserGallery);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
