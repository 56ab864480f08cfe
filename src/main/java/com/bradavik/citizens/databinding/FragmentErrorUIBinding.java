/*
 * Wraps the fragment_error_u_i layout and exposes a TextView and a MaterialButton under its
 * LinearLayout root. inflate creates the tree, and bind resolves error_message and then
 * go_back_dashboard. It returns a binding only when both exist and otherwise throws a
 * NullPointerException that names the missing id.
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
 * Binding for fragment_error_u_i (ErrorUIFragment).
 */
public final class FragmentErrorUIBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final MaterialButton goBackDashboard;

  /**
   * Private, so an instance exists only after bind has found both views.
   */
  private FragmentErrorUIBinding(@NonNull LinearLayout rootView, @NonNull TextView errorMessage,
      @NonNull MaterialButton goBackDashboard) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.goBackDashboard = goBackDashboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorUIBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorUIBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attached by hand so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_error_u_i, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorUIBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view when the block is left by break.
    int id;
    missingId: {
      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.go_back_dashboard;
      MaterialButton goBackDashboard = ViewBindings.findChildViewById(rootView, id);
      if (goBackDashboard == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order.
      return new FragmentErrorUIBinding((LinearLayout) rootView, errorMessage, goBackDashboard);
    }
    // If error_message is present but go_back_dashboard is not, id was last set to
    // R.id.go_back_dashboard, so that name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
