/*
 * Binds the fragment_settings layout to typed fields. Both inflate overloads build the tree, add
 * it to the parent only when asked, and pass it to bind. bind checks the required IDs in order:
 * the included change password layout, then the profile picture, then the name. It stops with the
 * resource name of the first one missing. The included layout becomes a nested
 * ActivityChangePasswordBinding, so callers reach its fields through activityChangePassword.
 */
package com.welbenex.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbenex.td.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of fragment_settings: the profile picture and name, and the included change
 * password form as a nested binding.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ActivityChangePasswordBinding activityChangePassword;

  @NonNull
  public final CircleImageView profleImageview;

  @NonNull
  public final TextView profleName;

  private FragmentSettingsBinding(@NonNull ScrollView rootView,
      @NonNull ActivityChangePasswordBinding activityChangePassword,
      @NonNull CircleImageView profleImageview, @NonNull TextView profleName) {
    this.rootView = rootView;
    this.activityChangePassword = activityChangePassword;
    this.profleImageview = profleImageview;
    this.profleName = profleName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent only supplies layout params, and adding to it happens
    // just below when attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // This ID marks an included layout. Its own views are then checked by
      // ActivityChangePasswordBinding.bind.
      id = R.id.activity_change_password;
      View activityChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (activityChangePassword == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException if a view inside the included layout
      // is missing. That failure leaves this method before the picture and name are looked up.
      ActivityChangePasswordBinding binding_activityChangePassword = ActivityChangePasswordBinding.bind(activityChangePassword);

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

      // The cast expects a ScrollView as the layout's root; any other root type throws
      // ClassCastException.
      return new FragmentSettingsBinding((ScrollView) rootView, binding_activityChangePassword,
          profleImageview, profleName);
    }
    // The message carries the full resource name, such as package:id/profle_name, for whichever ID
    // was being looked up when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
