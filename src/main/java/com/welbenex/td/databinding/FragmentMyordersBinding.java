/*
 * Binds the fragment_myorders layout to typed fields. Both inflate overloads build the view tree,
 * add it to the parent only when asked, and hand it to bind. bind looks up each required child by
 * ID, and the first one that is absent ends it with that ID's resource name. The root is kept as
 * the binding's root and returned by getRoot.
 */
package com.welbenex.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbenex.td.R;

/**
 * Holds the views of fragment_myorders: the visit list and the web view that loads a report for
 * printing.
 */
public final class FragmentMyordersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewMyorders;

  @NonNull
  public final WebView webView;

  private FragmentMyordersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewMyorders, @NonNull WebView webView) {
    this.rootView = rootView;
    this.recyclerviewMyorders = recyclerviewMyorders;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyordersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyordersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the parent can shape the layout params
    // while the attaching is left to addView below; the call returns the layout's own root.
    View root = inflater.inflate(R.layout.fragment_myorders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyordersBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.recyclerview_myorders;
      RecyclerView recyclerviewMyorders = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewMyorders == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new FragmentMyordersBinding((LinearLayout) rootView, recyclerviewMyorders, webView);
    }
    // getResourceName gives the full name, so a missing web view is reported as
    // package:id/web_view rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
