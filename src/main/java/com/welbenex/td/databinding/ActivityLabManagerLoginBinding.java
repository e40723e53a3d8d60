/*
 * Gives the lab manager login screen typed access to its views. inflate builds the layout without
 * attaching it, optionally adds it to a parent, and hands the root to bind, which finds each
 * required child by id and throws at the first absent one; only then is the private constructor
 * called, so every field is set once and non-null.
 */
package com.welbenex.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welbenex.td.R;

/**
 * Holds the views of activity_lab_manager_login: the number layout that asks for an OTP and the
 * verify layout that takes it, with its resend link.
 */
public final class ActivityLabManagerLoginBinding implements ViewBinding {
  /**
   * The layout's top view itself, returned by getRoot; it is not looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnGetOtp;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final LinearLayout getotpLayout;

  @NonNull
  public final TextInputEditText loginMobile;

  @NonNull
  public final TextInputEditText loginOtp;

  @NonNull
  public final TextInputLayout otpLayout;

  @NonNull
  public final TextView tvresendOtp;

  @NonNull
  public final LinearLayout verifyLayout;

  private ActivityLabManagerLoginBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnGetOtp, @NonNull AppCompatButton btnLogin,
      @NonNull LinearLayout getotpLayout, @NonNull TextInputEditText loginMobile,
      @NonNull TextInputEditText loginOtp, @NonNull TextInputLayout otpLayout,
      @NonNull TextView tvresendOtp, @NonNull LinearLayout verifyLayout) {
    this.rootView = rootView;
    this.btnGetOtp = btnGetOtp;
    this.btnLogin = btnLogin;
    this.getotpLayout = getotpLayout;
    this.loginMobile = loginMobile;
    this.loginOtp = loginOtp;
    this.otpLayout = otpLayout;
    this.tvresendOtp = tvresendOtp;
    this.verifyLayout = verifyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLabManagerLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes in the XML are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabManagerLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given even when not attaching so that the root's layout parameters are built
    // for it; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_lab_manager_login, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLabManagerLoginBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in alphabetical id order rather than layout order, so with btn_login and
      // verify_layout both absent, btn_login is the one reported.
      id = R.id.btn_getOtp;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when the id is absent.
      AppCompatButton btnGetOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnGetOtp == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.getotp_layout;
      LinearLayout getotpLayout = ViewBindings.findChildViewById(rootView, id);
      if (getotpLayout == null) {
        break missingId;
      }

      id = R.id.login_mobile;
      TextInputEditText loginMobile = ViewBindings.findChildViewById(rootView, id);
      if (loginMobile == null) {
        break missingId;
      }

      id = R.id.login_otp;
      TextInputEditText loginOtp = ViewBindings.findChildViewById(rootView, id);
      if (loginOtp == null) {
        break missingId;
      }

      id = R.id.otp_layout;
      TextInputLayout otpLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpLayout == null) {
        break missingId;
      }

      id = R.id.tvresend_otp;
      TextView tvresendOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvresendOtp == null) {
        break missingId;
      }

      id = R.id.verify_layout;
      LinearLayout verifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, and only
      // after all eight lookups succeed.
      return new ActivityLabManagerLoginBinding((LinearLayout) rootView, btnGetOtp, btnLogin,
          getotpLayout, loginMobile, loginOtp, otpLayout, tvresendOtp, verifyLayout);
    }
    // getResourceName gives the full package:id/entry form, so the message ends in something like
    // :id/btn_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
