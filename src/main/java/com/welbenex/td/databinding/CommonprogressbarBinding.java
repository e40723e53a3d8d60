/*
 * Binds the commonprogressbar layout, whose root is itself the single ProgressBar, so bind needs
 * no child lookups and cannot fail on a missing id.
 */
package com.welbenex.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welbenex.td.R;

public final class CommonprogressbarBinding implements ViewBinding {
    @NonNull
    private final ProgressBar rootView;

    /**
     * Refers to the same ProgressBar object as rootView.
     */
    @NonNull
    public final ProgressBar determinateBar;

    private CommonprogressbarBinding(@NonNull ProgressBar rootView, @NonNull ProgressBar determinateBar) {
        this.rootView = rootView;
        this.determinateBar = determinateBar;
    }

    @Override
    @NonNull
    public ProgressBar getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonprogressbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonprogressbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.commonprogressbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonprogressbarBinding bind(@NonNull View rootView) {
        // @NonNull is only an annotation, so this explicit check is what turns a null root into a
        // NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails here with ClassCastException.
        ProgressBar determinateBar = (ProgressBar) rootView;

        return new CommonprogressbarBinding((ProgressBar) rootView, determinateBar);
    }
}
