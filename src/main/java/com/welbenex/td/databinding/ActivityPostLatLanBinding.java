/*
 * Binds the views of the activity_post_lat_lan layout to typed fields so callers can reach them
 * without calling findViewById. A caller either inflates the layout through one of the inflate
 * methods, which hand the new root to bind, or passes an already inflated root to bind directly.
 * bind looks up each required child by id in a fixed order and wraps the included action bar view
 * in a CustomActionbarBinding. It builds the instance only when every lookup succeeds, and the
 * first missing id aborts with a NullPointerException that names it. The result holds the root and
 * its 30 children in final fields, set once by the private constructor.
 */
package com.welbenex.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.welbenex.td.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and
 * marked non-null, and bind keeps that promise by refusing to construct when any lookup returns
 * null.
 */
public final class ActivityPostLatLanBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it is given to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addresslayout;

  /**
   * Holds the binding object built from the included action bar view, not the view itself.
   */
  @NonNull
  public final CustomActionbarBinding appBarMain;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final TextInputLayout arealayout;

  @NonNull
  public final TextInputLayout buildingnumlayout;

  @NonNull
  public final TextInputLayout closetimeLayout;

  @NonNull
  public final AppCompatAutoCompleteTextView district;

  @NonNull
  public final EditText etarea;

  @NonNull
  public final EditText etbuildingnumber;

  @NonNull
  public final EditText etclosetime;

  @NonNull
  public final EditText etfacilitymobile;

  @NonNull
  public final EditText etopentime;

  @NonNull
  public final EditText etpincode;

  @NonNull
  public final AppCompatAutoCompleteTextView facility;

  @NonNull
  public final TextInputLayout facilityMobileLayout;

  @NonNull
  public final ImageView imageview1;

  @NonNull
  public final ImageView imageview2;

  @NonNull
  public final LinearLayout imgview;

  @NonNull
  public final TextView latitude;

  @NonNull
  public final LinearLayout latlan;

  @NonNull
  public final TextInputLayout layoutCountry;

  @NonNull
  public final TextInputLayout layoutState;

  @NonNull
  public final TextView longitude;

  @NonNull
  public final TextInputLayout opentimeLayout;

  @NonNull
  public final TextInputLayout pincodelayout;

  @NonNull
  public final TextView refreshLocation;

  @NonNull
  public final TextView select1;

  @NonNull
  public final TextView select2;

  @NonNull
  public final Button submit;

  @NonNull
  public final RelativeLayout timingsLayout;

  /**
   * Stores the views exactly as given. It does no lookups or null checks of its own and relies on
   * bind to pass only non-null views.
   */
  private ActivityPostLatLanBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addresslayout, @NonNull CustomActionbarBinding appBarMain,
      @NonNull AppBarLayout appbarlayout, @NonNull TextInputLayout arealayout,
      @NonNull TextInputLayout buildingnumlayout, @NonNull TextInputLayout closetimeLayout,
      @NonNull AppCompatAutoCompleteTextView district, @NonNull EditText etarea,
      @NonNull EditText etbuildingnumber, @NonNull EditText etclosetime,
      @NonNull EditText etfacilitymobile, @NonNull EditText etopentime, @NonNull EditText etpincode,
      @NonNull AppCompatAutoCompleteTextView facility,
      @NonNull TextInputLayout facilityMobileLayout, @NonNull ImageView imageview1,
      @NonNull ImageView imageview2, @NonNull LinearLayout imgview, @NonNull TextView latitude,
      @NonNull LinearLayout latlan, @NonNull TextInputLayout layoutCountry,
      @NonNull TextInputLayout layoutState, @NonNull TextView longitude,
      @NonNull TextInputLayout opentimeLayout, @NonNull TextInputLayout pincodelayout,
      @NonNull TextView refreshLocation, @NonNull TextView select1, @NonNull TextView select2,
      @NonNull Button submit, @NonNull RelativeLayout timingsLayout) {
    this.rootView = rootView;
    this.addresslayout = addresslayout;
    this.appBarMain = appBarMain;
    this.appbarlayout = appbarlayout;
    this.arealayout = arealayout;
    this.buildingnumlayout = buildingnumlayout;
    this.closetimeLayout = closetimeLayout;
    this.district = district;
    this.etarea = etarea;
    this.etbuildingnumber = etbuildingnumber;
    this.etclosetime = etclosetime;
    this.etfacilitymobile = etfacilitymobile;
    this.etopentime = etopentime;
    this.etpincode = etpincode;
    this.facility = facility;
    this.facilityMobileLayout = facilityMobileLayout;
    this.imageview1 = imageview1;
    this.imageview2 = imageview2;
    this.imgview = imgview;
    this.latitude = latitude;
    this.latlan = latlan;
    this.layoutCountry = layoutCountry;
    this.layoutState = layoutState;
    this.longitude = longitude;
    this.opentimeLayout = opentimeLayout;
    this.pincodelayout = pincodelayout;
    this.refreshLocation = refreshLocation;
    this.select1 = select1;
    this.select2 = select2;
    this.submit = submit;
    this.timingsLayout = timingsLayout;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete layout
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostLatLanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached from any
    // view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostLatLanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from parent. It still returns the new root rather than parent, so bind receives the layout's
    // own top view.
    View root = inflater.inflate(R.layout.activity_post_lat_lan, parent, false);
    // Attaching is done here by hand. With attachToParent true, parent must not be null, because
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in declaration order and stops at the first missing one. For example, with both
   * etarea and submit absent, only etarea is reported.
   */
  @NonNull
  public static ActivityPostLatLanBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, used for the error message.
    int id;
    missingId: {
      id = R.id.addresslayout;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id. That null is the only failure this block tests for.
      LinearLayout addresslayout = ViewBindings.findChildViewById(rootView, id);
      if (addresslayout == null) {
        break missingId;
      }

      // id is reassigned before each lookup. If the two lines were swapped, a failure would report
      // the previous view's name instead.
      id = R.id.app_bar_main;
      View appBarMain = ViewBindings.findChildViewById(rootView, id);
      if (appBarMain == null) {
        break missingId;
      }
      // The include is fetched as a plain View and then passed to CustomActionbarBinding.bind, and
      // it is that binding, not the view, that gets stored.
      CustomActionbarBinding binding_appBarMain = CustomActionbarBinding.bind(appBarMain);

      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.arealayout;
      TextInputLayout arealayout = ViewBindings.findChildViewById(rootView, id);
      if (arealayout == null) {
        break missingId;
      }

      id = R.id.buildingnumlayout;
      TextInputLayout buildingnumlayout = ViewBindings.findChildViewById(rootView, id);
      if (buildingnumlayout == null) {
        break missingId;
      }

      id = R.id.closetime_layout;
      TextInputLayout closetimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closetimeLayout == null) {
        break missingId;
      }

      id = R.id.district;
      // findChildViewById is generic, so this assignment casts the found view to the declared
      // type. A view of another class under this id fails with ClassCastException rather than with
      // the missing-view message.
      AppCompatAutoCompleteTextView district = ViewBindings.findChildViewById(rootView, id);
      if (district == null) {
        break missingId;
      }

      id = R.id.etarea;
      EditText etarea = ViewBindings.findChildViewById(rootView, id);
      if (etarea == null) {
        break missingId;
      }

      id = R.id.etbuildingnumber;
      EditText etbuildingnumber = ViewBindings.findChildViewById(rootView, id);
      if (etbuildingnumber == null) {
        break missingId;
      }

      id = R.id.etclosetime;
      EditText etclosetime = ViewBindings.findChildViewById(rootView, id);
      if (etclosetime == null) {
        break missingId;
      }

      id = R.id.etfacilitymobile;
      EditText etfacilitymobile = ViewBindings.findChildViewById(rootView, id);
      if (etfacilitymobile == null) {
        break missingId;
      }

      id = R.id.etopentime;
      EditText etopentime = ViewBindings.findChildViewById(rootView, id);
      if (etopentime == null) {
        break missingId;
      }

      id = R.id.etpincode;
      EditText etpincode = ViewBindings.findChildViewById(rootView, id);
      if (etpincode == null) {
        break missingId;
      }

      id = R.id.facility;
      AppCompatAutoCompleteTextView facility = ViewBindings.findChildViewById(rootView, id);
      if (facility == null) {
        break missingId;
      }

      id = R.id.facility_mobile_layout;
      TextInputLayout facilityMobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (facilityMobileLayout == null) {
        break missingId;
      }

      id = R.id.imageview1;
      ImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
      if (imageview1 == null) {
        break missingId;
      }

      id = R.id.imageview2;
      ImageView imageview2 = ViewBindings.findChildViewById(rootView, id);
      if (imageview2 == null) {
        break missingId;
      }

      id = R.id.imgview;
      LinearLayout imgview = ViewBindings.findChildViewById(rootView, id);
      if (imgview == null) {
        break missingId;
      }

      id = R.id.latitude;
      // latitude and longitude are bound as plain TextViews, unlike the EditText fields around
      // them.
      TextView latitude = ViewBindings.findChildViewById(rootView, id);
      if (latitude == null) {
        break missingId;
      }

      id = R.id.latlan;
      LinearLayout latlan = ViewBindings.findChildViewById(rootView, id);
      if (latlan == null) {
        break missingId;
      }

      id = R.id.layout_country;
      TextInputLayout layoutCountry = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountry == null) {
        break missingId;
      }

      id = R.id.layout_state;
      TextInputLayout layoutState = ViewBindings.findChildViewById(rootView, id);
      if (layoutState == null) {
        break missingId;
      }

      id = R.id.longitude;
      TextView longitude = ViewBindings.findChildViewById(rootView, id);
      if (longitude == null) {
        break missingId;
      }

      id = R.id.opentime_layout;
      TextInputLayout opentimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (opentimeLayout == null) {
        break missingId;
      }

      id = R.id.pincodelayout;
      TextInputLayout pincodelayout = ViewBindings.findChildViewById(rootView, id);
      if (pincodelayout == null) {
        break missingId;
      }

      id = R.id.refresh_location;
      TextView refreshLocation = ViewBindings.findChildViewById(rootView, id);
      if (refreshLocation == null) {
        break missingId;
      }

      id = R.id.select1;
      TextView select1 = ViewBindings.findChildViewById(rootView, id);
      if (select1 == null) {
        break missingId;
      }

      id = R.id.select2;
      TextView select2 = ViewBindings.findChildViewById(rootView, id);
      if (select2 == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.timings_layout;
      RelativeLayout timingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (timingsLayout == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout. It runs only after all
      // 30 lookups have succeeded, and the binding keeps references to these same view objects.
      return new ActivityPostLatLanBinding((RelativeLayout) rootView, addresslayout,
          binding_appBarMain, appbarlayout, arealayout, buildingnumlayout, closetimeLayout,
          district, etarea, etbuildingnumber, etclosetime, etfacilitymobile, etopentime, etpincode,
          facility, facilityMobileLayout, imageview1, imageview2, imgview, latitude, latlan,
          layoutCountry, layoutState, longitude, opentimeLayout, pincodelayout, refreshLocation,
          select1, select2, submit, timingsLayout);
    }
    // Reached only through a break, so id still holds the lookup that failed. Its full resource
    // name, such as com.welbenex.td:id/submit, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though rootView itself is not null, so code that wants
    // to handle a missing layout element must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
