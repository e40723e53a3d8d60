/*
 * Binds the change-password form: three text inputs, each inside its own TextInputLayout, and a
 * submit button. inflate builds the tree and hands it to bind, which resolves all seven children
 * in a fixed order before the private constructor stores them. If any is absent, bind throws with
 * that view's resource name instead of returning.
 */
package com.welbenex.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welbenex.td.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText confirmpassword;

  /**
   * Pairs with confirmpassword; its name comes from the layout ID confirmssword_layout, which bind
   * looks up below.
   */
  @NonNull
  public final TextInputLayout confirmsswordLayout;

  @NonNull
  public final TextInputEditText newpassword;

  @NonNull
  public final TextInputLayout newpasswordLayout;

  @NonNull
  public final TextInputEditText oldpassword;

  @NonNull
  public final TextInputLayout oldpasswordLayout;

  @NonNull
  public final AppCompatButton submitPassword;

  /**
   * Each input and its layout arrive as separate arguments, edit text before layout; because the
   * three pairs share types, swapping two TextInputEditText arguments still compiles and would mix
   * up the fields.
   */
  private ActivityChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText confirmpassword, @NonNull TextInputLayout confirmsswordLayout,
      @NonNull TextInputEditText newpassword, @NonNull TextInputLayout newpasswordLayout,
      @NonNull TextInputEditText oldpassword, @NonNull TextInputLayout oldpasswordLayout,
      @NonNull AppCompatButton submitPassword) {
    this.rootView = rootView;
    this.confirmpassword = confirmpassword;
    this.confirmsswordLayout = confirmsswordLayout;
    this.newpassword = newpassword;
    this.newpasswordLayout = newpasswordLayout;
    this.oldpassword = oldpassword;
    this.oldpasswordLayout = oldpasswordLayout;
    this.submitPassword = submitPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is left to the check below, so a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first, so the throw after the block reports the one that failed;
    // for a layout lacking oldpassword_layout, the message ends in
    // com.welbenex.td:id/oldpassword_layout and no later view is checked.
    missingId: {
      id = R.id.confirmpassword;
      TextInputEditText confirmpassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmpassword == null) {
        break missingId;
      }

      id = R.id.confirmssword_layout;
      TextInputLayout confirmsswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmsswordLayout == null) {
        break missingId;
      }

      id = R.id.newpassword;
      TextInputEditText newpassword = ViewBindings.findChildViewById(rootView, id);
      if (newpassword == null) {
        break missingId;
      }

      id = R.id.newpassword_layout;
      TextInputLayout newpasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (newpasswordLayout == null) {
        break missingId;
      }

      id = R.id.oldpassword;
      TextInputEditText oldpassword = ViewBindings.findChildViewById(rootView, id);
      if (oldpassword == null) {
        break missingId;
      }

      id = R.id.oldpassword_layout;
      TextInputLayout oldpasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldpasswordLayout == null) {
        break missingId;
      }

      id = R.id.submit_password;
      AppCompatButton submitPassword = ViewBindings.findChildViewById(rootView, id);
      if (submitPassword == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires a RelativeLayout root,
      // otherwise it throws ClassCastException.
      return new ActivityChangePasswordBinding((RelativeLayout) rootView, confirmpassword,
          confirmsswordLayout, newpassword, newpasswordLayout, oldpassword, oldpasswordLayout,
          submitPassword);
    }
    // The numeric ID is turned back into its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
