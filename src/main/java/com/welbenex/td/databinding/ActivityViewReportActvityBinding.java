/*
 * Gives typed access to the activity_view_report_actvity layout: its app bar, a binding for the
 * included toolbar and a WebView. Both inflate overloads end in bind, which looks up the three IDs
 * in that order and throws a NullPointerException naming the first one not found; otherwise every
 * field holds a found view.
 */
package com.welbenex.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welbenex.td.R;

public final class ActivityViewReportActvityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final CustomActionbarBinding toolbarlayout;

  @NonNull
  public final WebView webview;

  private ActivityViewReportActvityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull CustomActionbarBinding toolbarlayout,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.toolbarlayout = toolbarlayout;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewReportActvityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewReportActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for LayoutParams; when attachToParent is true the parent must
    // not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_view_report_actvity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewReportActvityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // id holds the ID being looked up, so a break leaves it naming the missing view for the
    // message below.
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.toolbarlayout;
      View toolbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarlayout == null) {
        break missingId;
      }
      // Wraps the included toolbar view in its own binding; the field stores that binding rather
      // than the view.
      CustomActionbarBinding binding_toolbarlayout = CustomActionbarBinding.bind(toolbarlayout);

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityViewReportActvityBinding((RelativeLayout) rootView, appbarlayout,
          binding_toolbarlayout, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
