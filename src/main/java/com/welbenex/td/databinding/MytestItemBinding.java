/*
 * Wraps the mytest_item layout, whose root is a CardView, and holds typed references to its five
 * TextViews and the track_report button. inflate builds the view tree and hands it to bind. bind
 * looks up each child by id in a fixed order and constructs the binding only once all six are
 * found, so callers can read the public fields without null checks.
 */
package com.welbenex.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbenex.td.R;

public final class MytestItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dateofvisit;

  @NonNull
  public final TextView facilityname;

  @NonNull
  public final TextView labStatus;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView testname;

  @NonNull
  public final AppCompatButton trackReport;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private MytestItemBinding(@NonNull CardView rootView, @NonNull TextView dateofvisit,
      @NonNull TextView facilityname, @NonNull TextView labStatus, @NonNull TextView status,
      @NonNull TextView testname, @NonNull AppCompatButton trackReport) {
    this.rootView = rootView;
    this.dateofvisit = dateofvisit;
    this.facilityname = facilityname;
    this.labStatus = labStatus;
    this.status = status;
    this.testname = testname;
    this.trackReport = trackReport;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MytestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MytestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the addView below is the only attach step; a given parent
    // still shapes the root's layout params. Passing attachToParent true with a null parent fails
    // in addView.
    View root = inflater.inflate(R.layout.mytest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MytestItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order dateofvisit, facilityname, lab_status, status, testname,
    // track_report. If lab_status and testname are both absent, the exception names lab_status
    // because it is checked first.
    missingId: {
      id = R.id.dateofvisit;
      TextView dateofvisit = ViewBindings.findChildViewById(rootView, id);
      if (dateofvisit == null) {
        break missingId;
      }

      id = R.id.facilityname;
      TextView facilityname = ViewBindings.findChildViewById(rootView, id);
      if (facilityname == null) {
        break missingId;
      }

      id = R.id.lab_status;
      TextView labStatus = ViewBindings.findChildViewById(rootView, id);
      if (labStatus == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.testname;
      TextView testname = ViewBindings.findChildViewById(rootView, id);
      if (testname == null) {
        break missingId;
      }

      id = R.id.track_report;
      AppCompatButton trackReport = ViewBindings.findChildViewById(rootView, id);
      if (trackReport == null) {
        break missingId;
      }

      return new MytestItemBinding((CardView) rootView, dateofvisit, facilityname, labStatus,
          status, testname, trackReport);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
