/*
 * Binds the dropdown_view layout, whose root is itself a single TextView. name and rootView point
 * to that same view, so bind does no id lookup and cannot report a missing child.
 */
package com.welbenex.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welbenex.td.R;

public final class DropdownViewBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView name;

    private DropdownViewBinding(@NonNull TextView rootView, @NonNull TextView name) {
        this.rootView = rootView;
        this.name = name;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static DropdownViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DropdownViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dropdown_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DropdownViewBinding bind(@NonNull View rootView) {
        // The annotation checks nothing at run time; this test makes a null root throw
        // NullPointerException with the message rootView instead of producing a binding whose
        // fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the inflated root is not a TextView.
        TextView name = (TextView) rootView;

        return new DropdownViewBinding((TextView) rootView, name);
    }
}
