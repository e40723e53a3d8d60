/*
 * Binds the custom_dialog_fragment layout, a ScrollView holding a login form with two
 * TextInputEditText inputs, two buttons and three TextViews. bind looks up the seven children in a
 * fixed order, stops at the first absent one and throws with that id's resource name. Only when
 * all seven are found does it cast the root and build the holder. Callers use the fields to read
 * input and set listeners; nothing here sets text or listeners.
 */
package com.welbenex.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.welbenex.td.R;

public final class CustomDialogFragmentBinding implements ViewBinding {
    /**
     * The ScrollView root; the form views are reached through the public fields, not through this
     * reference.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView forgotpasswordClick;

    @NonNull
    public final AppCompatButton loginBtn;

    @NonNull
    public final TextInputEditText loginPassword;

    @NonNull
    public final TextInputEditText loginUsername;

    @NonNull
    public final AppCompatButton loginWithOtpBtn;

    @NonNull
    public final TextView registerClick;

    @NonNull
    public final TextView termsPolicy;

    private CustomDialogFragmentBinding(@NonNull ScrollView rootView, @NonNull TextView forgotpasswordClick,
            @NonNull AppCompatButton loginBtn, @NonNull TextInputEditText loginPassword,
            @NonNull TextInputEditText loginUsername, @NonNull AppCompatButton loginWithOtpBtn,
            @NonNull TextView registerClick, @NonNull TextView termsPolicy) {
        this.rootView = rootView;
        this.forgotpasswordClick = forgotpasswordClick;
        this.loginBtn = loginBtn;
        this.loginPassword = loginPassword;
        this.loginUsername = loginUsername;
        this.loginWithOtpBtn = loginWithOtpBtn;
        this.registerClick = registerClick;
        this.termsPolicy = termsPolicy;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates detached; the parent only supplies layout params, and attaching
        // afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.custom_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view is reported after the root is already in
        // parent.
        return bind(root);
    }

    /**
     * Lookup order decides which id is reported when several are absent: forgotpassword_click is
     * checked first and terms_policy last.
     */
    @NonNull
    public static CustomDialogFragmentBinding bind(@NonNull View rootView) {
        // On leaving the labelled block, id holds the id of the view that was not found.
        int id;
        missingId: {
            // id is updated before every lookup; e.g. if login_password is missing, the first two
            // lookups succeed, id equals R.id.login_password at the break, and the message names
            // that entry.
            id = R.id.forgotpassword_click;
            TextView forgotpasswordClick = ViewBindings.findChildViewById(rootView, id);
            if (forgotpasswordClick == null) {
                break missingId;
            }

            id = R.id.login_btn;
            // A view with this id that is not an AppCompatButton fails the cast with
            // ClassCastException rather than being reported missing.
            AppCompatButton loginBtn = ViewBindings.findChildViewById(rootView, id);
            if (loginBtn == null) {
                break missingId;
            }

            id = R.id.login_password;
            TextInputEditText loginPassword = ViewBindings.findChildViewById(rootView, id);
            if (loginPassword == null) {
                break missingId;
            }

            id = R.id.login_username;
            TextInputEditText loginUsername = ViewBindings.findChildViewById(rootView, id);
            if (loginUsername == null) {
                break missingId;
            }

            id = R.id.login_with_otp_btn;
            AppCompatButton loginWithOtpBtn = ViewBindings.findChildViewById(rootView, id);
            if (loginWithOtpBtn == null) {
                break missingId;
            }

            id = R.id.register_click;
            TextView registerClick = ViewBindings.findChildViewById(rootView, id);
            if (registerClick == null) {
                break missingId;
            }

            id = R.id.terms_policy;
            TextView termsPolicy = ViewBindings.findChildViewById(rootView, id);
            if (termsPolicy == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; the ScrollView cast happens here,
            // last.
            return new CustomDialogFragmentBinding((ScrollView) rootView, forgotpasswordClick, loginBtn,
                    loginPassword, loginUsername, loginWithOtpBtn, registerClick, termsPolicy);
        }
        // Reached only through a break, so id always holds the id that was assigned just before
        // the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
