/*
 * Binds the app_bar_main layout, a CoordinatorLayout root with an included action bar and a
 * floating action button. bind finds the included view, wraps it with CustomActionbarBinding.bind,
 * then finds the fab, and builds the instance only if both exist; otherwise it throws a
 * NullPointerException naming the missing ID.
 */
package com.welbenex.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welbenex.td.R;

public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the binding made from the included view with ID app_bar_main, not the view itself.
   */
  @NonNull
  public final CustomActionbarBinding appBarMain;

  @NonNull
  public final FloatingActionButton fab;

  private AppBarMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomActionbarBinding appBarMain, @NonNull FloatingActionButton fab) {
    this.rootView = rootView;
    this.appBarMain = appBarMain;
    this.fab = fab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for LayoutParams only; it is added by hand when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // id is set before each of the two lookups, so the message names whichever was missing.
    missingId: {
      id = R.id.app_bar_main;
      View appBarMain = ViewBindings.findChildViewById(rootView, id);
      if (appBarMain == null) {
        break missingId;
      }
      CustomActionbarBinding binding_appBarMain = CustomActionbarBinding.bind(appBarMain);

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout or this cast throws ClassCastException.
      return new AppBarMainBinding((CoordinatorLayout) rootView, binding_appBarMain, fab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
