/*
 * Gives typed access to the views of the activity_jeevan_sathi_result layout. Both inflate
 * overloads build the view tree from that resource and pass its root to bind. bind finds every
 * required child by id, in a fixed order, and then either hands all of them to the private
 * constructor or throws a NullPointerException naming the first id it could not find. The root
 * must be a ConstraintLayout, since bind casts it, and the include_toolbar child is stored as its
 * own ToolBarLayoutBinding instead of a bare view. All fields are final and set once, so a binding
 * always refers to the one view tree it was built from.
 */
package com.bradavik.citizens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bradavik.citizens.R;

public final class ActivityJeevanSathiResultBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. It is private and reached only through getRoot, and bind
   * fills it with the view it was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field from here on holds a descendant of rootView found by its id in bind. None
   * is null once a binding exists, because bind throws before the constructor is reached if any
   * lookup fails.
   */
  @NonNull
  public final TextView adbSa;

  @NonNull
  public final TextView basicPremium;

  @NonNull
  public final TextView childAge;

  @NonNull
  public final ConstraintLayout childAgeConst;

  @NonNull
  public final TextView ciSa;

  @NonNull
  public final TextView ciTerm;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final TextView halfYearly;

  @NonNull
  public final ConstraintLayout halfYearlyCons;

  @NonNull
  public final TextView halfYearlyPremium;

  @NonNull
  public final ConstraintLayout halfYearlyPremiumCons;

  /**
   * Not a view but a nested binding: bind passes the view found under include_toolbar to
   * ToolBarLayoutBinding.bind, so the included layout's own children are reached through this
   * object.
   */
  @NonNull
  public final ToolBarLayoutBinding includeToolbar;

  @NonNull
  public final TextView jeevanAgeTextView;

  @NonNull
  public final ConstraintLayout jeevanBasicPremiumConstrainLayout;

  @NonNull
  public final TextView jeevanHalfYearlyPremiumResult;

  @NonNull
  public final TextView jeevanHalfYearlyResult;

  @NonNull
  public final TextView jeevanPayingTermResult;

  @NonNull
  public final TextView jeevanPolicyTermResult;

  @NonNull
  public final ConstraintLayout jeevanPremiumConstrainLayout;

  @NonNull
  public final TextView jeevanQuarterlyPremiumResult;

  @NonNull
  public final TextView jeevanQuarterlyResult;

  @NonNull
  public final TextView jeevanRiderOptionsResult;

  @NonNull
  public final TextView jeevanSinglePremium;

  @NonNull
  public final ConstraintLayout jeevanSinglePremiumConstrainLayout;

  @NonNull
  public final TextView jeevanSumAssuredResult;

  @NonNull
  public final TextView jeevanYearlyPremiumResult;

  @NonNull
  public final TextView jeevanYearlyResult;

  @NonNull
  public final MaterialCardView materialCardView4;

  @NonNull
  public final TextView payingTerm;

  @NonNull
  public final TextView policyTerm;

  @NonNull
  public final TextView premium;

  @NonNull
  public final TextView ptdSa;

  @NonNull
  public final TextView quarterly;

  @NonNull
  public final ConstraintLayout quarterlyCons;

  @NonNull
  public final TextView quarterlyPremium;

  @NonNull
  public final ConstraintLayout quarterlyPremiumCons;

  @NonNull
  public final TextView riderOptions;

  @NonNull
  public final ConstraintLayout riderOptionsConstrainLayout;

  @NonNull
  public final TextView singlePremium;

  @NonNull
  public final TextView sumAssured;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final LinearLayout wrapperOne;

  @NonNull
  public final LinearLayout wrapperTwo;

  @NonNull
  public final TextView yearly;

  @NonNull
  public final ConstraintLayout yearlyConst;

  @NonNull
  public final TextView yearlyPremium;

  @NonNull
  public final ConstraintLayout yearlyPremiumCons;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   * Parameters run in the same order as the fields and as the lookups in bind, so adding or
   * removing a view means changing the field, this signature, the assignments and bind together.
   */
  private ActivityJeevanSathiResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adbSa, @NonNull TextView basicPremium, @NonNull TextView childAge,
      @NonNull ConstraintLayout childAgeConst, @NonNull TextView ciSa, @NonNull TextView ciTerm,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout4, @NonNull TextView halfYearly,
      @NonNull ConstraintLayout halfYearlyCons, @NonNull TextView halfYearlyPremium,
      @NonNull ConstraintLayout halfYearlyPremiumCons,
      @NonNull ToolBarLayoutBinding includeToolbar, @NonNull TextView jeevanAgeTextView,
      @NonNull ConstraintLayout jeevanBasicPremiumConstrainLayout,
      @NonNull TextView jeevanHalfYearlyPremiumResult, @NonNull TextView jeevanHalfYearlyResult,
      @NonNull TextView jeevanPayingTermResult, @NonNull TextView jeevanPolicyTermResult,
      @NonNull ConstraintLayout jeevanPremiumConstrainLayout,
      @NonNull TextView jeevanQuarterlyPremiumResult, @NonNull TextView jeevanQuarterlyResult,
      @NonNull TextView jeevanRiderOptionsResult, @NonNull TextView jeevanSinglePremium,
      @NonNull ConstraintLayout jeevanSinglePremiumConstrainLayout,
      @NonNull TextView jeevanSumAssuredResult, @NonNull TextView jeevanYearlyPremiumResult,
      @NonNull TextView jeevanYearlyResult, @NonNull MaterialCardView materialCardView4,
      @NonNull TextView payingTerm, @NonNull TextView policyTerm, @NonNull TextView premium,
      @NonNull TextView ptdSa, @NonNull TextView quarterly,
      @NonNull ConstraintLayout quarterlyCons, @NonNull TextView quarterlyPremium,
      @NonNull ConstraintLayout quarterlyPremiumCons, @NonNull TextView riderOptions,
      @NonNull ConstraintLayout riderOptionsConstrainLayout, @NonNull TextView singlePremium,
      @NonNull TextView sumAssured, @NonNull TextView textView15, @NonNull TextView textView16,
      @NonNull LinearLayout wrapperOne, @NonNull LinearLayout wrapperTwo, @NonNull TextView yearly,
      @NonNull ConstraintLayout yearlyConst, @NonNull TextView yearlyPremium,
      @NonNull ConstraintLayout yearlyPremiumCons) {
    // Plain assignments with no checks of their own; the non-null guarantee on every field comes
    // entirely from the lookups in bind.
    this.rootView = rootView;
    this.adbSa = adbSa;
    this.basicPremium = basicPremium;
    this.childAge = childAge;
    this.childAgeConst = childAgeConst;
    this.ciSa = ciSa;
    this.ciTerm = ciTerm;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.halfYearly = halfYearly;
    this.halfYearlyCons = halfYearlyCons;
    this.halfYearlyPremium = halfYearlyPremium;
    this.halfYearlyPremiumCons = halfYearlyPremiumCons;
    this.includeToolbar = includeToolbar;
    this.jeevanAgeTextView = jeevanAgeTextView;
    this.jeevanBasicPremiumConstrainLayout = jeevanBasicPremiumConstrainLayout;
    this.jeevanHalfYearlyPremiumResult = jeevanHalfYearlyPremiumResult;
    this.jeevanHalfYearlyResult = jeevanHalfYearlyResult;
    this.jeevanPayingTermResult = jeevanPayingTermResult;
    this.jeevanPolicyTermResult = jeevanPolicyTermResult;
    this.jeevanPremiumConstrainLayout = jeevanPremiumConstrainLayout;
    this.jeevanQuarterlyPremiumResult = jeevanQuarterlyPremiumResult;
    this.jeevanQuarterlyResult = jeevanQuarterlyResult;
    this.jeevanRiderOptionsResult = jeevanRiderOptionsResult;
    this.jeevanSinglePremium = jeevanSinglePremium;
    this.jeevanSinglePremiumConstrainLayout = jeevanSinglePremiumConstrainLayout;
    this.jeevanSumAssuredResult = jeevanSumAssuredResult;
    this.jeevanYearlyPremiumResult = jeevanYearlyPremiumResult;
    this.jeevanYearlyResult = jeevanYearlyResult;
    this.materialCardView4 = materialCardView4;
    this.payingTerm = payingTerm;
    this.policyTerm = policyTerm;
    this.premium = premium;
    this.ptdSa = ptdSa;
    this.quarterly = quarterly;
    this.quarterlyCons = quarterlyCons;
    this.quarterlyPremium = quarterlyPremium;
    this.quarterlyPremiumCons = quarterlyPremiumCons;
    this.riderOptions = riderOptions;
    this.riderOptionsConstrainLayout = riderOptionsConstrainLayout;
    this.singlePremium = singlePremium;
    this.sumAssured = sumAssured;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.wrapperOne = wrapperOne;
    this.wrapperTwo = wrapperTwo;
    this.yearly = yearly;
    this.yearlyConst = yearlyConst;
    this.yearlyPremium = yearlyPremium;
    this.yearlyPremiumCons = yearlyPremiumCons;
  }

  /**
   * Returns the same object bind received, already known to be a ConstraintLayout because of the
   * cast made before construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the caller has to place getRoot() into a hierarchy itself,
   * for example by handing it to an activity as its content view.
   */
  @NonNull
  public static ActivityJeevanSathiResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must supply a non-null parent, because parent.addView
   * is called on it directly after inflation.
   */
  @NonNull
  public static ActivityJeevanSathiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here because LayoutInflater returns the parent instead of the
    // inflated view when it attaches, and bind needs the layout's own root. A non-null parent
    // still supplies the layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_jeevan_sathi_result, parent, false);
    // Adding the view by hand after inflation gives the same attached result as letting the
    // inflater do it, while root stays the layout's top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // All checking happens in bind. A layout edit that drops or renames one of the required ids
    // therefore surfaces here as bind's NullPointerException, not as a failure inside the
    // inflater.
    return bind(root);
  }

  /**
   * Runs 50 lookups in alphabetical order of field name, from adbSa to yearlyPremiumCons, each
   * through ViewBindings.findChildViewById among rootView's descendants. The generic result is
   * cast to the declared type of the local variable. A view of some other class under one of these
   * ids therefore fails with ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public static ActivityJeevanSathiResultBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Only the first failure is reported. If both ciSa and yearly were absent, the checks stop at
    // ciSa and the message names only that id. The block label and the String variable after it
    // share the name missingId, which Java allows because labels have their own namespace.
    missingId: {
      // id is assigned before each lookup, so at whichever break leaves the block it still holds
      // the id that was just searched for and not found.
      id = R.id.adbSa;
      TextView adbSa = ViewBindings.findChildViewById(rootView, id);
      if (adbSa == null) {
        break missingId;
      }

      id = R.id.basic_premium;
      TextView basicPremium = ViewBindings.findChildViewById(rootView, id);
      if (basicPremium == null) {
        break missingId;
      }

      id = R.id.child_age;
      TextView childAge = ViewBindings.findChildViewById(rootView, id);
      if (childAge == null) {
        break missingId;
      }

      id = R.id.child_age_const;
      ConstraintLayout childAgeConst = ViewBindings.findChildViewById(rootView, id);
      if (childAgeConst == null) {
        break missingId;
      }

      id = R.id.ciSa;
      TextView ciSa = ViewBindings.findChildViewById(rootView, id);
      if (ciSa == null) {
        break missingId;
      }

      id = R.id.ciTerm;
      TextView ciTerm = ViewBindings.findChildViewById(rootView, id);
      if (ciTerm == null) {
        break missingId;
      }

      // constraintLayout2 to constraintLayout4 are required like every other child even though
      // bind does nothing with them beyond storing them. Removing one from the layout makes bind
      // throw here.
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.half_yearly;
      TextView halfYearly = ViewBindings.findChildViewById(rootView, id);
      if (halfYearly == null) {
        break missingId;
      }

      id = R.id.half_yearly_cons;
      ConstraintLayout halfYearlyCons = ViewBindings.findChildViewById(rootView, id);
      if (halfYearlyCons == null) {
        break missingId;
      }

      id = R.id.half_yearly_premium;
      TextView halfYearlyPremium = ViewBindings.findChildViewById(rootView, id);
      if (halfYearlyPremium == null) {
        break missingId;
      }

      id = R.id.half_yearly_premium_cons;
      ConstraintLayout halfYearlyPremiumCons = ViewBindings.findChildViewById(rootView, id);
      if (halfYearlyPremiumCons == null) {
        break missingId;
      }

      // The view under include_toolbar is the root of the included layout. It is looked up as a
      // plain View because only ToolBarLayoutBinding needs its real type.
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar binding is built at this point, before the remaining lookups, so that work has
      // already been done even if a later view turns out to be missing and bind throws.
      ToolBarLayoutBinding binding_includeToolbar = ToolBarLayoutBinding.bind(includeToolbar);

      id = R.id.jeevan_age_text_view;
      TextView jeevanAgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (jeevanAgeTextView == null) {
        break missingId;
      }

      id = R.id.jeevan_basic_premium_constrain_layout;
      ConstraintLayout jeevanBasicPremiumConstrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (jeevanBasicPremiumConstrainLayout == null) {
        break missingId;
      }

      id = R.id.jeevan_half_yearly_premium_result;
      TextView jeevanHalfYearlyPremiumResult = ViewBindings.findChildViewById(rootView, id);
      if (jeevanHalfYearlyPremiumResult == null) {
        break missingId;
      }

      id = R.id.jeevan_half_yearly_result;
      TextView jeevanHalfYearlyResult = ViewBindings.findChildViewById(rootView, id);
      if (jeevanHalfYearlyResult == null) {
        break missingId;
      }

      id = R.id.jeevan_paying_term_result;
      TextView jeevanPayingTermResult = ViewBindings.findChildViewById(rootView, id);
      if (jeevanPayingTermResult == null) {
        break missingId;
      }

      id = R.id.jeevan_policy_term_result;
      TextView jeevanPolicyTermResult = ViewBindings.findChildViewById(rootView, id);
      if (jeevanPolicyTermResult == null) {
        break missingId;
      }

      id = R.id.jeevan_premium_constrain_layout;
      ConstraintLayout jeevanPremiumConstrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (jeevanPremiumConstrainLayout == null) {
        break missingId;
      }

      id = R.id.jeevan_quarterly_premium_result;
      TextView jeevanQuarterlyPremiumResult = ViewBindings.findChildViewById(rootView, id);
      if (jeevanQuarterlyPremiumResult == null) {
        break missingId;
      }

      id = R.id.jeevan_quarterly_result;
      TextView jeevanQuarterlyResult = ViewBindings.findChildViewById(rootView, id);
      if (jeevanQuarterlyResult == null) {
        break missingId;
      }

      id = R.id.jeevan_rider_options_result;
      TextView jeevanRiderOptionsResult = ViewBindings.findChildViewById(rootView, id);
      if (jeevanRiderOptionsResult == null) {
        break missingId;
      }

      id = R.id.jeevan_single_premium;
      TextView jeevanSinglePremium = ViewBindings.findChildViewById(rootView, id);
      if (jeevanSinglePremium == null) {
        break missingId;
      }

      id = R.id.jeevan_single_premium_constrain_layout;
      ConstraintLayout jeevanSinglePremiumConstrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (jeevanSinglePremiumConstrainLayout == null) {
        break missingId;
      }

      id = R.id.jeevan_sum_assured_result;
      TextView jeevanSumAssuredResult = ViewBindings.findChildViewById(rootView, id);
      if (jeevanSumAssuredResult == null) {
        break missingId;
      }

      id = R.id.jeevan_yearly_premium_result;
      TextView jeevanYearlyPremiumResult = ViewBindings.findChildViewById(rootView, id);
      if (jeevanYearlyPremiumResult == null) {
        break missingId;
      }

      id = R.id.jeevan_yearly_result;
      TextView jeevanYearlyResult = ViewBindings.findChildViewById(rootView, id);
      if (jeevanYearlyResult == null) {
        break missingId;
      }

      // MaterialCardView comes from the Material Components library, and the typed local means the
      // layout must declare this id on a MaterialCardView or one of its subclasses.
      id = R.id.materialCardView4;
      MaterialCardView materialCardView4 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView4 == null) {
        break missingId;
      }

      id = R.id.paying_term;
      TextView payingTerm = ViewBindings.findChildViewById(rootView, id);
      if (payingTerm == null) {
        break missingId;
      }

      id = R.id.policy_term;
      TextView policyTerm = ViewBindings.findChildViewById(rootView, id);
      if (policyTerm == null) {
        break missingId;
      }

      id = R.id.premium;
      TextView premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.ptdSa;
      TextView ptdSa = ViewBindings.findChildViewById(rootView, id);
      if (ptdSa == null) {
        break missingId;
      }

      id = R.id.quarterly;
      TextView quarterly = ViewBindings.findChildViewById(rootView, id);
      if (quarterly == null) {
        break missingId;
      }

      id = R.id.quarterly_cons;
      ConstraintLayout quarterlyCons = ViewBindings.findChildViewById(rootView, id);
      if (quarterlyCons == null) {
        break missingId;
      }

      id = R.id.quarterly_premium;
      TextView quarterlyPremium = ViewBindings.findChildViewById(rootView, id);
      if (quarterlyPremium == null) {
        break missingId;
      }

      id = R.id.quarterly_premium_cons;
      ConstraintLayout quarterlyPremiumCons = ViewBindings.findChildViewById(rootView, id);
      if (quarterlyPremiumCons == null) {
        break missingId;
      }

      id = R.id.rider_options;
      TextView riderOptions = ViewBindings.findChildViewById(rootView, id);
      if (riderOptions == null) {
        break missingId;
      }

      id = R.id.rider_options_constrain_layout;
      ConstraintLayout riderOptionsConstrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (riderOptionsConstrainLayout == null) {
        break missingId;
      }

      id = R.id.single_premium;
      TextView singlePremium = ViewBindings.findChildViewById(rootView, id);
      if (singlePremium == null) {
        break missingId;
      }

      id = R.id.sum_assured;
      TextView sumAssured = ViewBindings.findChildViewById(rootView, id);
      if (sumAssured == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      // wrapperOne and wrapperTwo are typed as LinearLayout, so the layout has to use LinearLayout
      // or a subclass for both ids, not just any ViewGroup.
      id = R.id.wrapperOne;
      LinearLayout wrapperOne = ViewBindings.findChildViewById(rootView, id);
      if (wrapperOne == null) {
        break missingId;
      }

      id = R.id.wrapperTwo;
      LinearLayout wrapperTwo = ViewBindings.findChildViewById(rootView, id);
      if (wrapperTwo == null) {
        break missingId;
      }

      id = R.id.yearly;
      TextView yearly = ViewBindings.findChildViewById(rootView, id);
      if (yearly == null) {
        break missingId;
      }

      id = R.id.yearly_const;
      ConstraintLayout yearlyConst = ViewBindings.findChildViewById(rootView, id);
      if (yearlyConst == null) {
        break missingId;
      }

      id = R.id.yearly_premium;
      TextView yearlyPremium = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPremium == null) {
        break missingId;
      }

      // Last of the 50 lookups; getting past this check means every field argument below is
      // non-null.
      id = R.id.yearly_premium_cons;
      ConstraintLayout yearlyPremiumCons = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPremiumCons == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The cast requires the layout's root
      // to be a ConstraintLayout, and any other root type fails here with ClassCastException
      // instead of the missing-view message.
      return new ActivityJeevanSathiResultBinding((ConstraintLayout) rootView, adbSa, basicPremium,
          childAge, childAgeConst, ciSa, ciTerm, constraintLayout2, constraintLayout3,
          constraintLayout4, halfYearly, halfYearlyCons, halfYearlyPremium, halfYearlyPremiumCons,
          binding_includeToolbar, jeevanAgeTextView, jeevanBasicPremiumConstrainLayout,
          jeevanHalfYearlyPremiumResult, jeevanHalfYearlyResult, jeevanPayingTermResult,
          jeevanPolicyTermResult, jeevanPremiumConstrainLayout, jeevanQuarterlyPremiumResult,
          jeevanQuarterlyResult, jeevanRiderOptionsResult, jeevanSinglePremium,
          jeevanSinglePremiumConstrainLayout, jeevanSumAssuredResult, jeevanYearlyPremiumResult,
          jeevanYearlyResult, materialCardView4, payingTerm, policyTerm, premium, ptdSa, quarterly,
          quarterlyCons, quarterlyPremium, quarterlyPremiumCons, riderOptions,
          riderOptionsConstrainLayout, singlePremium, sumAssured, textView15, textView16, wrapperOne,
          wrapperTwo, yearly, yearlyConst, yearlyPremium, yearlyPremiumCons);
    }
    // getResourceName gives the full name, for example "com.bradavik.citizens:id/ciSa" for
    // R.id.ciSa, so the message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind, and the message
    // carries the resource name produced just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
