/*
 * Binds the family_member_layout: a RelativeLayout root with one ShapeableImageView found by id.
 * Either inflate overload builds the tree and passes its root to bind. bind looks the image up,
 * throws naming the id if it is absent, and only then casts the root and builds the holder.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.welbenex.td.R;

public final class FamilyMemberLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeableImageView familyMembersImage;

    private FamilyMemberLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ShapeableImageView familyMembersImage) {
        this.rootView = rootView;
        this.familyMembersImage = familyMembersImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FamilyMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FamilyMemberLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens in the next step and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.family_member_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing image is reported after the root has already
        // been added to parent.
        return bind(root);
    }

    @NonNull
    public static FamilyMemberLayoutBinding bind(@NonNull View rootView) {
        // On leaving the labelled block, id holds the id of the view that was not found.
        int id;
        missingId: {
            id = R.id.family_members_image;
            // Null here means no view with this id was found under the root; a view with this id
            // that is not a ShapeableImageView throws ClassCastException instead.
            ShapeableImageView familyMembersImage = ViewBindings.findChildViewById(rootView, id);
            if (familyMembersImage == null) {
                break missingId;
            }

            // The RelativeLayout cast happens only after the image is found, so a wrong root type
            // surfaces here as ClassCastException.
            return new FamilyMemberLayoutBinding((RelativeLayout) rootView, familyMembersImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
