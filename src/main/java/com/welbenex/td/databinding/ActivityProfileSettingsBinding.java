/*
 * Binds the six required children of the activity_profile_settings layout to typed fields, using
 * the same inflate-then-bind path. inflate creates the root, and bind looks up each child by id,
 * aborting at the first absent one with a NullPointerException that names its resource. Two of the
 * children are included layouts, so bind stores ActivityChangePasswordBinding and
 * CustomActionbarBinding objects built from them instead of the raw views.
 */
package com.welbenex.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welbenex.td.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProfileSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding for the included change-password layout, built by bind from the view found under
   * activity_change_password.
   */
  @NonNull
  public final ActivityChangePasswordBinding activityChangePassword;

  @NonNull
  public final CustomActionbarBinding appBarMain;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final RecyclerView familyMembersRecycler;

  /**
   * The field name follows the resource id profle_imageview as spelled.
   */
  @NonNull
  public final CircleImageView profleImageview;

  @NonNull
  public final TextView profleName;

  private ActivityProfileSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivityChangePasswordBinding activityChangePassword,
      @NonNull CustomActionbarBinding appBarMain, @NonNull AppBarLayout appbarlayout,
      @NonNull RecyclerView familyMembersRecycler, @NonNull CircleImageView profleImageview,
      @NonNull TextView profleName) {
    this.rootView = rootView;
    this.activityChangePassword = activityChangePassword;
    this.appBarMain = appBarMain;
    this.appbarlayout = appbarlayout;
    this.familyMembersRecycler = familyMembersRecycler;
    this.profleImageview = profleImageview;
    this.profleName = profleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile_settings, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileSettingsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, used for the error message.
    int id;
    missingId: {
      id = R.id.activity_change_password;
      // Looked up first, so when both included layouts are absent the message names
      // activity_change_password.
      View activityChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (activityChangePassword == null) {
        break missingId;
      }
      ActivityChangePasswordBinding binding_activityChangePassword = ActivityChangePasswordBinding.bind(activityChangePassword);

      id = R.id.app_bar_main;
      View appBarMain = ViewBindings.findChildViewById(rootView, id);
      if (appBarMain == null) {
        break missingId;
      }
      CustomActionbarBinding binding_appBarMain = CustomActionbarBinding.bind(appBarMain);

      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.family_members_recycler;
      // Only the RecyclerView itself is bound here. Nothing in this class sets its adapter or
      // layout manager.
      RecyclerView familyMembersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (familyMembersRecycler == null) {
        break missingId;
      }

      id = R.id.profle_imageview;
      CircleImageView profleImageview = ViewBindings.findChildViewById(rootView, id);
      if (profleImageview == null) {
        break missingId;
      }

      id = R.id.profle_name;
      TextView profleName = ViewBindings.findChildViewById(rootView, id);
      if (profleName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout. Otherwise
      // ClassCastException is thrown here, after every lookup has succeeded.
      return new ActivityProfileSettingsBinding((RelativeLayout) rootView,
          binding_activityChangePassword, binding_appBarMain, appbarlayout, familyMembersRecycler,
          profleImageview, profleName);
    }
    // Reached only through a break, so id is the resource whose lookup returned null.
    // getResourceName turns it into package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
