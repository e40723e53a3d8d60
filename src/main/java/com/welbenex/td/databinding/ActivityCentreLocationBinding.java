/*
 * Binds the centre-location screen, a scrolling layout, to twenty-one typed child views: twelve
 * text views, six image views and three material buttons. Callers inflate it or hand an existing
 * root to bind. bind checks every child in a fixed order and constructs the holder only once all
 * are found, so a returned binding never holds a null field. The fields are final and set once in
 * the private constructor, so a binding keeps pointing at the same views as its root.
 */
package com.welbenex.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welbenex.td.R;

public final class ActivityCentreLocationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView availableStatus;

  @NonNull
  public final MaterialButton call;

  @NonNull
  public final TextView centre;

  @NonNull
  public final TextView centreAddress;

  @NonNull
  public final ImageView centreIcon;

  @NonNull
  public final ImageView centreLocationImage;

  @NonNull
  public final TextView centreLocationName;

  @NonNull
  public final TextView centreType;

  @NonNull
  public final TextView closetime;

  @NonNull
  public final MaterialButton direction;

  @NonNull
  public final ImageView facilityIcon;

  @NonNull
  public final TextView facilityStatus;

  @NonNull
  public final TextView hypen;

  @NonNull
  public final ImageView micro;

  @NonNull
  public final ImageView pathologyIcon;

  @NonNull
  public final TextView pathologyStatus;

  @NonNull
  public final MaterialButton photos;

  @NonNull
  public final TextView processSteps;

  @NonNull
  public final TextView starttime;

  @NonNull
  public final TextView testsAvailable;

  @NonNull
  public final ImageView time;

  /**
   * Private, so a binding can only come from bind, which has already found every argument under
   * the root. The parameters follow the alphabetical field order; twelve of them are TextView, so
   * swapping two of those still compiles and would silently fill the wrong fields.
   */
  private ActivityCentreLocationBinding(@NonNull ScrollView rootView,
      @NonNull TextView availableStatus, @NonNull MaterialButton call, @NonNull TextView centre,
      @NonNull TextView centreAddress, @NonNull ImageView centreIcon,
      @NonNull ImageView centreLocationImage, @NonNull TextView centreLocationName,
      @NonNull TextView centreType, @NonNull TextView closetime, @NonNull MaterialButton direction,
      @NonNull ImageView facilityIcon, @NonNull TextView facilityStatus, @NonNull TextView hypen,
      @NonNull ImageView micro, @NonNull ImageView pathologyIcon,
      @NonNull TextView pathologyStatus, @NonNull MaterialButton photos,
      @NonNull TextView processSteps, @NonNull TextView starttime, @NonNull TextView testsAvailable,
      @NonNull ImageView time) {
    this.rootView = rootView;
    this.availableStatus = availableStatus;
    this.call = call;
    this.centre = centre;
    this.centreAddress = centreAddress;
    this.centreIcon = centreIcon;
    this.centreLocationImage = centreLocationImage;
    this.centreLocationName = centreLocationName;
    this.centreType = centreType;
    this.closetime = closetime;
    this.direction = direction;
    this.facilityIcon = facilityIcon;
    this.facilityStatus = facilityStatus;
    this.hypen = hypen;
    this.micro = micro;
    this.pathologyIcon = pathologyIcon;
    this.pathologyStatus = pathologyStatus;
    this.photos = photos;
    this.processSteps = processSteps;
    this.starttime = starttime;
    this.testsAvailable = testsAvailable;
    this.time = time;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // This is the same view bind received, ready to be passed to setContentView or added to a
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityCentreLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the ScrollView root that need a container are not
    // applied until it is attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCentreLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root by hand keeps the parent's layout
    // parameters while still letting this method return the binding instead of the parent; a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_centre_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCentreLocationBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the throw after the block, with id left at the lookup
    // that failed. Lookups run in field order, so for a layout missing both centre and photos,
    // only centre is reported.
    missingId: {
      id = R.id.available_status;
      // The lookup is generic and the cast happens on assignment, so a view with this ID but of
      // another class throws ClassCastException here rather than breaking out to the missing-view
      // message.
      TextView availableStatus = ViewBindings.findChildViewById(rootView, id);
      if (availableStatus == null) {
        break missingId;
      }

      id = R.id.call;
      MaterialButton call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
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
      ImageView centreIcon = ViewBindings.findChildViewById(rootView, id);
      if (centreIcon == null) {
        break missingId;
      }

      id = R.id.centre_location_image;
      ImageView centreLocationImage = ViewBindings.findChildViewById(rootView, id);
      if (centreLocationImage == null) {
        break missingId;
      }

      id = R.id.centre_location_name;
      TextView centreLocationName = ViewBindings.findChildViewById(rootView, id);
      if (centreLocationName == null) {
        break missingId;
      }

      id = R.id.centre_type;
      TextView centreType = ViewBindings.findChildViewById(rootView, id);
      if (centreType == null) {
        break missingId;
      }

      id = R.id.closetime;
      TextView closetime = ViewBindings.findChildViewById(rootView, id);
      if (closetime == null) {
        break missingId;
      }

      id = R.id.direction;
      MaterialButton direction = ViewBindings.findChildViewById(rootView, id);
      if (direction == null) {
        break missingId;
      }

      id = R.id.facility_icon;
      ImageView facilityIcon = ViewBindings.findChildViewById(rootView, id);
      if (facilityIcon == null) {
        break missingId;
      }

      id = R.id.facility_status;
      TextView facilityStatus = ViewBindings.findChildViewById(rootView, id);
      if (facilityStatus == null) {
        break missingId;
      }

      id = R.id.hypen;
      TextView hypen = ViewBindings.findChildViewById(rootView, id);
      if (hypen == null) {
        break missingId;
      }

      id = R.id.micro;
      ImageView micro = ViewBindings.findChildViewById(rootView, id);
      if (micro == null) {
        break missingId;
      }

      id = R.id.pathology_icon;
      ImageView pathologyIcon = ViewBindings.findChildViewById(rootView, id);
      if (pathologyIcon == null) {
        break missingId;
      }

      id = R.id.pathology_status;
      TextView pathologyStatus = ViewBindings.findChildViewById(rootView, id);
      if (pathologyStatus == null) {
        break missingId;
      }

      id = R.id.photos;
      MaterialButton photos = ViewBindings.findChildViewById(rootView, id);
      if (photos == null) {
        break missingId;
      }

      id = R.id.process_steps;
      TextView processSteps = ViewBindings.findChildViewById(rootView, id);
      if (processSteps == null) {
        break missingId;
      }

      id = R.id.starttime;
      TextView starttime = ViewBindings.findChildViewById(rootView, id);
      if (starttime == null) {
        break missingId;
      }

      id = R.id.tests_available;
      TextView testsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (testsAvailable == null) {
        break missingId;
      }

      id = R.id.time;
      ImageView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the root is cast to ScrollView, so bind
      // must be given this layout's own root, not a child or a wrapper.
      return new ActivityCentreLocationBinding((ScrollView) rootView, availableStatus, call, centre,
          centreAddress, centreIcon, centreLocationImage, centreLocationName, centreType, closetime,
          direction, facilityIcon, facilityStatus, hypen, micro, pathologyIcon, pathologyStatus,
          photos, processSteps, starttime, testsAvailable, time);
    }
    // Reached only through break missingId. The message carries the resource name, for example
    // com.welbenex.td:id/photos when the photos button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
