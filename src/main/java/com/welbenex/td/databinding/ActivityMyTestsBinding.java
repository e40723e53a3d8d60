/*
 * Gives the my tests screen typed access to its test list and web view under a LinearLayout root.
 * inflate feeds bind, which finds both children by id and throws a NullPointerException naming the
 * first one absent; the constructor is private, so both fields are always set.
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
 * Holds the views of activity_my_tests: the list of a visit's tests and the web view that loads
 * the report for printing.
 */
public final class ActivityMyTestsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewMytests;

  /**
   * Required like the list: a layout lacking web_view fails in bind even though
   * recyclerview_mytests was found.
   */
  @NonNull
  public final WebView webView;

  private ActivityMyTestsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewMytests, @NonNull WebView webView) {
    this.rootView = rootView;
    this.recyclerviewMytests = recyclerviewMytests;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so its layout parameters suit the parent
    // while adding stays under attachToParent.
    View root = inflater.inflate(R.layout.activity_my_tests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTestsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // recyclerview_mytests is looked up first, so if both ids are missing the message names it.
      id = R.id.recyclerview_mytests;
      RecyclerView recyclerviewMytests = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewMytests == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only once both lookups succeed; the LinearLayout cast is the last check.
      return new ActivityMyTestsBinding((LinearLayout) rootView, recyclerviewMytests, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
