/*
 * Binds the activity_view_facility_images layout, giving typed access to its app bar, two image
 * views, a toolbar binding and one further view. inflate builds the tree and hands its root to
 * bind; bind finds each of the five IDs in order and builds the instance only once all are
 * present, otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.welbenex.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welbenex.td.R;

public final class ActivityViewFacilityImagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final AppCompatImageView imageview1;

  @NonNull
  public final AppCompatImageView imageview2;

  @NonNull
  public final CustomActionbarBinding toolbarlayout;

  /**
   * Typed only as View, so bind accepts a view of any class under the ID view.
   */
  @NonNull
  public final View view;

  private ActivityViewFacilityImagesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull AppCompatImageView imageview1,
      @NonNull AppCompatImageView imageview2, @NonNull CustomActionbarBinding toolbarlayout,
      @NonNull View view) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.imageview1 = imageview1;
    this.imageview2 = imageview2;
    this.toolbarlayout = toolbarlayout;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewFacilityImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the tree detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewFacilityImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching so the root gets LayoutParams for that parent;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_view_facility_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewFacilityImagesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // id tracks the lookup in progress; for example, with imageview2 missing, the block exits
    // holding R.id.imageview2 and that name is reported.
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.imageview1;
      AppCompatImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
      if (imageview1 == null) {
        break missingId;
      }

      id = R.id.imageview2;
      AppCompatImageView imageview2 = ViewBindings.findChildViewById(rootView, id);
      if (imageview2 == null) {
        break missingId;
      }

      id = R.id.toolbarlayout;
      View toolbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarlayout == null) {
        break missingId;
      }
      // The included toolbar view becomes its own binding before the last lookup, so the field
      // stores that binding, not the view.
      CustomActionbarBinding binding_toolbarlayout = CustomActionbarBinding.bind(toolbarlayout);

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityViewFacilityImagesBinding((RelativeLayout) rootView, appbarlayout,
          imageview1, imageview2, binding_toolbarlayout, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
