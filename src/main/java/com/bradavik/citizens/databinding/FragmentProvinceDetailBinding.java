/*
 * Gives typed access to the views of the province detail layout. Either inflate overload inflates
 * the layout detached, adds it to the parent only when asked, and hands the root to bind. bind
 * finds each required child by id, binds the included toolbar through ToolBarLayoutBinding.bind,
 * and builds the object through the private constructor. A missing child stops bind with a
 * NullPointerException that names the first id not found. A root that is not a LinearLayout fails
 * at the cast.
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

import com.google.android.material.textfield.TextInputEditText;
import com.bradavik.citizens.R;

/**
 * Binding for fragment_province_detail (ProvinceDetailFragment).
 */
public final class FragmentProvinceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /** Binding of the included tool_bar_layout. */
  @NonNull
  public final ToolBarLayoutBinding provinceDetailInclude;

  @NonNull
  public final RecyclerView provinceDetailsRecyclerView;

  @NonNull
  public final TextInputEditText searchProvinceTextView;

  /**
   * Private, so every instance comes from bind after all three views were found.
   */
  private FragmentProvinceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ToolBarLayoutBinding provinceDetailInclude,
      @NonNull RecyclerView provinceDetailsRecyclerView,
      @NonNull TextInputEditText searchProvinceTextView) {
    this.rootView = rootView;
    this.provinceDetailInclude = provinceDetailInclude;
    this.provinceDetailsRecyclerView = provinceDetailsRecyclerView;
    this.searchProvinceTextView = searchProvinceTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to resolve against. A caller that
   * adds the root to a container later gets that container's default layout params.
   */
  @NonNull
  public static FragmentProvinceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProvinceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attached by hand so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_province_detail, parent, false);
    // Attaching needs a parent: with attachToParent true and a null parent, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProvinceDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view when the block is left by break.
    int id;
    // Every break jumps over the return below to the throw, with id still holding the id just
    // searched for.
    missingId: {
      id = R.id.province_detail_include;
      View provinceDetailInclude = ViewBindings.findChildViewById(rootView, id);
      if (provinceDetailInclude == null) {
        break missingId;
      }
      // The include's root goes to the toolbar binding, which throws in the same way if its own
      // children are missing.
      ToolBarLayoutBinding binding_provinceDetailInclude =
          ToolBarLayoutBinding.bind(provinceDetailInclude);

      id = R.id.province_details_recycler_view;
      RecyclerView provinceDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (provinceDetailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_province_text_view;
      TextInputEditText searchProvinceTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchProvinceTextView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order.
      return new FragmentProvinceDetailBinding((LinearLayout) rootView,
          binding_provinceDetailInclude, provinceDetailsRecyclerView, searchProvinceTextView);
    }
    // getResourceName gives the full package:type/entry name, so the message shows which id was
    // absent rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
