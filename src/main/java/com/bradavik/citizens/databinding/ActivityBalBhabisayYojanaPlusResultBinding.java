/*
 * Binds the views of the activity_bal_bhabisay_yojana_plus_result layout to typed final fields, so
 * calling code can reach each view without its own id lookups. Either inflate overload builds the
 * layout and passes its root to bind. bind finds each required child by id, wraps the included
 * toolbar in its own binding, and passes everything to the private constructor. bind stops at the
 * first id it cannot find and throws, so an instance exists only when every field was located.
 * Apart from these references the object holds no state.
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

public final class ActivityBalBhabisayYojanaPlusResultBinding implements ViewBinding {
  /**
   * The outermost view of the inflated layout, kept private and exposed only through getRoot so
   * that the ViewBinding contract is met.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and is set once by the constructor from a view that bind found. It
   * refers to the same view for the life of this object, and it is never null, because bind throws
   * before construction if any lookup fails.
   */
  @NonNull
  public final TextView age;

  @NonNull
  public final TextView basicPremium;

  @NonNull
  public final TextView calculationLog;

  @NonNull
  public final TextView childAge;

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

  @NonNull
  public final TextView ciSa;

  @NonNull
  public final TextView ciTerm;

  /**
   * These generically numbered ids are bound and checked exactly like the named ones. Removing any
   * of them from the layout makes bind throw, even if no code reads the field.
   */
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
   * Holds a ToolBarLayoutBinding built from the included view, not the view itself. The toolbar's
   * inner views are reached through this nested binding rather than through fields on this class.
   */
  @NonNull
  public final ToolBarLayoutBinding includeToolbar;

  /**
   * Typed as MaterialCardView, so the layout element with this id must be that class or a subclass
   * of it. Otherwise the assignment in bind fails with a ClassCastException rather than returning
   * null.
   */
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

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  /**
   * Both wrappers must be LinearLayout instances in the layout. Switching either to another
   * container type breaks the typed assignment in bind.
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
   * Private, so bind is the only way to obtain an instance. This keeps the rule that every
   * argument was already checked for null. The parameter order must match the argument list at the
   * end of bind exactly, because many neighbouring parameters share the TextView or
   * ConstraintLayout type. A swap would still compile but would silently bind the wrong views.
   */
  private ActivityBalBhabisayYojanaPlusResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView age, @NonNull TextView basicPremium, @NonNull TextView calculationLog,
      @NonNull TextView childAge, @NonNull ConstraintLayout childAgeConst,
      @NonNull TextView childAgeTextView,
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
    // The constructor only copies references. It does no lookups or checks of its own, relying on
    // bind having done them.
    this.rootView = rootView;
    this.age = age;
    this.basicPremium = basicPremium;
    this.calculationLog = calculationLog;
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

  /**
   * Returns the same ConstraintLayout that bind received and cast. Callers attach this view or
   * show it as content, and it is the view the inflate overloads created.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalBhabisayYojanaPlusResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root is inflated without layout parameters from any
    // container. This suits an activity that sets the root as its whole content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalBhabisayYojanaPlusResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot fixed at false, so LayoutInflater returns the layout's own root
    // rather than the parent. bind therefore always receives the ConstraintLayout it casts. A
    // non-null parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_bal_bhabisay_yojana_plus_result, parent, false);
    // Attachment is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding has already been checked by bind, so a missing view surfaces here as an
    // exception from inflate itself.
    return bind(root);
  }

  @NonNull
  public static ActivityBalBhabisayYojanaPlusResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labelled block gives a single exit for failure. Success leaves through the return inside
    // the block, and every break jumps to the code after it, which therefore runs only when a
    // lookup came back null.
    missingId: {
      // Lookups run in a fixed sequence, and the first null ends the search. If both basic_premium
      // and yearly were missing, the error would name only basic_premium, because yearly is never
      // reached. Fix one reported id, run again, and the next missing one appears.
      id = R.id.age;
      // findChildViewById searches the views under rootView and returns null when the id is
      // absent. Its generic result is cast to the declared local type. A view of another class
      // with this id therefore raises a ClassCastException here instead of taking the break path.
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.basic_premium;
      TextView basicPremium = ViewBindings.findChildViewById(rootView, id);
      if (basicPremium == null) {
        break missingId;
      }

      // This id is spelled in camelCase while most others use underscores. The lookup must match
      // the layout's spelling exactly, because R.id names follow the layout.
      id = R.id.calculationLog;
      TextView calculationLog = ViewBindings.findChildViewById(rootView, id);
      if (calculationLog == null) {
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

      // The field names for these ids keep the layout's spelling unchanged, so a rename in the
      // layout changes both the R.id constant and this local name.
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

      // The include's id is looked up as a plain View, because only its presence is checked here.
      // The typed access comes from the nested binding created next.
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The found view is handed to ToolBarLayoutBinding.bind, and the resulting binding, not the
      // raw view, is what the constructor receives. Any exception from that call propagates out of
      // this method before the later lookups run. It is not reported through the missing-id path
      // below.
      ToolBarLayoutBinding binding_includeToolbar = ToolBarLayoutBinding.bind(includeToolbar);

      // Lookups continue after the nested binding in the same order. id is reassigned first, so a
      // failure from here on reports this and later ids, not include_toolbar.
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

      // textView15 and textView16 are required like every other id. Removing either from the
      // layout causes bind to throw even though their names carry no meaning here.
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

      // This is the last lookup. Reaching the return below means all required ids were found and
      // every local variable is non-null.
      id = R.id.yearly_premium_cons;
      ConstraintLayout yearlyPremiumCons = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPremiumCons == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout. Passing a different
      // root type throws a ClassCastException here, after all the lookups have succeeded. The
      // argument list mirrors the constructor's parameter order one for one.
      return new ActivityBalBhabisayYojanaPlusResultBinding((ConstraintLayout) rootView, age,
          basicPremium, calculationLog, childAge, childAgeConst, childAgeTextView,
          childBasicPremiumConstrainLayout, childHalfYearlyPremiumResult, childHalfYearlyResult,
          childPayingTermResult, childPolicyTermResult, childPremiumConstrainLayout,
          childQuarterlyPremiumResult, childQuarterlyResult, childRiderOptionsResult,
          childSinglePremium, childSinglePremiumConstrainLayout, childSumAssuredResult,
          childYearlyPremiumResult, childYearlyResult, ciSa, ciTerm, constraintLayout1,
          constraintLayout2, constraintLayout3, constraintLayout4, halfYearly, halfYearlyCons,
          halfYearlyPremium, halfYearlyPremiumCons, binding_includeToolbar, materialCardView4,
          payingTerm, policyTerm, premium, proposerAgeTextView, quarterly, quarterlyCons,
          quarterlyPremium, quarterlyPremiumCons, riderOptions, riderOptionsConstrainLayout,
          singlePremium, sumAssured, textView15, textView16, wrapperOne, wrapperTwo, yearly,
          yearlyConst, yearlyPremium, yearlyPremiumCons);
    }
    // id still holds the value assigned just before the failed lookup, so it names exactly the
    // missing view. For example, if child_age were absent, id would be R.id.child_age.
    // getResourceName would then return its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object. The
    // message carries the resource name, so the failure can be traced to one id in the layout
    // without a debugger.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
