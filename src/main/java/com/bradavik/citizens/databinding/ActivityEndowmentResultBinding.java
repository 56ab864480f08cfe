/*
 * Wraps the views of the endowment result layout in one object whose typed fields callers use
 * instead of looking up each view by id. Callers usually start with one of the inflate methods.
 * Each of them inflates R.layout.activity_endowment_result, attaches the root to a parent if
 * asked, and hands that root to bind. A view tree that is already inflated can go to bind
 * directly. bind looks up every child it needs by id, in a fixed order, and throws at the first
 * one that is missing. Only after every lookup succeeds does it call the private constructor, so a
 * finished instance never holds a null field.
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
 * Each field is final and set once in the constructor, so an instance is a fixed set of references
 * into one inflated view tree. Keep it no longer than that tree is on screen.
 */
public final class ActivityEndowmentResultBinding implements ViewBinding {
  /**
   * The top ConstraintLayout of the layout. It is kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Nothing in this class reads constraintLayout2, constraintLayout3 or constraintLayout4 beyond
   * storing them. bind still requires them, so removing any of these ids from the layout makes
   * bind throw.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final TextView endowmentAgeTextView;

  @NonNull
  public final ConstraintLayout endowmentBasicPremiumConstrainLayout;

  @NonNull
  public final TextView endowmentHalfYearlyPremiumResult;

  @NonNull
  public final TextView endowmentHalfYearlyResult;

  @NonNull
  public final TextView endowmentPayingTermResult;

  @NonNull
  public final TextView endowmentPolicyTermResult;

  @NonNull
  public final ConstraintLayout endowmentPremiumConstrainLayout;

  @NonNull
  public final TextView endowmentQuarterlyPremiumResult;

  @NonNull
  public final TextView endowmentQuarterlyResult;

  @NonNull
  public final TextView endowmentRiderOptionsResult;

  @NonNull
  public final TextView endowmentSinglePremium;

  @NonNull
  public final ConstraintLayout endowmentSinglePremiumConstrainLayout;

  @NonNull
  public final TextView endowmentSumAssuredResult;

  @NonNull
  public final TextView endowmentYearlyPremiumResult;

  @NonNull
  public final TextView endowmentYearlyResult;

  @NonNull
  public final TextView halfYearly;

  @NonNull
  public final ConstraintLayout halfYearlyCons;

  @NonNull
  public final TextView halfYearlyPremium;

  @NonNull
  public final ConstraintLayout halfYearlyPremiumCons;

  /**
   * Holds a nested binding for the included toolbar layout, not a plain View. Reach views inside
   * the toolbar through this object's own fields.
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

  /**
   * Declared as LinearLayout, so the views with ids wrapperOne and wrapperTwo in the layout must
   * be LinearLayout or a subclass of it.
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
   * Private, so the only way to get an instance is through bind, after every argument has been
   * checked for null. Many parameters share the type TextView or ConstraintLayout. Swapping two of
   * them in the call inside bind would still compile but would wire fields to the wrong views, so
   * keep the argument order in step with the parameter list.
   */
  private ActivityEndowmentResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adbSa, @NonNull TextView basicPremium, @NonNull TextView childAge,
      @NonNull ConstraintLayout childAgeConst, @NonNull TextView ciSa, @NonNull TextView ciTerm,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout4, @NonNull TextView endowmentAgeTextView,
      @NonNull ConstraintLayout endowmentBasicPremiumConstrainLayout,
      @NonNull TextView endowmentHalfYearlyPremiumResult,
      @NonNull TextView endowmentHalfYearlyResult, @NonNull TextView endowmentPayingTermResult,
      @NonNull TextView endowmentPolicyTermResult,
      @NonNull ConstraintLayout endowmentPremiumConstrainLayout,
      @NonNull TextView endowmentQuarterlyPremiumResult,
      @NonNull TextView endowmentQuarterlyResult, @NonNull TextView endowmentRiderOptionsResult,
      @NonNull TextView endowmentSinglePremium,
      @NonNull ConstraintLayout endowmentSinglePremiumConstrainLayout,
      @NonNull TextView endowmentSumAssuredResult, @NonNull TextView endowmentYearlyPremiumResult,
      @NonNull TextView endowmentYearlyResult, @NonNull TextView halfYearly,
      @NonNull ConstraintLayout halfYearlyCons, @NonNull TextView halfYearlyPremium,
      @NonNull ConstraintLayout halfYearlyPremiumCons, @NonNull ToolBarLayoutBinding includeToolbar,
      @NonNull MaterialCardView materialCardView4, @NonNull TextView payingTerm,
      @NonNull TextView policyTerm, @NonNull TextView premium, @NonNull TextView ptdSa,
      @NonNull TextView quarterly, @NonNull ConstraintLayout quarterlyCons,
      @NonNull TextView quarterlyPremium, @NonNull ConstraintLayout quarterlyPremiumCons,
      @NonNull TextView riderOptions, @NonNull ConstraintLayout riderOptionsConstrainLayout,
      @NonNull TextView singlePremium, @NonNull TextView sumAssured, @NonNull TextView textView15,
      @NonNull TextView textView16, @NonNull LinearLayout wrapperOne,
      @NonNull LinearLayout wrapperTwo, @NonNull TextView yearly,
      @NonNull ConstraintLayout yearlyConst, @NonNull TextView yearlyPremium,
      @NonNull ConstraintLayout yearlyPremiumCons) {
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
    this.endowmentAgeTextView = endowmentAgeTextView;
    this.endowmentBasicPremiumConstrainLayout = endowmentBasicPremiumConstrainLayout;
    this.endowmentHalfYearlyPremiumResult = endowmentHalfYearlyPremiumResult;
    this.endowmentHalfYearlyResult = endowmentHalfYearlyResult;
    this.endowmentPayingTermResult = endowmentPayingTermResult;
    this.endowmentPolicyTermResult = endowmentPolicyTermResult;
    this.endowmentPremiumConstrainLayout = endowmentPremiumConstrainLayout;
    this.endowmentQuarterlyPremiumResult = endowmentQuarterlyPremiumResult;
    this.endowmentQuarterlyResult = endowmentQuarterlyResult;
    this.endowmentRiderOptionsResult = endowmentRiderOptionsResult;
    this.endowmentSinglePremium = endowmentSinglePremium;
    this.endowmentSinglePremiumConstrainLayout = endowmentSinglePremiumConstrainLayout;
    this.endowmentSumAssuredResult = endowmentSumAssuredResult;
    this.endowmentYearlyPremiumResult = endowmentYearlyPremiumResult;
    this.endowmentYearlyResult = endowmentYearlyResult;
    this.halfYearly = halfYearly;
    this.halfYearlyCons = halfYearlyCons;
    this.halfYearlyPremium = halfYearlyPremium;
    this.halfYearlyPremiumCons = halfYearlyPremiumCons;
    this.includeToolbar = includeToolbar;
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
   * Returns the same view that was passed to bind, narrowed to ConstraintLayout. It is the view to
   * hand to setContentView or to return from a fragment's onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching. Without a parent,
   * LayoutInflater ignores the layout_ attributes on the root element, and the caller that adds
   * the root later supplies its layout params.
   */
  @NonNull
  public static ActivityEndowmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it. When parent is non-null, it also supplies the layout params for the inflated root, even if
   * attachToParent is false.
   */
  @NonNull
  public static ActivityEndowmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, whatever attachToParent says. With true, LayoutInflater
    // would return the parent instead of the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_endowment_result, parent, false);
    // Attaching here, after inflation, keeps root pointing at the layout's own top view while
    // still giving the same result as inflating with attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may still throw even though the layout was just inflated, for example if the layout has
    // lost one of the ids this class expects.
    return bind(root);
  }

  /**
   * rootView must be the top of a tree that contains every required id, and it must itself be a
   * ConstraintLayout. Otherwise the cast at the constructor call throws ClassCastException once
   * all lookups have passed. This method does not need to be called after inflate, so it also
   * works for views inflated elsewhere.
   */
  @NonNull
  public static ActivityEndowmentResultBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Each step stores the id in the variable id before the lookup. After a break, id therefore
    // names the view that failed. Lookups stop at the first miss, so only one missing view is ever
    // reported. For example, if both child_age and ciSa are absent, the error names only
    // child_age, because that check runs first.
    missingId: {
      id = R.id.adbSa;
      // findChildViewById searches the descendants of rootView. Its result is assigned to the
      // declared type. If the view found under this id has an unrelated class, a
      // ClassCastException is thrown here instead of the missing-view error below.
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

      // A ConstraintLayout lookup, unlike the TextView lookups around it. The layout must declare
      // child_age_const as a ConstraintLayout or a subclass of it.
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

      id = R.id.endowment_age_text_view;
      TextView endowmentAgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (endowmentAgeTextView == null) {
        break missingId;
      }

      id = R.id.endowment_basic_premium_constrain_layout;
      ConstraintLayout endowmentBasicPremiumConstrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (endowmentBasicPremiumConstrainLayout == null) {
        break missingId;
      }

      id = R.id.endowment_half_yearly_premium_result;
      TextView endowmentHalfYearlyPremiumResult = ViewBindings.findChildViewById(rootView, id);
      if (endowmentHalfYearlyPremiumResult == null) {
        break missingId;
      }

      id = R.id.endowment_half_yearly_result;
      TextView endowmentHalfYearlyResult = ViewBindings.findChildViewById(rootView, id);
      if (endowmentHalfYearlyResult == null) {
        break missingId;
      }

      id = R.id.endowment_paying_term_result;
      TextView endowmentPayingTermResult = ViewBindings.findChildViewById(rootView, id);
      if (endowmentPayingTermResult == null) {
        break missingId;
      }

      id = R.id.endowment_policy_term_result;
      TextView endowmentPolicyTermResult = ViewBindings.findChildViewById(rootView, id);
      if (endowmentPolicyTermResult == null) {
        break missingId;
      }

      id = R.id.endowment_premium_constrain_layout;
      ConstraintLayout endowmentPremiumConstrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (endowmentPremiumConstrainLayout == null) {
        break missingId;
      }

      id = R.id.endowment_quarterly_premium_result;
      TextView endowmentQuarterlyPremiumResult = ViewBindings.findChildViewById(rootView, id);
      if (endowmentQuarterlyPremiumResult == null) {
        break missingId;
      }

      id = R.id.endowment_quarterly_result;
      TextView endowmentQuarterlyResult = ViewBindings.findChildViewById(rootView, id);
      if (endowmentQuarterlyResult == null) {
        break missingId;
      }

      id = R.id.endowment_rider_options_result;
      TextView endowmentRiderOptionsResult = ViewBindings.findChildViewById(rootView, id);
      if (endowmentRiderOptionsResult == null) {
        break missingId;
      }

      id = R.id.endowment_single_premium;
      TextView endowmentSinglePremium = ViewBindings.findChildViewById(rootView, id);
      if (endowmentSinglePremium == null) {
        break missingId;
      }

      id = R.id.endowment_single_premium_constrain_layout;
      ConstraintLayout endowmentSinglePremiumConstrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (endowmentSinglePremiumConstrainLayout == null) {
        break missingId;
      }

      id = R.id.endowment_sum_assured_result;
      TextView endowmentSumAssuredResult = ViewBindings.findChildViewById(rootView, id);
      if (endowmentSumAssuredResult == null) {
        break missingId;
      }

      id = R.id.endowment_yearly_premium_result;
      TextView endowmentYearlyPremiumResult = ViewBindings.findChildViewById(rootView, id);
      if (endowmentYearlyPremiumResult == null) {
        break missingId;
      }

      id = R.id.endowment_yearly_result;
      TextView endowmentYearlyResult = ViewBindings.findChildViewById(rootView, id);
      if (endowmentYearlyResult == null) {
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

      // The include is looked up as a plain View, because its class is whatever the included
      // layout's root happens to be.
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The found view is handed to ToolBarLayoutBinding.bind, which returns the nested binding
      // stored in includeToolbar. The raw View is not kept.
      ToolBarLayoutBinding binding_includeToolbar = ToolBarLayoutBinding.bind(includeToolbar);

      // Looked up as a MaterialCardView, so the layout must use that class, or a subclass, for
      // this id.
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

      // Assigned to LinearLayout, in keeping with the wrapperOne field type.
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

      // The last lookup in the chain. Reaching the return below means every earlier check found
      // its view.
      id = R.id.yearly_premium_cons;
      ConstraintLayout yearlyPremiumCons = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPremiumCons == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. rootView is cast to ConstraintLayout
      // only here, after all children are found, so a root of the wrong type surfaces as
      // ClassCastException and not as a missing-view error.
      return new ActivityEndowmentResultBinding((ConstraintLayout) rootView, adbSa, basicPremium,
          childAge, childAgeConst, ciSa, ciTerm, constraintLayout2, constraintLayout3,
          constraintLayout4, endowmentAgeTextView, endowmentBasicPremiumConstrainLayout,
          endowmentHalfYearlyPremiumResult, endowmentHalfYearlyResult, endowmentPayingTermResult,
          endowmentPolicyTermResult, endowmentPremiumConstrainLayout,
          endowmentQuarterlyPremiumResult, endowmentQuarterlyResult, endowmentRiderOptionsResult,
          endowmentSinglePremium, endowmentSinglePremiumConstrainLayout,
          endowmentSumAssuredResult, endowmentYearlyPremiumResult, endowmentYearlyResult,
          halfYearly, halfYearlyCons, halfYearlyPremium, halfYearlyPremiumCons,
          binding_includeToolbar, materialCardView4, payingTerm, policyTerm, premium, ptdSa,
          quarterly, quarterlyCons, quarterlyPremium, quarterlyPremiumCons, riderOptions,
          riderOptionsConstrainLayout, singlePremium, sumAssured, textView15, textView16,
          wrapperOne, wrapperTwo, yearly, yearlyConst, yearlyPremium, yearlyPremiumCons);
    }
    // Reached only through a break from the block above, with id holding the first id not found.
    // getResourceName turns the number into a readable name in package:type/entry form. It throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name. For example, if only ciTerm
    // were missing, the message would be "Missing required view with ID: " followed by a name
    // ending in id/ciTerm.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
