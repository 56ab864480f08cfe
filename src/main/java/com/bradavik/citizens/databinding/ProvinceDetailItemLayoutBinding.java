/*
 * Gives typed access to the five text fields of one branch row layout. inflate inflates the row
 * detached, attaches it only when asked, and passes the root to bind. bind looks up email,
 * location, mobile number, name and telephone number in that order. It builds the object only when
 * all five exist. The first missing id ends the search with a NullPointerException naming it, and
 * a root that is not a LinearLayout fails at the cast.
 */
package com.bradavik.citizens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradavik.citizens.R;

/**
 * Binding for province_detail_item_layout, one branch row of BranchesAdapter.
 */
public final class ProvinceDetailItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView provinceEmail;

  @NonNull
  public final TextView provinceLocation;

  @NonNull
  public final TextView provinceMobileNumber;

  @NonNull
  public final TextView provinceName;

  @NonNull
  public final TextView provinceTelephoneNumber;

  /**
   * Private; the order is email, location, mobile, name, telephone. bind must pass the views in
   * exactly that order, because all five are TextViews and a swap would still compile.
   */
  private ProvinceDetailItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView provinceEmail, @NonNull TextView provinceLocation,
      @NonNull TextView provinceMobileNumber, @NonNull TextView provinceName,
      @NonNull TextView provinceTelephoneNumber) {
    this.rootView = rootView;
    this.provinceEmail = provinceEmail;
    this.provinceLocation = provinceLocation;
    this.provinceMobileNumber = provinceMobileNumber;
    this.provinceName = provinceName;
    this.provinceTelephoneNumber = provinceTelephoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProvinceDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, the row gets layout params from the parent but is not
   * added to it, so the container can add it later.
   */
  @NonNull
  public static ProvinceDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attached by hand so bind always receives the layout root.
    View root = inflater.inflate(R.layout.province_detail_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProvinceDetailItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view when the block is left by break.
    int id;
    // Only the first missing view is reported. If email and name are both absent, the message
    // names province_email, because the search stops at the first break.
    missingId: {
      id = R.id.province_email;
      TextView provinceEmail = ViewBindings.findChildViewById(rootView, id);
      if (provinceEmail == null) {
        break missingId;
      }

      id = R.id.province_location;
      TextView provinceLocation = ViewBindings.findChildViewById(rootView, id);
      if (provinceLocation == null) {
        break missingId;
      }

      id = R.id.province_mobile_number;
      TextView provinceMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (provinceMobileNumber == null) {
        break missingId;
      }

      id = R.id.province_name;
      TextView provinceName = ViewBindings.findChildViewById(rootView, id);
      if (provinceName == null) {
        break missingId;
      }

      id = R.id.province_telephone_number;
      TextView provinceTelephoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (provinceTelephoneNumber == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order.
      return new ProvinceDetailItemLayoutBinding((LinearLayout) rootView, provinceEmail,
          provinceLocation, provinceMobileNumber, provinceName, provinceTelephoneNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
