/*
 * Holds the views of the add_family_dialog layout: a RadioGroup, three radio buttons, five text
 * input fields and a button, under a ScrollView root. Callers obtain it through inflate, which
 * builds the layout and calls bind, or through bind on an existing root. bind looks up the ten IDs
 * in a fixed order, stops at the first that is not found and throws a NullPointerException naming
 * it, so a returned instance has every field set. Reading or checking input is left to callers,
 * since the class only stores references.
 */
package com.welbenex.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.welbenex.td.R;

public final class AddFamilyDialogBinding implements ViewBinding {
  /**
   * The ScrollView root, cast in bind and returned by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatRadioButton female;

  @NonNull
  public final AppCompatRadioButton male;

  @NonNull
  public final AppCompatRadioButton other;

  /**
   * Found by its own ID, separately from the three radio buttons; bind does not check that they
   * are its children.
   */
  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final TextInputEditText registerAadhar;

  @NonNull
  public final AppCompatButton registerBtn;

  @NonNull
  public final TextInputEditText registerDob;

  @NonNull
  public final TextInputEditText registerEmailid;

  @NonNull
  public final TextInputEditText registerFullname;

  @NonNull
  public final TextInputEditText registerMobile;

  /**
   * Private so that only bind creates instances, after all ten views were found.
   */
  private AddFamilyDialogBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatRadioButton female, @NonNull AppCompatRadioButton male,
      @NonNull AppCompatRadioButton other, @NonNull RadioGroup radiogroup,
      @NonNull TextInputEditText registerAadhar, @NonNull AppCompatButton registerBtn,
      @NonNull TextInputEditText registerDob, @NonNull TextInputEditText registerEmailid,
      @NonNull TextInputEditText registerFullname, @NonNull TextInputEditText registerMobile) {
    this.rootView = rootView;
    this.female = female;
    this.male = male;
    this.other = other;
    this.radiogroup = radiogroup;
    this.registerAadhar = registerAadhar;
    this.registerBtn = registerBtn;
    this.registerDob = registerDob;
    this.registerEmailid = registerEmailid;
    this.registerFullname = registerFullname;
    this.registerMobile = registerMobile;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFamilyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the tree detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFamilyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for its LayoutParams only; attachToParent true with a null
    // parent fails here at addView.
    View root = inflater.inflate(R.layout.add_family_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFamilyDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // id names the lookup in progress; with register_dob missing, the six lookups before it
    // succeed, the block exits with id equal to R.id.register_dob, and later IDs such as
    // register_emailid are never checked.
    missingId: {
      id = R.id.female;
      // A view under this ID that is not an AppCompatRadioButton throws ClassCastException at this
      // assignment rather than reaching the null check.
      AppCompatRadioButton female = ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      id = R.id.male;
      AppCompatRadioButton male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

      id = R.id.other;
      AppCompatRadioButton other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.register_aadhar;
      TextInputEditText registerAadhar = ViewBindings.findChildViewById(rootView, id);
      if (registerAadhar == null) {
        break missingId;
      }

      id = R.id.register_btn;
      AppCompatButton registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.register_dob;
      TextInputEditText registerDob = ViewBindings.findChildViewById(rootView, id);
      if (registerDob == null) {
        break missingId;
      }

      id = R.id.register_emailid;
      TextInputEditText registerEmailid = ViewBindings.findChildViewById(rootView, id);
      if (registerEmailid == null) {
        break missingId;
      }

      id = R.id.register_fullname;
      TextInputEditText registerFullname = ViewBindings.findChildViewById(rootView, id);
      if (registerFullname == null) {
        break missingId;
      }

      id = R.id.register_mobile;
      TextInputEditText registerMobile = ViewBindings.findChildViewById(rootView, id);
      if (registerMobile == null) {
        break missingId;
      }

      // The root must be a ScrollView or this cast throws ClassCastException.
      return new AddFamilyDialogBinding((ScrollView) rootView, female, male, other, radiogroup,
          registerAadhar, registerBtn, registerDob, registerEmailid, registerFullname,
          registerMobile);
    }
    // getResourceName turns the stored ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
