package com.welbenex.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welbenex.td.R;

/**
 * Binding for fragment_help. The layout is static text with no ids to look up, so only the root is
 * held.
 */
public final class FragmentHelpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private FragmentHelpBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    // No child lookups, so a null root is rejected here; the cast below requires a ScrollView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentHelpBinding((ScrollView) rootView);
  }
}
