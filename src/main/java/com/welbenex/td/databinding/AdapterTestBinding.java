/*
 * Binds the adapter_test layout, whose root is a MaterialCardView holding an image view and three
 * text views. inflate creates the tree and calls bind; bind resolves the four IDs in order,
 * reports the first missing one with a NullPointerException, and otherwise returns an instance
 * whose fields all refer to found views.
 */
package com.welbenex.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welbenex.td.R;

public final class AdapterTestBinding implements ViewBinding {
  /**
   * getRoot returns this typed as MaterialCardView, the class the root is cast to in bind.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView imageview;

  @NonNull
  public final TextView testName;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtParametrs;

  private AdapterTestBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView imageview, @NonNull TextView testName,
      @NonNull TextView txtCount, @NonNull TextView txtParametrs) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.testName = testName;
    this.txtCount = txtCount;
    this.txtParametrs = txtParametrs;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent only to get matching LayoutParams; it is added by hand when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTestBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // id is reset before each lookup; for example, if txt_count is missing, the block exits with
    // id equal to R.id.txt_count and txt_parametrs is never checked.
    missingId: {
      id = R.id.imageview;
      AppCompatImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.test_name;
      TextView testName = ViewBindings.findChildViewById(rootView, id);
      if (testName == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txt_parametrs;
      TextView txtParametrs = ViewBindings.findChildViewById(rootView, id);
      if (txtParametrs == null) {
        break missingId;
      }

      // The root must be a MaterialCardView or this cast throws ClassCastException.
      return new AdapterTestBinding((MaterialCardView) rootView, imageview, testName, txtCount,
          txtParametrs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
