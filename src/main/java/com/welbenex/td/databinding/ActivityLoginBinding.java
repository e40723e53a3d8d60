/*
 * Gives the login screen typed access to its nine views below a ScrollView root. Either inflate
 * overload ends in bind, which resolves the ids one by one and builds the binding only when all
 * are present; a missing id ends in a NullPointerException naming it. The fields are final and
 * filled once by the private constructor, so callers read them directly.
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
import com.google.android.material.textfield.TextInputLayout;
import com.welbenex.td.R;

/**
 * Holds the views of activity_login: the mobile number and password fields with their layouts,
 * the login button, the three links and the version text.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed as ScrollView rather than View.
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
  public final TextInputLayout mobileLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextView registerClick;

  @NonNull
  public final TextView termsPolicy;

  @NonNull
  public final TextView versionName;

  /**
   * Private, so a binding can only come from inflate or bind, both of which check every view
   * first.
   */
  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull TextView forgotpasswordClick,
      @NonNull AppCompatButton loginBtn, @NonNull TextInputEditText loginPassword,
      @NonNull TextInputEditText loginUsername, @NonNull TextInputLayout mobileLayout,
      @NonNull TextInputLayout passwordLayout, @NonNull TextView registerClick,
      @NonNull TextView termsPolicy, @NonNull TextView versionName) {
    this.rootView = rootView;
    this.forgotpasswordClick = forgotpasswordClick;
    this.loginBtn = loginBtn;
    this.loginPassword = loginPassword;
    this.loginUsername = loginUsername;
    this.mobileLayout = mobileLayout;
    this.passwordLayout = passwordLayout;
    this.registerClick = registerClick;
    this.termsPolicy = termsPolicy;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, the usual form for an activity, which then
    // passes getRoot to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Adding by hand after inflating keeps one path for both cases: bind always gets the layout's
    // own root, never the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Ids are resolved alphabetically, so if version_name and forgotpassword_click were both
      // absent the error would name forgotpassword_click.
      id = R.id.forgotpassword_click;
      // The found view is cast by assignment; an id bound to a view of another type throws
      // ClassCastException here instead of the NullPointerException below.
      TextView forgotpasswordClick = ViewBindings.findChildViewById(rootView, id);
      if (forgotpasswordClick == null) {
        break missingId;
      }

      id = R.id.login_btn;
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

      id = R.id.mobile_layout;
      TextInputLayout mobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileLayout == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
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

      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // The root cast to ScrollView runs last, after all nine views are found.
      return new ActivityLoginBinding((ScrollView) rootView, forgotpasswordClick, loginBtn,
          loginPassword, loginUsername, mobileLayout, passwordLayout, registerClick, termsPolicy,
          versionName);
    }
    // id still holds the value from the failed lookup, which is why each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
