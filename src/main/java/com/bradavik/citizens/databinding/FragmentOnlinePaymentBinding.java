/*
 * Gives typed access to the fragment_online_payment layout: five LinearLayout containers and an
 * ImageView, all held under a LinearLayout root. inflate produces the tree and hands its root to
 * bind. bind checks the six ids in alphabetical field order and returns a binding only when all of
 * them are present. The first absent id aborts bind with a NullPointerException that carries its
 * resource name. There is no included toolbar, so bind builds no nested binding.
 */
package com.bradavik.citizens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradavik.citizens.R;

/**
 * Binding for fragment_online_payment (OnlinePaymentFragment). The id khalit_linear_layout keeps
 * the spelling the fragment uses.
 */
public final class FragmentOnlinePaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout connectIpsLinearLayout;

  @NonNull
  public final LinearLayout esewaLinearLayout;

  @NonNull
  public final LinearLayout fonePayLinearLayout;

  @NonNull
  public final LinearLayout imePayLinearLayout;

  @NonNull
  public final LinearLayout khalitLinearLayout;

  @NonNull
  public final ImageView onlinePaymentBack;

  /**
   * Five parameters share the LinearLayout type, so the compiler cannot detect two of them being
   * swapped. bind must pass them in this same alphabetical order.
   */
  private FragmentOnlinePaymentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout connectIpsLinearLayout, @NonNull LinearLayout esewaLinearLayout,
      @NonNull LinearLayout fonePayLinearLayout, @NonNull LinearLayout imePayLinearLayout,
      @NonNull LinearLayout khalitLinearLayout, @NonNull ImageView onlinePaymentBack) {
    this.rootView = rootView;
    this.connectIpsLinearLayout = connectIpsLinearLayout;
    this.esewaLinearLayout = esewaLinearLayout;
    this.fonePayLinearLayout = fonePayLinearLayout;
    this.imePayLinearLayout = imePayLinearLayout;
    this.khalitLinearLayout = khalitLinearLayout;
    this.onlinePaymentBack = onlinePaymentBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlinePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlinePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attached by hand so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_online_payment, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlinePaymentBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view when the block is left by break.
    int id;
    // Any failed check breaks out to the throw below, so construction is skipped and no partial
    // binding escapes.
    missingId: {
      id = R.id.connect_ips_linear_layout;
      LinearLayout connectIpsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectIpsLinearLayout == null) {
        break missingId;
      }

      id = R.id.esewa_linear_layout;
      LinearLayout esewaLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (esewaLinearLayout == null) {
        break missingId;
      }

      id = R.id.fone_pay_linear_layout;
      LinearLayout fonePayLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fonePayLinearLayout == null) {
        break missingId;
      }

      id = R.id.ime_pay_linear_layout;
      LinearLayout imePayLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (imePayLinearLayout == null) {
        break missingId;
      }

      // The lookup uses the exact id khalit_linear_layout. If the layout gives this container
      // another id, bind takes the missing-id path here.
      id = R.id.khalit_linear_layout;
      LinearLayout khalitLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (khalitLinearLayout == null) {
        break missingId;
      }

      id = R.id.online_payment_back;
      // onlinePaymentBack is checked last, so a missing back image is reported only when all five
      // containers were found.
      ImageView onlinePaymentBack = ViewBindings.findChildViewById(rootView, id);
      if (onlinePaymentBack == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order.
      return new FragmentOnlinePaymentBinding((LinearLayout) rootView, connectIpsLinearLayout,
          esewaLinearLayout, fonePayLinearLayout, imePayLinearLayout, khalitLinearLayout,
          onlinePaymentBack);
    }
    // For example, if fone_pay_linear_layout is absent, the first two lookups pass, the third
    // breaks, and the message ends in id/fone_pay_linear_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
