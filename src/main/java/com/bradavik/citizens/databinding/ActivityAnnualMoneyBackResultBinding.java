/*
 * Inflates the layout resource activity_annual_money_back_result, or accepts an already inflated
 * root, and resolves each required child view by id into a public final field of one holder
 * object. Both inflate overloads funnel into bind. bind performs every lookup in a fixed order
 * inside a labelled block and calls the private constructor only when all of them succeed. A
 * missing view ends the block early and becomes a NullPointerException naming the absent id, so a
 * holder never exists with a null field. The included toolbar is not stored as a view but wrapped
 * in its own ToolBarLayoutBinding, and getRoot returns the ConstraintLayout under which every
 * looked-up view was found.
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
 * Holds references only: it computes nothing and keeps no state beyond the views found at bind
 * time, so reading or setting text through these fields acts directly on the widgets in the
 * inflated tree.
 */
public final class ActivityAnnualMoneyBackResultBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot; bind casts the passed root to
   * ConstraintLayout, so a layout whose top element has another class fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and assigned once in the constructor; because bind builds an
   * instance only after each lookup returned non-null, the NonNull marks hold for the object's
   * whole life.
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
   * Holds the ToolBarLayoutBinding built in bind from the view found under include_toolbar, not
   * that view itself.
   */
  @NonNull
  public final ToolBarLayoutBinding includeToolbar;

  @NonNull
  public final MaterialCardView materialCardView4;

  @NonNull
  public final TextView moneyBackAgeTextView;

  @NonNull
  public final ConstraintLayout moneyBackBasicPremiumConstrainLayout;

  @NonNull
  public final TextView moneyBackHalfYearlyPremiumResult;

  @NonNull
  public final TextView moneyBackHalfYearlyResult;

  @NonNull
  public final TextView moneyBackPayingTermResult;

  @NonNull
  public final TextView moneyBackPolicyTermResult;

  @NonNull
  public final ConstraintLayout moneyBackPremiumConstrainLayout;

  @NonNull
  public final TextView moneyBackQuarterlyPremiumResult;

  @NonNull
  public final TextView moneyBackQuarterlyResult;

  @NonNull
  public final TextView moneyBackRiderOptionsResult;

  @NonNull
  public final TextView moneyBackSinglePremium;

  @NonNull
  public final ConstraintLayout moneyBackSinglePremiumConstrainLayout;

  @NonNull
  public final TextView moneyBackSumAssuredResult;

  @NonNull
  public final TextView moneyBackYearlyPremiumResult;

  @NonNull
  public final TextView moneyBackYearlyResult;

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
   * Declared as LinearLayout; if the view carrying this id in the layout were of another class,
   * the assignment in bind would throw ClassCastException rather than taking the missing-view
   * path.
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
   * Private so instances come only from bind. Parameters are positional and most share the
   * TextView or ConstraintLayout type, so swapping two of them here or in the call in bind still
   * compiles but silently puts a view in the wrong field; keep both lists in field order.
   */
  private ActivityAnnualMoneyBackResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adbSa, @NonNull TextView basicPremium, @NonNull TextView childAge,
      @NonNull ConstraintLayout childAgeConst, @NonNull TextView ciSa, @NonNull TextView ciTerm,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout4, @NonNull TextView halfYearly,
      @NonNull ConstraintLayout halfYearlyCons, @NonNull TextView halfYearlyPremium,
      @NonNull ConstraintLayout halfYearlyPremiumCons, @NonNull ToolBarLayoutBinding includeToolbar,
      @NonNull MaterialCardView materialCardView4, @NonNull TextView moneyBackAgeTextView,
      @NonNull ConstraintLayout moneyBackBasicPremiumConstrainLayout,
      @NonNull TextView moneyBackHalfYearlyPremiumResult,
      @NonNull TextView moneyBackHalfYearlyResult, @NonNull TextView moneyBackPayingTermResult,
      @NonNull TextView moneyBackPolicyTermResult,
      @NonNull ConstraintLayout moneyBackPremiumConstrainLayout,
      @NonNull TextView moneyBackQuarterlyPremiumResult,
      @NonNull TextView moneyBackQuarterlyResult, @NonNull TextView moneyBackRiderOptionsResult,
      @NonNull TextView moneyBackSinglePremium,
      @NonNull ConstraintLayout moneyBackSinglePremiumConstrainLayout,
      @NonNull TextView moneyBackSumAssuredResult,
      @NonNull TextView moneyBackYearlyPremiumResult, @NonNull TextView moneyBackYearlyResult,
      @NonNull TextView payingTerm, @NonNull TextView policyTerm, @NonNull TextView premium,
      @NonNull TextView ptdSa, @NonNull TextView quarterly,
      @NonNull ConstraintLayout quarterlyCons, @NonNull TextView quarterlyPremium,
      @NonNull ConstraintLayout quarterlyPremiumCons, @NonNull TextView riderOptions,
      @NonNull ConstraintLayout riderOptionsConstrainLayout, @NonNull TextView singlePremium,
      @NonNull TextView sumAssured, @NonNull TextView textView15, @NonNull TextView textView16,
      @NonNull LinearLayout wrapperOne, @NonNull LinearLayout wrapperTwo, @NonNull TextView yearly,
      @NonNull ConstraintLayout yearlyConst, @NonNull TextView yearlyPremium,
      @NonNull ConstraintLayout yearlyPremiumCons) {
    // Plain assignments with no checks, since bind has already rejected every null before calling
    // here.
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
    // Stores the nested binding object built in bind, not a View.
    this.includeToolbar = includeToolbar;
    this.materialCardView4 = materialCardView4;
    this.moneyBackAgeTextView = moneyBackAgeTextView;
    this.moneyBackBasicPremiumConstrainLayout = moneyBackBasicPremiumConstrainLayout;
    this.moneyBackHalfYearlyPremiumResult = moneyBackHalfYearlyPremiumResult;
    this.moneyBackHalfYearlyResult = moneyBackHalfYearlyResult;
    this.moneyBackPayingTermResult = moneyBackPayingTermResult;
    this.moneyBackPolicyTermResult = moneyBackPolicyTermResult;
    this.moneyBackPremiumConstrainLayout = moneyBackPremiumConstrainLayout;
    this.moneyBackQuarterlyPremiumResult = moneyBackQuarterlyPremiumResult;
    this.moneyBackQuarterlyResult = moneyBackQuarterlyResult;
    this.moneyBackRiderOptionsResult = moneyBackRiderOptionsResult;
    this.moneyBackSinglePremium = moneyBackSinglePremium;
    this.moneyBackSinglePremiumConstrainLayout = moneyBackSinglePremiumConstrainLayout;
    this.moneyBackSumAssuredResult = moneyBackSumAssuredResult;
    this.moneyBackYearlyPremiumResult = moneyBackYearlyPremiumResult;
    this.moneyBackYearlyResult = moneyBackYearlyResult;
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
   * Returns the same ConstraintLayout instance on every call, and every view held in the fields
   * was found among its descendants.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout_ attributes on the top element are not
   * turned into layout params; the caller is left to attach getRoot itself.
   */
  @NonNull
  public static ActivityAnnualMoneyBackResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the view is added with parent.addView.
   * Passing a parent with attachToParent false still lets the inflater build layout params for the
   * root from the parent's type without adding it.
   */
  @NonNull
  public static ActivityAnnualMoneyBackResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater would return the parent instead
    // of the layout's own root, and bind needs that root to cast and search.
    View root = inflater.inflate(R.layout.activity_annual_money_back_result, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the layout's top view; the parent is only
      // changed when the caller asks for it.
      parent.addView(root);
    }
    // Any failure in bind propagates to the caller; when attachToParent was true, the view has
    // already been added to parent by that point.
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere, provided its top element is a ConstraintLayout
   * and it contains every id looked up below; nothing is inflated or created here except the
   * holder objects.
   */
  @NonNull
  public static ActivityAnnualMoneyBackResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labelled block used as a single exit for all failed lookups: each check breaks out of it
    // while the success path returns from inside, so reaching the line after the block always
    // means some view was absent.
    missingId: {
      id = R.id.adbSa;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns the first match; the generic result is cast to the declared local type at this
      // assignment.
      TextView adbSa = ViewBindings.findChildViewById(rootView, id);
      if (adbSa == null) {
        // Stopping at the first null means later ids are never looked up, so only the first
        // missing view in this order is reported even if several are absent.
        break missingId;
      }

      id = R.id.basic_premium;
      // Each following step repeats the same three moves of setting id, looking up and breaking on
      // null; adding a view means one such step plus a field, a constructor parameter and an
      // assignment, all in matching order.
      TextView basicPremium = ViewBindings.findChildViewById(rootView, id);
      if (basicPremium == null) {
        break missingId;
      }

      id = R.id.child_age;
      TextView childAge = ViewBindings.findChildViewById(rootView, id);
      if (childAge == null) {
        break missingId;
      }

      // Container lookups follow the same pattern as text views; an id that exists but belongs to
      // a widget of a different class fails with ClassCastException here, not with the
      // missing-view message.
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
      // Looked up as a plain View because this class only needs it as the input to the nested
      // binding.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // If ToolBarLayoutBinding.bind throws, the exception leaves this method directly and skips
      // the resource-name message built after the block.
      ToolBarLayoutBinding binding_includeToolbar = ToolBarLayoutBinding.bind(includeToolbar);

      // Lookups resume only after the toolbar binding exists, so a failure inside it stops the
      // remaining checks just as a null would.
      id = R.id.materialCardView4;
      MaterialCardView materialCardView4 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView4 == null) {
        break missingId;
      }

      id = R.id.money_back_age_text_view;
      TextView moneyBackAgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (moneyBackAgeTextView == null) {
        break missingId;
      }

      id = R.id.money_back_basic_premium_constrain_layout;
      ConstraintLayout moneyBackBasicPremiumConstrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (moneyBackBasicPremiumConstrainLayout == null) {
        break missingId;
      }

      id = R.id.money_back_half_yearly_premium_result;
      TextView moneyBackHalfYearlyPremiumResult = ViewBindings.findChildViewById(rootView, id);
      if (moneyBackHalfYearlyPremiumResult == null) {
        break missingId;
      }

      id = R.id.money_back_half_yearly_result;
      TextView moneyBackHalfYearlyResult = ViewBindings.findChildViewById(rootView, id);
      if (moneyBackHalfYearlyResult == null) {
        break missingId;
      }

      id = R.id.money_back_paying_term_result;
      TextView moneyBackPayingTermResult = ViewBindings.findChildViewById(rootView, id);
      if (moneyBackPayingTermResult == null) {
        break missingId;
      }

      id = R.id.money_back_policy_term_result;
      TextView moneyBackPolicyTermResult = ViewBindings.findChildViewById(rootView, id);
      if (moneyBackPolicyTermResult == null) {
        break missingId;
      }

      id = R.id.money_back_premium_constrain_layout;
      ConstraintLayout moneyBackPremiumConstrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (moneyBackPremiumConstrainLayout == null) {
        break missingId;
      }

      id = R.id.money_back_quarterly_premium_result;
      TextView moneyBackQuarterlyPremiumResult = ViewBindings.findChildViewById(rootView, id);
      if (moneyBackQuarterlyPremiumResult == null) {
        break missingId;
      }

      id = R.id.money_back_quarterly_result;
      TextView moneyBackQuarterlyResult = ViewBindings.findChildViewById(rootView, id);
      if (moneyBackQuarterlyResult == null) {
        break missingId;
      }

      id = R.id.money_back_rider_options_result;
      TextView moneyBackRiderOptionsResult = ViewBindings.findChildViewById(rootView, id);
      if (moneyBackRiderOptionsResult == null) {
        break missingId;
      }

      id = R.id.money_back_single_premium;
      TextView moneyBackSinglePremium = ViewBindings.findChildViewById(rootView, id);
      if (moneyBackSinglePremium == null) {
        break missingId;
      }

      id = R.id.money_back_single_premium_constrain_layout;
      ConstraintLayout moneyBackSinglePremiumConstrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (moneyBackSinglePremiumConstrainLayout == null) {
        break missingId;
      }

      id = R.id.money_back_sum_assured_result;
      TextView moneyBackSumAssuredResult = ViewBindings.findChildViewById(rootView, id);
      if (moneyBackSumAssuredResult == null) {
        break missingId;
      }

      id = R.id.money_back_yearly_premium_result;
      TextView moneyBackYearlyPremiumResult = ViewBindings.findChildViewById(rootView, id);
      if (moneyBackYearlyPremiumResult == null) {
        break missingId;
      }

      id = R.id.money_back_yearly_result;
      TextView moneyBackYearlyResult = ViewBindings.findChildViewById(rootView, id);
      if (moneyBackYearlyResult == null) {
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

      // Bound by its raw id like every other view; if the id is renamed in the layout, the R.id
      // constant referenced here no longer exists and the build fails at this line instead of at
      // run time.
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

      // Last check; past it, every local declared in the block is non-null.
      id = R.id.yearly_premium_cons;
      ConstraintLayout yearlyPremiumCons = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPremiumCons == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a layout whose top element differs throws
      // ClassCastException here even though every child was found. Argument order must match the
      // constructor's parameter list exactly.
      return new ActivityAnnualMoneyBackResultBinding((ConstraintLayout) rootView, adbSa,
          basicPremium, childAge, childAgeConst, ciSa, ciTerm, constraintLayout2, constraintLayout3,
          constraintLayout4, halfYearly, halfYearlyCons, halfYearlyPremium, halfYearlyPremiumCons,
          binding_includeToolbar, materialCardView4, moneyBackAgeTextView,
          moneyBackBasicPremiumConstrainLayout, moneyBackHalfYearlyPremiumResult,
          moneyBackHalfYearlyResult, moneyBackPayingTermResult, moneyBackPolicyTermResult,
          moneyBackPremiumConstrainLayout, moneyBackQuarterlyPremiumResult,
          moneyBackQuarterlyResult, moneyBackRiderOptionsResult, moneyBackSinglePremium,
          moneyBackSinglePremiumConstrainLayout, moneyBackSumAssuredResult,
          moneyBackYearlyPremiumResult, moneyBackYearlyResult, payingTerm, policyTerm, premium,
          ptdSa, quarterly, quarterlyCons, quarterlyPremium, quarterlyPremiumCons, riderOptions,
          riderOptionsConstrainLayout, singlePremium, sumAssured, textView15, textView16,
          wrapperOne, wrapperTwo, yearly, yearlyConst, yearlyPremium, yearlyPremiumCons);
    }
    // Reached only through a break, with id holding the resource that was not found.
    // getResourceName returns the full package:type/entry form, so a missing basic_premium yields
    // a name ending in id/basic_premium. It throws Resources.NotFoundException if the id is
    // unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a mismatch between the layout and this class as a NullPointerException whose message
    // carries the missing id, so a caller catching it can tell which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
