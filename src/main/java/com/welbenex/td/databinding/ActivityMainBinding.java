/*
 * Gives the main screen typed access to its drawer, bottom bar, navigation view and buttons, plus
 * a nested binding for the included app bar. bind checks the root's type, resolves the include and
 * hands it to AppBarMainBinding.bind, then looks up the remaining ids; the first absent one ends
 * in a NullPointerException naming it.
 */
package com.welbenex.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.welbenex.td.R;

/**
 * Holds the views of activity_main: the drawer, the included app bar (whose own include holds the
 * toolbar), the bottom bar and the navigation view with its three buttons.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * A nested binding rather than a view; the included layout's views are reached through its
   * fields.
   */
  @NonNull
  public final AppBarMainBinding appBarMain;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final AppCompatButton btnLogout;

  /**
   * The same object as rootView: bind passes the root for both.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final AppCompatButton privacyPolicy;

  @NonNull
  public final AppCompatButton saveFacility;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull AppBarMainBinding appBarMain,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull AppCompatButton btnLogout,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navView,
      @NonNull AppCompatButton privacyPolicy, @NonNull AppCompatButton saveFacility) {
    this.rootView = rootView;
    this.appBarMain = appBarMain;
    this.bottomNavigationView = bottomNavigationView;
    this.btnLogout = btnLogout;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.privacyPolicy = privacyPolicy;
    this.saveFacility = saveFacility;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // The root itself, so it is never missing; a root of another type fails this cast before
      // any lookup runs.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // This ID marks an included layout. Its own views are then checked by
      // AppBarMainBinding.bind.
      id = R.id.app_bar_main;
      // Fetched as a plain View because, on an include tag, the id given there replaces the id of
      // the included layout's root.
      View appBarMain = ViewBindings.findChildViewById(rootView, id);
      if (appBarMain == null) {
        break missingId;
      }
      // Runs before the remaining lookups here, so whatever it raises for the app bar's views
      // surfaces ahead of a missing bottom bar or button.
      AppBarMainBinding binding_appBarMain = AppBarMainBinding.bind(appBarMain);

      // The rest follow alphabetical id order, bottom_navigation_view first and save_facility
      // last.
      id = R.id.bottom_navigation_view;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      AppCompatButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      AppCompatButton privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.save_facility;
      AppCompatButton saveFacility = ViewBindings.findChildViewById(rootView, id);
      if (saveFacility == null) {
        break missingId;
      }

      // Re-casting the root cannot fail here, since the same cast at the top of the block already
      // passed.
      return new ActivityMainBinding((DrawerLayout) rootView, binding_appBarMain,
          bottomNavigationView, btnLogout, drawerLayout, navView, privacyPolicy, saveFacility);
    }
    // If the include itself is absent, the message names app_bar_main, the id set just before that
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
