/*
 * Holds typed references to the fragment_insurance_plan_detail layout: an included toolbar, a
 * progress bar, a LinearLayout container, a WebView, an ImageView and a TextView. Either inflate
 * overload builds the tree and delegates to bind. bind resolves the include first into a nested
 * ToolBarLayoutBinding, then the five other ids in alphabetical field order. The first missing id
 * ends bind with a NullPointerException that names it; otherwise the root is cast to LinearLayout
 * and every reference is stored in a final field.
 */
package com.bradavik.citizens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradavik.citizens.R;

/**
 * Binding for fragment_insurance_plan_detail (InsurancePlanDetailFragment).
 */
public final class FragmentInsurancePlanDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /** Binding of the included tool_bar_layout. */
  @NonNull
  public final ToolBarLayoutBinding includePlanDetails;

  @NonNull
  public final ProgressBar insurancePlanDetailProgressBar;

  @NonNull
  public final LinearLayout planDetailLinearLayout;

  @NonNull
  public final WebView productWebView;

  @NonNull
  public final ImageView productsImage;

  @NonNull
  public final TextView productsTitle;

  /**
   * Parameters follow the order in which bind finds the views. Each has a distinct type, so a
   * swapped argument fails to compile instead of binding the wrong view.
   */
  private FragmentInsurancePlanDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ToolBarLayoutBinding includePlanDetails,
      @NonNull ProgressBar insurancePlanDetailProgressBar,
      @NonNull LinearLayout planDetailLinearLayout, @NonNull WebView productWebView,
      @NonNull ImageView productsImage, @NonNull TextView productsTitle) {
    this.rootView = rootView;
    this.includePlanDetails = includePlanDetails;
    this.insurancePlanDetailProgressBar = insurancePlanDetailProgressBar;
    this.planDetailLinearLayout = planDetailLinearLayout;
    this.productWebView = productWebView;
    this.productsImage = productsImage;
    this.productsTitle = productsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsurancePlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsurancePlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attached by hand so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_insurance_plan_detail, parent, false);
    // Attaching needs a non-null parent, because parent.addView runs without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsurancePlanDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view when the block is left by break.
    int id;
    missingId: {
      id = R.id.include_plan_details;
      View includePlanDetails = ViewBindings.findChildViewById(rootView, id);
      if (includePlanDetails == null) {
        break missingId;
      }
      // Builds the toolbar's nested binding before the other lookups, so a problem inside the
      // included layout is reported before any missing id below.
      ToolBarLayoutBinding binding_includePlanDetails =
          ToolBarLayoutBinding.bind(includePlanDetails);

      id = R.id.insurance_plan_detail_progress_bar;
      ProgressBar insurancePlanDetailProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (insurancePlanDetailProgressBar == null) {
        break missingId;
      }

      id = R.id.plan_detail_linear_layout;
      LinearLayout planDetailLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (planDetailLinearLayout == null) {
        break missingId;
      }

      // The order of checks decides which id is reported. For example, if both product_web_view
      // and products_title are missing, this check runs first and breaks, so the message names
      // product_web_view.
      id = R.id.product_web_view;
      WebView productWebView = ViewBindings.findChildViewById(rootView, id);
      if (productWebView == null) {
        break missingId;
      }

      id = R.id.products_image;
      // A view with this id that is not an ImageView makes the implicit cast of the generic lookup
      // throw ClassCastException, not the missing-id exception.
      ImageView productsImage = ViewBindings.findChildViewById(rootView, id);
      if (productsImage == null) {
        break missingId;
      }

      id = R.id.products_title;
      TextView productsTitle = ViewBindings.findChildViewById(rootView, id);
      if (productsTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order.
      return new FragmentInsurancePlanDetailBinding((LinearLayout) rootView,
          binding_includePlanDetails, insurancePlanDetailProgressBar, planDetailLinearLayout,
          productWebView, productsImage, productsTitle);
    }
    // Reached only by break, so id holds the failed lookup, and getResourceName gives its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
