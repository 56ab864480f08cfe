/*
 * Gives typed access to the button and message text of the success layout. An inflate overload
 * inflates the layout detached, attaches it only when asked, and passes the root to bind. bind
 * finds both children by id and builds the object through the private constructor. If either child
 * is missing, bind throws a NullPointerException naming that id. A root that is not a LinearLayout
 * fails at the cast.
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

import com.google.android.material.button.MaterialButton;
import com.bradavik.citizens.R;

/**
 * Binding for fragment_success_u_i (SuccessUIFragment).
 */
public final class FragmentSuccessUIBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton goBackDashboard;

  @NonNull
  public final TextView successMessage;

  private FragmentSuccessUIBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton goBackDashboard, @NonNull TextView successMessage) {
    this.rootView = rootView;
    this.goBackDashboard = goBackDashboard;
    this.successMessage = successMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessUIBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessUIBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attached by hand so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_success_u_i, parent, false);
    // Attaching requires a non-null parent; with attachToParent true and no parent, addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessUIBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view when the block is left by break.
    int id;
    // A break leaves the block with id set to the view just sought, which the throw below reports.
    missingId: {
      id = R.id.go_back_dashboard;
      MaterialButton goBackDashboard = ViewBindings.findChildViewById(rootView, id);
      if (goBackDashboard == null) {
        break missingId;
      }

      id = R.id.success_message;
      TextView successMessage = ViewBindings.findChildViewById(rootView, id);
      if (successMessage == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order.
      return new FragmentSuccessUIBinding((LinearLayout) rootView, goBackDashboard, successMessage);
    }
    // The message carries the resource name in package:type/entry form, not the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
