/*
 * Gives typed, non-null access to the views of the activity_test_status layout, so callers can use
 * fields instead of looking views up by ID. Callers get an instance from inflate, which builds the
 * layout, or from bind, which takes a view that already exists. bind looks up every required child
 * in a fixed order and fails on the first one it cannot find, so a built binding always has all of
 * its fields set. Most screen elements come in matching groups of a CardView, a label TextView, a
 * tick ImageView and date and time TextViews, along with plain View fields and a nested
 * CustomActionbarBinding for the included toolbar.
 */
package com.welbenex.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welbenex.td.R;

public final class ActivityTestStatusBinding implements ViewBinding {
  /**
   * The root of the layout, which getRoot returns. bind casts the view it is given to
   * RelativeLayout, so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  /**
   * Plain View fields such as this one are found by ID only, so any widget type at that ID in the
   * layout satisfies bind.
   */
  @NonNull
  public final View baseLinenew;

  /**
   * The card, label, tick, date and time fields here and below are set once in the constructor and
   * never reassigned, so they keep pointing at the views of this one inflated hierarchy.
   */
  @NonNull
  public final CardView consignmentCv;

  @NonNull
  public final TextView consignmentDate;

  @NonNull
  public final ImageView consignmentTick;

  @NonNull
  public final TextView consignmentTime;

  @NonNull
  public final TextView consignmentVerified;

  @NonNull
  public final View constranLine;

  @NonNull
  public final TextView inTransit;

  @NonNull
  public final CardView inTransitCv;

  @NonNull
  public final TextView inTransitDate;

  @NonNull
  public final ImageView inTransitTick;

  @NonNull
  public final TextView inTransitTime;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView rcvdAtHub;

  @NonNull
  public final CardView rcvdAtHubCv;

  @NonNull
  public final TextView rcvdAtHubDate;

  @NonNull
  public final ImageView rcvdAtHubTick;

  @NonNull
  public final TextView rcvdAtHubTime;

  @NonNull
  public final CardView reportsCv;

  @NonNull
  public final TextView reportsVerified;

  @NonNull
  public final TextView reportsVerifiedDate;

  @NonNull
  public final ImageView reportsVerifiedTick;

  @NonNull
  public final TextView reportsVerifiedTime;

  @NonNull
  public final View reportsVerifyline;

  @NonNull
  public final TextView sampleVerified;

  @NonNull
  public final CardView sampleVerifiedCv;

  @NonNull
  public final TextView sampleVerifiedDate;

  @NonNull
  public final ImageView sampleVerifiedTick;

  @NonNull
  public final TextView sampleVerifiedTime;

  @NonNull
  public final View sampverifconsLine;

  @NonNull
  public final TextView testDate;

  @NonNull
  public final TextView testOrdered;

  @NonNull
  public final CardView testOrderedCv;

  @NonNull
  public final ImageView testOrderedTick;

  @NonNull
  public final TextView testTime;

  @NonNull
  public final View testorderedLine;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view: bind finds the view
   * with this ID and passes it to CustomActionbarBinding.bind, and the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final CustomActionbarBinding toolbarlayout;

  @NonNull
  public final View tranrecivLine;

  @NonNull
  public final TextView tsBarcode;

  @NonNull
  public final TextView tsTestname;

  @NonNull
  public final View viewConsignment;

  @NonNull
  public final View viewRecievedhub;

  @NonNull
  public final View viewTestordered;

  @NonNull
  public final View viewTransit;

  @NonNull
  public final View viewreportsverified;

  @NonNull
  public final View viewsamples;

  /**
   * Private so that the only way to build an instance is through bind, which checks every argument
   * for null before calling this.
   */
  private ActivityTestStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull View baseLinenew,
      @NonNull CardView consignmentCv, @NonNull TextView consignmentDate,
      @NonNull ImageView consignmentTick, @NonNull TextView consignmentTime,
      @NonNull TextView consignmentVerified, @NonNull View constranLine,
      @NonNull TextView inTransit, @NonNull CardView inTransitCv, @NonNull TextView inTransitDate,
      @NonNull ImageView inTransitTick, @NonNull TextView inTransitTime,
      @NonNull LinearLayout linearLayout, @NonNull TextView rcvdAtHub, @NonNull CardView rcvdAtHubCv,
      @NonNull TextView rcvdAtHubDate, @NonNull ImageView rcvdAtHubTick,
      @NonNull TextView rcvdAtHubTime, @NonNull CardView reportsCv,
      @NonNull TextView reportsVerified, @NonNull TextView reportsVerifiedDate,
      @NonNull ImageView reportsVerifiedTick, @NonNull TextView reportsVerifiedTime,
      @NonNull View reportsVerifyline, @NonNull TextView sampleVerified,
      @NonNull CardView sampleVerifiedCv, @NonNull TextView sampleVerifiedDate,
      @NonNull ImageView sampleVerifiedTick, @NonNull TextView sampleVerifiedTime,
      @NonNull View sampverifconsLine, @NonNull TextView testDate, @NonNull TextView testOrdered,
      @NonNull CardView testOrderedCv, @NonNull ImageView testOrderedTick,
      @NonNull TextView testTime, @NonNull View testorderedLine,
      @NonNull CustomActionbarBinding toolbarlayout, @NonNull View tranrecivLine,
      @NonNull TextView tsBarcode, @NonNull TextView tsTestname, @NonNull View viewConsignment,
      @NonNull View viewRecievedhub, @NonNull View viewTestordered, @NonNull View viewTransit,
      @NonNull View viewreportsverified, @NonNull View viewsamples) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.baseLinenew = baseLinenew;
    this.consignmentCv = consignmentCv;
    this.consignmentDate = consignmentDate;
    this.consignmentTick = consignmentTick;
    this.consignmentTime = consignmentTime;
    this.consignmentVerified = consignmentVerified;
    this.constranLine = constranLine;
    this.inTransit = inTransit;
    this.inTransitCv = inTransitCv;
    this.inTransitDate = inTransitDate;
    this.inTransitTick = inTransitTick;
    this.inTransitTime = inTransitTime;
    this.linearLayout = linearLayout;
    this.rcvdAtHub = rcvdAtHub;
    this.rcvdAtHubCv = rcvdAtHubCv;
    this.rcvdAtHubDate = rcvdAtHubDate;
    this.rcvdAtHubTick = rcvdAtHubTick;
    this.rcvdAtHubTime = rcvdAtHubTime;
    this.reportsCv = reportsCv;
    this.reportsVerified = reportsVerified;
    this.reportsVerifiedDate = reportsVerifiedDate;
    this.reportsVerifiedTick = reportsVerifiedTick;
    this.reportsVerifiedTime = reportsVerifiedTime;
    this.reportsVerifyline = reportsVerifyline;
    this.sampleVerified = sampleVerified;
    this.sampleVerifiedCv = sampleVerifiedCv;
    this.sampleVerifiedDate = sampleVerifiedDate;
    this.sampleVerifiedTick = sampleVerifiedTick;
    this.sampleVerifiedTime = sampleVerifiedTime;
    this.sampverifconsLine = sampverifconsLine;
    this.testDate = testDate;
    this.testOrdered = testOrdered;
    this.testOrderedCv = testOrderedCv;
    this.testOrderedTick = testOrderedTick;
    this.testTime = testTime;
    this.testorderedLine = testorderedLine;
    this.toolbarlayout = toolbarlayout;
    this.tranrecivLine = tranrecivLine;
    this.tsBarcode = tsBarcode;
    this.tsTestname = tsTestname;
    this.viewConsignment = viewConsignment;
    this.viewRecievedhub = viewRecievedhub;
    this.viewTestordered = viewTestordered;
    this.viewTransit = viewTransit;
    this.viewreportsverified = viewreportsverified;
    this.viewsamples = viewsamples;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view given to bind; after inflate this is the newly inflated root of the
    // layout.
    return rootView;
  }

  @NonNull
  public static ActivityTestStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view stays detached, and the inflater has no parent from which to
    // build layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed with attach set to false, so the inflater can build the root's
    // layout params from it without adding the view yet. With attach false, the call returns the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_test_status, parent, false);
    // The view is attached here, after inflation, so the same code path serves both cases. If
    // attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated hierarchy goes through the same lookup and checks as a view passed straight
    // to bind.
    return bind(root);
  }

  @NonNull
  public static ActivityTestStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The labelled block has one exit point for any failure. Each null check breaks out of it,
    // which skips the return at the end and reaches the error code below it with id still set to
    // the lookup that failed. The lookups stop at the first missing view, so only that one is
    // reported, even if later views are missing too.
    missingId: {
      id = R.id.appbarlayout;
      // ViewBindings.findChildViewById searches beneath rootView, not rootView itself, and returns
      // null when nothing has the ID. Declaring the result as AppBarLayout works because the
      // helper is generic in its return type. If the view found has a different type, the
      // assignment fails with a ClassCastException rather than returning null.
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.base_linenew;
      View baseLinenew = ViewBindings.findChildViewById(rootView, id);
      if (baseLinenew == null) {
        break missingId;
      }

      // Trace of a failure: if the layout has no consignment_date view, the lookups for
      // appbarlayout, base_linenew and consignment_cv succeed, id is then set to
      // R.id.consignment_date, the lookup returns null, and the break sends control to the error
      // path with that ID.
      id = R.id.consignment_cv;
      CardView consignmentCv = ViewBindings.findChildViewById(rootView, id);
      if (consignmentCv == null) {
        break missingId;
      }

      id = R.id.consignment_date;
      TextView consignmentDate = ViewBindings.findChildViewById(rootView, id);
      if (consignmentDate == null) {
        break missingId;
      }

      id = R.id.consignment_tick;
      ImageView consignmentTick = ViewBindings.findChildViewById(rootView, id);
      if (consignmentTick == null) {
        break missingId;
      }

      id = R.id.consignment_time;
      TextView consignmentTime = ViewBindings.findChildViewById(rootView, id);
      if (consignmentTime == null) {
        break missingId;
      }

      id = R.id.consignment_verified;
      TextView consignmentVerified = ViewBindings.findChildViewById(rootView, id);
      if (consignmentVerified == null) {
        break missingId;
      }

      id = R.id.constranLine;
      View constranLine = ViewBindings.findChildViewById(rootView, id);
      if (constranLine == null) {
        break missingId;
      }

      id = R.id.in_transit;
      TextView inTransit = ViewBindings.findChildViewById(rootView, id);
      if (inTransit == null) {
        break missingId;
      }

      id = R.id.in_transit_cv;
      CardView inTransitCv = ViewBindings.findChildViewById(rootView, id);
      if (inTransitCv == null) {
        break missingId;
      }

      id = R.id.in_transit_date;
      TextView inTransitDate = ViewBindings.findChildViewById(rootView, id);
      if (inTransitDate == null) {
        break missingId;
      }

      id = R.id.in_transit_tick;
      ImageView inTransitTick = ViewBindings.findChildViewById(rootView, id);
      if (inTransitTick == null) {
        break missingId;
      }

      id = R.id.in_transit_time;
      TextView inTransitTime = ViewBindings.findChildViewById(rootView, id);
      if (inTransitTime == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rcvd_at_hub;
      TextView rcvdAtHub = ViewBindings.findChildViewById(rootView, id);
      if (rcvdAtHub == null) {
        break missingId;
      }

      id = R.id.rcvd_at_hub_cv;
      CardView rcvdAtHubCv = ViewBindings.findChildViewById(rootView, id);
      if (rcvdAtHubCv == null) {
        break missingId;
      }

      id = R.id.rcvd_at_hub_date;
      TextView rcvdAtHubDate = ViewBindings.findChildViewById(rootView, id);
      if (rcvdAtHubDate == null) {
        break missingId;
      }

      id = R.id.rcvd_at_hub_tick;
      ImageView rcvdAtHubTick = ViewBindings.findChildViewById(rootView, id);
      if (rcvdAtHubTick == null) {
        break missingId;
      }

      id = R.id.rcvd_at_hub_time;
      TextView rcvdAtHubTime = ViewBindings.findChildViewById(rootView, id);
      if (rcvdAtHubTime == null) {
        break missingId;
      }

      id = R.id.reports_cv;
      CardView reportsCv = ViewBindings.findChildViewById(rootView, id);
      if (reportsCv == null) {
        break missingId;
      }

      id = R.id.reports_verified;
      TextView reportsVerified = ViewBindings.findChildViewById(rootView, id);
      if (reportsVerified == null) {
        break missingId;
      }

      id = R.id.reports_verified_date;
      TextView reportsVerifiedDate = ViewBindings.findChildViewById(rootView, id);
      if (reportsVerifiedDate == null) {
        break missingId;
      }

      id = R.id.reports_verified_tick;
      ImageView reportsVerifiedTick = ViewBindings.findChildViewById(rootView, id);
      if (reportsVerifiedTick == null) {
        break missingId;
      }

      id = R.id.reports_verified_time;
      TextView reportsVerifiedTime = ViewBindings.findChildViewById(rootView, id);
      if (reportsVerifiedTime == null) {
        break missingId;
      }

      id = R.id.reports_verifyline;
      View reportsVerifyline = ViewBindings.findChildViewById(rootView, id);
      if (reportsVerifyline == null) {
        break missingId;
      }

      id = R.id.sample_verified;
      TextView sampleVerified = ViewBindings.findChildViewById(rootView, id);
      if (sampleVerified == null) {
        break missingId;
      }

      id = R.id.sample_verified_cv;
      CardView sampleVerifiedCv = ViewBindings.findChildViewById(rootView, id);
      if (sampleVerifiedCv == null) {
        break missingId;
      }

      id = R.id.sample_verified_date;
      TextView sampleVerifiedDate = ViewBindings.findChildViewById(rootView, id);
      if (sampleVerifiedDate == null) {
        break missingId;
      }

      id = R.id.sample_verified_tick;
      ImageView sampleVerifiedTick = ViewBindings.findChildViewById(rootView, id);
      if (sampleVerifiedTick == null) {
        break missingId;
      }

      id = R.id.sample_verified_time;
      TextView sampleVerifiedTime = ViewBindings.findChildViewById(rootView, id);
      if (sampleVerifiedTime == null) {
        break missingId;
      }

      id = R.id.sampverifconsLine;
      View sampverifconsLine = ViewBindings.findChildViewById(rootView, id);
      if (sampverifconsLine == null) {
        break missingId;
      }

      id = R.id.test_date;
      TextView testDate = ViewBindings.findChildViewById(rootView, id);
      if (testDate == null) {
        break missingId;
      }

      id = R.id.test_ordered;
      TextView testOrdered = ViewBindings.findChildViewById(rootView, id);
      if (testOrdered == null) {
        break missingId;
      }

      id = R.id.test_ordered_cv;
      CardView testOrderedCv = ViewBindings.findChildViewById(rootView, id);
      if (testOrderedCv == null) {
        break missingId;
      }

      id = R.id.test_ordered_tick;
      ImageView testOrderedTick = ViewBindings.findChildViewById(rootView, id);
      if (testOrderedTick == null) {
        break missingId;
      }

      id = R.id.test_time;
      TextView testTime = ViewBindings.findChildViewById(rootView, id);
      if (testTime == null) {
        break missingId;
      }

      id = R.id.testorderedLine;
      View testorderedLine = ViewBindings.findChildViewById(rootView, id);
      if (testorderedLine == null) {
        break missingId;
      }

      // The included toolbar is looked up as a plain View first, so the null check here only
      // confirms that the include exists before its contents are bound.
      id = R.id.toolbarlayout;
      View toolbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarlayout == null) {
        break missingId;
      }
      // The nested binding is built only after the include's root has passed the null check, so
      // CustomActionbarBinding.bind is never given null.
      CustomActionbarBinding binding_toolbarlayout = CustomActionbarBinding.bind(toolbarlayout);

      id = R.id.tranrecivLine;
      View tranrecivLine = ViewBindings.findChildViewById(rootView, id);
      if (tranrecivLine == null) {
        break missingId;
      }

      id = R.id.ts_barcode;
      TextView tsBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tsBarcode == null) {
        break missingId;
      }

      id = R.id.ts_testname;
      TextView tsTestname = ViewBindings.findChildViewById(rootView, id);
      if (tsTestname == null) {
        break missingId;
      }

      id = R.id.viewConsignment;
      View viewConsignment = ViewBindings.findChildViewById(rootView, id);
      if (viewConsignment == null) {
        break missingId;
      }

      id = R.id.viewRecievedhub;
      View viewRecievedhub = ViewBindings.findChildViewById(rootView, id);
      if (viewRecievedhub == null) {
        break missingId;
      }

      id = R.id.viewTestordered;
      View viewTestordered = ViewBindings.findChildViewById(rootView, id);
      if (viewTestordered == null) {
        break missingId;
      }

      id = R.id.viewTransit;
      View viewTransit = ViewBindings.findChildViewById(rootView, id);
      if (viewTransit == null) {
        break missingId;
      }

      id = R.id.viewreportsverified;
      View viewreportsverified = ViewBindings.findChildViewById(rootView, id);
      if (viewreportsverified == null) {
        break missingId;
      }

      id = R.id.viewsamples;
      View viewsamples = ViewBindings.findChildViewById(rootView, id);
      if (viewsamples == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded, so every constructor argument is non-null.
      // The cast is where a root that is not a RelativeLayout would fail.
      return new ActivityTestStatusBinding((RelativeLayout) rootView, appbarlayout, baseLinenew,
          consignmentCv, consignmentDate, consignmentTick, consignmentTime, consignmentVerified,
          constranLine, inTransit, inTransitCv, inTransitDate, inTransitTick, inTransitTime,
          linearLayout, rcvdAtHub, rcvdAtHubCv, rcvdAtHubDate, rcvdAtHubTick, rcvdAtHubTime,
          reportsCv, reportsVerified, reportsVerifiedDate, reportsVerifiedTick, reportsVerifiedTime,
          reportsVerifyline, sampleVerified, sampleVerifiedCv, sampleVerifiedDate,
          sampleVerifiedTick, sampleVerifiedTime, sampverifconsLine, testDate, testOrdered,
          testOrderedCv, testOrderedTick, testTime, testorderedLine, binding_toolbarlayout,
          tranrecivLine, tsBarcode, tsTestname, viewConsignment, viewRecievedhub, viewTestordered,
          viewTransit, viewreportsverified, viewsamples);
    }
    // Only reached through a break, so id is the ID of the first view that was not found.
    // getResourceName turns it into the resource's full name, so the message names the view rather
    // than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view as soon as the binding is created, rather
    // than later when a null field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
