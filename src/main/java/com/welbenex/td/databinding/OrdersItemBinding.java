/*
 * Binds the orders_item layout, a CardView root with six TextViews and three AppCompatImageViews.
 * Both inflate overloads route through bind, which checks the nine ids in field order. It builds
 * the binding only when every id resolves, so code using it can read the fields without null
 * checks. A missing view aborts with a NullPointerException whose message carries the resource
 * name of the first id that failed.
 */
package com.welbenex.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbenex.td.R;

public final class OrdersItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView areaName;

  @NonNull
  public final TextView areaName1;

  @NonNull
  public final TextView closeTime;

  @NonNull
  public final AppCompatImageView dialNumber;

  @NonNull
  public final AppCompatImageView direction;

  @NonNull
  public final AppCompatImageView open;

  @NonNull
  public final TextView openTime;

  @NonNull
  public final TextView txtTests;

  /**
   * Despite its name, this field is typed TextView and is bound from the id view, so callers get
   * text methods, not just View ones.
   */
  @NonNull
  public final TextView view;

  /**
   * Several parameters share a type (six TextViews, three AppCompatImageViews), so the argument
   * order here and at the call in bind must stay in step; a swap compiles but binds the wrong
   * view.
   */
  private OrdersItemBinding(@NonNull CardView rootView, @NonNull TextView areaName,
      @NonNull TextView areaName1, @NonNull TextView closeTime,
      @NonNull AppCompatImageView dialNumber, @NonNull AppCompatImageView direction,
      @NonNull AppCompatImageView open, @NonNull TextView openTime, @NonNull TextView txtTests,
      @NonNull TextView view) {
    this.rootView = rootView;
    this.areaName = areaName;
    this.areaName1 = areaName1;
    this.closeTime = closeTime;
    this.dialNumber = dialNumber;
    this.direction = direction;
    this.open = open;
    this.openTime = openTime;
    this.txtTests = txtTests;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, then attaches manually only on request; a null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.orders_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks area_name, area_name1, close_time, dial_number, direction, open, open_time, txt_tests
    // and view in that order. A layout missing both close_time and view reports close_time, since
    // the first break stops all later lookups.
    missingId: {
      id = R.id.area_name;
      TextView areaName = ViewBindings.findChildViewById(rootView, id);
      if (areaName == null) {
        break missingId;
      }

      id = R.id.area_name1;
      TextView areaName1 = ViewBindings.findChildViewById(rootView, id);
      if (areaName1 == null) {
        break missingId;
      }

      id = R.id.close_time;
      TextView closeTime = ViewBindings.findChildViewById(rootView, id);
      if (closeTime == null) {
        break missingId;
      }

      id = R.id.dial_number;
      AppCompatImageView dialNumber = ViewBindings.findChildViewById(rootView, id);
      if (dialNumber == null) {
        break missingId;
      }

      id = R.id.direction;
      AppCompatImageView direction = ViewBindings.findChildViewById(rootView, id);
      if (direction == null) {
        break missingId;
      }

      id = R.id.open;
      AppCompatImageView open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.open_time;
      TextView openTime = ViewBindings.findChildViewById(rootView, id);
      if (openTime == null) {
        break missingId;
      }

      id = R.id.txt_tests;
      TextView txtTests = ViewBindings.findChildViewById(rootView, id);
      if (txtTests == null) {
        break missingId;
      }

      id = R.id.view;
      TextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeeded; the cast needs the layout's root to be a
      // CardView.
      return new OrdersItemBinding((CardView) rootView, areaName, areaName1, closeTime, dialNumber,
          direction, open, openTime, txtTests, view);
    }
    // id still holds the failed lookup, and getResourceName gives its readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
