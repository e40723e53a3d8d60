/*
 * Binds the myvisistlist_item layout, a CardView holding twenty looked-up children: eleven
 * TextViews, three AppCompatImageViews, two AppCompatButtons and four LinearLayouts. The static
 * inflate methods create the tree and pass it to bind. bind resolves each child by id and builds
 * the binding only if all twenty are present; otherwise it throws a NullPointerException naming
 * the first id that failed. As a result, every public field on a constructed binding is non-null
 * and refers to a view found under getRoot().
 */
package com.welbenex.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbenex.td.R;

public final class MyvisistlistItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is private, so callers reach it only
   * through that interface method.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final AppCompatImageView addressicon;

  @NonNull
  public final TextView ageGender;

  @NonNull
  public final TextView ageGenderTv;

  @NonNull
  public final AppCompatImageView calanderImg;

  @NonNull
  public final TextView dateofvisit;

  @NonNull
  public final TextView dateofvisittv;

  @NonNull
  public final AppCompatButton downloadReport;

  @NonNull
  public final TextView facilityname;

  /**
   * The four LinearLayout fields are required like the leaf views: bind fails if any of their ids
   * is removed from the layout, even though they are containers.
   */
  @NonNull
  public final LinearLayout layAgesex;

  @NonNull
  public final LinearLayout layDate;

  @NonNull
  public final LinearLayout layPid;

  @NonNull
  public final LinearLayout layVisit;

  @NonNull
  public final TextView patientId;

  @NonNull
  public final TextView patientIdTv;

  @NonNull
  public final TextView status;

  @NonNull
  public final AppCompatImageView usericon;

  @NonNull
  public final AppCompatButton viewMore;

  @NonNull
  public final TextView visitId;

  @NonNull
  public final TextView visitIdTv;

  /**
   * Takes the views in the same order bind resolves them. Many parameters share a type (eleven
   * TextViews), so swapping two arguments here or at the call in bind still compiles but binds the
   * wrong view.
   */
  private MyvisistlistItemBinding(@NonNull CardView rootView, @NonNull TextView address,
      @NonNull AppCompatImageView addressicon, @NonNull TextView ageGender,
      @NonNull TextView ageGenderTv, @NonNull AppCompatImageView calanderImg,
      @NonNull TextView dateofvisit, @NonNull TextView dateofvisittv,
      @NonNull AppCompatButton downloadReport, @NonNull TextView facilityname,
      @NonNull LinearLayout layAgesex, @NonNull LinearLayout layDate, @NonNull LinearLayout layPid,
      @NonNull LinearLayout layVisit, @NonNull TextView patientId, @NonNull TextView patientIdTv,
      @NonNull TextView status, @NonNull AppCompatImageView usericon,
      @NonNull AppCompatButton viewMore, @NonNull TextView visitId, @NonNull TextView visitIdTv) {
    this.rootView = rootView;
    this.address = address;
    this.addressicon = addressicon;
    this.ageGender = ageGender;
    this.ageGenderTv = ageGenderTv;
    this.calanderImg = calanderImg;
    this.dateofvisit = dateofvisit;
    this.dateofvisittv = dateofvisittv;
    this.downloadReport = downloadReport;
    this.facilityname = facilityname;
    this.layAgesex = layAgesex;
    this.layDate = layDate;
    this.layPid = layPid;
    this.layVisit = layVisit;
    this.patientId = patientId;
    this.patientIdTv = patientIdTv;
    this.status = status;
    this.usericon = usericon;
    this.viewMore = viewMore;
    this.visitId = visitId;
    this.visitIdTv = visitIdTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyvisistlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root then gets no layout params from a
    // container, and attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyvisistlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind sees the layout's root, then attaches by hand only when
    // asked; a non-null parent still supplies layout params. attachToParent true with a null
    // parent throws in addView.
    View root = inflater.inflate(R.layout.myvisistlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyvisistlistItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so on a break id still holds the one that was not
    // found. With twenty checks, the reported id is the earliest missing one in this order, not
    // necessarily the only one: a layout lacking both usericon and visit_id reports usericon.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressicon;
      AppCompatImageView addressicon = ViewBindings.findChildViewById(rootView, id);
      if (addressicon == null) {
        break missingId;
      }

      id = R.id.age_gender;
      TextView ageGender = ViewBindings.findChildViewById(rootView, id);
      if (ageGender == null) {
        break missingId;
      }

      id = R.id.age_gender_tv;
      TextView ageGenderTv = ViewBindings.findChildViewById(rootView, id);
      if (ageGenderTv == null) {
        break missingId;
      }

      id = R.id.calander_img;
      AppCompatImageView calanderImg = ViewBindings.findChildViewById(rootView, id);
      if (calanderImg == null) {
        break missingId;
      }

      id = R.id.dateofvisit;
      TextView dateofvisit = ViewBindings.findChildViewById(rootView, id);
      if (dateofvisit == null) {
        break missingId;
      }

      id = R.id.dateofvisittv;
      TextView dateofvisittv = ViewBindings.findChildViewById(rootView, id);
      if (dateofvisittv == null) {
        break missingId;
      }

      id = R.id.download_report;
      AppCompatButton downloadReport = ViewBindings.findChildViewById(rootView, id);
      if (downloadReport == null) {
        break missingId;
      }

      id = R.id.facilityname;
      TextView facilityname = ViewBindings.findChildViewById(rootView, id);
      if (facilityname == null) {
        break missingId;
      }

      id = R.id.lay_agesex;
      LinearLayout layAgesex = ViewBindings.findChildViewById(rootView, id);
      if (layAgesex == null) {
        break missingId;
      }

      id = R.id.lay_date;
      LinearLayout layDate = ViewBindings.findChildViewById(rootView, id);
      if (layDate == null) {
        break missingId;
      }

      id = R.id.lay_pid;
      LinearLayout layPid = ViewBindings.findChildViewById(rootView, id);
      if (layPid == null) {
        break missingId;
      }

      id = R.id.lay_visit;
      LinearLayout layVisit = ViewBindings.findChildViewById(rootView, id);
      if (layVisit == null) {
        break missingId;
      }

      id = R.id.patient_id;
      TextView patientId = ViewBindings.findChildViewById(rootView, id);
      if (patientId == null) {
        break missingId;
      }

      id = R.id.patient_id_tv;
      TextView patientIdTv = ViewBindings.findChildViewById(rootView, id);
      if (patientIdTv == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.usericon;
      AppCompatImageView usericon = ViewBindings.findChildViewById(rootView, id);
      if (usericon == null) {
        break missingId;
      }

      id = R.id.view_more;
      AppCompatButton viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      id = R.id.visit_id;
      TextView visitId = ViewBindings.findChildViewById(rootView, id);
      if (visitId == null) {
        break missingId;
      }

      id = R.id.visit_id_tv;
      TextView visitIdTv = ViewBindings.findChildViewById(rootView, id);
      if (visitIdTv == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views; the cast requires the
      // layout's root to be a CardView, or it throws a ClassCastException.
      return new MyvisistlistItemBinding((CardView) rootView, address, addressicon, ageGender,
          ageGenderTv, calanderImg, dateofvisit, dateofvisittv, downloadReport, facilityname,
          layAgesex, layDate, layPid, layVisit, patientId, patientIdTv, status, usericon, viewMore,
          visitId, visitIdTv);
    }
    // Only the break path reaches this line, with id set to the failed lookup; the id is converted
    // to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
