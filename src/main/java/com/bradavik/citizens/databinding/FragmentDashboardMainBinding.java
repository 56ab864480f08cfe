/*
 * Binds the fragment_dashboard_main layout to typed fields: a ViewPager2, a LinearLayout for
 * slider dots, a BottomNavigationView, two MaterialCardView views and six more LinearLayout
 * containers. inflate turns the layout into a view tree and passes its root to bind. bind resolves
 * the eleven ids in alphabetical field order, and the first absent one aborts with a
 * NullPointerException that carries its resource name. Only a complete set reaches the private
 * constructor, so every field is non-null. This layout has no included toolbar, so no nested
 * binding is built.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.bradavik.citizens.R;

/**
 * Binding for fragment_dashboard_main (DashboardMainFragment).
 */
public final class FragmentDashboardMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout becameAnAgentLinearLayout;

  @NonNull
  public final BottomNavigationView bottomDashboard;

  @NonNull
  public final LinearLayout calculatorLinearLayout;

  @NonNull
  public final MaterialCardView englishCardView;

  @NonNull
  public final LinearLayout insurancePlanLinearLayout;

  @NonNull
  public final LinearLayout loginLinearLayout;

  @NonNull
  public final LinearLayout mediaCenterLinearLayout;

  @NonNull
  public final MaterialCardView nepaliCardView;

  @NonNull
  public final LinearLayout onlinePaymentLinearLayout;

  @NonNull
  public final LinearLayout sliderDots;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Seven parameters are LinearLayout and two are MaterialCardView, so argument order is the only
   * thing that ties each view to its field. bind must keep passing them in exactly this sequence.
   */
  private FragmentDashboardMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout becameAnAgentLinearLayout,
      @NonNull BottomNavigationView bottomDashboard, @NonNull LinearLayout calculatorLinearLayout,
      @NonNull MaterialCardView englishCardView, @NonNull LinearLayout insurancePlanLinearLayout,
      @NonNull LinearLayout loginLinearLayout, @NonNull LinearLayout mediaCenterLinearLayout,
      @NonNull MaterialCardView nepaliCardView, @NonNull LinearLayout onlinePaymentLinearLayout,
      @NonNull LinearLayout sliderDots, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.becameAnAgentLinearLayout = becameAnAgentLinearLayout;
    this.bottomDashboard = bottomDashboard;
    this.calculatorLinearLayout = calculatorLinearLayout;
    this.englishCardView = englishCardView;
    this.insurancePlanLinearLayout = insurancePlanLinearLayout;
    this.loginLinearLayout = loginLinearLayout;
    this.mediaCenterLinearLayout = mediaCenterLinearLayout;
    this.nepaliCardView = nepaliCardView;
    this.onlinePaymentLinearLayout = onlinePaymentLinearLayout;
    this.sliderDots = sliderDots;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attached by hand so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_dashboard_main, parent, false);
    // Attaching requires a non-null parent, because addView is invoked on it without a null check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root itself, not the parent, so lookups search only this layout's
    // tree.
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardMainBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view when the block is left by break.
    int id;
    // A break from any check below skips construction and goes straight to the throw.
    missingId: {
      id = R.id.became_an_agent_linear_layout;
      LinearLayout becameAnAgentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (becameAnAgentLinearLayout == null) {
        break missingId;
      }

      id = R.id.bottom_dashboard;
      // If a view carries this id but is not a BottomNavigationView, the implicit cast of the
      // generic lookup throws ClassCastException instead of taking the missing-id path.
      BottomNavigationView bottomDashboard = ViewBindings.findChildViewById(rootView, id);
      if (bottomDashboard == null) {
        break missingId;
      }

      id = R.id.calculator_linear_layout;
      LinearLayout calculatorLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (calculatorLinearLayout == null) {
        break missingId;
      }

      id = R.id.english_card_view;
      MaterialCardView englishCardView = ViewBindings.findChildViewById(rootView, id);
      if (englishCardView == null) {
        break missingId;
      }

      id = R.id.insurance_plan_linear_layout;
      LinearLayout insurancePlanLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (insurancePlanLinearLayout == null) {
        break missingId;
      }

      id = R.id.login_linear_layout;
      LinearLayout loginLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLinearLayout == null) {
        break missingId;
      }

      id = R.id.media_center_linear_layout;
      LinearLayout mediaCenterLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaCenterLinearLayout == null) {
        break missingId;
      }

      id = R.id.nepali_card_view;
      MaterialCardView nepaliCardView = ViewBindings.findChildViewById(rootView, id);
      if (nepaliCardView == null) {
        break missingId;
      }

      id = R.id.online_payment_linear_layout;
      LinearLayout onlinePaymentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlinePaymentLinearLayout == null) {
        break missingId;
      }

      // sliderDots and viewPager are checked last. If only view_pager is absent, ten lookups
      // succeed before the break, and none of their results are kept.
      id = R.id.slider_dots;
      LinearLayout sliderDots = ViewBindings.findChildViewById(rootView, id);
      if (sliderDots == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order.
      return new FragmentDashboardMainBinding((LinearLayout) rootView, becameAnAgentLinearLayout,
          bottomDashboard, calculatorLinearLayout, englishCardView, insurancePlanLinearLayout,
          loginLinearLayout, mediaCenterLinearLayout, nepaliCardView, onlinePaymentLinearLayout,
          sliderDots, viewPager);
    }
    // For example, if english_card_view is missing, the first three lookups pass, the fourth
    // breaks, and the message ends in id/english_card_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
