/*
 * Binds the views of the activity_citizen_money_back layout to typed fields, so callers can use
 * them without looking each one up again. Either inflate overload builds the layout and hands its
 * root to bind. bind finds each required child by id in a fixed order, wraps the included toolbar
 * in its own binding, and passes everything to the private constructor. If any view is missing,
 * bind throws an exception naming the first missing id, so no partly filled instance ever exists.
 * All fields are final and set once, so an instance stays tied to the one view tree it was built
 * from.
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
 * Instances come only from bind, because the constructor is private. A binding therefore always
 * holds non-null references for every field below.
 */
public final class ActivityCitizenMoneyBackBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it is given. A root of any other type
   * fails with ClassCastException during construction, even after every child lookup has
   * succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adbSa;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView ageTextView;

  @NonNull
  public final TextView basicPremium;

  @NonNull
  public final TextView ciSa;

  @NonNull
  public final TextView ciTerm;

  /**
   * This is one of six ConstraintLayout fields that bind looks up by their own ids. All six must
   * be present, or bind stops at the first one missing.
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
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final TextView halfYearly;

  @NonNull
  public final ConstraintLayout halfYearlyCons;

  @NonNull
  public final TextView halfYearlyPremium;

  @NonNull
  public final ConstraintLayout halfYearlyPremiumCons;

  @NonNull
  public final TextView halfYearlyPremiumResult;

  @NonNull
  public final TextView halfYearlyResult;

  /**
   * This holds a nested binding rather than a View. bind builds it from the included layout's
   * root, so the toolbar's own children are reached through this object.
   */
  @NonNull
  public final ToolBarLayoutBinding includeToolbar;

  /**
   * The declared type means the element with this id in the layout must be a MaterialCardView or a
   * subclass of it.
   */
  @NonNull
  public final MaterialCardView materialCardView4;

  @NonNull
  public final TextView payingTerm;

  @NonNull
  public final TextView payingTermResult;

  @NonNull
  public final TextView policyTerm;

  @NonNull
  public final TextView policyTermResult;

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
  public final TextView quarterlyPremiumResult;

  @NonNull
  public final TextView quarterlyResult;

  @NonNull
  public final TextView riderOptions;

  @NonNull
  public final ConstraintLayout riderOptionsConstrainLayout;

  @NonNull
  public final TextView riderOptionsResult;

  @NonNull
  public final TextView sumAssured;

  @NonNull
  public final TextView sumAssuredResult;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  /**
   * wrapperOne and wrapperTwo are LinearLayouts. Changing their element type in the layout needs
   * the matching change in the field, the constructor parameter and the bind lookup.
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

  @NonNull
  public final TextView yearlyPremiumResult;

  @NonNull
  public final TextView yearlyResult;

  /**
   * Arguments are positional, and many neighbours share the type TextView or ConstraintLayout. If
   * the order of the call in bind and the order of this parameter list drift apart, views are
   * silently swapped between fields, and the compiler does not catch it.
   */
  private ActivityCitizenMoneyBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adbSa, @NonNull TextView age, @NonNull TextView ageTextView,
      @NonNull TextView basicPremium, @NonNull TextView ciSa, @NonNull TextView ciTerm,
      @NonNull ConstraintLayout constraintLayout1, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ConstraintLayout constraintLayout6,
      @NonNull TextView halfYearly, @NonNull ConstraintLayout halfYearlyCons,
      @NonNull TextView halfYearlyPremium, @NonNull ConstraintLayout halfYearlyPremiumCons,
      @NonNull TextView halfYearlyPremiumResult, @NonNull TextView halfYearlyResult,
      @NonNull ToolBarLayoutBinding includeToolbar, @NonNull MaterialCardView materialCardView4,
      @NonNull TextView payingTerm, @NonNull TextView payingTermResult,
      @NonNull TextView policyTerm, @NonNull TextView policyTermResult, @NonNull TextView premium,
      @NonNull TextView ptdSa, @NonNull TextView quarterly,
      @NonNull ConstraintLayout quarterlyCons, @NonNull TextView quarterlyPremium,
      @NonNull ConstraintLayout quarterlyPremiumCons, @NonNull TextView quarterlyPremiumResult,
      @NonNull TextView quarterlyResult, @NonNull TextView riderOptions,
      @NonNull ConstraintLayout riderOptionsConstrainLayout,
      @NonNull TextView riderOptionsResult, @NonNull TextView sumAssured,
      @NonNull TextView sumAssuredResult, @NonNull TextView textView15,
      @NonNull TextView textView16, @NonNull LinearLayout wrapperOne,
      @NonNull LinearLayout wrapperTwo, @NonNull TextView yearly,
      @NonNull ConstraintLayout yearlyConst, @NonNull TextView yearlyPremium,
      @NonNull ConstraintLayout yearlyPremiumCons, @NonNull TextView yearlyPremiumResult,
      @NonNull TextView yearlyResult) {
    // No null checks are made here. The @NonNull contract holds because bind reaches this
    // constructor only after every lookup has returned a view.
    this.rootView = rootView;
    this.adbSa = adbSa;
    this.age = age;
    this.ageTextView = ageTextView;
    this.basicPremium = basicPremium;
    this.ciSa = ciSa;
    this.ciTerm = ciTerm;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.halfYearly = halfYearly;
    this.halfYearlyCons = halfYearlyCons;
    this.halfYearlyPremium = halfYearlyPremium;
    this.halfYearlyPremiumCons = halfYearlyPremiumCons;
    this.halfYearlyPremiumResult = halfYearlyPremiumResult;
    this.halfYearlyResult = halfYearlyResult;
    this.includeToolbar = includeToolbar;
    this.materialCardView4 = materialCardView4;
    this.payingTerm = payingTerm;
    this.payingTermResult = payingTermResult;
    this.policyTerm = policyTerm;
    this.policyTermResult = policyTermResult;
    this.premium = premium;
    this.ptdSa = ptdSa;
    this.quarterly = quarterly;
    this.quarterlyCons = quarterlyCons;
    this.quarterlyPremium = quarterlyPremium;
    this.quarterlyPremiumCons = quarterlyPremiumCons;
    this.quarterlyPremiumResult = quarterlyPremiumResult;
    this.quarterlyResult = quarterlyResult;
    this.riderOptions = riderOptions;
    this.riderOptionsConstrainLayout = riderOptionsConstrainLayout;
    this.riderOptionsResult = riderOptionsResult;
    this.sumAssured = sumAssured;
    this.sumAssuredResult = sumAssuredResult;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.wrapperOne = wrapperOne;
    this.wrapperTwo = wrapperTwo;
    this.yearly = yearly;
    this.yearlyConst = yearlyConst;
    this.yearlyPremium = yearlyPremium;
    this.yearlyPremiumCons = yearlyPremiumCons;
    this.yearlyPremiumResult = yearlyPremiumResult;
    this.yearlyResult = yearlyResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that was inflated or passed to bind, and never a new view.
    return rootView;
  }

  @NonNull
  public static ActivityCitizenMoneyBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no parent is available to interpret the root element's
    // layout attributes. Callers who need those attributes honoured should use the three-argument
    // overload with a real parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCitizenMoneyBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches manually afterward. With true, LayoutInflater.inflate
    // returns the parent instead of the inflated root, and bind would then search and cast the
    // wrong view. Passing the parent still lets its LayoutParams be generated for the root.
    View root = inflater.inflate(R.layout.activity_citizen_money_back, parent, false);
    // When attachToParent is true, parent must not be null, or addView below throws
    // NullPointerException before any binding happens.
    if (attachToParent) {
      // The view is attached before bind runs. If bind then throws for a missing view, the root
      // stays added to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree already holds this layout, not only one just inflated here.
   * ViewBindings.findChildViewById searches the children of rootView, so a root that is not a
   * ViewGroup fails the first lookup and is reported as missing adbSa.
   */
  @NonNull
  public static ActivityCitizenMoneyBackBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // This labelled block acts as a single exit for failures. Every miss breaks out to the code
    // after the block, while success leaves through the return inside it. Example: if ciSa is
    // absent, id holds R.id.ciSa at the break, the five earlier views were found, and the later
    // ones are never searched.
    missingId: {
      // The lookups follow the field order. When several views are missing, only the first in this
      // sequence is named, and the next one appears only after that one is restored.
      id = R.id.adbSa;
      // findChildViewById is generic, so its result is cast to the declared variable type. A view
      // that has this id but another class throws ClassCastException here, not the missing-view
      // error below.
      TextView adbSa = ViewBindings.findChildViewById(rootView, id);
      if (adbSa == null) {
        break missingId;
      }

      id = R.id.age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.age_text_view;
      TextView ageTextView = ViewBindings.findChildViewById(rootView, id);
      if (ageTextView == null) {
        break missingId;
      }

      id = R.id.basic_premium;
      TextView basicPremium = ViewBindings.findChildViewById(rootView, id);
      if (basicPremium == null) {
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

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      // Ids in the layout use underscores while fields use camelCase. For example,
      // R.id.half_yearly is stored in halfYearly, so renaming an id in XML means renaming it here
      // as well.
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

      id = R.id.half_yearly_premium_result;
      TextView halfYearlyPremiumResult = ViewBindings.findChildViewById(rootView, id);
      if (halfYearlyPremiumResult == null) {
        break missingId;
      }

      id = R.id.half_yearly_result;
      TextView halfYearlyResult = ViewBindings.findChildViewById(rootView, id);
      if (halfYearlyResult == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // The included layout's root is fetched as a plain View, because its concrete type belongs
      // to the toolbar layout, not to this one.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Any failure inside ToolBarLayoutBinding.bind propagates straight out. It does not break to
      // missingId, so it is not reported through this method's message.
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

      id = R.id.paying_term_result;
      TextView payingTermResult = ViewBindings.findChildViewById(rootView, id);
      if (payingTermResult == null) {
        break missingId;
      }

      id = R.id.policy_term;
      TextView policyTerm = ViewBindings.findChildViewById(rootView, id);
      if (policyTerm == null) {
        break missingId;
      }

      id = R.id.policy_term_result;
      TextView policyTermResult = ViewBindings.findChildViewById(rootView, id);
      if (policyTermResult == null) {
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

      id = R.id.quarterly_premium_result;
      TextView quarterlyPremiumResult = ViewBindings.findChildViewById(rootView, id);
      if (quarterlyPremiumResult == null) {
        break missingId;
      }

      id = R.id.quarterly_result;
      TextView quarterlyResult = ViewBindings.findChildViewById(rootView, id);
      if (quarterlyResult == null) {
        break missingId;
      }

      id = R.id.rider_options;
      TextView riderOptions = ViewBindings.findChildViewById(rootView, id);
      if (riderOptions == null) {
        break missingId;
      }

      id = R.id.rider_options_constrain_layout;
      // The variable type must match the element in the layout. A ConstraintLayout lookup on an
      // element of another class fails with ClassCastException at this assignment.
      ConstraintLayout riderOptionsConstrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (riderOptionsConstrainLayout == null) {
        break missingId;
      }

      id = R.id.rider_options_result;
      TextView riderOptionsResult = ViewBindings.findChildViewById(rootView, id);
      if (riderOptionsResult == null) {
        break missingId;
      }

      id = R.id.sum_assured;
      TextView sumAssured = ViewBindings.findChildViewById(rootView, id);
      if (sumAssured == null) {
        break missingId;
      }

      id = R.id.sum_assured_result;
      TextView sumAssuredResult = ViewBindings.findChildViewById(rootView, id);
      if (sumAssuredResult == null) {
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

      id = R.id.yearly_premium_result;
      TextView yearlyPremiumResult = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPremiumResult == null) {
        break missingId;
      }

      // This is the last required view. Falling past its check means every lookup in the block
      // succeeded.
      id = R.id.yearly_result;
      TextView yearlyResult = ViewBindings.findChildViewById(rootView, id);
      if (yearlyResult == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups. The toolbar is passed as its binding, not
      // as the raw view found under include_toolbar.
      return new ActivityCitizenMoneyBackBinding((ConstraintLayout) rootView, adbSa, age,
          ageTextView, basicPremium, ciSa, ciTerm, constraintLayout1, constraintLayout2,
          constraintLayout3, constraintLayout4, constraintLayout5, constraintLayout6, halfYearly,
          halfYearlyCons, halfYearlyPremium, halfYearlyPremiumCons, halfYearlyPremiumResult,
          halfYearlyResult, binding_includeToolbar, materialCardView4, payingTerm, payingTermResult,
          policyTerm, policyTermResult, premium, ptdSa, quarterly, quarterlyCons, quarterlyPremium,
          quarterlyPremiumCons, quarterlyPremiumResult, quarterlyResult, riderOptions,
          riderOptionsConstrainLayout, riderOptionsResult, sumAssured, sumAssuredResult, textView15,
          textView16, wrapperOne, wrapperTwo, yearly, yearlyConst, yearlyPremium,
          yearlyPremiumCons, yearlyPremiumResult, yearlyResult);
    }
    // Reached only through a break, with id set to the lookup that failed. getResourceName returns
    // a name in the form package:type/entry. For example, a missing paying_term gives "Missing
    // required view with ID: <package>:id/paying_term".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it passes through both inflate overloads to their callers
    // without any throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
