/*
 * Wraps the about-us dialog layout so callers reach its content text and OK button as typed fields
 * instead of looking them up by ID. Either inflate overload builds the view tree and hands it to
 * bind, which finds each required child and only then builds the holder. Callers show getRoot(); a
 * missing child makes bind throw rather than return a partly filled binding.
 */
package com.welbenex.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbenex.td.R;

public final class AboutUsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aboutusContent;

  @NonNull
  public final AppCompatButton btnok;

  private AboutUsDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView aboutusContent,
      @NonNull AppCompatButton btnok) {
    this.rootView = rootView;
    this.aboutusContent = aboutusContent;
    this.btnok = btnok;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply to the root; attaching is done
    // separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.about_us_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before testing it, so a break leaves id naming the first absent view for
    // the message after the block.
    missingId: {
      id = R.id.aboutus_content;
      TextView aboutusContent = ViewBindings.findChildViewById(rootView, id);
      if (aboutusContent == null) {
        break missingId;
      }

      id = R.id.btnok;
      AppCompatButton btnok = ViewBindings.findChildViewById(rootView, id);
      if (btnok == null) {
        break missingId;
      }

      return new AboutUsDialogBinding((RelativeLayout) rootView, aboutusContent, btnok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
