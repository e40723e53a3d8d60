/*
 * Binds the custom_actionbar layout: a RelativeLayout root holding one MaterialToolbar found by
 * id. The inflate overloads build the tree and pass its root to bind. bind looks the toolbar up,
 * throws with its resource name if it is absent, and only then constructs the holder.
 */
package com.welbenex.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.welbenex.td.R;

public final class CustomActionbarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    private CustomActionbarBinding(@NonNull RelativeLayout rootView, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomActionbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomActionbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done in the next step, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.custom_actionbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomActionbarBinding bind(@NonNull View rootView) {
        // On leaving the labelled block, id holds the id of the view that was not found.
        int id;
        missingId: {
            id = R.id.toolbar;
            // A null result means no view with R.id.toolbar was found under the root; a view with
            // that id but another class throws ClassCastException instead.
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast only after the toolbar is found, so a root that is not a
            // RelativeLayout fails with ClassCastException only when the lookup succeeded.
            return new CustomActionbarBinding((RelativeLayout) rootView, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
