/*
 * Binds the views of the activity_verify_otp layout: a button, two TextInputEditText fields, a
 * TextView and two TextInputLayout wrappers. It follows the same flow as the other binding:
 * inflate builds the layout and hands it to bind, which looks up each child by ID and either
 * returns a fully populated instance or throws for the first view it cannot find.
 */
package com.welbenex.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welbenex.td.R;

public final class ActivityVerifyOtpBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so this layout must also have a RelativeLayout at
   * its top level.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnverify;

  @NonNull
  public final TextInputEditText mobileNumber;

  @NonNull
  public final TextInputEditText txtOtp;

  @NonNull
  public final TextView txtResendotp;

  @NonNull
  public final TextInputLayout verifyMobileLayout;

  @NonNull
  public final TextInputLayout verifyOtpLayout;

  /**
   * Private, so every instance comes from bind, which has already checked that all six views
   * exist.
   */
  private ActivityVerifyOtpBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnverify, @NonNull TextInputEditText mobileNumber,
      @NonNull TextInputEditText txtOtp, @NonNull TextView txtResendotp,
      @NonNull TextInputLayout verifyMobileLayout, @NonNull TextInputLayout verifyOtpLayout) {
    this.rootView = rootView;
    this.btnverify = btnverify;
    this.mobileNumber = mobileNumber;
    this.txtOtp = txtOtp;
    this.txtResendotp = txtResendotp;
    this.verifyMobileLayout = verifyMobileLayout;
    this.verifyOtpLayout = verifyOtpLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other binding, the parent is passed only so that layout params can be built, and
    // the view is attached separately below.
    View root = inflater.inflate(R.layout.activity_verify_otp, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyOtpBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The labelled block works as before: the first null lookup breaks out, skipping the return,
    // and id still holds the ID that failed.
    missingId: {
      id = R.id.btnverify;
      AppCompatButton btnverify = ViewBindings.findChildViewById(rootView, id);
      if (btnverify == null) {
        break missingId;
      }

      id = R.id.mobileNumber;
      TextInputEditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.txtOtp;
      TextInputEditText txtOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtOtp == null) {
        break missingId;
      }

      id = R.id.txtResendotp;
      TextView txtResendotp = ViewBindings.findChildViewById(rootView, id);
      if (txtResendotp == null) {
        break missingId;
      }

      id = R.id.verify_mobile_layout;
      TextInputLayout verifyMobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyMobileLayout == null) {
        break missingId;
      }

      id = R.id.verify_otp_layout;
      TextInputLayout verifyOtpLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyOtpLayout == null) {
        break missingId;
      }

      // Only reached once all six lookups have found their views. The cast throws a
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityVerifyOtpBinding((RelativeLayout) rootView, btnverify, mobileNumber,
          txtOtp, txtResendotp, verifyMobileLayout, verifyOtpLayout);
    }
    // For example, if txtOtp is missing, id is R.id.txtOtp at the break, and its resource name is
    // put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
