/*
 * Gives typed, non-null references to the views of the fragment_calculator layout, so calling code
 * can reach them without its own findViewById calls. Both inflate overloads build the view tree
 * from R.layout.fragment_calculator and hand its root to bind. bind looks up each required ID
 * under that root, wraps the included toolbar in its own ToolBarLayoutBinding, and only then calls
 * the private constructor. A binding is therefore either complete or never made, because the first
 * ID not found stops bind with a NullPointerException. The fields are final and set once, so a
 * binding always points at the views of the one tree it was made from.
 */
package com.bradavik.citizens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavik.citizens.R;
import com.santalu.maskara.widget.MaskEditText;

/**
 * Each public field is named from its view ID in camel case, for example R.id.ad_radio_button
 * becomes adRadioButton and R.id.mib_one_point_five_check_box becomes mibOnePointFiveCheckBox,
 * while IDs already in camel case such as limitedPremiumCheckBox keep their spelling. Each field
 * has the concrete widget class the layout uses, so callers get check-box, radio-button or
 * text-field methods directly without casting.
 */
public final class FragmentCalculatorBinding implements ViewBinding {
  /**
   * Held privately and reached only through getRoot. It is the same object bind received, cast to
   * ConstraintLayout, so the layout's top element must be a ConstraintLayout for bind to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Radio buttons here are held as AppCompatRadioButton. Their checked state can be read on the
   * button itself or through a RadioGroup field; which group holds which button is decided by the
   * layout, not by this class.
   */
  @NonNull
  public final AppCompatRadioButton adRadioButton;

  /**
   * Each check box in this class has a LinearLayout field sharing its prefix, as adbCheckBox with
   * adbLinearLayout, limitedPremiumCheckBox with limitedPremiumWrapper, or singlePremiumCheckBox
   * with singlePremiumLayout. The two are separate references, so changing the layout and reading
   * the box's checked state go through different fields.
   */
  @NonNull
  public final AppCompatCheckBox adbCheckBox;

  @NonNull
  public final LinearLayout adbLinearLayout;

  /**
   * A RadioGroup allows one checked child button at a time; its getCheckedRadioButtonId returns -1
   * when no button in it is checked, so readers must handle that case.
   */
  @NonNull
  public final RadioGroup bsAdRadioGroup;

  @NonNull
  public final AppCompatRadioButton bsRadioButton;

  /**
   * Only the reference to the button is kept here; this class attaches no click handling to it.
   */
  @NonNull
  public final MaterialButton calculatePremium;

  @NonNull
  public final TextView ciSaTextView;

  @NonNull
  public final TextView ciTermTextView;

  @NonNull
  public final AppCompatCheckBox citizenCareCheckBox;

  @NonNull
  public final LinearLayout citizenCareLinearLayout;

  @NonNull
  public final AppCompatCheckBox citizenCarePlusCheckBox;

  @NonNull
  public final LinearLayout citizenCarePlusLinearLayout;

  /**
   * Fields such as constraintLayout11, constraintLayout7, constraintLayout8, scrollView3 and
   * textView14 take their digits straight from the IDs R.id.constraintLayout11 and the like. The
   * numbers belong to the ID text alone.
   */
  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final RadioGroup criticalIllnessRadioGroup;

  /**
   * A different view from dobInputLayout: the two are found by separate IDs,
   * date_of_birth_input_layout and dob_input_layout, so setting a hint or error on one leaves the
   * other unchanged.
   */
  @NonNull
  public final TextInputLayout dateOfBirthInputLayout;

  /**
   * A MaskEditText from the maskara library rather than a plain EditText, as is
   * dobProposerEditText. The two date fields are separate views, listed alongside the separate
   * fields dobInputLayout and dobProposerInputLayout.
   */
  @NonNull
  public final MaskEditText dobEditText;

  @NonNull
  public final TextInputLayout dobInputLayout;

  @NonNull
  public final MaskEditText dobProposerEditText;

  @NonNull
  public final TextInputLayout dobProposerInputLayout;

  @NonNull
  public final AppCompatCheckBox dsaCheckBox;

  @NonNull
  public final LinearLayout dsaLinearLayout;

  @NonNull
  public final AppCompatCheckBox feCheckBox;

  @NonNull
  public final LinearLayout feLinearLayout;

  @NonNull
  public final AppCompatRadioButton fiftyPercentRadioButtons;

  @NonNull
  public final AppCompatRadioButton hundredPercentRadioButtons;

  /**
   * Not a View but the binding of the included toolbar layout, built in bind from the view found
   * under R.id.include_toolbar. The toolbar's own child views are reached through this object's
   * fields.
   */
  @NonNull
  public final ToolBarLayoutBinding includeToolbar;

  @NonNull
  public final AppCompatCheckBox limitedPremiumCheckBox;

  @NonNull
  public final LinearLayout limitedPremiumWrapper;

  /**
   * A plain TextView, like minimumSumAssured; text goes in through setText, and nothing in this
   * class parses or checks what it shows.
   */
  @NonNull
  public final TextView maximumSumAssured;

  @NonNull
  public final AppCompatCheckBox mibCheckBox;

  @NonNull
  public final LinearLayout mibLinearLayout;

  @NonNull
  public final AppCompatCheckBox mibOnePointFiveCheckBox;

  @NonNull
  public final LinearLayout mibOnePointFiveLinearLayout;

  @NonNull
  public final AppCompatCheckBox mibThreeCheckBox;

  @NonNull
  public final LinearLayout mibThreeLinearLayout;

  @NonNull
  public final AppCompatCheckBox mibTwoCheckBox;

  @NonNull
  public final LinearLayout mibTwoLinearLayout;

  @NonNull
  public final TextView minimumSumAssured;

  @NonNull
  public final TextInputLayout nameTextInputLayout;

  @NonNull
  public final TextInputLayout policyTermInputLayout;

  /**
   * This field, premiumPayingTermEt and selectATermPlanTextField are
   * AppCompatAutoCompleteTextView. They take typed text like an EditText and can also show a
   * suggestion dropdown from an adapter set on them.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView policyTermTextField;

  @NonNull
  public final AppCompatAutoCompleteTextView premiumPayingTermEt;

  @NonNull
  public final TextInputLayout premiumPayingTermTil;

  @NonNull
  public final LinearLayout premiumPayingTermWrapper;

  @NonNull
  public final AppCompatCheckBox ptdCheckBox;

  @NonNull
  public final LinearLayout ptdLinearLayout;

  @NonNull
  public final AppCompatCheckBox pwbCheckBox;

  @NonNull
  public final LinearLayout pwbLinearLayout;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final AppCompatAutoCompleteTextView selectATermPlanTextField;

  @NonNull
  public final AppCompatCheckBox singlePremiumCheckBox;

  @NonNull
  public final LinearLayout singlePremiumLayout;

  /**
   * Material splits a text field in two: the typed text is read from this TextInputEditText, while
   * hints and error messages are shown through a TextInputLayout such as
   * sumAssuredTextInputLayout.
   */
  @NonNull
  public final TextInputEditText sumAssuredEditText;

  @NonNull
  public final TextInputLayout sumAssuredTextInputLayout;

  @NonNull
  public final AppCompatCheckBox termBabyPlusCheckBox;

  @NonNull
  public final LinearLayout termBabyPlusLinearLayout;

  @NonNull
  public final AppCompatCheckBox termPlusCheckBox;

  @NonNull
  public final LinearLayout termPlusLinearLayout;

  @NonNull
  public final TextView textView14;

  /**
   * Private, so bind is the only way to create a binding, and no binding can exist with a missing
   * view. Parameters are matched by position, so the call in bind must list its arguments in
   * exactly this order. Many of them share a type, such as the LinearLayout and AppCompatCheckBox
   * pairs, so a swap would still compile but point fields at the wrong views.
   */
  private FragmentCalculatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton adRadioButton, @NonNull AppCompatCheckBox adbCheckBox,
      @NonNull LinearLayout adbLinearLayout, @NonNull RadioGroup bsAdRadioGroup,
      @NonNull AppCompatRadioButton bsRadioButton, @NonNull MaterialButton calculatePremium,
      @NonNull TextView ciSaTextView, @NonNull TextView ciTermTextView,
      @NonNull AppCompatCheckBox citizenCareCheckBox,
      @NonNull LinearLayout citizenCareLinearLayout,
      @NonNull AppCompatCheckBox citizenCarePlusCheckBox,
      @NonNull LinearLayout citizenCarePlusLinearLayout,
      @NonNull ConstraintLayout constraintLayout11, @NonNull ConstraintLayout constraintLayout7,
      @NonNull ConstraintLayout constraintLayout8, @NonNull RadioGroup criticalIllnessRadioGroup,
      @NonNull TextInputLayout dateOfBirthInputLayout, @NonNull MaskEditText dobEditText,
      @NonNull TextInputLayout dobInputLayout, @NonNull MaskEditText dobProposerEditText,
      @NonNull TextInputLayout dobProposerInputLayout, @NonNull AppCompatCheckBox dsaCheckBox,
      @NonNull LinearLayout dsaLinearLayout, @NonNull AppCompatCheckBox feCheckBox,
      @NonNull LinearLayout feLinearLayout,
      @NonNull AppCompatRadioButton fiftyPercentRadioButtons,
      @NonNull AppCompatRadioButton hundredPercentRadioButtons,
      @NonNull ToolBarLayoutBinding includeToolbar,
      @NonNull AppCompatCheckBox limitedPremiumCheckBox,
      @NonNull LinearLayout limitedPremiumWrapper, @NonNull TextView maximumSumAssured,
      @NonNull AppCompatCheckBox mibCheckBox, @NonNull LinearLayout mibLinearLayout,
      @NonNull AppCompatCheckBox mibOnePointFiveCheckBox,
      @NonNull LinearLayout mibOnePointFiveLinearLayout,
      @NonNull AppCompatCheckBox mibThreeCheckBox,
      @NonNull LinearLayout mibThreeLinearLayout, @NonNull AppCompatCheckBox mibTwoCheckBox,
      @NonNull LinearLayout mibTwoLinearLayout, @NonNull TextView minimumSumAssured,
      @NonNull TextInputLayout nameTextInputLayout,
      @NonNull TextInputLayout policyTermInputLayout,
      @NonNull AppCompatAutoCompleteTextView policyTermTextField,
      @NonNull AppCompatAutoCompleteTextView premiumPayingTermEt,
      @NonNull TextInputLayout premiumPayingTermTil,
      @NonNull LinearLayout premiumPayingTermWrapper, @NonNull AppCompatCheckBox ptdCheckBox,
      @NonNull LinearLayout ptdLinearLayout, @NonNull AppCompatCheckBox pwbCheckBox,
      @NonNull LinearLayout pwbLinearLayout, @NonNull ScrollView scrollView3,
      @NonNull AppCompatAutoCompleteTextView selectATermPlanTextField,
      @NonNull AppCompatCheckBox singlePremiumCheckBox,
      @NonNull LinearLayout singlePremiumLayout, @NonNull TextInputEditText sumAssuredEditText,
      @NonNull TextInputLayout sumAssuredTextInputLayout,
      @NonNull AppCompatCheckBox termBabyPlusCheckBox,
      @NonNull LinearLayout termBabyPlusLinearLayout, @NonNull AppCompatCheckBox termPlusCheckBox,
      @NonNull LinearLayout termPlusLinearLayout, @NonNull TextView textView14) {
    // Only references are stored and no view is copied, so changes made through a field show on
    // screen. The binding also keeps the whole view tree reachable for as long as the binding
    // itself is referenced.
    this.rootView = rootView;
    this.adRadioButton = adRadioButton;
    this.adbCheckBox = adbCheckBox;
    this.adbLinearLayout = adbLinearLayout;
    this.bsAdRadioGroup = bsAdRadioGroup;
    this.bsRadioButton = bsRadioButton;
    this.calculatePremium = calculatePremium;
    this.ciSaTextView = ciSaTextView;
    this.ciTermTextView = ciTermTextView;
    this.citizenCareCheckBox = citizenCareCheckBox;
    this.citizenCareLinearLayout = citizenCareLinearLayout;
    this.citizenCarePlusCheckBox = citizenCarePlusCheckBox;
    this.citizenCarePlusLinearLayout = citizenCarePlusLinearLayout;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.criticalIllnessRadioGroup = criticalIllnessRadioGroup;
    this.dateOfBirthInputLayout = dateOfBirthInputLayout;
    this.dobEditText = dobEditText;
    this.dobInputLayout = dobInputLayout;
    this.dobProposerEditText = dobProposerEditText;
    this.dobProposerInputLayout = dobProposerInputLayout;
    this.dsaCheckBox = dsaCheckBox;
    this.dsaLinearLayout = dsaLinearLayout;
    this.feCheckBox = feCheckBox;
    this.feLinearLayout = feLinearLayout;
    this.fiftyPercentRadioButtons = fiftyPercentRadioButtons;
    this.hundredPercentRadioButtons = hundredPercentRadioButtons;
    this.includeToolbar = includeToolbar;
    this.limitedPremiumCheckBox = limitedPremiumCheckBox;
    this.limitedPremiumWrapper = limitedPremiumWrapper;
    this.maximumSumAssured = maximumSumAssured;
    this.mibCheckBox = mibCheckBox;
    this.mibLinearLayout = mibLinearLayout;
    this.mibOnePointFiveCheckBox = mibOnePointFiveCheckBox;
    this.mibOnePointFiveLinearLayout = mibOnePointFiveLinearLayout;
    this.mibThreeCheckBox = mibThreeCheckBox;
    this.mibThreeLinearLayout = mibThreeLinearLayout;
    this.mibTwoCheckBox = mibTwoCheckBox;
    this.mibTwoLinearLayout = mibTwoLinearLayout;
    this.minimumSumAssured = minimumSumAssured;
    this.nameTextInputLayout = nameTextInputLayout;
    this.policyTermInputLayout = policyTermInputLayout;
    this.policyTermTextField = policyTermTextField;
    this.premiumPayingTermEt = premiumPayingTermEt;
    this.premiumPayingTermTil = premiumPayingTermTil;
    this.premiumPayingTermWrapper = premiumPayingTermWrapper;
    this.ptdCheckBox = ptdCheckBox;
    this.ptdLinearLayout = ptdLinearLayout;
    this.pwbCheckBox = pwbCheckBox;
    this.pwbLinearLayout = pwbLinearLayout;
    this.scrollView3 = scrollView3;
    this.selectATermPlanTextField = selectATermPlanTextField;
    this.singlePremiumCheckBox = singlePremiumCheckBox;
    this.singlePremiumLayout = singlePremiumLayout;
    this.sumAssuredEditText = sumAssuredEditText;
    this.sumAssuredTextInputLayout = sumAssuredTextInputLayout;
    this.termBabyPlusCheckBox = termBabyPlusCheckBox;
    this.termBabyPlusLinearLayout = termBabyPlusLinearLayout;
    this.termPlusCheckBox = termPlusCheckBox;
    this.termPlusLinearLayout = termPlusLinearLayout;
    this.textView14 = textView14;
  }

  /**
   * Returns the same ConstraintLayout that bind was given, the top of the inflated tree. This is
   * the view to attach to a window or hand back from a fragment, and every view field in this
   * class lies below it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's layout parameters from XML then have no
   * parent to be resolved against, so use the three-argument overload when the parent is known.
   */
  @NonNull
  public static FragmentCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater.inflate and adds the view itself afterwards. With attach
   * set to true, inflate would return the parent instead of the new layout root, and bind would
   * then search from and cast the wrong view. Passing the parent still lets the root's layout
   * parameters be built for that parent's type.
   */
  @NonNull
  public static FragmentCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_calculator, parent, false);
    // If attachToParent is true and parent is null, the addView call throws a
    // NullPointerException. With a non-null parent, the new root is appended as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so if it throws for a missing ID, the parent keeps the
    // view already added to it.
    return bind(root);
  }

  /**
   * Can also be called on its own for a view tree inflated elsewhere, as long as the tree holds
   * every required ID and its root is a ConstraintLayout. Each lookup uses
   * ViewBindings.findChildViewById, which searches only below rootView, so the root's own ID is
   * never matched. The labeled block missingId lets any failed lookup jump straight to the error
   * code at the end. Reaching the return inside the block means every lookup succeeded.
   */
  @NonNull
  public static FragmentCalculatorBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID that failed.
    // For the same reason, each step assigns id before its lookup.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first failure. For example, if both
      // dsa_check_box and textView14 are missing, the message names dsa_check_box because it is
      // checked first.
      id = R.id.ad_radio_button;
      // No cast is written because findChildViewById is generic in the view type it returns. If
      // the layout held another widget class under this ID, Java's generic return would throw
      // ClassCastException here rather than report a missing ID.
      AppCompatRadioButton adRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (adRadioButton == null) {
        break missingId;
      }

      id = R.id.adb_check_box;
      AppCompatCheckBox adbCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (adbCheckBox == null) {
        break missingId;
      }

      id = R.id.adb_linear_layout;
      LinearLayout adbLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (adbLinearLayout == null) {
        break missingId;
      }

      id = R.id.bs_ad_radio_group;
      RadioGroup bsAdRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (bsAdRadioGroup == null) {
        break missingId;
      }

      id = R.id.bs_radio_button;
      AppCompatRadioButton bsRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (bsRadioButton == null) {
        break missingId;
      }

      id = R.id.calculate_premium;
      MaterialButton calculatePremium = ViewBindings.findChildViewById(rootView, id);
      if (calculatePremium == null) {
        break missingId;
      }

      id = R.id.ci_sa_text_view;
      TextView ciSaTextView = ViewBindings.findChildViewById(rootView, id);
      if (ciSaTextView == null) {
        break missingId;
      }

      id = R.id.ci_term_text_view;
      TextView ciTermTextView = ViewBindings.findChildViewById(rootView, id);
      if (ciTermTextView == null) {
        break missingId;
      }

      id = R.id.citizen_care_check_box;
      AppCompatCheckBox citizenCareCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (citizenCareCheckBox == null) {
        break missingId;
      }

      id = R.id.citizen_care_linear_layout;
      LinearLayout citizenCareLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (citizenCareLinearLayout == null) {
        break missingId;
      }

      id = R.id.citizen_care_plus_check_box;
      AppCompatCheckBox citizenCarePlusCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (citizenCarePlusCheckBox == null) {
        break missingId;
      }

      id = R.id.citizen_care_plus_linear_layout;
      LinearLayout citizenCarePlusLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (citizenCarePlusLinearLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout11;
      ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.critical_illness_radio_group;
      RadioGroup criticalIllnessRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (criticalIllnessRadioGroup == null) {
        break missingId;
      }

      id = R.id.date_of_birth_input_layout;
      TextInputLayout dateOfBirthInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthInputLayout == null) {
        break missingId;
      }

      id = R.id.dob_edit_text;
      MaskEditText dobEditText = ViewBindings.findChildViewById(rootView, id);
      if (dobEditText == null) {
        break missingId;
      }

      id = R.id.dob_input_layout;
      TextInputLayout dobInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dobInputLayout == null) {
        break missingId;
      }

      id = R.id.dob_proposer_edit_text;
      MaskEditText dobProposerEditText = ViewBindings.findChildViewById(rootView, id);
      if (dobProposerEditText == null) {
        break missingId;
      }

      id = R.id.dob_proposer_input_layout;
      TextInputLayout dobProposerInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dobProposerInputLayout == null) {
        break missingId;
      }

      id = R.id.dsa_check_box;
      AppCompatCheckBox dsaCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (dsaCheckBox == null) {
        break missingId;
      }

      id = R.id.dsa_linear_layout;
      LinearLayout dsaLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (dsaLinearLayout == null) {
        break missingId;
      }

      id = R.id.fe_check_box;
      AppCompatCheckBox feCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (feCheckBox == null) {
        break missingId;
      }

      id = R.id.fe_linear_layout;
      LinearLayout feLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (feLinearLayout == null) {
        break missingId;
      }

      id = R.id.fifty_percent_radio_buttons;
      AppCompatRadioButton fiftyPercentRadioButtons = ViewBindings.findChildViewById(rootView, id);
      if (fiftyPercentRadioButtons == null) {
        break missingId;
      }

      id = R.id.hundred_percent_radio_buttons;
      AppCompatRadioButton hundredPercentRadioButtons = ViewBindings.findChildViewById(rootView, id);
      if (hundredPercentRadioButtons == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // Looked up as a plain View because the included layout's contents are reached through
      // ToolBarLayoutBinding rather than through this view directly.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Built only after the null check, so ToolBarLayoutBinding.bind never receives null. The
      // constructor receives this binding, not the raw view, for includeToolbar.
      ToolBarLayoutBinding binding_includeToolbar = ToolBarLayoutBinding.bind(includeToolbar);

      id = R.id.limitedPremiumCheckBox;
      AppCompatCheckBox limitedPremiumCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (limitedPremiumCheckBox == null) {
        break missingId;
      }

      id = R.id.limitedPremiumWrapper;
      LinearLayout limitedPremiumWrapper = ViewBindings.findChildViewById(rootView, id);
      if (limitedPremiumWrapper == null) {
        break missingId;
      }

      id = R.id.maximum_sum_assured;
      TextView maximumSumAssured = ViewBindings.findChildViewById(rootView, id);
      if (maximumSumAssured == null) {
        break missingId;
      }

      id = R.id.mib_check_box;
      AppCompatCheckBox mibCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (mibCheckBox == null) {
        break missingId;
      }

      id = R.id.mib_linear_layout;
      LinearLayout mibLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mibLinearLayout == null) {
        break missingId;
      }

      id = R.id.mib_one_point_five_check_box;
      AppCompatCheckBox mibOnePointFiveCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (mibOnePointFiveCheckBox == null) {
        break missingId;
      }

      id = R.id.mib_one_point_five_linear_layout;
      LinearLayout mibOnePointFiveLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mibOnePointFiveLinearLayout == null) {
        break missingId;
      }

      id = R.id.mib_three_check_box;
      AppCompatCheckBox mibThreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (mibThreeCheckBox == null) {
        break missingId;
      }

      id = R.id.mib_three_linear_layout;
      LinearLayout mibThreeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mibThreeLinearLayout == null) {
        break missingId;
      }

      id = R.id.mib_two_check_box;
      AppCompatCheckBox mibTwoCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (mibTwoCheckBox == null) {
        break missingId;
      }

      id = R.id.mib_two_linear_layout;
      LinearLayout mibTwoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mibTwoLinearLayout == null) {
        break missingId;
      }

      id = R.id.minimum_sum_assured;
      TextView minimumSumAssured = ViewBindings.findChildViewById(rootView, id);
      if (minimumSumAssured == null) {
        break missingId;
      }

      id = R.id.name_text_input_layout;
      TextInputLayout nameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.policy_term_input_layout;
      TextInputLayout policyTermInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (policyTermInputLayout == null) {
        break missingId;
      }

      id = R.id.policy_term_text_field;
      AppCompatAutoCompleteTextView policyTermTextField = ViewBindings.findChildViewById(rootView, id);
      if (policyTermTextField == null) {
        break missingId;
      }

      id = R.id.premiumPayingTermEt;
      AppCompatAutoCompleteTextView premiumPayingTermEt = ViewBindings.findChildViewById(rootView, id);
      if (premiumPayingTermEt == null) {
        break missingId;
      }

      id = R.id.premiumPayingTermTil;
      TextInputLayout premiumPayingTermTil = ViewBindings.findChildViewById(rootView, id);
      if (premiumPayingTermTil == null) {
        break missingId;
      }

      id = R.id.premiumPayingTermWrapper;
      LinearLayout premiumPayingTermWrapper = ViewBindings.findChildViewById(rootView, id);
      if (premiumPayingTermWrapper == null) {
        break missingId;
      }

      id = R.id.ptd_check_box;
      AppCompatCheckBox ptdCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ptdCheckBox == null) {
        break missingId;
      }

      id = R.id.ptd_linear_layout;
      LinearLayout ptdLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (ptdLinearLayout == null) {
        break missingId;
      }

      id = R.id.pwb_check_box;
      AppCompatCheckBox pwbCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (pwbCheckBox == null) {
        break missingId;
      }

      id = R.id.pwb_linear_layout;
      LinearLayout pwbLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (pwbLinearLayout == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.selectATermPlanTextField;
      AppCompatAutoCompleteTextView selectATermPlanTextField = ViewBindings.findChildViewById(rootView, id);
      if (selectATermPlanTextField == null) {
        break missingId;
      }

      id = R.id.singlePremiumCheckBox;
      AppCompatCheckBox singlePremiumCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (singlePremiumCheckBox == null) {
        break missingId;
      }

      id = R.id.singlePremiumLayout;
      LinearLayout singlePremiumLayout = ViewBindings.findChildViewById(rootView, id);
      if (singlePremiumLayout == null) {
        break missingId;
      }

      id = R.id.sum_assured_edit_text;
      TextInputEditText sumAssuredEditText = ViewBindings.findChildViewById(rootView, id);
      if (sumAssuredEditText == null) {
        break missingId;
      }

      id = R.id.sum_assured_text_input_layout;
      TextInputLayout sumAssuredTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (sumAssuredTextInputLayout == null) {
        break missingId;
      }

      id = R.id.term_baby_plus_check_box;
      AppCompatCheckBox termBabyPlusCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termBabyPlusCheckBox == null) {
        break missingId;
      }

      id = R.id.term_baby_plus_linear_layout;
      LinearLayout termBabyPlusLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (termBabyPlusLinearLayout == null) {
        break missingId;
      }

      id = R.id.term_plus_check_box;
      AppCompatCheckBox termPlusCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termPlusCheckBox == null) {
        break missingId;
      }

      id = R.id.term_plus_linear_layout;
      LinearLayout termPlusLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (termPlusLinearLayout == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup has passed. A root of any
      // other class would throw ClassCastException here, not the missing-ID NullPointerException
      // below.
      return new FragmentCalculatorBinding((ConstraintLayout) rootView, adRadioButton, adbCheckBox,
          adbLinearLayout, bsAdRadioGroup, bsRadioButton, calculatePremium, ciSaTextView,
          ciTermTextView, citizenCareCheckBox, citizenCareLinearLayout, citizenCarePlusCheckBox,
          citizenCarePlusLinearLayout, constraintLayout11, constraintLayout7, constraintLayout8,
          criticalIllnessRadioGroup, dateOfBirthInputLayout, dobEditText, dobInputLayout,
          dobProposerEditText, dobProposerInputLayout, dsaCheckBox, dsaLinearLayout, feCheckBox,
          feLinearLayout, fiftyPercentRadioButtons, hundredPercentRadioButtons,
          binding_includeToolbar, limitedPremiumCheckBox, limitedPremiumWrapper, maximumSumAssured,
          mibCheckBox, mibLinearLayout, mibOnePointFiveCheckBox, mibOnePointFiveLinearLayout,
          mibThreeCheckBox, mibThreeLinearLayout, mibTwoCheckBox, mibTwoLinearLayout,
          minimumSumAssured, nameTextInputLayout, policyTermInputLayout, policyTermTextField,
          premiumPayingTermEt, premiumPayingTermTil, premiumPayingTermWrapper, ptdCheckBox,
          ptdLinearLayout, pwbCheckBox, pwbLinearLayout, scrollView3, selectATermPlanTextField,
          singlePremiumCheckBox, singlePremiumLayout, sumAssuredEditText, sumAssuredTextInputLayout,
          termBabyPlusCheckBox, termBabyPlusLinearLayout, termPlusCheckBox, termPlusLinearLayout,
          textView14);
    }
    // This turns the failing ID into its full resource name, in the form package:type/entry. For
    // example, a missing ad_radio_button gives "com.bradavik.citizens:id/ad_radio_button". Only
    // the first missing view is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind either returns a complete binding or does not
    // return at all. Callers never have to check its result, but they must catch the exception if
    // they want to recover.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
