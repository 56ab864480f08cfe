/*
 * Provides typed access to the fragment_insurance_plan layout: an included toolbar and a
 * RecyclerView under a LinearLayout root. inflate builds the view tree and passes its root to
 * bind. bind first turns the include into a nested ToolBarLayoutBinding and then finds the
 * RecyclerView, constructing the binding only if both lookups succeed. A missing id throws a
 * NullPointerException with that id's resource name.
 */
package com.bradavik.citizens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradavik.citizens.R;

/**
 * Binding for fragment_insurance_plan (InsurancePlanFragment).
 */
public final class FragmentInsurancePlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /** Binding of the included tool_bar_layout. */
  @NonNull
  public final ToolBarLayoutBinding includeInsurancePlan;

  @NonNull
  public final RecyclerView insurancePlanParentRecyclerViews;

  private FragmentInsurancePlanBinding(@NonNull LinearLayout rootView,
      @NonNull ToolBarLayoutBinding includeInsurancePlan,
      @NonNull RecyclerView insurancePlanParentRecyclerViews) {
    this.rootView = rootView;
    this.includeInsurancePlan = includeInsurancePlan;
    this.insurancePlanParentRecyclerViews = insurancePlanParentRecyclerViews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsurancePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the root keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsurancePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attached by hand so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_insurance_plan, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsurancePlanBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view when the block is left by break.
    int id;
    missingId: {
      id = R.id.include_insurance_plan;
      View includeInsurancePlan = ViewBindings.findChildViewById(rootView, id);
      if (includeInsurancePlan == null) {
        break missingId;
      }
      // The nested binding is built before the RecyclerView lookup, so a failure inside the
      // included toolbar surfaces first.
      ToolBarLayoutBinding binding_includeInsurancePlan =
          ToolBarLayoutBinding.bind(includeInsurancePlan);

      id = R.id.insurance_plan_parent_recycler_views;
      RecyclerView insurancePlanParentRecyclerViews = ViewBindings.findChildViewById(rootView, id);
      if (insurancePlanParentRecyclerViews == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order.
      return new FragmentInsurancePlanBinding((LinearLayout) rootView, binding_includeInsurancePlan,
          insurancePlanParentRecyclerViews);
    }
    // For example, if the include is present but insurance_plan_parent_recycler_views is not, id
    // holds that RecyclerView id when the break happens, and the message ends in its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
