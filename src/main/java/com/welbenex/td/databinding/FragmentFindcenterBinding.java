/*
 * Binds the fragment_findcenter layout: a LinearLayout root with a RecyclerView, a search
 * EditText, and a TextView. inflate builds the layout, attaching it only when asked, then passes
 * the root to bind. bind looks up the three children by id in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.welbenex.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbenex.td.R;

/**
 * Only bind creates instances, after all three lookups succeed, so the fields are never null.
 */
public final class FragmentFindcenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ordersRecy;

  @NonNull
  public final EditText searchItem;

  @NonNull
  public final TextView textMyorders;

  private FragmentFindcenterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ordersRecy, @NonNull EditText searchItem,
      @NonNull TextView textMyorders) {
    this.rootView = rootView;
    this.ordersRecy = ordersRecy;
    this.searchItem = searchItem;
    this.textMyorders = textMyorders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindcenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout root; a true flag with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.fragment_findcenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindcenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that a break reports the view that was just missed.
      id = R.id.orders_recy;
      RecyclerView ordersRecy = ViewBindings.findChildViewById(rootView, id);
      if (ordersRecy == null) {
        break missingId;
      }

      id = R.id.search_item;
      EditText searchItem = ViewBindings.findChildViewById(rootView, id);
      if (searchItem == null) {
        break missingId;
      }

      id = R.id.text_myorders;
      TextView textMyorders = ViewBindings.findChildViewById(rootView, id);
      if (textMyorders == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after every child was
      // found.
      return new FragmentFindcenterBinding((LinearLayout) rootView, ordersRecy, searchItem,
          textMyorders);
    }
    // Only the first missing id in lookup order is reported, as a full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
