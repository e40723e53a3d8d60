/*
 * Binds the fragment_feedback layout: a RelativeLayout root holding subject and description text
 * fields, each with its own TextInputLayout, and a submit button. inflate builds the layout and
 * passes its root to bind. bind looks up five children by id in order and creates the binding only
 * when all of them exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.welbenex.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welbenex.td.R;

/**
 * The fields are final and filled once by the private constructor, which bind calls only after
 * every lookup succeeds.
 */
public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText description;

  @NonNull
  public final TextInputLayout layDescription;

  @NonNull
  public final TextInputLayout laySubject;

  @NonNull
  public final TextInputEditText subject;

  @NonNull
  public final AppCompatButton submitBtn;

  private FragmentFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText description, @NonNull TextInputLayout layDescription,
      @NonNull TextInputLayout laySubject, @NonNull TextInputEditText subject,
      @NonNull AppCompatButton submitBtn) {
    this.rootView = rootView;
    this.description = description;
    this.layDescription = layDescription;
    this.laySubject = laySubject;
    this.subject = subject;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the inflater returns the layout root that bind searches.
    // When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each edit text and its TextInputLayout are looked up as separate children of the root, so
      // a layout must carry both ids. id is set before each lookup, so a break reports the view
      // just missed.
      id = R.id.description;
      TextInputEditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.lay_description;
      TextInputLayout layDescription = ViewBindings.findChildViewById(rootView, id);
      if (layDescription == null) {
        break missingId;
      }

      id = R.id.lay_subject;
      TextInputLayout laySubject = ViewBindings.findChildViewById(rootView, id);
      if (laySubject == null) {
        break missingId;
      }

      id = R.id.subject;
      TextInputEditText subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      AppCompatButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, only after all five
      // lookups pass.
      return new FragmentFeedbackBinding((RelativeLayout) rootView, description, layDescription,
          laySubject, subject, submitBtn);
    }
    // Names only the first absent id in lookup order; for example, with both subject and
    // submit_btn missing, subject is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
