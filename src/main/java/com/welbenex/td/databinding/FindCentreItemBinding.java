/*
 * Binds the views of the find_centre_item layout to typed public fields, so callers reach them
 * without their own id lookups. Either inflate overload builds the layout and passes its root to
 * bind. bind looks up twenty-one child views by id in a fixed order and creates the binding only
 * if every lookup succeeds. The first view that is absent stops the lookups and becomes a
 * NullPointerException naming its id. Every field is final and set once by the private
 * constructor, which bind calls only after all lookups pass, so each field holds a view from the
 * same inflated tree.
 */
package com.welbenex.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbenex.td.R;

public final class FindCentreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView availableTest;

  @NonNull
  public final RelativeLayout availableTestsLayout;

  @NonNull
  public final TextView dayEnd;

  @NonNull
  public final TextView dayStart;

  @NonNull
  public final ImageButton dialNumber;

  @NonNull
  public final ImageButton direction;

  @NonNull
  public final TextView hypen;

  @NonNull
  public final TextView hypenDay;

  @NonNull
  public final TextView kmsAway;

  @NonNull
  public final RelativeLayout locationLayout;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final ImageView microscope;

  @NonNull
  public final ImageButton open;

  @NonNull
  public final ImageView temperature;

  @NonNull
  public final TextView testname;

  @NonNull
  public final RelativeLayout timeLayout;

  @NonNull
  public final TextView timingsEnd;

  @NonNull
  public final TextView timingsStart;

  @NonNull
  public final TextView veritcalLine;

  @NonNull
  public final TextView viewMore;

  @NonNull
  public final ImageView watch;

  /**
   * Only bind calls this, and only once every lookup has returned a view, so no argument can be
   * null here.
   */
  private FindCentreItemBinding(@NonNull LinearLayout rootView, @NonNull TextView availableTest,
      @NonNull RelativeLayout availableTestsLayout, @NonNull TextView dayEnd,
      @NonNull TextView dayStart, @NonNull ImageButton dialNumber, @NonNull ImageButton direction,
      @NonNull TextView hypen, @NonNull TextView hypenDay, @NonNull TextView kmsAway,
      @NonNull RelativeLayout locationLayout, @NonNull TextView locationName,
      @NonNull ImageView microscope, @NonNull ImageButton open, @NonNull ImageView temperature,
      @NonNull TextView testname, @NonNull RelativeLayout timeLayout, @NonNull TextView timingsEnd,
      @NonNull TextView timingsStart, @NonNull TextView veritcalLine, @NonNull TextView viewMore,
      @NonNull ImageView watch) {
    this.rootView = rootView;
    this.availableTest = availableTest;
    this.availableTestsLayout = availableTestsLayout;
    this.dayEnd = dayEnd;
    this.dayStart = dayStart;
    this.dialNumber = dialNumber;
    this.direction = direction;
    this.hypen = hypen;
    this.hypenDay = hypenDay;
    this.kmsAway = kmsAway;
    this.locationLayout = locationLayout;
    this.locationName = locationName;
    this.microscope = microscope;
    this.open = open;
    this.temperature = temperature;
    this.testname = testname;
    this.timeLayout = timeLayout;
    this.timingsEnd = timingsEnd;
    this.timingsStart = timingsStart;
    this.veritcalLine = veritcalLine;
    this.viewMore = viewMore;
    this.watch = watch;
  }

  /**
   * Returns the root typed as LinearLayout, narrowing the View return type that ViewBinding
   * declares, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and is not
   * attached; the caller must add it to a container itself.
   */
  @NonNull
  public static FindCentreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindCentreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false. That way the inflater still builds layout params
    // from parent, and it returns the layout's own root rather than parent, which is the view bind
    // must search.
    View root = inflater.inflate(R.layout.find_centre_item, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so if a view is missing the exception is thrown with the
    // root already attached to parent.
    return bind(root);
  }

  /**
   * Works on any view whose children carry these ids, not just one from inflate. The cast to
   * LinearLayout comes only after all lookups pass, so a root of another type throws
   * ClassCastException at that point rather than the missing-view error.
   */
  @NonNull
  public static FindCentreItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so a break leaves id on the view that was just not
      // found. Moving an assignment after its lookup would make the message name the previous view
      // instead.
      id = R.id.available_test;
      TextView availableTest = ViewBindings.findChildViewById(rootView, id);
      if (availableTest == null) {
        break missingId;
      }

      id = R.id.available_tests_layout;
      RelativeLayout availableTestsLayout = ViewBindings.findChildViewById(rootView, id);
      if (availableTestsLayout == null) {
        break missingId;
      }

      id = R.id.day_end;
      TextView dayEnd = ViewBindings.findChildViewById(rootView, id);
      if (dayEnd == null) {
        break missingId;
      }

      id = R.id.day_start;
      TextView dayStart = ViewBindings.findChildViewById(rootView, id);
      if (dayStart == null) {
        break missingId;
      }

      id = R.id.dial_number;
      ImageButton dialNumber = ViewBindings.findChildViewById(rootView, id);
      if (dialNumber == null) {
        break missingId;
      }

      id = R.id.direction;
      ImageButton direction = ViewBindings.findChildViewById(rootView, id);
      if (direction == null) {
        break missingId;
      }

      id = R.id.hypen;
      TextView hypen = ViewBindings.findChildViewById(rootView, id);
      if (hypen == null) {
        break missingId;
      }

      id = R.id.hypen_day;
      TextView hypenDay = ViewBindings.findChildViewById(rootView, id);
      if (hypenDay == null) {
        break missingId;
      }

      id = R.id.kms_away;
      TextView kmsAway = ViewBindings.findChildViewById(rootView, id);
      if (kmsAway == null) {
        break missingId;
      }

      id = R.id.location_layout;
      RelativeLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.location_name;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.microscope;
      ImageView microscope = ViewBindings.findChildViewById(rootView, id);
      if (microscope == null) {
        break missingId;
      }

      id = R.id.open;
      ImageButton open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.temperature;
      ImageView temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.testname;
      TextView testname = ViewBindings.findChildViewById(rootView, id);
      if (testname == null) {
        break missingId;
      }

      id = R.id.time_layout;
      RelativeLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.timings_end;
      TextView timingsEnd = ViewBindings.findChildViewById(rootView, id);
      if (timingsEnd == null) {
        break missingId;
      }

      id = R.id.timings_start;
      TextView timingsStart = ViewBindings.findChildViewById(rootView, id);
      if (timingsStart == null) {
        break missingId;
      }

      id = R.id.veritcal_line;
      TextView veritcalLine = ViewBindings.findChildViewById(rootView, id);
      if (veritcalLine == null) {
        break missingId;
      }

      id = R.id.view_more;
      TextView viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      id = R.id.watch;
      ImageView watch = ViewBindings.findChildViewById(rootView, id);
      if (watch == null) {
        break missingId;
      }

      // Reached only if all twenty-one lookups found a view; the argument order must match the
      // constructor's parameter order.
      return new FindCentreItemBinding((LinearLayout) rootView, availableTest, availableTestsLayout,
          dayEnd, dayStart, dialNumber, direction, hypen, hypenDay, kmsAway, locationLayout,
          locationName, microscope, open, temperature, testname, timeLayout, timingsEnd,
          timingsStart, veritcalLine, viewMore, watch);
    }
    // With a missing day_end, getResourceName gives "com.welbenex.td:id/day_end" and that full name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets an unchecked exception and never a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
