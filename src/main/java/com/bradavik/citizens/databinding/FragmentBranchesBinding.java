/*
 * Gives typed access to the fragment_branches layout: the included toolbar and seven LinearLayout
 * containers named by province number. inflate produces the tree and passes its root to bind. bind
 * resolves the toolbar include first, then the seven containers, and builds the binding only after
 * every lookup succeeds. A missing id throws a NullPointerException that names it, so no partly
 * filled binding is ever returned. The fields are fixed at construction, and getRoot returns the
 * same root each time.
 */
package com.bradavik.citizens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradavik.citizens.R;

/**
 * Binding for fragment_branches (BranchesFragment): one row per province.
 */
public final class FragmentBranchesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /** Binding of the included tool_bar_layout. */
  @NonNull
  public final ToolBarLayoutBinding includeToolbar;

  @NonNull
  public final LinearLayout provinceFiveLinearLayout;

  @NonNull
  public final LinearLayout provinceFourLinearLayout;

  @NonNull
  public final LinearLayout provinceOneLinearLayout;

  @NonNull
  public final LinearLayout provinceSevenLinearLayout;

  @NonNull
  public final LinearLayout provinceSixLinearLayout;

  @NonNull
  public final LinearLayout provinceThreeLinearLayout;

  @NonNull
  public final LinearLayout provinceTwoLinearLayout;

  /**
   * All seven province parameters share the LinearLayout type, so the compiler cannot catch a
   * swapped pair. bind passes them in the order five, four, one, seven, six, three, two, which is
   * alphabetical by field name rather than numeric, and it must stay in step with this list.
   */
  private FragmentBranchesBinding(@NonNull LinearLayout rootView,
      @NonNull ToolBarLayoutBinding includeToolbar, @NonNull LinearLayout provinceFiveLinearLayout,
      @NonNull LinearLayout provinceFourLinearLayout, @NonNull LinearLayout provinceOneLinearLayout,
      @NonNull LinearLayout provinceSevenLinearLayout,
      @NonNull LinearLayout provinceSixLinearLayout,
      @NonNull LinearLayout provinceThreeLinearLayout,
      @NonNull LinearLayout provinceTwoLinearLayout) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.provinceFiveLinearLayout = provinceFiveLinearLayout;
    this.provinceFourLinearLayout = provinceFourLinearLayout;
    this.provinceOneLinearLayout = provinceOneLinearLayout;
    this.provinceSevenLinearLayout = provinceSevenLinearLayout;
    this.provinceSixLinearLayout = provinceSixLinearLayout;
    this.provinceThreeLinearLayout = provinceThreeLinearLayout;
    this.provinceTwoLinearLayout = provinceTwoLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBranchesBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and no attaching, so the root is returned detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBranchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attached by hand so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_branches, parent, false);
    // A true attachToParent needs a non-null parent; otherwise the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBranchesBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view when the block is left by break.
    int id;
    // Every failed check breaks out of this block to the single throw after it, so no fields are
    // assigned on failure.
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar's nested binding is built before any province lookup, so a failure inside the
      // included layout is reported first.
      ToolBarLayoutBinding binding_includeToolbar = ToolBarLayoutBinding.bind(includeToolbar);

      // Lookups follow alphabetical field order, not province number, and this decides which id is
      // reported when several are absent. For example, if both province_one_linear_layout and
      // province_two_linear_layout are missing, the check for one runs first and breaks, so the
      // message names province_one_linear_layout.
      id = R.id.province_five_linear_layout;
      LinearLayout provinceFiveLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (provinceFiveLinearLayout == null) {
        break missingId;
      }

      id = R.id.province_four_linear_layout;
      LinearLayout provinceFourLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (provinceFourLinearLayout == null) {
        break missingId;
      }

      id = R.id.province_one_linear_layout;
      LinearLayout provinceOneLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (provinceOneLinearLayout == null) {
        break missingId;
      }

      id = R.id.province_seven_linear_layout;
      LinearLayout provinceSevenLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (provinceSevenLinearLayout == null) {
        break missingId;
      }

      id = R.id.province_six_linear_layout;
      LinearLayout provinceSixLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (provinceSixLinearLayout == null) {
        break missingId;
      }

      id = R.id.province_three_linear_layout;
      LinearLayout provinceThreeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (provinceThreeLinearLayout == null) {
        break missingId;
      }

      id = R.id.province_two_linear_layout;
      LinearLayout provinceTwoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (provinceTwoLinearLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order.
      return new FragmentBranchesBinding((LinearLayout) rootView, binding_includeToolbar,
          provinceFiveLinearLayout, provinceFourLinearLayout, provinceOneLinearLayout,
          provinceSevenLinearLayout, provinceSixLinearLayout, provinceThreeLinearLayout,
          provinceTwoLinearLayout);
    }
    // id still holds the failed lookup here, and getResourceName expands it to its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
