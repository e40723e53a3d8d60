/*
 * Gives the home fragment typed access to six views under a LinearLayout root, including a slider
 * from the autoimageslider library and a round image from circleimageview. bind looks up each id
 * in alphabetical order and stops at the first missing one with a NullPointerException naming it;
 * a complete set goes to the private constructor.
 */
package com.welbenex.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smarteist.autoimageslider.SliderView;
import com.welbenex.td.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of fragment_home: greeting, profile picture, image slider, the two tiles and the
 * test list.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final LinearLayout locationsLayout;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout reportsLayout;

  @NonNull
  public final TextView textHome;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull SliderView imageSlider,
      @NonNull LinearLayout locationsLayout, @NonNull CircleImageView profileImage,
      @NonNull RecyclerView recyclerview, @NonNull LinearLayout reportsLayout,
      @NonNull TextView textHome) {
    this.rootView = rootView;
    this.imageSlider = imageSlider;
    this.locationsLayout = locationsLayout;
    this.profileImage = profileImage;
    this.recyclerview = recyclerview;
    this.reportsLayout = reportsLayout;
    this.textHome = textHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters from the root's XML attributes are not built; the
    // three-argument overload with the container avoids that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching waits for the check below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.image_slider;
      // A view found under image_slider but of another class throws ClassCastException on this
      // assignment, not the NullPointerException of a missing id.
      SliderView imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.locations_layout;
      LinearLayout locationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationsLayout == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.reports_layout;
      LinearLayout reportsLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportsLayout == null) {
        break missingId;
      }

      id = R.id.text_home;
      TextView textHome = ViewBindings.findChildViewById(rootView, id);
      if (textHome == null) {
        break missingId;
      }

      // Built only after all six lookups pass; a root that is not a LinearLayout then fails this
      // cast.
      return new FragmentHomeBinding((LinearLayout) rootView, imageSlider, locationsLayout,
          profileImage, recyclerview, reportsLayout, textHome);
    }
    // Names the id from the failed step, for example text_home if the greeting view is the only
    // one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
