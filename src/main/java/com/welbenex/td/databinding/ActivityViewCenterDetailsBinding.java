/*
 * Holds typed references to the views of the activity_view_center_details layout, so callers need
 * not look them up by ID. An instance comes from inflate, which builds the layout and passes its
 * root to bind, or from bind called on a root the caller already has. bind resolves all seventeen
 * child IDs in a fixed order, wraps the toolbarlayout child in a CustomActionbarBinding, and only
 * then runs the private constructor, so every public field refers to a found view once an instance
 * exists. A missing ID stops the process with a NullPointerException naming that ID.
 */
package com.welbenex.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welbenex.td.R;
import com.smarteist.autoimageslider.SliderView;

public final class ActivityViewCenterDetailsBinding implements ViewBinding {
  /**
   * The layout's top view, cast to RelativeLayout in bind; getRoot returns it so a caller can
   * place the whole tree at once.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final TextView call;

  @NonNull
  public final LinearLayout centerTitle;

  @NonNull
  public final TextView centre;

  @NonNull
  public final TextView centreAddress;

  @NonNull
  public final AppCompatImageView centreIcon;

  @NonNull
  public final TextView centreLocationName;

  @NonNull
  public final TextView closeTime;

  @NonNull
  public final TextView directions;

  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final TextView openTime;

  @NonNull
  public final TextView photos;

  @NonNull
  public final TextView processSteps;

  @NonNull
  public final CardView sliderlayout;

  @NonNull
  public final TextView testsAvailable;

  /**
   * Not a view but the binding built from the child with ID toolbarlayout by
   * CustomActionbarBinding.bind.
   */
  @NonNull
  public final CustomActionbarBinding toolbarlayout;

  @NonNull
  public final TextView view;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores the
   * arguments without further checks.
   */
  private ActivityViewCenterDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull TextView call,
      @NonNull LinearLayout centerTitle, @NonNull TextView centre, @NonNull TextView centreAddress,
      @NonNull AppCompatImageView centreIcon, @NonNull TextView centreLocationName,
      @NonNull TextView closeTime, @NonNull TextView directions, @NonNull SliderView imageSlider,
      @NonNull TextView openTime, @NonNull TextView photos, @NonNull TextView processSteps,
      @NonNull CardView sliderlayout, @NonNull TextView testsAvailable,
      @NonNull CustomActionbarBinding toolbarlayout, @NonNull TextView view) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.call = call;
    this.centerTitle = centerTitle;
    this.centre = centre;
    this.centreAddress = centreAddress;
    this.centreIcon = centreIcon;
    this.centreLocationName = centreLocationName;
    this.closeTime = closeTime;
    this.directions = directions;
    this.imageSlider = imageSlider;
    this.openTime = openTime;
    this.photos = photos;
    this.processSteps = processSteps;
    this.sliderlayout = sliderlayout;
    this.testsAvailable = testsAvailable;
    this.toolbarlayout = toolbarlayout;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewCenterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the tree stays detached and the root's layout_ attributes have no
    // container to turn them into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewCenterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build LayoutParams of the parent's type;
    // attaching is done by hand below instead of by the inflater.
    View root = inflater.inflate(R.layout.activity_view_center_details, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewCenterDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // id is overwritten before each lookup, so after a break it still holds the ID of the view
    // that was not found.
    missingId: {
      id = R.id.appbarlayout;
      // findChildViewById searches below rootView and returns null when no view has the ID; the
      // result is cast to the declared type, so a view of another class under this ID throws
      // ClassCastException instead.
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.call;
      TextView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.center_title;
      LinearLayout centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.centre;
      TextView centre = ViewBindings.findChildViewById(rootView, id);
      if (centre == null) {
        break missingId;
      }

      id = R.id.centre_address;
      TextView centreAddress = ViewBindings.findChildViewById(rootView, id);
      if (centreAddress == null) {
        break missingId;
      }

      id = R.id.centre_icon;
      AppCompatImageView centreIcon = ViewBindings.findChildViewById(rootView, id);
      if (centreIcon == null) {
        break missingId;
      }

      id = R.id.centre_location_name;
      TextView centreLocationName = ViewBindings.findChildViewById(rootView, id);
      if (centreLocationName == null) {
        break missingId;
      }

      id = R.id.close_time;
      TextView closeTime = ViewBindings.findChildViewById(rootView, id);
      if (closeTime == null) {
        break missingId;
      }

      id = R.id.directions;
      TextView directions = ViewBindings.findChildViewById(rootView, id);
      if (directions == null) {
        break missingId;
      }

      id = R.id.imageSlider;
      SliderView imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.open_time;
      TextView openTime = ViewBindings.findChildViewById(rootView, id);
      if (openTime == null) {
        break missingId;
      }

      id = R.id.photos;
      TextView photos = ViewBindings.findChildViewById(rootView, id);
      if (photos == null) {
        break missingId;
      }

      id = R.id.process_steps;
      TextView processSteps = ViewBindings.findChildViewById(rootView, id);
      if (processSteps == null) {
        break missingId;
      }

      id = R.id.sliderlayout;
      CardView sliderlayout = ViewBindings.findChildViewById(rootView, id);
      if (sliderlayout == null) {
        break missingId;
      }

      id = R.id.tests_available;
      TextView testsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (testsAvailable == null) {
        break missingId;
      }

      id = R.id.toolbarlayout;
      // Found as a plain View because it is handed to CustomActionbarBinding.bind, whose result is
      // what the field stores; an exception from that call leaves this method uncaught.
      View toolbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarlayout == null) {
        break missingId;
      }
      CustomActionbarBinding binding_toolbarlayout = CustomActionbarBinding.bind(toolbarlayout);

      id = R.id.view;
      TextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view; the cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new ActivityViewCenterDetailsBinding((RelativeLayout) rootView, appbarlayout, call,
          centerTitle, centre, centreAddress, centreIcon, centreLocationName, closeTime, directions,
          imageSlider, openTime, photos, processSteps, sliderlayout, testsAvailable,
          binding_toolbarlayout, view);
    }
    // Example: if centre_address is absent but the four views before it exist, id holds
    // R.id.centre_address here and the message ends with its full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
