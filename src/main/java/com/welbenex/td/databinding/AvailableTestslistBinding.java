/*
 * Wraps the available_testslist layout so callers get typed references to its root, eight
 * LinearLayout rows, eight TextView titles and a header TextView, without calling findViewById
 * themselves. Either inflate overload builds the view tree and passes its root to bind. bind
 * resolves every child by id in a fixed order and fails fast, naming the first id it cannot find.
 * Instances are built only through bind, so every public field holds a view that was found in the
 * tree.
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

public final class AvailableTestslistBinding implements ViewBinding {
    /**
     * Same object as mainScrollview, because bind casts the one root it receives and passes it in
     * for both.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not looked up by id: bind uses the root view itself for this field, so it is not a separate
     * child of the root.
     */
    @NonNull
    public final LinearLayout mainScrollview;

    /**
     * Rows testType1 to testType8 and titles title1 to title8 are each found by their own id, and
     * any one of them missing aborts bind.
     */
    @NonNull
    public final LinearLayout testType1;

    @NonNull
    public final LinearLayout testType2;

    @NonNull
    public final LinearLayout testType3;

    @NonNull
    public final LinearLayout testType4;

    @NonNull
    public final LinearLayout testType5;

    @NonNull
    public final LinearLayout testType6;

    @NonNull
    public final LinearLayout testType7;

    @NonNull
    public final LinearLayout testType8;

    @NonNull
    public final TextView title1;

    @NonNull
    public final TextView title2;

    @NonNull
    public final TextView title3;

    @NonNull
    public final TextView title4;

    @NonNull
    public final TextView title5;

    @NonNull
    public final TextView title6;

    @NonNull
    public final TextView title7;

    @NonNull
    public final TextView title8;

    /**
     * Looked up last in bind, so its absence is reported only if every earlier id was found.
     */
    @NonNull
    public final TextView txtTitle;

    /**
     * Private, so bind is the only way to build an instance, and bind has already checked every
     * view for null.
     */
    private AvailableTestslistBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainScrollview,
            @NonNull LinearLayout testType1, @NonNull LinearLayout testType2, @NonNull LinearLayout testType3,
            @NonNull LinearLayout testType4, @NonNull LinearLayout testType5, @NonNull LinearLayout testType6,
            @NonNull LinearLayout testType7, @NonNull LinearLayout testType8, @NonNull TextView title1,
            @NonNull TextView title2, @NonNull TextView title3, @NonNull TextView title4, @NonNull TextView title5,
            @NonNull TextView title6, @NonNull TextView title7, @NonNull TextView title8, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.mainScrollview = mainScrollview;
        this.testType1 = testType1;
        this.testType2 = testType2;
        this.testType3 = testType3;
        this.testType4 = testType4;
        this.testType5 = testType5;
        this.testType6 = testType6;
        this.testType7 = testType7;
        this.testType8 = testType8;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.title4 = title4;
        this.title5 = title5;
        this.title6 = title6;
        this.title7 = title7;
        this.title8 = title8;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind received, which is also the view referenced by
        // mainScrollview.
        return rootView;
    }

    @NonNull
    public static AvailableTestslistBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AvailableTestslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation is always told not to attach, even when attachToParent is true; the parent is
        // passed so the root's layout params are generated for that parent type.
        View root = inflater.inflate(R.layout.available_testslist, parent, false);
        // parent must be non-null when attachToParent is true, or the addView call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing id fails after the root has already been added
        // to parent.
        return bind(root);
    }

    /**
     * Works on any already-inflated root of this layout; rootView must be a LinearLayout, or the
     * casts throw ClassCastException.
     */
    @NonNull
    public static AvailableTestslistBinding bind(@NonNull View rootView) {
        // On leaving the labelled block, id holds the id of the view that was not found.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root of the wrong type fails with
            // ClassCastException rather than with the missing-id message.
            LinearLayout mainScrollview = (LinearLayout) rootView;

            // Each step stores id before its lookup, so a null result leaves id naming exactly
            // that view; e.g. if test_type3 is absent, the first two lookups succeed, id is
            // R.id.test_type3 at the break, and the message names that resource.
            id = R.id.test_type1;
            // findChildViewById returns the type the variable expects, so a view with this id but
            // another class throws ClassCastException here instead of returning null.
            LinearLayout testType1 = ViewBindings.findChildViewById(rootView, id);
            if (testType1 == null) {
                break missingId;
            }

            id = R.id.test_type2;
            LinearLayout testType2 = ViewBindings.findChildViewById(rootView, id);
            if (testType2 == null) {
                break missingId;
            }

            id = R.id.test_type3;
            LinearLayout testType3 = ViewBindings.findChildViewById(rootView, id);
            if (testType3 == null) {
                break missingId;
            }

            id = R.id.test_type4;
            LinearLayout testType4 = ViewBindings.findChildViewById(rootView, id);
            if (testType4 == null) {
                break missingId;
            }

            id = R.id.test_type5;
            LinearLayout testType5 = ViewBindings.findChildViewById(rootView, id);
            if (testType5 == null) {
                break missingId;
            }

            id = R.id.test_type6;
            LinearLayout testType6 = ViewBindings.findChildViewById(rootView, id);
            if (testType6 == null) {
                break missingId;
            }

            id = R.id.test_type7;
            LinearLayout testType7 = ViewBindings.findChildViewById(rootView, id);
            if (testType7 == null) {
                break missingId;
            }

            id = R.id.test_type8;
            LinearLayout testType8 = ViewBindings.findChildViewById(rootView, id);
            if (testType8 == null) {
                break missingId;
            }

            // Titles are checked only after all eight rows, so if both a row and a title are
            // missing, the row's id is the one reported.
            id = R.id.title1;
            TextView title1 = ViewBindings.findChildViewById(rootView, id);
            if (title1 == null) {
                break missingId;
            }

            id = R.id.title2;
            TextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }

            id = R.id.title3;
            TextView title3 = ViewBindings.findChildViewById(rootView, id);
            if (title3 == null) {
                break missingId;
            }

            id = R.id.title4;
            TextView title4 = ViewBindings.findChildViewById(rootView, id);
            if (title4 == null) {
                break missingId;
            }

            id = R.id.title5;
            TextView title5 = ViewBindings.findChildViewById(rootView, id);
            if (title5 == null) {
                break missingId;
            }

            id = R.id.title6;
            TextView title6 = ViewBindings.findChildViewById(rootView, id);
            if (title6 == null) {
                break missingId;
            }

            id = R.id.title7;
            TextView title7 = ViewBindings.findChildViewById(rootView, id);
            if (title7 == null) {
                break missingId;
            }

            id = R.id.title8;
            TextView title8 = ViewBindings.findChildViewById(rootView, id);
            if (title8 == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups succeed; the root is passed twice, as
            // rootView and as mainScrollview.
            return new AvailableTestslistBinding((LinearLayout) rootView, mainScrollview, testType1, testType2,
                    testType3, testType4, testType5, testType6, testType7, testType8, title1, title2, title3, title4,
                    title5, title6, title7, title8, txtTitle);
        }
        // Reached only through a break; turns the int id into its full resource name so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing in bind catches this, so it also propagates out of both inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
