/*
 * Binds the views of the forgot_password_dialog layout, with its root LinearLayout, a submit
 * button, and two text fields, each with its TextInputLayout. inflate builds the layout and hands
 * its root to bind. bind looks up five children by id and then builds the binding. The root itself
 * serves as one of the bound views.
 */
package com.welbenex.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welbenex.td.R;

public final class ForgotPasswordDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind takes it from the root by cast, not by an id lookup.
   */
  @NonNull
  public final LinearLayout activityForgotPassowrd;

  @NonNull
  public final AppCompatButton forgotBtnSubmit;

  @NonNull
  public final TextInputEditText forgotDob;

  @NonNull
  public final TextInputLayout forgotDobLayout;

  @NonNull
  public final TextInputLayout forgotMobileLayout;

  @NonNull
  public final TextInputEditText forgotMobileNumber;

  private ForgotPasswordDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityForgotPassowrd, @NonNull AppCompatButton forgotBtnSubmit,
      @NonNull TextInputEditText forgotDob, @NonNull TextInputLayout forgotDobLayout,
      @NonNull TextInputLayout forgotMobileLayout, @NonNull TextInputEditText forgotMobileNumber) {
    this.rootView = rootView;
    this.activityForgotPassowrd = activityForgotPassowrd;
    this.forgotBtnSubmit = forgotBtnSubmit;
    this.forgotDob = forgotDob;
    this.forgotDobLayout = forgotDobLayout;
    this.forgotMobileLayout = forgotMobileLayout;
    this.forgotMobileNumber = forgotMobileNumber;
  }

  /**
   * Returns the root as a LinearLayout, the same instance that activityForgotPassowrd holds.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root that bind expects; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.forgot_password_dialog, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout: the cast on the first line of the block throws
   * ClassCastException before any child is looked up.
   */
  @NonNull
  public static ForgotPasswordDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken straight from the root, so no id is assigned for it, and it can never be reported as
      // missing.
      LinearLayout activityForgotPassowrd = (LinearLayout) rootView;

      // Each step assigns id before its lookup, so the message names the view that is actually
      // absent.
      id = R.id.forgot_btn_submit;
      AppCompatButton forgotBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (forgotBtnSubmit == null) {
        break missingId;
      }

      id = R.id.forgot_dob;
      TextInputEditText forgotDob = ViewBindings.findChildViewById(rootView, id);
      if (forgotDob == null) {
        break missingId;
      }

      id = R.id.forgot_dob_layout;
      TextInputLayout forgotDobLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgotDobLayout == null) {
        break missingId;
      }

      id = R.id.forgot_mobile_layout;
      TextInputLayout forgotMobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgotMobileLayout == null) {
        break missingId;
      }

      id = R.id.forgot_mobile_number;
      TextInputEditText forgotMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (forgotMobileNumber == null) {
        break missingId;
      }

      // The root is cast a second time and passed both as rootView and as activityForgotPassowrd,
      // so the two fields hold the same view.
      return new ForgotPasswordDialogBinding((LinearLayout) rootView, activityForgotPassowrd,
          forgotBtnSubmit, forgotDob, forgotDobLayout, forgotMobileLayout, forgotMobileNumber);
    }
    // Reports only the first absent id in lookup order, as a full name such as
    // "com.welbenex.td:id/forgot_dob".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
