/*
 * Gives typed, ready-made references to the child views of the activity_bal_bhabisay_yojana
 * layout, so callers skip repeated id lookups. Both inflate methods end in bind, which looks up
 * every required child of a root view by id and hands the results to the private constructor;
 * callers may also call bind directly on a tree they inflated themselves. If any one lookup comes
 * back empty, no instance is built and a NullPointerException naming the missing id is thrown
 * instead. The include_toolbar child is wrapped in its own ToolBarLayoutBinding rather than kept
 * as a plain view. Beyond these references an instance holds no state.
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

/**
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private, so every instance has passed the full set of lookups. All fields are final, so a
 * binding always points at the views it was built with, even if the tree is later changed or
 * inflated again.
 */
public final class ActivityBalBhabisayYojanaBinding implements ViewBinding {
  /**
   * The view handed to bind, kept private and reached through getRoot; its type here requires the
   * layout's top-level element to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field marked NonNull really is non-null on any instance, since bind returns only
   * after every lookup has found its view.
   */
  @NonNull
  public final TextView age;

  @NonNull
  public final TextView basicPremium;

  @NonNull
  public final TextView childAge;

  /**
   * Container views are bound alongside the TextViews they hold, so callers can change a whole
   * row, such as its visibility, as well as the text inside it.
   */
  @NonNull
  public final ConstraintLayout childAgeConst;

  @NonNull
  public final TextView childAgeTextView;

  @NonNull
  public final ConstraintLayout childBasicPremiumConstrainLayout;

  @NonNull
  public final TextView childHalfYearlyPremiumResult;

  @NonNull
  public final TextView childHalfYearlyResult;

  @NonNull
  public final TextView childPayingTermResult;

  @NonNull
  public final TextView childPolicyTermResult;

  @NonNull
  public final ConstraintLayout childPremiumConstrainLayout;

  @NonNull
  public final TextView childQuarterlyPremiumResult;

  @NonNull
  public final TextView childQuarterlyResult;

  @NonNull
  public final TextView childRiderOptionsResult;

  @NonNull
  public final TextView childSinglePremium;

  @NonNull
  public final ConstraintLayout childSinglePremiumConstrainLayout;

  @NonNull
  public final TextView childSumAssuredResult;

  @NonNull
  public final TextView childYearlyPremiumResult;

  @NonNull
  public final TextView childYearlyResult;

  /**
   * Bound under the resource id of the same name, R.id.ciSa; ciTerm below follows the same pattern
   * with R.id.ciTerm.
   */
  @NonNull
  public final TextView ciSa;

  @NonNull
  public final TextView ciTerm;

  @NonNull
  public final ConstraintLayout constraintLayout1;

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
   * Holds the nested binding for the included toolbar layout, not the included view itself, so its
   * own children are reached through this object.
   */
  @NonNull
  public final ToolBarLayoutBinding includeToolbar;

  @NonNull
  public final MaterialCardView materialCardView4;

  @NonNull
  public final TextView payingTerm;

  @NonNull
  public final TextView policyTerm;

  @NonNull
  public final TextView premium;

  @NonNull
  public final TextView proposerAgeTextView;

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

  /**
   * textView15 and textView16 are bound by their layout ids only; nothing here ties them to any
   * one row.
   */
  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  /**
   * The two LinearLayout wrappers are the only views of that type in this binding, and bind casts
   * them accordingly.
   */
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
   * Takes one argument per field in the same order as the field declarations; bind passes its
   * local lookups in exactly that order, so adding a view means changing the fields, this
   * parameter list and the call in bind together.
   */
  private ActivityBalBhabisayYojanaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView age,
      @NonNull TextView basicPremium, @NonNull TextView childAge,
      @NonNull ConstraintLayout childAgeConst, @NonNull TextView childAgeTextView,
      @NonNull ConstraintLayout childBasicPremiumConstrainLayout,
      @NonNull TextView childHalfYearlyPremiumResult, @NonNull TextView childHalfYearlyResult,
      @NonNull TextView childPayingTermResult, @NonNull TextView childPolicyTermResult,
      @NonNull ConstraintLayout childPremiumConstrainLayout,
      @NonNull TextView childQuarterlyPremiumResult, @NonNull TextView childQuarterlyResult,
      @NonNull TextView childRiderOptionsResult, @NonNull TextView childSinglePremium,
      @NonNull ConstraintLayout childSinglePremiumConstrainLayout,
      @NonNull TextView childSumAssuredResult, @NonNull TextView childYearlyPremiumResult,
      @NonNull TextView childYearlyResult, @NonNull TextView ciSa, @NonNull TextView ciTerm,
      @NonNull ConstraintLayout constraintLayout1, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4,
      @NonNull TextView halfYearly, @NonNull ConstraintLayout halfYearlyCons,
      @NonNull TextView halfYearlyPremium, @NonNull ConstraintLayout halfYearlyPremiumCons,
      @NonNull ToolBarLayoutBinding includeToolbar, @NonNull MaterialCardView materialCardView4,
      @NonNull TextView payingTerm, @NonNull TextView policyTerm, @NonNull TextView premium,
      @NonNull TextView proposerAgeTextView, @NonNull TextView quarterly,
      @NonNull ConstraintLayout quarterlyCons, @NonNull TextView quarterlyPremium,
      @NonNull ConstraintLayout quarterlyPremiumCons, @NonNull TextView riderOptions,
      @NonNull ConstraintLayout riderOptionsConstrainLayout, @NonNull TextView singlePremium,
      @NonNull TextView sumAssured, @NonNull TextView textView15, @NonNull TextView textView16,
      @NonNull LinearLayout wrapperOne, @NonNull LinearLayout wrapperTwo, @NonNull TextView yearly,
      @NonNull ConstraintLayout yearlyConst, @NonNull TextView yearlyPremium,
      @NonNull ConstraintLayout yearlyPremiumCons) {
    // Values are stored as given, with no checks, because bind has already rejected any null
    // before calling this.
    this.rootView = rootView;
    this.age = age;
    this.basicPremium = basicPremium;
    this.childAge = childAge;
    this.childAgeConst = childAgeConst;
    this.childAgeTextView = childAgeTextView;
    this.childBasicPremiumConstrainLayout = childBasicPremiumConstrainLayout;
    this.childHalfYearlyPremiumResult = childHalfYearlyPremiumResult;
    this.childHalfYearlyResult = childHalfYearlyResult;
    this.childPayingTermResult = childPayingTermResult;
    this.childPolicyTermResult = childPolicyTermResult;
    this.childPremiumConstrainLayout = childPremiumConstrainLayout;
    this.childQuarterlyPremiumResult = childQuarterlyPremiumResult;
    this.childQuarterlyResult = childQuarterlyResult;
    this.childRiderOptionsResult = childRiderOptionsResult;
    this.childSinglePremium = childSinglePremium;
    this.childSinglePremiumConstrainLayout = childSinglePremiumConstrainLayout;
    this.childSumAssuredResult = childSumAssuredResult;
    this.childYearlyPremiumResult = childYearlyPremiumResult;
    this.childYearlyResult = childYearlyResult;
    this.ciSa = ciSa;
    this.ciTerm = ciTerm;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.halfYearly = halfYearly;
    this.halfYearlyCons = halfYearlyCons;
    this.halfYearlyPremium = halfYearlyPremium;
    this.halfYearlyPremiumCons = halfYearlyPremiumCons;
    this.includeToolbar = includeToolbar;
    this.materialCardView4 = materialCardView4;
    this.payingTerm = payingTerm;
    this.policyTerm = policyTerm;
    this.premium = premium;
    this.proposerAgeTextView = proposerAgeTextView;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalBhabisayYojanaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalBhabisayYojanaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always done with attachToParent false so that LayoutInflater returns the
    // layout's own root; passing true would return the parent instead, and bind would then search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_bal_bhabisay_yojana, parent, false);
    // Attaching is done by hand after inflation, which gives the same end state as inflating with
    // attach set to true while keeping the returned root as the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child in the inflated layout surfaces here as the exception thrown by bind.
    return bind(root);
  }

  @NonNull
  public static ActivityBalBhabisayYojanaBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently being tried, so that when the block is left early it
    // still names the view that failed and the error message can report it.
    int id;
    // The labeled block lets every failed check jump to the same error path with a single break,
    // instead of repeating the throw after each lookup.
    missingId: {
      id = R.id.age;
      // The lookup is generic in its return type, so the view is cast to the declared local type
      // here; a view with the right id but a different class fails with a ClassCastException
      // rather than the missing-view error.
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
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

      id = R.id.child_age_text_view;
      TextView childAgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (childAgeTextView == null) {
        break missingId;
      }

      id = R.id.child_basic_premium_constrain_layout;
      ConstraintLayout childBasicPremiumConstrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (childBasicPremiumConstrainLayout == null) {
        break missingId;
      }

      id = R.id.child_half_yearly_premium_result;
      TextView childHalfYearlyPremiumResult = ViewBindings.findChildViewById(rootView, id);
      if (childHalfYearlyPremiumResult == null) {
        break missingId;
      }

      id = R.id.child_half_yearly_result;
      TextView childHalfYearlyResult = ViewBindings.findChildViewById(rootView, id);
      if (childHalfYearlyResult == null) {
        break missingId;
      }

      id = R.id.child_paying_term_result;
      TextView childPayingTermResult = ViewBindings.findChildViewById(rootView, id);
      if (childPayingTermResult == null) {
        break missingId;
      }

      id = R.id.child_policy_term_result;
      TextView childPolicyTermResult = ViewBindings.findChildViewById(rootView, id);
      if (childPolicyTermResult == null) {
        break missingId;
      }

      id = R.id.child_premium_constrain_layout;
      ConstraintLayout childPremiumConstrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (childPremiumConstrainLayout == null) {
        break missingId;
      }

      id = R.id.child_quarterly_premium_result;
      TextView childQuarterlyPremiumResult = ViewBindings.findChildViewById(rootView, id);
      if (childQuarterlyPremiumResult == null) {
        break missingId;
      }

      id = R.id.child_quarterly_result;
      TextView childQuarterlyResult = ViewBindings.findChildViewById(rootView, id);
      if (childQuarterlyResult == null) {
        break missingId;
      }

      id = R.id.child_rider_options_result;
      TextView childRiderOptionsResult = ViewBindings.findChildViewById(rootView, id);
      if (childRiderOptionsResult == null) {
        break missingId;
      }

      id = R.id.child_single_premium;
      TextView childSinglePremium = ViewBindings.findChildViewById(rootView, id);
      if (childSinglePremium == null) {
        break missingId;
      }

      id = R.id.child_single_premium_constrain_layout;
      ConstraintLayout childSinglePremiumConstrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (childSinglePremiumConstrainLayout == null) {
        break missingId;
      }

      id = R.id.child_sum_assured_result;
      TextView childSumAssuredResult = ViewBindings.findChildViewById(rootView, id);
      if (childSumAssuredResult == null) {
        break missingId;
      }

      id = R.id.child_yearly_premium_result;
      TextView childYearlyPremiumResult = ViewBindings.findChildViewById(rootView, id);
      if (childYearlyPremiumResult == null) {
        break missingId;
      }

      id = R.id.child_yearly_result;
      TextView childYearlyResult = ViewBindings.findChildViewById(rootView, id);
      if (childYearlyResult == null) {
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

      id = R.id.constraintLayout1;
      ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout1 == null) {
        break missingId;
      }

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

      id = R.id.include_toolbar;
      // Looked up as a plain View because only its presence is checked here; its own children are
      // bound by ToolBarLayoutBinding.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Binding of the included toolbar happens before the remaining lookups, so a failure inside
      // ToolBarLayoutBinding.bind is raised even if a later view in this layout would also be
      // missing.
      ToolBarLayoutBinding binding_includeToolbar = ToolBarLayoutBinding.bind(includeToolbar);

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

      id = R.id.proposer_age_text_view;
      TextView proposerAgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (proposerAgeTextView == null) {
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

      id = R.id.yearly_premium_cons;
      ConstraintLayout yearlyPremiumCons = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPremiumCons == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found, so passing a root
      // of another type fails with a ClassCastException at this point, not during the lookups.
      return new ActivityBalBhabisayYojanaBinding((ConstraintLayout) rootView, age, basicPremium,
          childAge, childAgeConst, childAgeTextView, childBasicPremiumConstrainLayout,
          childHalfYearlyPremiumResult, childHalfYearlyResult, childPayingTermResult,
          childPolicyTermResult, childPremiumConstrainLayout, childQuarterlyPremiumResult,
          childQuarterlyResult, childRiderOptionsResult, childSinglePremium,
          childSinglePremiumConstrainLayout, childSumAssuredResult, childYearlyPremiumResult,
          childYearlyResult, ciSa, ciTerm, constraintLayout1, constraintLayout2, constraintLayout3,
          constraintLayout4, halfYearly, halfYearlyCons, halfYearlyPremium, halfYearlyPremiumCons,
          binding_includeToolbar, materialCardView4, payingTerm, policyTerm, premium,
          proposerAgeTextView, quarterly, quarterlyCons, quarterlyPremium, quarterlyPremiumCons,
          riderOptions, riderOptionsConstrainLayout, singlePremium, sumAssured, textView15,
          textView16, wrapperOne, wrapperTwo, yearly, yearlyConst, yearlyPremium,
          yearlyPremiumCons);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // it into a readable name of the form package:id/entry, for example ending in id/age when the
    // first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used so the failure matches the NonNull contract of the fields;
    // the resource name is appended so the message points at the exact view to add to the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
