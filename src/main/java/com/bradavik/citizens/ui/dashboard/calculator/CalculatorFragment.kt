/*
 * Collects a plan choice, one or two dates of birth, a sum assured, a policy term and a set of
 * rider check boxes. It keeps the shown and enabled controls in step with the chosen plan and the
 * typed values, and once the form validates it computes premiums and starts that plan's result
 * activity. The chosen plan, the ages from the date fields and the typed sum and terms live in
 * fields of the fragment; listeners write them as the user types or picks, and the calculators
 * read them together with the check box states. A plan change resets every box, applies that
 * plan's layout, reloads the term list and the sum-assured labels, and rewires the rider
 * listeners. Pressing calculate runs the annotation validator, then the thousand-multiple check
 * and plan range checks, and then at most one calculator. calculateCISumAmount and calculateCITerm
 * feed both the on-screen critical illness labels and the premium figures, so both always show the
 * same numbers.
 */
package com.bradavik.citizens.ui.dashboard.calculator

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.fragment.app.Fragment
import com.bradavik.citizens.R
import com.bradavik.citizens.bascipremium.BasicPremiumModel
import com.bradavik.citizens.databinding.FragmentCalculatorBinding
import com.bradavik.citizens.enum_.CIType
import com.bradavik.citizens.helper.AgeFomDOB
import com.bradavik.citizens.helper.CalculationHelper
import com.bradavik.citizens.helper.DataFromJsonRaw
import com.bradavik.citizens.helper.PolicyTermSumHelper
import com.bradavik.citizens.helper.Validation
import com.bradavik.citizens.ui.dashboard.calculator.result.AnnualMoneyBackResultActivity
import com.bradavik.citizens.ui.dashboard.calculator.result.BalBhabisayYojanaPlusResultActivity
import com.bradavik.citizens.ui.dashboard.calculator.result.BalBhabisayYojanaResultActivity
import com.bradavik.citizens.ui.dashboard.calculator.result.CalculationResultModel
import com.bradavik.citizens.ui.dashboard.calculator.result.CitizenMoneyBackActivity
import com.bradavik.citizens.ui.dashboard.calculator.result.EndowmentResultActivity
import com.bradavik.citizens.ui.dashboard.calculator.result.JeevanSathiResultActivity
import com.bradavik.citizens.util.Converter
import com.bradavik.citizens.util.EnglishDate
import com.bradavik.citizens.util.InsurancePlan
import com.bradavik.citizens.util.isNotChecked
import com.bradavik.citizens.util.navigationToDashboardClearBackStack
import com.bradavik.citizens.util.onErrorTextFieldValidator
import com.bradavik.citizens.util.showAlert
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import com.santalu.maskara.widget.MaskEditText
import java.io.InputStream
import java.io.InputStreamReader
import java.text.NumberFormat
import java.util.EnumSet
import java.util.Locale
import java.util.regex.Pattern
import timber.log.Timber

/**
 * Acts as its own Validator.ValidationListener, so the validator built in onViewCreated reports
 * back through onValidationSucceeded or onValidationFailed. The annotated view fields below are
 * what that validator checks.
 */
class CalculatorFragment : Fragment(), Validator.ValidationListener {

    /**
     * Assigned in onCreateView and read by every other method, so none of them may run before the
     * view exists.
     */
    lateinit var binding: FragmentCalculatorBinding
    private lateinit var validator: Validator

    /**
     * Reused by getAge to turn a date typed while the BS button is checked into an EnglishDate;
     * validateDob builds a Converter of its own for the same step.
     */
    private val converter = Converter()


    /**
     * Checked as not empty by the validator; it points at binding.dobEditText once initializing
     * has run.
     */
    @NotEmpty(message = "Birth date cannot be empty")
    private var dobMaskEditText: MaskEditText? = null
    /**
     * Text of the chosen policy term. An item pick in the term drop-down sets it, and
     * onValidationSucceeded sets it again from the field text. While it is null, calculateCITerm
     * returns 0 and, for the Bal Bhabisya Yojana Plus plan, premiumPayingTermSetAdapter leaves the
     * paying-term list as it was.
     */
    private var policyTerm: String? = null
    /**
     * Annotation placed on the backing field so the validator, which works on fields, sees it on
     * this lateinit view.
     */
    @field:NotEmpty(message = "Policy Term cannot be empty")
    private lateinit var policyTermAutoCompleteText: AppCompatAutoCompleteTextView
    /**
     * Set only by a pick in the premium paying term drop-down. Picking a new policy term resets it
     * to null, so the limited-premium check in onValidationSucceeded fails until a paying term is
     * picked again.
     */
    private var premiumPayTerm: String? = null

    @field:NotEmpty(message = "Assured Sum cannot be empty")
    private lateinit var sumAssuredEditText: EditText
    /**
     * Kept so that riderBenefitWorkRelated, which runs again on every plan change, can remove the
     * watcher it added last time. Without this, each plan change would stack one more watcher on
     * the sum assured field.
     */
    private var sumAssuredTextWatcher: TextWatcher? = null
    private lateinit var termPlan: AutoCompleteTextView

    /**
     * Age from the main date field as returned by getAge; 0 while the date is empty or invalid.
     * For both child plans this is the child's age and is worked out with the child flag set.
     */
    private var dobAge = 0
    /**
     * Age from the proposer date field. 0 counts as unset: getCIAmount and calculateCISumAmount
     * then use dobAge in its place.
     */
    private var proposerAge = 0
    /**
     * onValidationSucceeded sets this to false on each failed check and to true just before the
     * annual money back, endowment, Jeevan Saarathi and money back calculators run.
     */
    private var checkBoolean = false
    /**
     * Text of the sum assured field, replaced on every keystroke by the watcher and null while the
     * field is empty. The MIB check box listeners return early while it is null.
     */
    private var sumAssured: String? = null
    /**
     * Starts as the plan the item-click listener maps to position 0, and onViewCreated applies
     * that plan's layout at start-up, so the default text and this value agree.
     */
    private var insurancePlan = InsurancePlan.CitizenMoneyBackInsurance
    private lateinit var termPlanAdapter: ArrayAdapter<String>
    /**
     * Inflates through the fragment's own layoutInflater and stores the binding here, because
     * onViewCreated and every later method read it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCalculatorBinding.inflate(layoutInflater)

        return binding.root
    }

    /**
     * Wires everything in a fixed order: toolbar, field lookups, validator, plan list, MIB
     * listeners, plan listener, default plan state, date watchers, calendar radio group, then the
     * two premium-mode boxes. The default plan state is applied before the date watchers exist, so
     * clearing the dates during that reset triggers no age updates.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.includeToolbar.toolbarBackImageView.setOnClickListener {
            navigationToDashboardClearBackStack()
        }
        binding.includeToolbar.toolbarTitle.text = getString(R.string.calculator)

        // Must come before the Validator is built, because the validator reads the annotated
        // fields and a lateinit field read before assignment throws
        // UninitializedPropertyAccessException.
        initializing()

        validator = Validator(this)
        validator.setValidationListener(this)
        binding.calculatePremium.setOnClickListener {
            // Only starts validation; the premium work happens in onValidationSucceeded, and field
            // errors go through onValidationFailed.
            validator.validate()

        }
        // EnumSet iterates in declaration order, so the drop-down lists every plan except
        // BalBhabisyaYojana in enum order. The item-click listener maps positions 0 to 4 to fixed
        // plans, so adding, removing or reordering enum constants changes which plan each position
        // picks.
        val set = EnumSet.allOf(InsurancePlan::class.java)
        val list = ArrayList<String>()
        set.remove(InsurancePlan.BalBhabisyaYojana)
        for (plan in set) {
            list.add(plan.planName)
        }
        termPlanAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, list)
        // Passing false as the filter argument shows the first plan's name without opening the
        // suggestion list.
        binding.selectATermPlanTextField.setText(termPlanAdapter.getItem(0), false)
        binding.selectATermPlanTextField.setAdapter(termPlanAdapter)
        // For the BalBhabisyaYojana plan, ticking this box unticks the other three, so at most one
        // MIB size stays ticked. For other plans it switches the other boxes' enabled state by the
        // sum assured band. For example, with 150000 ticking disables all three; unticking enables
        // 1.5 and 2 and disables 3, and with 300000 it does the reverse. Programmatic changes of
        // isChecked call these listeners too, but only when the state really changes.
        binding.mibCheckBox.setOnCheckedChangeListener { _, check ->
            when(insurancePlan){

                InsurancePlan.BalBhabisyaYojana ->{
                    if (check){

                        binding.mibOnePointFiveCheckBox.isChecked = false
                        binding.mibTwoCheckBox.isChecked = false
                        binding.mibThreeCheckBox.isChecked = false

                    }
                }

                else ->{

                    // Returns without touching the other boxes while no sum has been typed;
                    // non-numeric text would make toLong throw.
                    val sum = sumAssured?.toLong() ?: return@setOnCheckedChangeListener
                    // Closed range: 1 and 200000 count as low, while 0 and 200001 do not.
                    val inLowRange = sum in 1L..200000L
                    if (check){

                        binding.mibOnePointFiveCheckBox.isEnabled = false
                        binding.mibTwoCheckBox.isEnabled = false
                        binding.mibThreeCheckBox.isEnabled = false

                    }else{

                        binding.mibOnePointFiveCheckBox.isEnabled = inLowRange
                        binding.mibTwoCheckBox.isEnabled = inLowRange
                        binding.mibThreeCheckBox.isEnabled = !inLowRange

                    }

                }
            }

        }
        // Same rule as the 1x MIB listener with the roles swapped: in the BalBhabisyaYojana plan
        // this box unticks the others, and in other plans it locks or band-enables them.
        binding.mibOnePointFiveCheckBox.setOnCheckedChangeListener { _, check ->
            when(insurancePlan){

                InsurancePlan.BalBhabisyaYojana ->{
                    if (check){

                        binding.mibCheckBox.isChecked = false
                        binding.mibTwoCheckBox.isChecked = false
                        binding.mibThreeCheckBox.isChecked = false

                    }
                }

                else ->{

                    val sum = sumAssured?.toLong() ?: return@setOnCheckedChangeListener
                    val inLowRange = sum in 1L..200000L
                    if (check){

                        binding.mibCheckBox.isEnabled = false
                        binding.mibTwoCheckBox.isEnabled = false
                        binding.mibThreeCheckBox.isEnabled = false

                    }else{

                        binding.mibCheckBox.isEnabled = inLowRange
                        binding.mibTwoCheckBox.isEnabled = inLowRange
                        binding.mibThreeCheckBox.isEnabled = !inLowRange

                    }

                }
            }
        }
        // Same pattern for the 2x box. In the BalBhabisyaYojana plan ticking it clears the other
        // three, and in other plans unticking re-enables the 1x and 1.5 boxes for sums in
        // 1..200000 and the 3x box above that.
        binding.mibTwoCheckBox.setOnCheckedChangeListener { _, check ->
            when(insurancePlan){

                InsurancePlan.BalBhabisyaYojana ->{
                    if (check){

                        binding.mibCheckBox.isChecked = false
                        binding.mibOnePointFiveCheckBox.isChecked = false
                        binding.mibThreeCheckBox.isChecked = false

                    }
                }

                else ->{

                    val sum = sumAssured?.toLong() ?: return@setOnCheckedChangeListener
                    val inLowRange = sum in 1L..200000L
                    if (check){

                        binding.mibCheckBox.isEnabled = false
                        binding.mibOnePointFiveCheckBox.isEnabled = false
                        binding.mibThreeCheckBox.isEnabled = false

                    }else{

                        binding.mibCheckBox.isEnabled = inLowRange
                        binding.mibOnePointFiveCheckBox.isEnabled = inLowRange
                        binding.mibThreeCheckBox.isEnabled = !inLowRange

                    }

                }
            }
        }
        // Same pattern for the 3x box, except that on unticking all three other boxes follow the
        // low band. With 300000 they all stay disabled; with 100000 they are all enabled again.
        binding.mibThreeCheckBox.setOnCheckedChangeListener { _, check ->
            when(insurancePlan){

                InsurancePlan.BalBhabisyaYojana ->{
                    if (check){

                        binding.mibCheckBox.isChecked = false
                        binding.mibOnePointFiveCheckBox.isChecked = false
                        binding.mibTwoCheckBox.isChecked = false

                    }
                }

                else ->{

                    val sum = sumAssured?.toLong() ?: return@setOnCheckedChangeListener
                    val inLowRange = sum in 1L..200000L
                    if (check){

                        binding.mibCheckBox.isEnabled = false
                        binding.mibOnePointFiveCheckBox.isEnabled = false
                        binding.mibTwoCheckBox.isEnabled = false

                    }else{

                        binding.mibCheckBox.isEnabled = inLowRange
                        binding.mibOnePointFiveCheckBox.isEnabled = inLowRange
                        binding.mibTwoCheckBox.isEnabled = inLowRange

                    }

                }
            }
        }
        // resetAllCheckBox runs while insurancePlan still holds the old plan, so the listeners it
        // fires by unticking boxes act by the old plan's rules. insurancePlan is then set before
        // policyTermSetAdapter and the sum-assured labels, because all of them read it.
        // riderBenefitWorkRelated is called on every pick to replace the listeners and the sum
        // watcher.
        binding.selectATermPlanTextField.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
                resetAllCheckBox()
            when (position) {
                0 -> {
                    insurancePlan = InsurancePlan.CitizenMoneyBackInsurance
                    citizenMoneyBackPlanUI()
                    policyTermSetAdapter()
                    minimumSumAssured()
                    maximumSumAssured()
                    riderBenefitWorkRelated()
                }

                1 -> {
                    insurancePlan = InsurancePlan.CitizenJeevanSaarathiYojana
                    jeevanSathiYojanaUI()
                    riderBenefitWorkRelated()
                    // The shared UI methods for these plans do not set the proposer date field, so
                    // each branch sets it here: hidden for positions 1 to 3 and shown for position
                    // 4. citizenMoneyBackPlanUI hides it by itself for position 0.
                    binding.dobProposerInputLayout.visibility = View.GONE
                    policyTermSetAdapter()
                    minimumSumAssured()
                    maximumSumAssured()

                }
                2->{

                    insurancePlan = InsurancePlan.CitizenAnnualMoneybackInsruance
                    annualMoneyBackUIRelatedWork()
                    riderBenefitWorkRelated()
                    binding.dobProposerInputLayout.visibility = View.GONE
                    policyTermSetAdapter()
                    minimumSumAssured()
                    maximumSumAssured()

                }
                3->{
                    insurancePlan = InsurancePlan.CitizenEndowmentPlus
                    citizenEndowmentPlusUIRelatedWork()
                    binding.dobProposerInputLayout.visibility = View.GONE
                    policyTermSetAdapter()
                    minimumSumAssured()
                    maximumSumAssured()
                    riderBenefitWorkRelated()
                }

                4->{
                    insurancePlan = InsurancePlan.BalBhabisyaYojanaPlus
                    balBhabisyaYojanaPlusPlanUI()
                    binding.dobProposerInputLayout.visibility = View.VISIBLE
                    policyTermSetAdapter()
                    minimumSumAssured()
                    maximumSumAssured()
                    riderBenefitWorkRelated()

                }
            }
        }


        // Repeats the position 0 branch, so the first screen matches what picking the first plan
        // would produce.
        resetAllCheckBox()
        citizenMoneyBackPlanUI()
        policyTermSetAdapter()
        minimumSumAssured()
        maximumSumAssured()
        riderBenefitWorkRelated()


        // Adds the text watchers that turn both date fields into dobAge and proposerAge.
        dobInitialize()
        // Switching calendar clears both dates, because validateDob and getAge read the same typed
        // text differently depending on which button is checked. Clearing fires the watchers,
        // which drop both ages back to 0.
        binding.bsAdRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.ad_radio_button -> {
                    binding.bsRadioButton.isChecked = false
                    binding.adRadioButton.isChecked = true
                    binding.dobEditText.setText("")
                    binding.dobProposerEditText.setText("")
                    dobInitialize()
                }
                R.id.bs_radio_button -> {
                    binding.bsRadioButton.isChecked = true
                    binding.adRadioButton.isChecked = false
                    binding.dobEditText.setText("")
                    binding.dobProposerEditText.setText("")
                    dobInitialize()
                }
            }
        }

        // For Bal Bhabisya Yojana Plus, toggling limited premium clears the term and paying-term
        // text, because the term list depends on this box through policyTermSetAdapter. It then
        // shows the paying-term field only while the box is ticked and reloads both lists. For
        // other plans only the paying-term list is reloaded, and for them that list is always
        // empty.
        binding.limitedPremiumCheckBox.setOnCheckedChangeListener { _, check ->
            when(insurancePlan){
                InsurancePlan.BalBhabisyaYojanaPlus -> {
                    binding.policyTermTextField.setText("")
                    binding.premiumPayingTermEt.setText("")
                    binding.premiumPayingTermTil.visibility = if (check) View.VISIBLE else View.GONE
                    // Unticking single premium here fires its listener first. That listener clears
                    // and re-enables MIB and PWB, and the lines below then set them again.
                    if (check) binding.singlePremiumCheckBox.isChecked = false
                    binding.mibCheckBox.isChecked = false
                    // Example: ticking limited gives true and enables MIB and PWB. Unticking
                    // limited while single is still ticked leaves them disabled, because the
                    // single plan allows neither.
                    binding.mibCheckBox.isEnabled = check || !binding.singlePremiumCheckBox.isChecked
                    binding.pwbCheckBox.isChecked = false
                    binding.pwbCheckBox.isEnabled = check || !binding.singlePremiumCheckBox.isChecked

                    policyTermSetAdapter()
                    premiumPayingTermSetAdapter()
                }

                else ->{
                    premiumPayingTermSetAdapter()
                }

            }

        }
        // Makes single premium and the riders it excludes follow each other. Hiding a layout is
        // always paired with unticking its box, so a hidden rider never feeds a calculation.
        binding.singlePremiumCheckBox.setOnCheckedChangeListener { _, check ->

            // Single premium and limited premium exclude each other for this plan
            fun handleCheckChangedForBalBhabisyaYojanaPlus() {
                if (check) binding.limitedPremiumCheckBox.isChecked = false
                binding.mibCheckBox.isChecked = false
                binding.mibCheckBox.isEnabled = !check
                binding.pwbCheckBox.isChecked = false
                binding.pwbCheckBox.isEnabled = !check
                policyTermSetAdapter()
            }

            // Reads the box rather than check; inside this listener the two values are the same.
            if (binding.singlePremiumCheckBox.isChecked) {
                when (insurancePlan) {
                    InsurancePlan.BalBhabisyaYojanaPlus -> {
                        handleCheckChangedForBalBhabisyaYojanaPlus()
                    }
                    InsurancePlan.BalBhabisyaYojana ->{
                        // For the BalBhabisyaYojana plan single premium removes only PWB. The
                        // calculator also ignores PWB for single premium.
                        binding.pwbLinearLayout.visibility = View.GONE
                        binding.pwbCheckBox.isChecked = false

                    }
                    else -> {
                        // For the other plans single premium hides and unticks both MIB and PWB.
                        // Their calculators add neither rider to a single premium.
                        binding.mibLinearLayout.visibility = View.GONE
                        binding.mibCheckBox.isChecked = false
                        binding.pwbLinearLayout.visibility = View.GONE
                        binding.pwbCheckBox.isChecked= false
                    }
                }

            } else {
                when (insurancePlan) {
                    InsurancePlan.BalBhabisyaYojanaPlus ->{
                        handleCheckChangedForBalBhabisyaYojanaPlus()
                    }
                    InsurancePlan.CitizenJeevanSaarathiYojana -> {
                        // Jeevan Saarathi shows only PWB again, because jeevanSathiYojanaUI keeps
                        // the MIB layout hidden for that plan.
                        binding.pwbLinearLayout.visibility = View.VISIBLE
                        binding.pwbCheckBox.isChecked = false

                    }
                    else -> {
                        binding.mibLinearLayout.visibility = View.VISIBLE
                        binding.mibCheckBox.isChecked = false
                        // Unticking single for the BalBhabisyaYojana plan re-ticks PWB, matching
                        // balBhabisyaYojanaPlanUI, which shows that box ticked and locked.
                        if (insurancePlan == InsurancePlan.BalBhabisyaYojana){
                            binding.pwbLinearLayout.visibility = View.VISIBLE
                            binding.pwbCheckBox.isChecked = true
                        }else{
                            binding.pwbLinearLayout.visibility = View.VISIBLE
                            binding.pwbCheckBox.isChecked = false
                        }
                    }
                }

            }
        }

    }

    /**
     * Unticks and enables every rider and premium-mode box, then clears the term, both dates and
     * the sum assured. Each change fires the matching listener or watcher with the current
     * insurancePlan. The limited premium box is not changed here.
     */
    private fun resetAllCheckBox() {
        binding.singlePremiumCheckBox.isChecked = false
        binding.singlePremiumCheckBox.isEnabled = true
        binding.adbCheckBox.isChecked = false
        binding.adbCheckBox.isEnabled = true
        binding.citizenCareCheckBox.isChecked = false
        binding.citizenCareCheckBox.isEnabled = true
        binding.citizenCarePlusCheckBox.isChecked = false
        binding.citizenCarePlusCheckBox.isEnabled = true
        binding.ptdCheckBox.isChecked = false
        binding.ptdCheckBox.isEnabled = true
        binding.pwbCheckBox.isChecked = false
        binding.pwbCheckBox.isEnabled = true
        binding.feCheckBox.isChecked = false
        binding.feCheckBox.isEnabled = true
        binding.termBabyPlusCheckBox.isChecked = false
        binding.termBabyPlusCheckBox.isEnabled = true
        binding.mibCheckBox.isChecked = false
        binding.mibCheckBox.isEnabled = true
        binding.mibOnePointFiveCheckBox.isChecked = false
        binding.mibOnePointFiveCheckBox.isEnabled = true
        binding.mibTwoCheckBox.isChecked = false
        binding.mibTwoCheckBox.isEnabled = true
        binding.mibThreeCheckBox.isChecked = false
        binding.mibThreeCheckBox.isEnabled = true
        binding.dsaCheckBox.isChecked = false
        binding.dsaCheckBox.isEnabled = true
        binding.termPlusCheckBox.isChecked = false
        binding.termPlusCheckBox.isEnabled = true
        // This clears only the text; the policyTerm field keeps its last picked value until a new
        // pick or validation replaces it.
        binding.policyTermTextField.setText(null)
        binding.dobProposerEditText.setText(null)
        binding.dobEditText.setText(null)
        // If the field held text, its watcher now sets sumAssured to null, which stops the MIB
        // listeners until a new sum is typed.
        binding.sumAssuredEditText.setText(null)
        // Runs last, once both Citizen Care boxes are unticked, so the critical illness labels and
        // radio group end up hidden.
        updateCiSaCiTerm()
    }

    /*
     * Works out the Bal Bhabisya Yojana Plus premiums, the rider amounts and the calculation log,
     * then opens the result screen with them.
     */
    private fun balBhabisyaYojanaPlusCalculator() {

        // Collects every figure for BalBhabisayYojanaPlusResultActivity under fixed keys, which
        // that activity must read with the same names.
        val bundle = Bundle()
        // The box listeners keep single and limited from both being ticked. When neither is
        // ticked, the regular tables, named with rp, are used.
        val isSP = binding.singlePremiumCheckBox.isChecked
        val isLPP = binding.limitedPremiumCheckBox.isChecked

        // Both fields are set from the form text in onValidationSucceeded just before this runs,
        // so checkNotNull passes there. toInt still throws on text that is not a whole number.
        val st = checkNotNull(sumAssured).toInt()       // Sum Assured
        val pt = checkNotNull(policyTerm).toInt()       // Policy Term
        // Null unless a paying term was picked; validation demands one when limited premium is
        // ticked.
        val par = premiumPayTerm?.toInt()  // Premium Pay Term
        // Both come from the current boxes, radio buttons and proposerAge, so they match what
        // updateCiSaCiTerm shows.
        val ciSumAmt = calculateCISumAmount()
        val ciTerm = calculateCITerm()

        bundle.putInt("childAge", dobAge)
        bundle.putInt("proposerAge", proposerAge)
        bundle.putInt("sumAssured", st)
        bundle.putInt("policyTerm", pt)
        // Premium paying term is only passed on when it was entered
        if (par != null) bundle.putInt("premiumPayingTerm", par)

        bundle.putInt("ciTerm", ciTerm)
        bundle.putLong("ciSumAssured", ciSumAmt)
        bundle.putBoolean("isSingle", isSP)


        // These stay 0.0 when no rate row matches, so a missing table row yields zero premiums
        // rather than an exception.
        var premiumBasicApplicable = 0.0
        var premiumPerAnnum = 0.0
        var premiumPerHalfAnnum = 0.0
        var premiumPerQuarter = 0.0
        var premiumPerMonthly = 0.0

        var riderTerm = 0.0
        var riderMib = 0.0
        var riderFe = 0.0
        var riderPtd = 0.0
        var riderPwb = 0.0
        var riderCc = 0.0
        var riderCcp = 0.0

        // A readable trace of each rate row and amount, passed to the result screen under
        // calculationLog.
        val calculationLog = ArrayList<String>()

        // Display names of the ticked riders in a fixed order, independent of the order in which
        // they were ticked.
        val ridersChosen = ArrayList<String>()
        if (binding.citizenCareCheckBox.isChecked) ridersChosen.add(RiderOption.CitizenCare.displayName)
        if (binding.citizenCarePlusCheckBox.isChecked) ridersChosen.add(RiderOption.CitizenCarePlus.displayName)
        if (binding.termBabyPlusCheckBox.isChecked) ridersChosen.add(RiderOption.TermBabyPlus.displayName)
        if (binding.feCheckBox.isChecked) ridersChosen.add(RiderOption.FE.displayName)
        if (binding.mibCheckBox.isChecked) ridersChosen.add(RiderOption.MIB.displayName)
        if (binding.ptdCheckBox.isChecked) ridersChosen.add(RiderOption.PTD.displayName)
        if (binding.pwbCheckBox.isChecked) ridersChosen.add(RiderOption.PWB.displayName)
        bundle.putStringArrayList("ridersChosen", ridersChosen)

        // Payment frequency factors
        val DISCOUNTS = doubleArrayOf(0.98, 0.99, 1.0, 1.05)
        // The four factor arrays hold the same values. Index 0 is used for yearly, 1 for
        // half-yearly and 3 for monthly, and quarterly amounts are divided by 4 with no factor.
        val CCDISCOUNTS = doubleArrayOf(0.98, 0.99, 1.0, 1.05)
        val FEDISCOUNTS = doubleArrayOf(0.98, 0.99, 1.0, 1.05)
        val CCPDISCOUNTS = doubleArrayOf(0.98, 0.99, 1.0, 1.05)

        /*
            a) Basic Plan Premiums
              Premium Amount for the Base Plan = (Premium corresponding to appropriate age and Sum Assured) * (Sum Assured / 1000)
              Basic Plan Premium (as computed as per above formula) * Applicable Frequency of Premium * ROP Discount
            Step 1: Read premiums from TABLES
        */
        val premiumRate = when {
            isSP -> {
                // Lookup by term and proposer age
                requireContext().resources.openRawResource(R.raw.bby_plus_single).use { inputStream ->
                    JsonReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { reader ->
                        Gson().fromJson<ArrayList<PlanRate>>(reader, object : TypeToken<ArrayList<PlanRate>>() {}.type)
                    }
                }.find {
                    // The single table is keyed by term and proposer age only, with no paying
                    // term.
                    it.policyTerm == pt && it.proposerAge == proposerAge
                }
            }
            // The limited table also matches the paying term; a null par matches only rows whose
            // paying term is null.
            isLPP -> {
                // LPP also matches the premium paying term
                requireContext().resources.openRawResource(R.raw.bby_plus_lpp).use { inputStream ->
                    JsonReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { reader ->
                        Gson().fromJson<ArrayList<PlanRate>>(reader, object : TypeToken<ArrayList<PlanRate>>() {}.type)
                    }
                }.find { it.policyTerm == pt && it.premiumPayTerm == par && it.proposerAge == proposerAge }
            }
            else -> {
                requireContext().resources.openRawResource(R.raw.bby_plus_rp).use { inputStream ->
                    JsonReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { reader ->
                        Gson().fromJson<ArrayList<PlanRate>>(reader, object : TypeToken<ArrayList<PlanRate>>() {}.type)
                    }
                }.find { it.policyTerm == pt && it.proposerAge == proposerAge }
            }
        }

        // Logs the matched row, or null when no row matched.
        calculationLog.add("Premium Rate -> $premiumRate")

        // Apply the sum assured rebate first, then the payment frequency factors
        if (premiumRate != null) {
            /*
            Sum assured rebate per 1000 of sum assured:
            Single premium or Sum Assured below 4,01,000 = No rebate
            Sum Assured 4,01,000 to 6,50,999 = 1 per 1000
            Sum Assured above 6,50,999 = 2 per 1000*/
            val rebate = if (isSP || st in 0 until 401000) {
                0.0
            } else if (st in 401000 until 651000) {
                st.toDouble() / 1000
            } else {
                (st.toDouble() / 1000) * 2
            }

            // Rate per thousand times the sum, less the rebate. Example: rate 50 and sum 500000
            // give 25000 minus 500, which is 24500.
            premiumBasicApplicable = premiumRate.rate / 1000 * st - rebate

            // Continuing the example, 24500 gives quarterly 6125, monthly 24500 × 1.05 / 12 =
            // 2143.75, half-yearly 24500 × 0.99 / 2 = 12127.5 and yearly 24500 × 0.98 = 24010. For
            // single premium every factor is 1.0.
            premiumPerQuarter = (premiumBasicApplicable * 1.0 / 4)
            premiumPerMonthly = (premiumBasicApplicable * (if (isSP) 1.0 else 1.05) / 12)
            premiumPerHalfAnnum =
                (premiumBasicApplicable * (if (isSP) 1.0 else DISCOUNTS[1])) / 2
            premiumPerAnnum =
                (premiumBasicApplicable * if (isSP) 1.0 else DISCOUNTS[0])
        }
        // Logs the yearly figure after its factor, not the rebated basic amount.
        calculationLog.add("Basic Premium Amount -> $premiumPerAnnum")








        // Rider Term Plus
        /*
            c) Rider Term Plus Applicable Premiums
            Applicable Premium Rates * (Basic Sum Assured / 1000)
        */
        val termPlusRate = if (binding.termBabyPlusCheckBox.isChecked) {
            if (isSP) { // SP
                requireContext().resources.openRawResource(R.raw.bby_plus_term_sp).use { inputStream ->
                    JsonReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { reader ->
                        Gson().fromJson<ArrayList<PlanRate>>(reader, object : TypeToken<ArrayList<PlanRate>>() {}.type)
                    }
                }.find { it.policyTerm == pt && it.proposerAge == proposerAge }
            } else if (isLPP) { // LPP
                requireContext().resources.openRawResource(R.raw.bby_plus_term_lpp).use { inputStream ->
                    JsonReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { reader ->
                        Gson().fromJson<ArrayList<PlanRate>>(reader, object : TypeToken<ArrayList<PlanRate>>() {}.type)
                    }
                }.find { it.policyTerm == pt && it.premiumPayTerm == par && it.proposerAge == proposerAge }
            } else { // RPP
                requireContext().resources.openRawResource(R.raw.bby_plus_term_rp).use { inputStream ->
                    JsonReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { reader ->
                        Gson().fromJson<ArrayList<PlanRate>>(reader, object : TypeToken<ArrayList<PlanRate>>() {}.type)
                    }
                }.find { it.policyTerm == pt && it.proposerAge == proposerAge }
            }
        } else {
            null
        }

        calculationLog.add("Rider Term Plus Rate -> $termPlusRate")
        if (termPlusRate != null) {
            // Per thousand of the full sum with no rebate; the frequency split happens later in
            // plainRiderAmount.
            riderTerm = (termPlusRate.rate/1000 * st)
        }
        calculationLog.add("Rider Term Plus Amount -> $riderTerm")






        // Rider MIB
        /*Not available for Single premium.
        Limited: rate read from the table.
        Regular: fixed rate of 0.5.*/
        when {
            binding.mibCheckBox.isChecked && !isSP && isLPP -> {
                requireContext().resources.openRawResource(R.raw.bby_plus_mib_lpp).use { inputStream ->
                    JsonReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { reader ->
                        Gson().fromJson<ArrayList<PlanRate>>(reader, object : TypeToken<ArrayList<PlanRate>>() {}.type)
                    }
                }.find { it.policyTerm == pt && it.premiumPayTerm == par }
            }
            !isSP && binding.mibCheckBox.isChecked -> {
                // A built row carrying rate 0.5. For example, a sum of 500000 gives 0.5 / 1000 ×
                // 500000 = 250.
                PlanRate(proposerAge, pt, par, 0.5)
            }
            else -> {
                null
            }
        }.also {
            calculationLog.add("Rider MIB Rate -> $it")
            // A null row leaves riderMib at 0.0.
            if (it?.rate != null) riderMib = (it.rate/1000 * st)
            calculationLog.add("Rider MIB Amount -> $riderMib")
        }





        // Rider FE
        // FE Rider: Sum Assured to be taken out of 1/4th of Basic or 50,000 - whichever is lower
        var feMaxCheckLimit = st / 4.0
        if (feMaxCheckLimit > 50000.0) feMaxCheckLimit = 50000.0

        /*
            Rider Premium Rate = f[Age, Term, PPT]
        */
        when {
            !binding.feCheckBox.isChecked -> {
                null
            }
            isSP -> {
                requireContext().resources.openRawResource(R.raw.bby_plus_fe_sp).use { inputStream ->
                    JsonReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { reader ->
                        Gson().fromJson<ArrayList<PlanRate>>(reader, object : TypeToken<ArrayList<PlanRate>>() {}.type)
                    }
                }.find { it.policyTerm == pt && it.proposerAge == proposerAge }
            }
            isLPP -> {
                requireContext().resources.openRawResource(R.raw.bby_plus_fe_lpp).use { inputStream ->
                    JsonReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { reader ->
                        Gson().fromJson<ArrayList<PlanRate>>(reader, object : TypeToken<ArrayList<PlanRate>>() {}.type)
                    }
                }.find { it.policyTerm == pt && it.premiumPayTerm == par && it.proposerAge == proposerAge }
            }
            else -> {
                requireContext().resources.openRawResource(R.raw.bby_plus_fe_rp).use { inputStream ->
                    JsonReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { reader ->
                        Gson().fromJson<ArrayList<PlanRate>>(reader, object : TypeToken<ArrayList<PlanRate>>() {}.type)
                    }
                }.find { it.policyTerm == pt && it.proposerAge == proposerAge }
            }
        }.also {
            calculationLog.add("Rider FE Rate -> $it")
            if (it?.rate != null) {
                // Rate per thousand of the capped cover. Example: rate 2 on 50000 gives 100.
                riderFe = (it.rate/1000 * feMaxCheckLimit)
            }
        }
        // FE gets its own frequency factors: yearly × 0.98, half-yearly × 0.99 / 2, quarterly / 4
        // and monthly × 1.05 / 12. Continuing the example, 100 gives 98, 49.5, 25 and 8.75. All
        // factors are 1.0 for single premium.
        val riderFeYearly = riderFe * (if (isSP) 1.0 else FEDISCOUNTS[0])
        calculationLog.add("Rider FE Amount Yearly-> ${riderFeYearly}")
        val riderFeHalfYearly = (if (isSP) 1.0 else FEDISCOUNTS[1]) * riderFe / 2
        val riderFeQuarterly = riderFe / 4
        val riderFeMonthly = (if (isSP) 1.0 else FEDISCOUNTS[3]) * riderFe / 12








        // Rider PTD
        when {
            // Single and limited PTD rates come from tables keyed by term (and paying term)
            // without age. Regular premium uses a fixed 0.5 per thousand of the sum.
            !binding.ptdCheckBox.isChecked -> {
                null
            }
            isSP -> {
                requireContext().resources.openRawResource(R.raw.bby_plus_ptd_sp).use { inputStream ->
                    JsonReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { reader ->
                        Gson().fromJson<ArrayList<PlanRate>>(reader, object : TypeToken<ArrayList<PlanRate>>() {}.type)
                    }
                }.find { it.policyTerm == pt }
            }
            isLPP -> {
                requireContext().resources.openRawResource(R.raw.bby_plus_ptd_lpp).use { inputStream ->
                    JsonReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { reader ->
                        Gson().fromJson<ArrayList<PlanRate>>(reader, object : TypeToken<ArrayList<PlanRate>>() {}.type)
                    }
                }.find { it.policyTerm == pt && it.premiumPayTerm == par }
            }
            else -> {
                PlanRate(proposerAge, pt, par, 0.5)
            }
        }.also {
            calculationLog.add("Rider PTD Rate -> $it")
            if (it?.rate != null) riderPtd = (it.rate/1000 * st)
            calculationLog.add("Rider PTD Amount -> $riderPtd")
        }




        // Rider Waive Off
        /*a. Waiver of premium in case of death of Proposer is applicable only for Limited Pay and Regular Pay Policies.
         b. Waiver of premium cannot be selected if the Base Plan is selected as Single Pay.
         c. Waiver of premium can be selected only if Rider Premium Waiver Option is selected.*/
        when {
            // LPP (Limited) and RP (Regular) allow PWB with fixed 0.5 rate
            !isSP && binding.pwbCheckBox.isChecked -> {
                PlanRate(proposerAge, pt, par, 0.5)
            }
            // SP (Single Premium) never allows PWB
            else -> {
                null
            }
        }.also {
            calculationLog.add("Rider PWB Rate -> $it")
            if (it?.rate != null) {
                // The rate is a percentage of the basic annual premium before the rebate
                val basicPremium = if (premiumRate != null) premiumRate.rate / 1000 * st else 0.0
                riderPwb = basicPremium * it.rate / 100
            }
            calculationLog.add("Rider PWB Amount -> $riderPwb")
        }









        // Rider CC
        /*Rider Premium Rate = f[Age, Term, PPT]*/
        when {
            !binding.citizenCareCheckBox.isChecked -> {
                null
            }
            isSP -> {
                requireContext().resources.openRawResource(R.raw.bby_plus_cc_sp).use { inputStream ->
                    JsonReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { reader ->
                        Gson().fromJson<ArrayList<PlanRate>>(reader, object : TypeToken<ArrayList<PlanRate>>() {}.type)
                    }
                }.find { it.policyTerm == ciTerm && it.proposerAge == proposerAge }
            }
            isLPP -> {
                requireContext().resources.openRawResource(R.raw.bby_plus_cc_lpp).use { inputStream ->
                    JsonReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { reader ->
                        Gson().fromJson<ArrayList<PlanRate>>(reader, object : TypeToken<ArrayList<PlanRate>>() {}.type)
                    }
                }.find { it.policyTerm == ciTerm && it.premiumPayTerm == par && it.proposerAge == proposerAge }
            }
            else -> {
                requireContext().resources.openRawResource(R.raw.bby_plus_cc_rp).use { inputStream ->
                    JsonReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { reader ->
                        Gson().fromJson<ArrayList<PlanRate>>(reader, object : TypeToken<ArrayList<PlanRate>>() {}.type)
                    }
                }.find { it.policyTerm == ciTerm && it.proposerAge == proposerAge }
            }
        }.also {
            calculationLog.add("Rider CC Rate -> $it")
            if (it?.rate != null) riderCc = (it.rate / 1000 * ciSumAmt)
        }
        // Same per-mode factors as FE. Example: 1000 gives 980 yearly, 495 half-yearly, 250
        // quarterly and 87.5 monthly.
        val riderCcYearly = (if (isSP) 1.0 else CCDISCOUNTS[0]) * riderCc
        calculationLog.add("Rider CC Amount Yearly -> ${riderCcYearly}")
        val riderCcHalfYearly = (if (isSP) 1.0 else CCDISCOUNTS[1]) * riderCc / 2
        val riderCcQuarterly = riderCc / 4
        val riderCcMonthly = (if (isSP) 1.0 else CCDISCOUNTS[3]) * riderCc / 12






        // Rider CCP
        when {
            // Citizen Care Plus uses the same keys and sum as Citizen Care; the two boxes disable
            // each other, so at most one of them normally adds an amount.
            !binding.citizenCarePlusCheckBox.isChecked -> {
                null
            }
            isSP -> {
                requireContext().resources.openRawResource(R.raw.bby_plus_ccp_sp).use { inputStream ->
                    JsonReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { reader ->
                        Gson().fromJson<ArrayList<PlanRate>>(reader, object : TypeToken<ArrayList<PlanRate>>() {}.type)
                    }
                }.find { it.policyTerm == ciTerm && it.proposerAge == proposerAge }
            }
            isLPP -> {
                requireContext().resources.openRawResource(R.raw.bby_plus_ccp_lpp).use { inputStream ->
                    JsonReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { reader ->
                        Gson().fromJson<ArrayList<PlanRate>>(reader, object : TypeToken<ArrayList<PlanRate>>() {}.type)
                    }
                }.find { it.policyTerm == ciTerm && it.premiumPayTerm == par && it.proposerAge == proposerAge }
            }
            else -> {
                requireContext().resources.openRawResource(R.raw.bby_plus_ccp_rp).use { inputStream ->
                    JsonReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { reader ->
                        Gson().fromJson<ArrayList<PlanRate>>(reader, object : TypeToken<ArrayList<PlanRate>>() {}.type)
                    }
                }.find { it.policyTerm == ciTerm && it.proposerAge == proposerAge }
            }
        }.also {
            calculationLog.add("Rider CCP Rate -> $it")
            if (it?.rate != null) riderCcp = (it.rate / 1000 * ciSumAmt)
        }
        // Only the yearly CCP figure gets a variable here; the other modes apply their factors
        // inline in the sums below.
        val riderCcpYearly = riderCcp * (if (isSP) 1.0 else CCPDISCOUNTS[0])
        calculationLog.add("Rider CCP Amount Yearly -> ${riderCcpYearly}")


        // Riders without own frequency factors are simply divided by the number of payments
        val riderTermMib = riderTerm + riderMib
        val plainRiderAmount = riderTermMib + riderPtd + riderPwb
        val yearlyRiderAmount = plainRiderAmount + riderFeYearly + riderCcYearly + riderCcpYearly
        val halfYearlyRiderAmount = plainRiderAmount / 2 + riderFeHalfYearly + riderCcHalfYearly +
                (if (isSP) 1.0 else CCPDISCOUNTS[1]) * riderCcp / 2
        val quarterlyRiderAmount = plainRiderAmount / 4 + riderFeQuarterly + riderCcQuarterly + riderCcp / 4
        val monthlyRiderAmount = plainRiderAmount / 12 + riderFeMonthly + riderCcMonthly +
                (if (isSP) 1.0 else CCPDISCOUNTS[3]) * riderCcp / 12

        // The single figure adds the riders without factors. With isSP ticked the basic factor is
        // 1.0, so premiumPerAnnum here equals the rebated basic amount.
        bundle.putDouble("singlePremium", premiumPerAnnum + (riderTermMib + riderFe + riderPtd + riderPwb + riderCc + riderCcp))
        bundle.putDouble("premiumAmountYearly", premiumPerAnnum)
        bundle.putDouble("premiumAmountHalfYearly", premiumPerHalfAnnum)
        bundle.putDouble("premiumAmountQuarterly", premiumPerQuarter)
        bundle.putDouble("premiumAmountMonthly", premiumPerMonthly)

        // Each mode's total is its basic amount plus that mode's rider sum. Example: yearly basic
        // 24010 plus yearly riders 473 gives 24483.
        bundle.putDouble("premiumAmountYearlyWithRider", premiumPerAnnum + yearlyRiderAmount)
        bundle.putDouble("premiumAmountHalfYearlyWithRider", halfYearlyRiderAmount + premiumPerHalfAnnum)
        bundle.putDouble("premiumAmountQuarterlyWithRider", premiumPerQuarter + quarterlyRiderAmount)
        bundle.putDouble("premiumAmountMonthlyWithRider", premiumPerMonthly + monthlyRiderAmount)

        bundle.putStringArrayList("calculationLog", calculationLog)

        // The result screen gets only the bundle; nothing is returned to this fragment.
        val i = Intent(requireActivity(), BalBhabisayYojanaPlusResultActivity::class.java)
        i.putExtras(bundle)
        startActivity(i)

    }

    /**
     * Computes the BalBhabisyaYojana premiums. The basic premium comes from
     * CalculationHelper.calculatePlan using dobAge, and every rider rate is looked up by
     * proposerAge and the term. Each rider then gets 0.98 for yearly, 0.99 / 2 for half-yearly and
     * / 4 for quarterly. The totals and each rider amount go to BalBhabisayYojanaResultActivity as
     * separate extras.
     */
    private fun balBhabisyaYojanaCalculator() {

        val pwbChecked = binding.pwbCheckBox.isChecked
        val sp = binding.singlePremiumCheckBox.isChecked
        val mibChecked = binding.mibCheckBox.isChecked
        val mibOnePointFiveChecked = binding.mibOnePointFiveCheckBox.isChecked
        val mibTwoChecked = binding.mibTwoCheckBox.isChecked
        val mibThreeChecked = binding.mibThreeCheckBox.isChecked
        val feChecked = binding.feCheckBox.isChecked
        val termPlusChecked = binding.termPlusCheckBox.isChecked

        // Only the basic rate table depends on single premium here; each rider below picks its own
        // single or annual table.
        val rateStream: InputStream = if (sp) {
            resources.openRawResource(R.raw.bby_single_premium_rate)
        } else {
            resources.openRawResource(R.raw.bby_annual_premium_rate)
        }

        val rateData = DataFromJsonRaw.getDataFromJson(rateStream)
        // Term plus uses this helper's amount rather than the raw sum assured.
        val sa = CalculationHelper.getApplicableTermRateAmountForBBY(sumAssured!!.toLong())

        val termPlusAmount: Double
        if (sp && termPlusChecked) {

            val inputStream = resources.openRawResource(R.raw.bby_single_term_rider)
            // Rider rates are looked up by proposerAge and policy term, while the basic premium
            // uses dobAge.
            val result = DataFromJsonRaw.getRateValue(inputStream, proposerAge, policyTerm.toString())

            termPlusAmount = (sa/1000) * (result)
        } else if (termPlusChecked) {

            val inputStream = resources.openRawResource(R.raw.bby_annual_term_rider)
            val result = DataFromJsonRaw.getRateValue(inputStream, proposerAge, policyTerm.toString())

            termPlusAmount = (sa/1000) * (result)
        } else {
            termPlusAmount = 0.0
        }

        val feRate: Double
        if (sp && feChecked) {

            val inputStream = resources.openRawResource(R.raw.fe_single_rate)
            feRate = DataFromJsonRaw.getRateValue(inputStream, proposerAge, policyTerm.toString())
        } else if (feChecked) {
            val inputStream = resources.openRawResource(R.raw.fe_annual_rate)
            feRate = DataFromJsonRaw.getRateValue(inputStream, proposerAge, policyTerm.toString())
        } else {
            feRate = 0.0
        }

        // May return null; the PWB step and the totals below dereference it with !!, so a null
        // result throws there.
        val calculationModel: BasicPremiumModel? = CalculationHelper.calculatePlan(insurancePlan, rateData, dobAge, policyTerm.toString(), sumAssured.toString())

        val pwbAmount: Double
        // PWB is a percentage of the basic premium and is never charged on single premium.
        // Example: a basic of 10000 and a rate of 5 give 500.
        if (pwbChecked && !sp) {
            val inputStream = resources.openRawResource(R.raw.bby_annual_pwb)
            val result = DataFromJsonRaw.getRateValue(inputStream, proposerAge, policyTerm.toString())

            pwbAmount = (calculationModel!!.basicPremium/100) * (result)

        } else {
            pwbAmount = 0.0
        }

        val mibAmount: Double
        if (mibChecked && sp) {
            val inputStream = resources.openRawResource(R.raw.bby_single_mib_1)
            val result = DataFromJsonRaw.getRateValue(inputStream, proposerAge, policyTerm!!)
            // Long division truncates the sum to whole thousands before the rate is applied.
            // optionalValidation only lets multiples of 1000 through, so 150000 gives exactly 150
            // thousands.
            mibAmount = (sumAssured!!.toLong() / 1000) * result;

        } else if (mibChecked) {
            val inputStream = resources.openRawResource(R.raw.bby_annual_mib_1)
            val result = DataFromJsonRaw.getRateValue(inputStream, proposerAge, policyTerm!!)
            mibAmount = (sumAssured!!.toLong() / 1000) * result
        } else {
            mibAmount = 0.0
        }

        val mibOnePointFiveAmount: Double
        if (mibOnePointFiveChecked && sp) {
            val inputStream = resources.openRawResource(R.raw.bby_single_mib_15)
            val result = DataFromJsonRaw.getRateValue(inputStream, proposerAge, policyTerm!!)
            mibOnePointFiveAmount = (sumAssured!!.toLong() / 1000) * result;

        } else if (mibOnePointFiveChecked) {

            val inputStream = resources.openRawResource(R.raw.bby_annual_mib_15)
            val result = DataFromJsonRaw.getRateValue(inputStream, proposerAge, policyTerm!!)
            mibOnePointFiveAmount = (sumAssured!!.toLong() / 1000) * result
        } else {
            mibOnePointFiveAmount = 0.0
        }

        val mibTwoAmount: Double
        if (mibTwoChecked && sp) {
            val inputStream = resources.openRawResource(R.raw.bby_single_mib_20)
            val result = DataFromJsonRaw.getRateValue(inputStream, proposerAge, policyTerm!!)
            mibTwoAmount = (sumAssured!!.toLong() / 1000).toDouble() * result;

        } else if (mibTwoChecked) {
            val inputStream = resources.openRawResource(R.raw.bby_annual_mib_20)
            val result = DataFromJsonRaw.getRateValue(inputStream, proposerAge, policyTerm!!)
            mibTwoAmount = (sumAssured!!.toLong() / 1000).toDouble() * result
        } else {
            mibTwoAmount = 0.0
        }

        val mibThreeAmount: Double
        if (mibThreeChecked && sp) {

            val inputStream = resources.openRawResource(R.raw.bby_single_mib_30)
            val result = DataFromJsonRaw.getRateValue(inputStream, proposerAge, policyTerm!!)
            mibThreeAmount = (sumAssured!!.toLong() / 1000).toDouble() * result

        } else if (mibThreeChecked) {

            val inputStream = resources.openRawResource(R.raw.bby_annual_mib_30)
            val result = DataFromJsonRaw.getRateValue(inputStream, proposerAge, policyTerm!!)
            mibThreeAmount = (sumAssured!!.toLong() / 1000).toDouble() * result

        } else {

            mibThreeAmount = 0.0

        }

        val maxFESA = 50000

        val feAmount: Double
        // Integer division of the parsed sum by 4, capped at 50000. Example: 300000 gives 75000,
        // capped to 50000 × feRate / 1000; 100000 gives 25000 × feRate / 1000. parseInt throws for
        // sums beyond Int range.
        feAmount = if ((Integer.parseInt(sumAssured.toString()) / 4) >= maxFESA) {
            maxFESA * feRate / 1000
        } else {
            (Integer.parseInt(sumAssured.toString()) / 4) * feRate / 1000
        }

        val ciSa = calculateCISumAmount()
        // With no CI sum, for example when no Citizen Care box is ticked, no CI table is read and
        // the amount is 0.
        val ciAmount = if (ciSa > 0) {
            if (sp) {
                getCIAmount(ciSa, CIType.single)
            } else {
                getCIAmount(ciSa, CIType.regular)
            }
        } else {
            0L
        }

        val resultCSP: Double
        // The single premium adds the basic premium, CI, FE, term plus and all four MIB amounts;
        // PWB is already 0 for single premium. For regular premium this extra is 0.0.
        resultCSP = if (binding.singlePremiumCheckBox.isChecked) {
            calculationModel!!.basicPremium + ciAmount + feAmount + termPlusAmount + mibAmount + mibOnePointFiveAmount + mibTwoAmount + mibThreeAmount
        } else {
            0.0
        }

        // Result Annual
        val resultTermPlusA = termPlusAmount * 0.98
        val resultCIA = ciAmount * 0.98
        val resultFEA = feAmount * 0.98
        val resultPwbA = pwbAmount * 0.98
        val resultMibAmountA = mibAmount * 0.98
        val resultMibOnePointFiveA = mibOnePointFiveAmount * 0.98
        val resultMibTwoA = mibTwoAmount * 0.98
        val resultMibThreeA = mibThreeAmount * 0.98

        val resultAnnual = resultTermPlusA +
                resultCIA +
                resultFEA +
                resultPwbA +
                resultMibAmountA +
                resultMibOnePointFiveA +
                resultMibTwoA +
                resultMibThreeA

        // Result Semi-Annual
        val resultSATP = (termPlusAmount * 0.99) / 2
        val resultSACI = (ciAmount * 0.99) / 2
        val resultSAFE = (feAmount * 0.99) / 2
        val resultSAPwb = (pwbAmount * 0.99) / 2
        val resultSAMib = (mibAmount * 0.99) / 2
        val resultSAMibOnePointFive = (mibOnePointFiveAmount * 0.99) / 2
        val resultSAMibTwo = (mibTwoAmount * 0.99) / 2
        val resultSAMibThree = (mibThreeAmount * 0.99) / 2

        val resultSemiAnnual = resultSATP +
                resultSACI +
                resultSAFE +
                resultSAPwb +
                resultSAMib +
                resultSAMibOnePointFive +
                resultSAMibTwo +
                resultSAMibThree

        // Result 1/4
        val resultQTP = termPlusAmount / 4
        val resultQCI = ciAmount / 4
        val resultQFE = feAmount / 4
        val resultQPwb = pwbAmount / 4
        val resultQMib = mibAmount / 4
        val resultQMibOnePointFive = mibOnePointFiveAmount / 4
        val resultQMibTwo = mibTwoAmount / 4
        val resultQMibThree = mibThreeAmount / 4

        val resultQuarterAnnual = resultQTP +
                resultQCI +
                resultQFE +
                resultQPwb +
                resultQMib +
                resultQMibOnePointFive +
                resultQMibTwo +
                resultQMibThree

        // Basic premium plus riders for each payment mode
        val yearlyTotal = calculationModel?.annualBasic!! + resultAnnual
        val halfYearlyTotal = calculationModel!!.semiAnnualBasic + resultSemiAnnual
        val quarterlyTotal = calculationModel.quarterly + resultQuarterAnnual

        // The chosen term fills both policy term and paying term for this plan, and the rider
        // option is left empty.
        val result = CalculationResultModel(
            age = dobAge,
            proposerAge = proposerAge,
            policyTerm = policyTerm?.toInt()!!,
            payingTerm = policyTerm?.toInt()!!,
            sumAssured = sumAssured!!.toLong(),
            ciSumAssured = ciSa,
            riderOption = "",
            yearlyBasicPremium = calculationModel.annualBasic,
            halfYearlyBasicPremium = calculationModel.semiAnnualBasic,
            quarterlyBasicPremium = calculationModel.quarterly,
            yearlyPremium = yearlyTotal,
            halfYearlyPremium = halfYearlyTotal,
            quarterly = quarterlyTotal
        )

        val intent = Intent(requireContext(), BalBhabisayYojanaResultActivity::class.java)
        // Both MIB keys carry the 1x amount. The two Citizen Care flags are sent as 1.0 or 0.0,
        // and the CI labels are sent as the text shown on screen, which is empty when the labels
        // are hidden.
        intent.putExtra("bal_bhabisaya_result", result)
        intent.putExtra("child_single_premium", resultCSP)
        intent.putExtra("fe_amount", feAmount)
        intent.putExtra("mib_amount", mibAmount)
        intent.putExtra("mib1_amount", mibAmount)
        intent.putExtra("mib15_amount", mibOnePointFiveAmount)
        intent.putExtra("mib20_amount", mibTwoAmount)
        intent.putExtra("mib30_amount", mibThreeAmount)
        intent.putExtra("pwb_amount", pwbAmount)
        intent.putExtra("citizen_care", if (binding.citizenCareCheckBox.isChecked) 1.0 else 0.0)
        intent.putExtra("citizen_care_plus", if (binding.citizenCarePlusCheckBox.isChecked) 1.0 else 0.0)
        intent.putExtra("term_plus", termPlusAmount)
        intent.putExtra("ci_sa", binding.ciSaTextView.text)
        intent.putExtra("ci_term", binding.ciTermTextView.text)

        startActivity(intent)
    }

    /**
     * Computes the annual money back premiums. Basic, FE and DSA rates are keyed by dobAge. ADB
     * and PTD share one rider sum, and for them only single premium reads a table. For the yearly,
     * half-yearly and quarterly totals only CI and FE get the 0.98 and 0.99 factors; the other
     * riders are simply divided.
     */
    private fun annualMoneyBackInsuranceCalculator() {
        // Rider checks
        val isADBRider = binding.adbCheckBox.isChecked
        val isPTDRider = binding.ptdCheckBox.isChecked
        val isPWBRider = binding.pwbCheckBox.isChecked
        val isSinglePremium = binding.singlePremiumCheckBox.isChecked
        val isMIBRider = binding.mibCheckBox.isChecked
        val isFeRider = binding.feCheckBox.isChecked
        val isDsaRider = binding.dsaCheckBox.isChecked

        // Basic Premium
        val basicRawFile =
            if (isSinglePremium) R.raw.amb_single_premium else R.raw.amb_regular_premium
        val basicRateStream = resources.openRawResource(basicRawFile)
        val data = DataFromJsonRaw.getDataFromJson(basicRateStream)

        // Fe Rider premium
        var feRate = 0.0
        // FE rates here are looked up by dobAge rather than proposerAge.
        if (isSinglePremium && isFeRider) {
            val mFERaw = resources.openRawResource(R.raw.fe_single_rate)
            feRate = DataFromJsonRaw.getRateValue(mFERaw, dobAge, policyTerm.toString())
        } else if (isFeRider) {
            val mFERaw = resources.openRawResource(R.raw.fe_annual_rate)
            feRate = DataFromJsonRaw.getRateValue(mFERaw, dobAge, policyTerm.toString())
        }

        val basicPremium =
            CalculationHelper.calculatePlan(
                insurancePlan,
                data,
                dobAge,
                policyTerm.toString(),
                sumAssured.toString()
            )
        Timber.d("basicPremiumAnnualMoneyBack $basicPremium")

        // One rider sum serves both ADB and PTD, so adb_sa and ptd_sa always carry the same value.
        val riderSA = CalculationHelper.getADBAmount(sumAssured.toString().toInt(), insurancePlan)

        // ADB Rider Calculation
        val adbAmount = when {
            // Single premium reads a table keyed by term only. Regular premium charges 1 per
            // thousand, so a rider sum of 500000 gives 500.0.
            isADBRider && isSinglePremium -> {
                val mADBRaw = resources.openRawResource(R.raw.adb_single_rate)
                (riderSA * DataFromJsonRaw.getRateValueForBothRiderAndSinglePremium(
                    mADBRaw,
                    policyTerm!!.toInt()
                ) / 1000)
            }
            isADBRider -> {
                riderSA.toDouble() / 1000 * 1
            }
            else -> 0.0
        }

        // PWB premium Calculation
        val pwbPremium = if (isPWBRider && !isSinglePremium) {
            (basicPremium?.basicPremium!! * (0.5) / 100)
        } else 0.0

        // MIB rider calculation

        val mibAmount = if (isMIBRider && !isSinglePremium) {
            (sumAssured.toString().toInt() / 1000 * (0.5))
        } else 0.0

        // PTD rider premium Calculation
        val ptdAmount = when {
            isPTDRider && isSinglePremium -> {
                val mPTDRaw = resources.openRawResource(R.raw.ptd_single_rate)
                (riderSA * DataFromJsonRaw.getRateValueForBothRiderAndSinglePremium(
                    mPTDRaw,
                    policyTerm!!.toInt()
                ) / 1000)
            }
            isPTDRider -> {
                (riderSA / 1000 * (0.5))
            }
            else -> 0.0
        }

        // DSA rider premium calculation
        val mDsaRate: Double = when {
            isDsaRider && isSinglePremium -> {
                val mDSARaw = resources.openRawResource(R.raw.dsa_single_rate)
                DataFromJsonRaw.getRateValue(mDSARaw, dobAge, policyTerm.toString())
            }
            isDsaRider -> {
                val mDSARaw = resources.openRawResource(R.raw.dsa_annual_rate)
                DataFromJsonRaw.getRateValue(mDSARaw, dobAge, policyTerm.toString())
            }
            else -> {
                0.0
            }
        }

        // Integer quarter of the sum, capped at 50000: 300000 gives 75000, capped to 50000.
        var feSA = (sumAssured.toString().toInt() / 4)
        // for fe sa will not exceed 50,000
        if (feSA >= 50000) feSA = 50000

        val feAmount = (feSA * feRate / 1000)

        // CI calculation
        val ciSumAmount = calculateCISumAmount()
        val ciPlanAmount = if (ciSumAmount > 0L) {
            if (isSinglePremium) getCIAmount(ciSumAmount, CIType.single)
            else getCIAmount(ciSumAmount, CIType.regular)
        } else 0L

        // DSA
        val dsaAmount = (sumAssured!!.toLong() * mDsaRate / 1000)


        // The single premium leaves out PWB and MIB, which are 0 whenever single premium is
        // ticked.
        val singlePremium = if (binding.singlePremiumCheckBox.isChecked)
            (basicPremium?.basicPremium!! + ciPlanAmount + adbAmount + ptdAmount + feAmount + dsaAmount) else 0.0

        // Only CI and FE get frequency factors here. Example: a CI amount of 1000 gives 980
        // yearly, 495 half-yearly and 250 quarterly. The quarterly CI is Long division, so 1001
        // also gives 250.
        val ciYearly = ciPlanAmount * 0.98
        val ciPlanAmountHalf = ciPlanAmount * 0.99 / (2.0)
        val ciQuarterly = ciPlanAmount / 4
        val feQuarterlyAmount = feAmount / 4
        val feHalfPremiumAmount = feAmount * 0.99 / 2.0

        val annualPremium =
            (basicPremium?.annualBasic!! + ciYearly + (feAmount * 0.98 + adbAmount + ptdAmount +
                    pwbPremium + mibAmount + dsaAmount))
        val semiAnnualPremium =
            (basicPremium.semiAnnualBasic + ciPlanAmountHalf + (feHalfPremiumAmount + adbAmount / (2.0) + ptdAmount / 2.0 + (pwbPremium / 2) + mibAmount / 2.0 + dsaAmount / 2))
        val quarterly = ((basicPremium.quarterly) + ciQuarterly + (feQuarterlyAmount + adbAmount / (4.0) + ptdAmount / 4 + pwbPremium / 4 + mibAmount / 4 + dsaAmount / 4))

        // Check which addition benefit is added.
        val citizenCare = if (binding.citizenCareCheckBox.isChecked) 1.0 else 0.0
        val citizenCarePlus = if (binding.citizenCarePlusCheckBox.isChecked) 1.0 else 0.0

        // proposerAge is 0 because this plan uses only the insured's own date.
        val resultData = CalculationResultModel(
            age = dobAge,
            proposerAge = 0,
            payingTerm = policyTerm!!.toInt(),
            policyTerm = policyTerm!!.toInt(),
            sumAssured = sumAssured!!.toLong(),
            ciSumAssured = ciSumAmount,
            riderOption = "",
            yearlyBasicPremium = basicPremium.annualBasic,
            halfYearlyBasicPremium = basicPremium.semiAnnualBasic,
            quarterlyBasicPremium = basicPremium.quarterly,
            yearlyPremium = annualPremium,
            halfYearlyPremium = semiAnnualPremium,
            quarterly = quarterly
        )
        val intent = Intent(requireContext(), AnnualMoneyBackResultActivity::class.java)
        intent.putExtra("money_back_result", resultData)
        intent.putExtra("money_back_single_premium", singlePremium)
        intent.putExtra("adb_amount", adbAmount)
        intent.putExtra("ptd_amount", ptdAmount)
        // The rider sums are sent only for ticked riders, so the result screen can tell which
        // rider sums to show.
        if (isADBRider) intent.putExtra("adb_sa", riderSA)
        if (isPTDRider) intent.putExtra("ptd_sa", riderSA)
        intent.putExtra("fe_amount", feAmount)
        intent.putExtra("mib_amount", mibAmount)
        intent.putExtra("dsa", dsaAmount)
        intent.putExtra("pwb_amount", pwbPremium)

        // Send the citizen_care and citizen_care_plus check values.
        intent.putExtra("citizen_care", citizenCare)
        intent.putExtra("citizen_care_plus", citizenCarePlus)

        // put CI sa and term
        intent.putExtra("ci_sa", binding.ciSaTextView.text)
        intent.putExtra("ci_term", binding.ciTermTextView.text)
        startActivity(intent)
    }

    /**
     * Computes the Citizen Endowment Plus premiums. The basic premium and the DSA and FE rates are
     * keyed by dobAge and the term. ADB and PTD use tables only for single premium and fixed rates
     * otherwise. In every mode, CI and all riders are added in full or simply divided, with no
     * frequency factors.
     */
    private fun citizenEndowmentCalculator() {
        val isADBChecked: Boolean = binding.adbCheckBox.isChecked
        val isPTDChecked: Boolean = binding.ptdCheckBox.isChecked
        val pwb: Boolean = binding.pwbCheckBox.isChecked
        val isSinglePremium: Boolean = binding.singlePremiumCheckBox.isChecked
        val isFEChecked: Boolean = binding.feCheckBox.isChecked
        val isDSAChecked: Boolean = binding.dsaCheckBox.isChecked
        val isMIBChecked: Boolean = binding.mibCheckBox.isChecked
        // raw is reassigned for each later lookup, so each read gets a fresh stream.
        var raw: InputStream = if (isSinglePremium) resources.openRawResource(R.raw.endowment_plus_single_rate) else resources.openRawResource(R.raw.endowment_plus_annual_rate)
        var data = DataFromJsonRaw.getDataFromJson(raw)
        val model = CalculationHelper.calculatePlan(insurancePlan, data, dobAge, policyTerm.toString(), sumAssured.toString())
        var dsaRate = 0.0
        if (isDSAChecked && isSinglePremium) {
            raw = resources.openRawResource(R.raw.dsa_single_rate)
            dsaRate = DataFromJsonRaw.getRateValue(raw, dobAge, policyTerm.toString())
        } else if (isDSAChecked) {
            raw = resources.openRawResource(R.raw.dsa_annual_rate)
            dsaRate = DataFromJsonRaw.getRateValue(raw, dobAge, policyTerm.toString())
        }
        var feRate = 0.0
        if (isSinglePremium && isFEChecked) {
            raw = resources.openRawResource(R.raw.fe_single_rate)
            feRate = DataFromJsonRaw.getRateValue(raw, dobAge, policyTerm.toString())
        } else if (isFEChecked) {
            raw = resources.openRawResource(R.raw.fe_annual_rate)
            feRate = DataFromJsonRaw.getRateValue(raw, dobAge, policyTerm.toString())
        }
        // ADB and PTD below call the same helper with the same arguments, so their rider sums are
        // equal.
        val adbSumAssured = CalculationHelper.getADBAmount(sumAssured.toString().toInt(), insurancePlan)
        var adbAmount = 0.0
        adbAmount = if (isADBChecked && isSinglePremium) {
            raw = resources.openRawResource(R.raw.adb_single_rate)
            // Single premium reads the ADB rate from a table keyed by term only, then takes it per
            // thousand of the rider sum.
            adbSumAssured * DataFromJsonRaw.getRateValueForBothRiderAndSinglePremium(raw, policyTerm?.toInt()!!) / 1000
        } else if (isADBChecked) {
            (adbSumAssured.toDouble() / 1000) * 1
        } else {
            0.0
        }
        val ptdSumAssured = CalculationHelper.getADBAmount(sumAssured.toString().toInt(), insurancePlan)
        var ptdAmount = 0.0
        ptdAmount = if (isPTDChecked && isSinglePremium) {
            raw = resources.openRawResource(R.raw.ptd_single_rate)
            ptdSumAssured * DataFromJsonRaw.getRateValueForBothRiderAndSinglePremium(raw, policyTerm?.toInt()!!) / 1000
        } else if (isPTDChecked) {
            (ptdSumAssured / 1000) * 0.5
        } else {
            0.0
        }

        val pwbAmount: Double = if (pwb && !isSinglePremium) {
            (model?.basicPremium!! * 0.5) / 100
        } else {
            0.0
        }


        val mibAmount: Double = if (isMIBChecked && !isSinglePremium) {
            (this.sumAssured?.toLong()!! / 1000) * 0.5
        } else {
            0.0
        }

        val ciSA: Long = calculateCISumAmount()
        // CI is read from the single or regular table to match the premium mode, and is 0 without
        // a CI sum.
        var ciAmount: Long =
            if (ciSA > 0) {
                if (isSinglePremium) {
                    getCIAmount(ciSA, CIType.single)
                } else {
                    getCIAmount(ciSA, CIType.regular)
                }
            } else {
                0
            }
        // Funeral expense cover is a quarter of the sum assured, capped at 50000
        val calculatedSA = this.sumAssured?.toInt()!! / 4
        val newSA = if (calculatedSA >= 50000) 50000 else calculatedSA
        val feAmount = (newSA * feRate) / 1000
        val dsaAmount = (this.sumAssured!!.toLong() * dsaRate) / 1000
        // Single premium adds the basic premium, CI, ADB, PTD, FE and DSA; PWB and MIB are already
        // 0 here.
        val singlePremiumAmount: Double = if (isSinglePremium) {
            (model?.basicPremium!!) + ciAmount + (adbAmount) +
                    (ptdAmount) + (feAmount) + (dsaAmount)
        } else {
            0.0
        }

        val riderTotal =
            (adbAmount + ptdAmount + feAmount +
                    pwbAmount + mibAmount + dsaAmount)
        // CI is added in full to the yearly total, and the half-yearly and quarterly totals below
        // divide CI and riders plainly.
        val totalPremium = model?.annualBasic!! + ciAmount + riderTotal

        // Long division: a CI amount of 1001 gives 500 half-yearly and 250 quarterly.
        val semiAnnualCi = ciAmount / 2
        val quarterAnnualCi = ciAmount / 4
        val totalSemiAnnualPremium = riderTotal / 2
        val totalSemiAnnual = semiAnnualCi + (totalSemiAnnualPremium) + (model.semiAnnualBasic)

        val totalQuarterlyPremium = riderTotal / 4
        val totalQuarterlyAmount = quarterAnnualCi + (totalQuarterlyPremium) + (model.quarterly)


        // These locals shadow the fields of the same names, so the this. reads take the stored
        // form values.
        val dobAge: Int = this.dobAge
        val policyTerm: Int = this.policyTerm?.toInt()!!
        val premiumPaymentTerm: Int = this.policyTerm?.toInt()!!
        val sumAssured: Long = this.sumAssured?.toLong()!!
        val annualBasicAmount: Double = model.annualBasic
        val semiAnnualBasicAmount: Double = model.semiAnnualBasic
        val quarterlyBasicAmount: Double = model.quarterly
        val totalYearlyPremiumAmount: Double = totalPremium
        val totalHalfYearlyPremiumAmount: Double = totalSemiAnnual
        val totalQuarterlyPremiumAmount: Double = totalQuarterlyAmount

        // Arguments are positional apart from proposerAge, so their order must follow the model's
        // constructor, with proposerAge in second place.
        val resultModel = CalculationResultModel(
            dobAge,
            proposerAge = 0,
            policyTerm,
            premiumPaymentTerm,
            sumAssured,
            ciSA,
            "",
            annualBasicAmount,
            semiAnnualBasicAmount,
            quarterlyBasicAmount,
            totalYearlyPremiumAmount,
            totalHalfYearlyPremiumAmount,
            totalQuarterlyPremiumAmount
        )

        val citizenCare: Double = if (binding.citizenCareCheckBox.isChecked) 1.0 else 0.0
        val citizenCarePlus: Double = if (binding.citizenCarePlusCheckBox.isChecked) 1.0 else 0.0

        val intent = Intent(requireContext(), EndowmentResultActivity::class.java)
        intent.putExtra("endowment_result", resultModel)
        intent.putExtra("endowment_single_premium", singlePremiumAmount)
        intent.putExtra("adb_amount", adbAmount)
        intent.putExtra("ptd_amount", ptdAmount)
        if (isADBChecked) {
            intent.putExtra("adb_sa", adbSumAssured)
        }
        if (isPTDChecked) {
            intent.putExtra("ptd_sa", ptdSumAssured)
        }
        intent.putExtra("fe_amount", feAmount)
        intent.putExtra("mib_amount", mibAmount)
        intent.putExtra("dsa", dsaAmount)
        intent.putExtra("pwb_amount", pwbAmount)
        intent.putExtra("citizen_care", citizenCare)
        intent.putExtra("citizen_care_plus", citizenCarePlus)
        intent.putExtra("ci_sa", binding.ciSaTextView.text)
        intent.putExtra("ci_term", binding.ciTermTextView.text)
        startActivity(intent)
    }

    /**
     * Computes the Jeevan Saarathi premiums. The basic premium and both ADB and PTD use dobAge.
     * For single premium the ADB and PTD tables are keyed by age alone, and for regular premium by
     * age and term. Only CI gets frequency factors: 0.98 yearly and 0.495 half-yearly.
     */
    private fun jeevanSathiYojanaCalculator() {
        val isADBChecked: Boolean = binding.adbCheckBox.isChecked
        val isPTDChecked: Boolean = binding.ptdCheckBox.isChecked
        val pwb: Boolean = binding.pwbCheckBox.isChecked
        val isSinglePremium: Boolean = binding.singlePremiumCheckBox.isChecked
        val raw: InputStream = if (isSinglePremium) resources.openRawResource(R.raw.jsy_single_premium) else resources.openRawResource(R.raw.jsy_annual_premium)
        val data = DataFromJsonRaw.getDataFromJson(raw)
        val model = CalculationHelper.calculatePlan(insurancePlan, data, dobAge, policyTerm.toString(), sumAssured.toString())

        val adbSumAssured = CalculationHelper.getADBAmount(sumAssured.toString().toInt(), insurancePlan)
        var adbAmount = 0.0
        if (isADBChecked && isSinglePremium) {
            val raw1: InputStream = resources.openRawResource(R.raw.jsy_single_adb)
            // Here the single-premium lookup is passed the age, while the other calculators pass
            // the term to the same helper.
            val rate = DataFromJsonRaw.getRateValueForBothRiderAndSinglePremium(raw1,dobAge)
            adbAmount = ((adbSumAssured * rate) / 1000)
        } else if (isADBChecked) {
            val raw1: InputStream = resources.openRawResource(R.raw.jsy_annual_adb)
            val rate = DataFromJsonRaw.getRateValue(raw1, dobAge, policyTerm.toString())
            adbAmount = ((adbSumAssured * rate) / 1000)
        }

        val ptdSumAssured = CalculationHelper.getADBAmount(sumAssured.toString().toInt(), insurancePlan)
        var ptdAmount = 0.0
        if (isPTDChecked && isSinglePremium) {
            val raw1: InputStream = resources.openRawResource(R.raw.jsy_single_ptd)
            val rate = DataFromJsonRaw.getRateValueForBothRiderAndSinglePremium(raw1,dobAge)
            ptdAmount = ((ptdSumAssured * rate) / 1000)
        } else if (isPTDChecked) {
            val raw1: InputStream = resources.openRawResource(R.raw.jsy_annual_ptd)
            val rate = DataFromJsonRaw.getRateValue(raw1, dobAge, policyTerm.toString())
            ptdAmount = ((ptdSumAssured * rate) / 1000)
        }

        // Half a percent of the basic premium, and only for regular premium.
        val pwbAmount: Double = if (pwb && !isSinglePremium) {
            (model?.basicPremium!! * 0.5) / 100
        } else {
            0.0
        }

        val ciSA: Long = calculateCISumAmount()
        val ciAmount: Long =
            if (ciSA > 0) {
                if (isSinglePremium) {
                    getCIAmount(ciSA, CIType.single)
                } else {
                    getCIAmount(ciSA, CIType.regular)
                }
            } else {
                0
            }

        // The single figure adds the basic premium, CI, ADB and PTD; this plan has no FE, MIB or
        // DSA.
        val singlePremiumAmount: Double = if (isSinglePremium) {
            (model?.basicPremium!!) + ciAmount + adbAmount + ptdAmount
        } else {
            0.0
        }

        val adbAndPtdWithPWB: Double = adbAmount + ptdAmount + pwbAmount

        // Example: a CI amount of 1000 gives 980 yearly and 495 half-yearly, which equals 0.99 /
        // 2. The quarterly CI is Long division, so 1001 gives 250.
        val yearlyCI = (ciAmount * 0.98)
        val totalYearlyPremium = (model?.annualBasic!!) + yearlyCI + (adbAndPtdWithPWB)

        val halfYearlyCI = (ciAmount * 0.495)
        val totalHalfYearlyPremium = (model.semiAnnualBasic) + halfYearlyCI + (adbAndPtdWithPWB / 2)

        val quarterlyCI = (ciAmount / 4)
        val totalQuarterlyPremium = (model.quarterly) + quarterlyCI + (adbAndPtdWithPWB / 4)

        val dobAge: Int = this.dobAge
        // The policy runs until the insured turns 90
        val policyTerm: Int = 90 - dobAge
        val premiumPaymentTerm = this.policyTerm?.toInt()!!
        val sumAssured: Long = this.sumAssured?.toLong()!!
        val annualBasicAmount: Double = model.annualBasic
        val halfYearlyBasicAmount: Double = model.semiAnnualBasic
        val quarterlyBasicAmount: Double = model.quarterly
        val yearlyPremiumAmount: Double = totalYearlyPremium
        val halfYearlyPremiumAmount: Double = totalHalfYearlyPremium
        val quarterlyPremiumAmount: Double = totalQuarterlyPremium

        // Positional like the endowment call, so this order must match the model's constructor.
        val resultModel = CalculationResultModel(
            dobAge,
            proposerAge = 0,
            policyTerm,
            premiumPaymentTerm,
            sumAssured,
            ciSA,
            "",
            annualBasicAmount,
            halfYearlyBasicAmount,
            quarterlyBasicAmount,
            yearlyPremiumAmount,
            halfYearlyPremiumAmount,
            quarterlyPremiumAmount
        )

        val citizenCare: Double = if (binding.citizenCareCheckBox.isChecked) 1.0 else 0.0
        val citizenCarePlus: Double = if (binding.citizenCarePlusCheckBox.isChecked) 1.0 else 0.0

        val intent = Intent(requireContext(), JeevanSathiResultActivity::class.java)
        intent.putExtra("jeevan_sathi_result", resultModel)
        intent.putExtra("adb_amount", adbAmount)
        intent.putExtra("ptd_amount", ptdAmount)
        if (isADBChecked) {
            intent.putExtra("adb_sa", adbSumAssured)
        }
        if (isPTDChecked) {
            intent.putExtra("ptd_sa", ptdSumAssured)
        }
        intent.putExtra("pwb_amount", pwbAmount)
        intent.putExtra("jeevan_single_premium", singlePremiumAmount)
        intent.putExtra("citizen_care", citizenCare)
        intent.putExtra("citizen_care_plus", citizenCarePlus)
        intent.putExtra("ci_sa", binding.ciSaTextView.text)
        intent.putExtra("ci_term", binding.ciTermTextView.text)
        startActivity(intent)
    }

    // Citizen money back premium calculation
    private fun citizenMoneyBackCalculator() {
        // ---------------------------- Basic Premium ---------------------------- //
        val dataInputStreamCME: InputStream = resources.openRawResource(R.raw.rmb_annual_premium)
        // This plan reads only the regular tables and always uses the regular CI table; the single
        // premium box does not change its result.
        val basicRateJson = DataFromJsonRaw.getDataFromJson(dataInputStreamCME)

        val dataInputStreamFE: InputStream = resources.openRawResource(R.raw.fe_annual_rate)
        // The FE rate is always read, but it counts only when the FE box is ticked.
        val feRate = DataFromJsonRaw.getRateValue(dataInputStreamFE, dobAge, policyTerm.toString())

        val basicPremiumModel = CalculationHelper.calculatePlan(
            insurancePlan, basicRateJson, dobAge, policyTerm.toString(), sumAssured.toString()
        )
        val adbSumAssured = CalculationHelper.getADBAmount(sumAssured.toString().toInt(), insurancePlan)
        // ---------------------------- Other Benefit Premium ---------------------------- //
        val adbAmount = if (binding.adbCheckBox.isChecked) { adbSumAssured / 1000.toDouble() * 1 } else { 0.0 }
        val ptdAmount = if (binding.ptdCheckBox.isChecked) { (adbSumAssured / 1000 * 0.5) } else { 0.0 }
        // Integer division before 0.5: 500000 gives 250.0.
        val mibAmount = if (binding.mibCheckBox.isChecked) { (sumAssured.toString().toInt() / 1000 * 0.5) } else { 0.0 }
        val pwbAmount = if (binding.pwbCheckBox.isChecked) { basicPremiumModel!!.basicPremium * 0.5 / 100.toDouble() } else { 0.0 }
        val feAmount = if (binding.feCheckBox.isChecked) {
            // FE cover is a quarter of the sum assured, capped at 50,000: 300,000 gives 75,000,
            // capped to 50,000, then feRate * 50.
            val sumAssured = sumAssured.toString().toInt() / 4
            val finalSumAssured = if (sumAssured >= 50000) { 50000 } else { sumAssured }
            feRate * finalSumAssured / 1000
        } else { 0.0 }

        // ================================== Riders ================================== //
        // ---------------------------- Critical Illness ---------------------------- //
        val ciSumAssured: Long = calculateCISumAmount()
        val ciAmount = if (ciSumAssured > 0) { getCIAmount(ciSumAssured, CIType.regular).toDouble() } else { 0.toDouble() }

        val ciAmountRebate = ciAmount * 0.98
        val ciSemiAnnualRebate = ciAmount * 0.99 / 2.toDouble()
        // Long division: 1001 gives 250.
        val ciQuarterlyRebate = ciAmount.toLong() / 4
        val rBateFE = feAmount * 0.98
        val semiAnnualRebateFE = feAmount * 0.99 / 2.toDouble()
        val quarterlyRebateFE = feAmount / 4.toDouble()

        // Only CI and FE take the 0.98 and 0.99 factors; ADB, PTD, PWB and MIB are added in full
        // yearly and halved or quartered for the other modes.
        val annualPremium = basicPremiumModel?.annualBasic!! + ciAmountRebate +
                (rBateFE + adbAmount + ptdAmount + pwbAmount + mibAmount)
        val semiAnnualPremium = basicPremiumModel.semiAnnualBasic + ciSemiAnnualRebate +
                (semiAnnualRebateFE + (adbAmount / 2.toDouble()) + (ptdAmount / 2.toDouble()) +
                (pwbAmount / 2.toDouble()) + (mibAmount / 2.toDouble()))
        val quarterlyAnnualPremium = basicPremiumModel.quarterly + ciQuarterlyRebate +
                (quarterlyRebateFE + (adbAmount / 4.toDouble()) + (ptdAmount / 4.toDouble()) +
                (pwbAmount / 4.toDouble()) + (mibAmount / 4.toDouble()))

        val result = CalculationResultModel(
            age = dobAge,
            proposerAge = 0,
            policyTerm = policyTerm?.toInt()!!,
            payingTerm = policyTerm?.toInt()!!,
            sumAssured = sumAssured!!.toLong(),
            ciSumAssured = ciSumAssured,
            riderOption = "",
            yearlyBasicPremium = basicPremiumModel.annualBasic,
            halfYearlyBasicPremium = basicPremiumModel.semiAnnualBasic,
            quarterlyBasicPremium = basicPremiumModel.quarterly,
            yearlyPremium = annualPremium,
            halfYearlyPremium = semiAnnualPremium,
            quarterly = quarterlyAnnualPremium
        )

        val citizenCare: Double = if (binding.citizenCareCheckBox.isChecked) { 1.0 } else { 0.0 }
        val citizenCarePlus: Double = if (binding.citizenCarePlusCheckBox.isChecked) { 1.0 } else { 0.0 }

        val intent = Intent(requireContext(), CitizenMoneyBackActivity::class.java)
        intent.putExtra("calculation_result_model", result)

        // ------ Other Benefit Amount ------ //
        intent.putExtra("adb_amount", adbAmount)
        intent.putExtra("fe_amount", feAmount)
        if (binding.adbCheckBox.isChecked) { intent.putExtra("adb_sa", adbSumAssured)}
        if (binding.ptdCheckBox.isChecked) { intent.putExtra("ptd_sa", adbSumAssured)}
        intent.putExtra("mib_amount", mibAmount)
        intent.putExtra("ptd_amount", ptdAmount)
        intent.putExtra("pwb_amount", pwbAmount)

        // ------ Family Booster  ------ //
        intent.putExtra("citizen_care", citizenCare)
        intent.putExtra("citizen_care_plus", citizenCarePlus)

        intent.putExtra("ci_sa", binding.ciSaTextView.text)
        intent.putExtra("ci_term", binding.ciTermTextView.text)
        startActivity(intent)
    }

    /**
     * Formats the plan's minimum with US grouping, so 50000 shows as 50,000.
     */
    private fun minimumSumAssured() {
        val result = PolicyTermSumHelper.sumAssuredMinimum(insurancePlan)
        val formatter: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
        val format = formatter.format(result)
        binding.minimumSumAssured.text = getString(R.string.minimum_sum_assured, format.toString())
    }

    private fun maximumSumAssured() {
        // The helper may return a number or some other value. Numbers are grouped the same way,
        // and anything else is shown through toString.
        when (val result = PolicyTermSumHelper.sumAssuredMaximum(insurancePlan)) {
            is Number -> {
                val formatter: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
                val format = formatter.format(result)
                binding.maximumSumAssured.text = getString(R.string.maximum_sum_assured, format.toString())
            }
            else -> {
                // Maximum sum assured value
                binding.maximumSumAssured.text = getString(R.string.maximum_sum_assured, result.toString())
            }
        }
    }

    /**
     * The limited-premium term list applies only to Bal Bhabisya Yojana Plus with the limited box
     * ticked; a leftover ticked box is ignored for the other plans.
     */
    internal fun policyTermSetAdapter() {
        val limitedPremiumPayingTerm = insurancePlan == InsurancePlan.BalBhabisyaYojanaPlus
                && binding.limitedPremiumCheckBox.isChecked

        val policyTermList = PolicyTermSumHelper.policyTermPlan(insurancePlan, limitedPremiumPayingTerm)
        val adapterTerm =  ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, policyTermList)
        binding.policyTermTextField.setAdapter(adapterTerm)
    }

    /**
     * For Bal Bhabisya Yojana Plus the paying-term choices depend on the exact term text: "20"
     * offers 15, 10 and 5; "15" offers 10 and 5; any other term offers only 5. Other plans get an
     * empty list.
     */
    private fun premiumPayingTermSetAdapter() {
        when (insurancePlan) {
            InsurancePlan.BalBhabisyaYojanaPlus -> {
                // With no term picked yet, the previous list is left in place.
                val tempPolicyTerm = policyTerm ?: return
                val listPPT: List<String> = when (tempPolicyTerm) {
                    "20" -> { listOf("15", "10", "5") }
                    "15" -> { listOf("10", "5") }
                    else -> { listOf("5") }
                }
                val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, listPPT)
                binding.premiumPayingTermEt.setAdapter(adapter)
            }
            else -> {
                // By default, set an empty list
                val pptTermList = emptyList<String>()
                val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, pptTermList)
                binding.premiumPayingTermEt.setAdapter(adapter)
            }
        }
    }

    // Citizen Endowment Plus UI Relate Work
    private fun citizenEndowmentPlusUIRelatedWork() {
        // 1. Premium Paying Term LL UI Update
        binding.premiumPayingTermWrapper.visibility = View.VISIBLE
        binding.singlePremiumLayout.visibility = View.VISIBLE
        // 2. Limited Premium Paying Term LL and TIL UI Update
        binding.limitedPremiumWrapper.visibility = View.GONE
        binding.premiumPayingTermTil.visibility = View.GONE
        // 3. Optional Benefit LL UI Update
        binding.adbLinearLayout.visibility = View.VISIBLE
        binding.citizenCareLinearLayout.visibility = View.VISIBLE
        binding.citizenCarePlusLinearLayout.visibility = View.VISIBLE
        binding.feLinearLayout.visibility = View.VISIBLE
        // --- Mother or Baby Insurance LL UI Update ---
        binding.mibLinearLayout.visibility = View.VISIBLE
        binding.mibOnePointFiveLinearLayout.visibility = View.GONE
        binding.mibTwoLinearLayout.visibility = View.GONE
        binding.mibThreeLinearLayout.visibility = View.GONE
        // ---
        binding.ptdLinearLayout.visibility = View.VISIBLE
        binding.pwbLinearLayout.visibility = View.VISIBLE
        binding.termPlusLinearLayout.visibility = View.GONE
        binding.dsaLinearLayout.visibility = View.VISIBLE
        // Disable the optional benefit checkboxes
        binding.ptdCheckBox.isEnabled = false
        binding.adbCheckBox.isEnabled = false
        binding.citizenCareCheckBox.isEnabled = false
        binding.citizenCarePlusCheckBox.isEnabled = false
        binding.feCheckBox.isEnabled = false
        binding.mibCheckBox.isEnabled = false
        binding.pwbCheckBox.isEnabled = false
        binding.dsaCheckBox.isEnabled = false
        // 4. Specific for Term Baby Plus Plan UI Update
        binding.termBabyPlusLinearLayout.visibility = View.GONE

        // 5. Level and Limited Premium Paying Term UI update
        binding.premiumPayingTermTil.visibility = View.GONE
        binding.limitedPremiumWrapper.visibility = View.GONE
    }

    // Private helpers that set the visibility and enabled state of the plan-specific
    // input layouts and checkboxes for each insurance plan's user interface.
    private fun annualMoneyBackUIRelatedWork() {
        binding.apply {
            premiumPayingTermWrapper.visibility = View.VISIBLE
            singlePremiumLayout.visibility = View.VISIBLE
            limitedPremiumWrapper.visibility = View.GONE
            premiumPayingTermTil.visibility = View.GONE
            // Single premium stays disabled until a term of 15 or more is picked in the policy
            // term listener.
            singlePremiumCheckBox.isEnabled = false
            adbLinearLayout.visibility = View.VISIBLE
            citizenCareLinearLayout.visibility = View.VISIBLE
            citizenCarePlusLinearLayout.visibility = View.VISIBLE
            feLinearLayout.visibility = View.VISIBLE
            mibLinearLayout.visibility = View.VISIBLE
            mibOnePointFiveLinearLayout.visibility = View.GONE
            mibTwoLinearLayout.visibility = View.GONE
            mibThreeLinearLayout.visibility = View.GONE
            ptdLinearLayout.visibility = View.VISIBLE
            pwbLinearLayout.visibility = View.VISIBLE
            termPlusLinearLayout.visibility = View.GONE
            dsaLinearLayout.visibility = View.VISIBLE
            // MIB is re-enabled by the annual money back branch of the date watcher for ages
            // outside 5 to 15.
            mibCheckBox.isEnabled = false
            termBabyPlusLinearLayout.visibility = View.GONE
            premiumPayingTermTil.visibility = View.GONE
            limitedPremiumWrapper.visibility = View.GONE

        }
    }

    private fun jeevanSathiYojanaUI() {
        binding.apply {
            premiumPayingTermWrapper.visibility = View.VISIBLE
            singlePremiumLayout.visibility = View.VISIBLE
            limitedPremiumWrapper.visibility = View.GONE
            premiumPayingTermTil.visibility = View.GONE
            adbLinearLayout.visibility = View.VISIBLE
            citizenCareLinearLayout.visibility = View.VISIBLE
            citizenCarePlusLinearLayout.visibility = View.VISIBLE
            feLinearLayout.visibility = View.GONE
            mibLinearLayout.visibility = View.GONE
            mibOnePointFiveLinearLayout.visibility = View.GONE
            mibTwoLinearLayout.visibility = View.GONE
            mibThreeLinearLayout.visibility = View.GONE
            ptdLinearLayout.visibility = View.VISIBLE
            pwbLinearLayout.visibility = View.VISIBLE
            termPlusLinearLayout.visibility = View.GONE
            dsaLinearLayout.visibility = View.GONE
            // The two Citizen Care boxes wait for the Jeevan Saarathi branch of the date watcher,
            // which enables them for ages 18 to 55.
            citizenCareCheckBox.isEnabled = false
            citizenCarePlusCheckBox.isEnabled = false
            termBabyPlusLinearLayout.visibility = View.GONE
            premiumPayingTermTil.visibility = View.GONE
            limitedPremiumWrapper.visibility = View.GONE
        }
    }

    /**
     * Shows all four MIB sizes, locks term plus and PWB as ticked, and disables every MIB box;
     * updateChildMibCheckboxes later enables them by sum band.
     */
    private fun balBhabisyaYojanaPlanUI() {
        binding.apply {
            premiumPayingTermWrapper.visibility = View.VISIBLE
            singlePremiumLayout.visibility = View.VISIBLE
            limitedPremiumWrapper.visibility = View.GONE
            premiumPayingTermTil.visibility = View.GONE
            dobProposerInputLayout.visibility = View.VISIBLE
            adbLinearLayout.visibility = View.GONE
            citizenCareLinearLayout.visibility = View.VISIBLE
            citizenCarePlusLinearLayout.visibility = View.VISIBLE
            feLinearLayout.visibility = View.VISIBLE
            mibLinearLayout.visibility = View.VISIBLE
            mibOnePointFiveLinearLayout.visibility = View.VISIBLE
            mibTwoLinearLayout.visibility = View.VISIBLE
            mibThreeLinearLayout.visibility = View.VISIBLE
            ptdLinearLayout.visibility = View.GONE
            pwbLinearLayout.visibility = View.VISIBLE
            termPlusLinearLayout.visibility = View.VISIBLE
            dsaLinearLayout.visibility = View.GONE
            mibCheckBox.isEnabled = false
            mibOnePointFiveCheckBox.isEnabled = false
            mibTwoCheckBox.isEnabled = false
            mibThreeCheckBox.isEnabled = false
            termPlusCheckBox.isChecked = true
            termPlusCheckBox.isEnabled = false
            pwbCheckBox.isChecked = true
            pwbCheckBox.isEnabled = false
            citizenCareCheckBox.isEnabled = true
            citizenCarePlusCheckBox.isEnabled = true
            termBabyPlusLinearLayout.visibility = View.GONE

        }
    }

    /**
     * Shows the limited premium and proposer date fields and leaves the Citizen Care boxes
     * enabled; updateCiRiderOptionsForBalBhabisyaYojanaPlus disables them once proposerAge and the
     * term are known.
     */
    private fun balBhabisyaYojanaPlusPlanUI() {
        binding.apply {
            premiumPayingTermWrapper.visibility = View.VISIBLE
            singlePremiumLayout.visibility = View.VISIBLE
            limitedPremiumWrapper.visibility = View.VISIBLE
            premiumPayingTermTil.visibility = View.GONE
            dobProposerInputLayout.visibility = View.VISIBLE
            adbLinearLayout.visibility = View.GONE
            citizenCareLinearLayout.visibility = View.VISIBLE
            citizenCarePlusLinearLayout.visibility = View.VISIBLE
            citizenCareCheckBox.isEnabled = true
            citizenCarePlusCheckBox.isEnabled = true
            termBabyPlusLinearLayout.visibility = View.VISIBLE
            feLinearLayout.visibility = View.VISIBLE
            mibLinearLayout.visibility = View.VISIBLE
            mibOnePointFiveLinearLayout.visibility = View.GONE
            mibTwoLinearLayout.visibility = View.GONE
            mibThreeLinearLayout.visibility = View.GONE
            ptdLinearLayout.visibility = View.VISIBLE
            pwbLinearLayout.visibility = View.VISIBLE
            termPlusLinearLayout.visibility = View.GONE
            dsaLinearLayout.visibility = View.GONE
            termBabyPlusCheckBox.isChecked = false
        }
    }

    /**
     * Also hides the CI labels. The Citizen Care boxes stay disabled until the money back branch
     * of the date watcher enables them for ages 18 and over.
     */
    private fun citizenMoneyBackPlanUI() {
        binding.premiumPayingTermWrapper.visibility = View.GONE
        binding.premiumPayingTermTil.visibility = View.GONE
        binding.limitedPremiumWrapper.visibility = View.GONE
        binding.dobProposerInputLayout.visibility = View.GONE

        binding.ciSaTextView.visibility = View.GONE
        binding.ciTermTextView.visibility = View.GONE

        binding.adbLinearLayout.visibility = View.VISIBLE
        binding.citizenCareLinearLayout.visibility = View.VISIBLE
        binding.citizenCarePlusLinearLayout.visibility = View.VISIBLE
        binding.feLinearLayout.visibility = View.VISIBLE
        binding.mibLinearLayout.visibility = View.VISIBLE
        binding.mibOnePointFiveLinearLayout.visibility = View.GONE
        binding.mibTwoLinearLayout.visibility = View.GONE
        binding.mibThreeLinearLayout.visibility = View.GONE
        binding.ptdLinearLayout.visibility = View.VISIBLE
        binding.pwbLinearLayout.visibility = View.VISIBLE
        binding.termPlusLinearLayout.visibility = View.GONE
        binding.dsaLinearLayout.visibility = View.GONE

        binding.citizenCareCheckBox.isEnabled = false
        binding.citizenCarePlusCheckBox.isEnabled = false
        binding.termBabyPlusLinearLayout.visibility = View.GONE
    }

    /**
     * Runs on every plan change. The setOn...Listener calls replace earlier listeners, but
     * addTextChangedListener adds one more, which is why the stored sum watcher is removed first.
     */
    private fun riderBenefitWorkRelated(){
        binding.criticalIllnessRadioGroup.setOnCheckedChangeListener { _, checkedId: Int ->
            when (checkedId) {
                // Keeps the two cover radio buttons exclusive by hand, then refreshes the CI
                // labels, because the CI sum halves with the 50% option.
                R.id.fifty_percent_radio_buttons -> {
                    binding.hundredPercentRadioButtons.isChecked = false
                    binding.fiftyPercentRadioButtons.isChecked = true
                    updateCiSaCiTerm()
                }

                R.id.hundred_percent_radio_buttons -> {
                    binding.hundredPercentRadioButtons.isChecked = true
                    binding.fiftyPercentRadioButtons.isChecked = false
                    updateCiSaCiTerm()
                }
            }
        }

        // Ticking one Citizen Care box disables the other, so only one CI rate table can apply.
        // getCIAmount also checks Plus first.
        binding.citizenCareCheckBox.setOnCheckedChangeListener { _, isChecked ->
            updateCiSaCiTerm()
            binding.citizenCarePlusCheckBox.isEnabled = !isChecked
        }

        binding.citizenCarePlusCheckBox.setOnCheckedChangeListener { _, isChecked ->
            updateCiSaCiTerm()
            binding.citizenCareCheckBox.isEnabled = !isChecked
        }
        sumAssuredTextWatcher?.let { binding.sumAssuredEditText.removeTextChangedListener(it) }

        binding.sumAssuredEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Empty text becomes null, never an empty string, so later checks test only for
                // null.
                sumAssured = if (s?.isNotEmpty() == true) s.toString() else null
                updateCiSaCiTerm()
                if (insurancePlan == InsurancePlan.BalBhabisyaYojana) {
                    updateChildMibCheckboxes()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        }.also { sumAssuredTextWatcher = it })

        // A new term invalidates the paying term, whose choices depend on it, so both the stored
        // value and the field are cleared before the paying-term list is rebuilt for the new term.
        binding.policyTermTextField.setOnItemClickListener { parent, _, position, _ ->
            policyTerm = parent.getItemAtPosition(position).toString()
            premiumPayTerm = null
            binding.premiumPayingTermEt.setText("")
            updateCiSaCiTerm()

            when (insurancePlan) {
                InsurancePlan.BalBhabisyaYojanaPlus->{
                    updateCiRiderOptionsForBalBhabisyaYojanaPlus()
                }

                InsurancePlan.CitizenAnnualMoneybackInsruance->{
                    // Single premium is unticked and re-enabled only for terms of 15 or more; a
                    // null term maps to -1 and keeps it disabled.
                    val term = policyTerm?.toInt() ?: -1
                    binding.singlePremiumCheckBox.isChecked = false
                    binding.singlePremiumCheckBox.isEnabled = term >= 15
                }

                else->{}
            }
            premiumPayingTermSetAdapter()
        }

        binding.premiumPayingTermEt.setOnItemClickListener { parent, _, position, _ ->
            premiumPayTerm = parent.getItemAtPosition(position).toString()
        }
    }

    /**
     * Both Citizen Care boxes are always unticked here. They stay enabled unless proposerAge
     * reaches the cut-off for the chosen term.
     */
    private fun updateCiRiderOptionsForBalBhabisyaYojanaPlus() {
        // proposerAge may still be 0 when no proposer date is entered, and then nothing is
        // disabled.
        val isLimited = binding.limitedPremiumCheckBox.isChecked
        val dob: Int = proposerAge

        if (isLimited) {
            val term = policyTerm?.toInt()
            // With limited premium, term plus cut-off is always 66. For example, term 15 with
            // proposerAge 50 stays enabled, and 51 disables. Other terms, or a null term, never
            // disable.
            val shouldDisable = when {
                term == 20 && dob >= 46 -> true
                term == 15 && dob >= 51 -> true
                term == 10 && dob >= 56 -> true
                else -> false
            }

            binding.citizenCareCheckBox.isChecked = false
            binding.citizenCarePlusCheckBox.isChecked = false
            binding.citizenCareCheckBox.isEnabled = !shouldDisable
            binding.citizenCarePlusCheckBox.isEnabled = !shouldDisable
        } else {
            // Without limited premium, the cut-off is age 56 for any term: 55 keeps both boxes
            // enabled, and 56 disables them.
            val shouldDisable = dob >= 56

            binding.citizenCareCheckBox.isChecked = false
            binding.citizenCarePlusCheckBox.isChecked = false
            binding.citizenCareCheckBox.isEnabled = !shouldDisable
            binding.citizenCarePlusCheckBox.isEnabled = !shouldDisable
        }
    }

    // The sum-assured band decides which MIB options stay selectable.
    private fun updateChildMibCheckboxes() {
        // Sets the MIB boxes by sum band: below 166000 all four are enabled; 166001 to 250000
        // disables 3x; 250001 to 333000 disables 2x and 3x; above 333000 all are locked. Every
        // band ticks the 1x box, and for this plan that tick also fires the 1x listener, which
        // unticks the others. With a null sum no branch runs.
        val sumAssuredValue = sumAssured?.toLong()

        val isMode1 = sumAssuredValue != null && sumAssuredValue < 166000
        val isMode2 = sumAssuredValue != null && sumAssuredValue in 166001..250000
        val isMode3 = sumAssuredValue != null && sumAssuredValue in 250001..333000
        val isMode4 = sumAssuredValue != null && sumAssuredValue > 333000

        binding.apply {
            when {
                isMode1 -> {
                    mibCheckBox.isEnabled = true
                    mibCheckBox.isChecked = true
                    mibOnePointFiveCheckBox.isEnabled = true
                    mibOnePointFiveCheckBox.isChecked = false
                    mibTwoCheckBox.isEnabled = true
                    mibTwoCheckBox.isChecked = false
                    mibThreeCheckBox.isEnabled = true
                    mibThreeCheckBox.isChecked = false
                }
                isMode2 -> {
                    mibCheckBox.isEnabled = true
                    mibCheckBox.isChecked = true
                    mibOnePointFiveCheckBox.isEnabled = true
                    mibOnePointFiveCheckBox.isChecked = false
                    mibTwoCheckBox.isEnabled = true
                    mibTwoCheckBox.isChecked = false
                    mibThreeCheckBox.isEnabled = false
                    mibThreeCheckBox.isChecked = false
                }
                isMode3 -> {
                    mibCheckBox.isEnabled = true
                    mibCheckBox.isChecked = true
                    mibOnePointFiveCheckBox.isEnabled = true
                    mibOnePointFiveCheckBox.isChecked = false
                    mibTwoCheckBox.isEnabled = false
                    mibTwoCheckBox.isChecked = false
                    mibThreeCheckBox.isEnabled = false
                    mibThreeCheckBox.isChecked = false
                }
                isMode4 -> {
                    mibCheckBox.isEnabled = false
                    mibCheckBox.isChecked = true
                    mibOnePointFiveCheckBox.isEnabled = false
                    mibOnePointFiveCheckBox.isChecked = false
                    mibTwoCheckBox.isEnabled = false
                    mibTwoCheckBox.isChecked = false
                    mibThreeCheckBox.isEnabled = false
                    mibThreeCheckBox.isChecked = false
                }
            }
        }
    }

    /**
     * Points the annotated fields at their bound views so the validator can read them; it is
     * called once from onViewCreated.
     */
    private fun initializing() {
        termPlan = binding.selectATermPlanTextField

        dobMaskEditText = binding.dobEditText
        sumAssuredEditText = binding.sumAssuredEditText

        policyTermAutoCompleteText = binding.policyTermTextField
    }

    /**
     * Attaches one watcher to each date field. Each keystroke recomputes the age, then resets the
     * rider boxes for the current plan, and both watchers read insurancePlan when they fire.
     */
    private fun dobInitialize() {
        binding.dobEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Both child plans compute dobAge with the child flag, so the main date there is
                // the child's.
                val isBalBhabisyaYojana = insurancePlan == InsurancePlan.BalBhabisyaYojana ||
                        insurancePlan == InsurancePlan.BalBhabisyaYojanaPlus
                dobAge = getAge(binding.dobEditText, insurancePlan, isBalBhabisyaYojana)
                when (insurancePlan) {
                    InsurancePlan.CitizenJeevanSaarathiYojana -> {
                        binding.ptdCheckBox.isEnabled = true
                        binding.dsaCheckBox.isEnabled = true
                        // Citizen Care is offered only for ages 18 to 55 inclusive. Outside that
                        // range both boxes are unticked before being disabled, so no hidden tick
                        // reaches the calculator.
                        if (dobAge in 18..55) {
                            binding.citizenCareCheckBox.isEnabled = true
                            binding.citizenCarePlusCheckBox.isEnabled = true
                        } else {
                            binding.citizenCareCheckBox.apply {
                                isChecked = false
                                isEnabled = false
                            }
                            binding.citizenCarePlusCheckBox.apply {
                                isChecked = false
                                isEnabled = false
                            }
                        }
                    }
                    InsurancePlan.CitizenAnnualMoneybackInsruance -> {
                        // Every rider is unticked on each change. Ages 5 to 15 disable all riders,
                        // and Citizen Care also needs 18 to 55, so at age 16 the other riders are
                        // enabled but Citizen Care is not.
                        val is18To55 = dobAge in 18..55
                        val is5To15 = dobAge in 5..15
                        binding.ptdCheckBox.isChecked = false
                        binding.ptdCheckBox.isEnabled = !is5To15
                        binding.adbCheckBox.isChecked = false
                        binding.adbCheckBox.isEnabled = !is5To15
                        binding.citizenCareCheckBox.isChecked = false
                        binding.citizenCareCheckBox.isEnabled = !is5To15 && is18To55
                        binding.citizenCarePlusCheckBox.isChecked = false
                        binding.citizenCarePlusCheckBox.isEnabled = !is5To15 && is18To55
                        binding.feCheckBox.isChecked = false
                        binding.feCheckBox.isEnabled = !is5To15
                        binding.mibCheckBox.isChecked = false
                        binding.mibCheckBox.isEnabled = !is5To15
                        binding.pwbCheckBox.isChecked = false
                        binding.pwbCheckBox.isEnabled = !is5To15
                        binding.dsaCheckBox.isChecked = false
                        binding.dsaCheckBox.isEnabled = !is5To15
                    }
                    InsurancePlan.CitizenMoneyBackInsurance -> {
                        binding.ptdCheckBox.isEnabled = true
                        binding.dsaCheckBox.isEnabled = true
                        // Ages 0 to 17 untick and disable both Citizen Care boxes; any other age
                        // enables them.
                        if (dobAge in 0..17) {
                            binding.citizenCareCheckBox.apply { 
                                isChecked = false
                                isEnabled = false
                            }
                            binding.citizenCarePlusCheckBox.apply { 
                                isChecked = false
                                isEnabled = false
                             }
                        } else {
                            binding.citizenCareCheckBox.isEnabled = true
                            binding.citizenCarePlusCheckBox.isEnabled = true
                        }
                    }
                    InsurancePlan.CitizenEndowmentPlus -> {
                        // Riders need an age over 15 and Citizen Care needs 18 to 55. Example: age
                        // 16 enables the riders but not Citizen Care; age 60 enables the riders
                        // only.
                        val isEligible = dobAge > 15
                        val is18To55 = dobAge in 18..55
                        binding.citizenCareCheckBox.isChecked = false
                        binding.citizenCareCheckBox.isEnabled = is18To55
                        binding.citizenCarePlusCheckBox.isChecked = false
                        binding.citizenCarePlusCheckBox.isEnabled = is18To55
                        binding.ptdCheckBox.isChecked = false
                        binding.ptdCheckBox.isEnabled = isEligible
                        binding.adbCheckBox.isChecked = false
                        binding.adbCheckBox.isEnabled = isEligible
                        binding.feCheckBox.isChecked = false
                        binding.feCheckBox.isEnabled = isEligible
                        binding.mibCheckBox.isChecked = false
                        binding.mibCheckBox.isEnabled = isEligible
                        binding.pwbCheckBox.isChecked = false
                        binding.pwbCheckBox.isEnabled = isEligible
                        binding.dsaCheckBox.isChecked = false
                        binding.dsaCheckBox.isEnabled = isEligible
                    }
                    else -> {
                        binding.ptdCheckBox.isEnabled = true
                        binding.dsaCheckBox.isEnabled = true
                    }
                }
                // The CI term and sum depend on the age, so the labels are refreshed after every
                // date change.
                updateCiSaCiTerm()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.dobProposerEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The proposer's age is always computed without the child flag, whatever the plan.
                proposerAge = getAge(binding.dobProposerEditText, insurancePlan, false)
                if (insurancePlan == InsurancePlan.BalBhabisyaYojanaPlus) {
                    updateCiRiderOptionsForBalBhabisyaYojanaPlus()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * Returns true only for text of the form dd-mm-yyyy that is a valid date in years 1900 to
     * 2099: directly when AD is checked, or after conversion when BS is checked. Text not yet in
     * that shape returns false with no error, so typing does not flash errors. A conversion that
     * throws shows the error and returns false. Example: 31-12-1990 passes, while 32-01-1990 is
     * marked invalid.
     */
    private fun validateDob(editText: TextInputEditText): Boolean {
        // Empty values & length
        var validityCheck = false

        try {
            val stringDob: String = editText.text.toString()
            if (stringDob.isNotEmpty()) {
                // Check pattern
                if (Pattern.matches("^\\d{2}-\\d{2}-\\d{4}$", stringDob)) {
                    if (binding.bsRadioButton.isChecked){
                        val dobs: Array<String> = stringDob.split("-".toRegex()).toTypedArray()
                        val englishDate: EnglishDate = Converter().getEnglishDate(dobs[2].toInt(), dobs[1].toInt(), dobs[0].toInt())
                        val englishDob: String = englishDate.date.toString() + "-" + englishDate.month.toString() + "-" + englishDate.year.toString()
                        // The converted parts are joined without zero padding, so this pattern
                        // accepts one-digit days and months.
                        validityCheck = Pattern.matches("^([1-9]|[12][0-9]|3[01])[- .]([1-9]|1[012])[- .](19|20)\\d\\d$", englishDob)
                        editText.error = if (!validityCheck) "Invalid DOB provided." else null
                    } else {
                        validityCheck = Pattern.matches("^(0[1-9]|[12][0-9]|3[01])[- .](0[1-9]|1[012])[- .](19|20)\\d\\d$", stringDob)
                        editText.error = if (!validityCheck) "Invalid DOB provided." else null
                    }
                } else {
                    editText.error = null
                }
            } else {
                editText.error = null
            }
        } catch (e: Exception) {
            editText.error = "Invalid DOB provided."
        }
        return validityCheck
    }

    /**
     * The CI labels and cover options show only when a Citizen Care box is ticked and both the CI
     * term and the CI sum are non-zero. The 50% option is enabled whenever the CI sum reaches
     * 100000, shown or not; for example, 80000 leaves it disabled.
     */
    private fun updateCiSaCiTerm() {
        val isCitizenCareSelected = binding.citizenCareCheckBox.isChecked
        val isCitizenCarePlusSelected = binding.citizenCarePlusCheckBox.isChecked
        val ciSumAmount = calculateCISumAmount()
        val ciTerm = calculateCITerm()
        val isActive = (isCitizenCareSelected || isCitizenCarePlusSelected) && (ciTerm != 0 && ciSumAmount != 0L)
        
        binding.fiftyPercentRadioButtons.isEnabled = ciSumAmount >= 100000

        binding.ciTermTextView.apply {
            text = if (isActive) {
                getString(R.string.ci_term, NumberFormat.getNumberInstance(Locale.US).format(ciTerm).toString())
            } else null
            visibility = if (isActive) View.VISIBLE else View.GONE
        }
        binding.ciSaTextView.apply {
            text = if (isActive) {
                getString(R.string.ci_sum_assured, NumberFormat.getNumberInstance(Locale.US).format(ciSumAmount).toString())
            } else null
            visibility = if (isActive) View.VISIBLE else View.GONE
        }
        binding.criticalIllnessRadioGroup.visibility = if (isActive) View.VISIBLE else View.GONE
    }

    /**
     * Returns 0 for empty, badly shaped or invalid dates, and when the age helper throws, which is
     * why 0 stands for unset elsewhere.
     */
    private fun getAge(editText: TextInputEditText, insurancePlan: InsurancePlan, isChildAgeCalculated: Boolean): Int {
        var age = 0
        try {
            val stringDob: String = editText.text.toString()
            val validity = validateDob(editText)
            if (validity) {
                age = if (binding.bsRadioButton.isChecked) {
                    validateNepaliDOB(stringDob, converter, insurancePlan, isChildAgeCalculated).toInt()
                } else {
                    validateEnglishDOB(stringDob, insurancePlan, isChildAgeCalculated).toInt()
                }
            }
        } catch (_: Exception) {

        }
        return age
    }

    /**
     * Converts the typed day, month and year, then passes the converted date to the age helper as
     * unpadded d-m-yyyy.
     */
    private fun validateNepaliDOB(
        stringDob: String,
        converter: Converter,
        insurancePlan: InsurancePlan,
        isChildAgeCalculated: Boolean
    ): String {
        val dobs: Array<String> = stringDob.split("-".toRegex()).toTypedArray()
        val englishDate: EnglishDate =
            converter.getEnglishDate(dobs[2].toInt(), dobs[1].toInt(), dobs[0].toInt())
        val englishDob: String =
            englishDate.date.toString() + "-" + englishDate.month.toString() + "-" + englishDate.year.toString()
        return AgeFomDOB.getAgeFromDOB(englishDob, insurancePlan, isChildAgeCalculated)
    }

    private fun validateEnglishDOB(
        stringDob: String,
        insurancePlan: InsurancePlan,
        isChildAgeCalculated: Boolean
    ): String {
        return AgeFomDOB.getAgeFromDOB(stringDob, insurancePlan, isChildAgeCalculated)
    }

    /**
     * Caps the CI term at the policy term, at a band limit (25 for ages 18 to 35, 20 for 36 to 49,
     * 15 otherwise) and at 65 minus the age. The two child plans use proposerAge, the rest dobAge.
     * Examples: age 30 with term 20 gives 20; age 52 with term 20 gives min(20, 15, 13) = 13. With
     * no term it returns 0.
     */
    private fun calculateCITerm(): Int {
        return policyTerm?.let {
            when (insurancePlan) {
                InsurancePlan.BalBhabisyaYojana,
                InsurancePlan.BalBhabisyaYojanaPlus -> {
                    when (proposerAge) {
                        in 18..35 -> minOf(it.toInt(), minOf(25, 65 - proposerAge))
                        in 36..49 -> minOf(it.toInt(), minOf(20, 65 - proposerAge))
                        else -> minOf(it.toInt(), minOf(15, 65 - proposerAge))
                    }
                }

                else -> {
                    when (dobAge) {
                        in 18..35 -> minOf(it.toInt(), minOf(25, 65 - dobAge))
                        in 36..49 -> minOf(it.toInt(), minOf(20, 65 - dobAge))
                        else -> minOf(it.toInt(), minOf(15, 65 - dobAge))
                    }
                }
            }
        } ?: 0
    }

    /**
     * Citizen Care Plus takes precedence and reads the 20 table; Citizen Care reads the 13 table;
     * with neither ticked the result is 0. The rate is per thousand and truncated to Long.
     * Example: rate 3.5 on 1000000 gives 3500.
     */
    private fun getCIAmount(sumAssured: Long, type: CIType): Long {

        val calculatedCITerm: Int = calculateCITerm()
        // A zero proposerAge means it is unset, so the age from dobAge is used for the rate
        // lookup.
        val proposerAge = proposerAge.let { if (it != 0) it else dobAge }
        var ciRateFor20 = 0
        var ciRateFor13 = 0

        when (type) {
            CIType.regular -> {
                ciRateFor20 = R.raw.ci_20_rate_regular
                ciRateFor13 = R.raw.ci_13_rate_regular
            }
            CIType.single -> {
                ciRateFor20 = R.raw.ci_20_rate_single
                ciRateFor13 = R.raw.ci_13_rate_single
            }
        }

        var calculatedValue = 0.0
        var amount = 0L


        if (binding.citizenCarePlusCheckBox.isChecked) {
            //ci_20 rate chart
            calculatedValue =
                DataFromJsonRaw.getRateValue(
                    resources.openRawResource(ciRateFor20),
                    proposerAge,
                    calculatedCITerm.toString()
                )

        } else if (binding.citizenCareCheckBox.isChecked) {

            //ci_13 rate chart
            calculatedValue =
                DataFromJsonRaw.getRateValue(
                    resources.openRawResource(ciRateFor13),
                    proposerAge,
                    calculatedCITerm.toString()
                )

        } else {
            return 0
        }

        // toLong drops the fraction, so 3500.9 becomes 3500.
        amount = ((calculatedValue * sumAssured) / 1000).toLong()

        return amount
    }



    /**
     * Caps the sum at 5000000, then applies the limit for the age and CI term band, then halves or
     * keeps it according to the cover option. Example: age 40, CI term 20 and a sum of 4000000
     * give 3000000, or 1500000 with 50% cover. Ages outside 18 to 55, unmatched terms, no cover
     * option or no Citizen Care box all give 0.
     */
    private fun calculateCISumAmount(): Long {

        sumAssured?.toLong()?.let {

            //isCoverRequired
            val citizenCareCheckBox = binding.citizenCareCheckBox.isChecked
            val citizenCarePlusCheckBox = binding.citizenCarePlusCheckBox.isChecked

            val fiftyPercentCover = binding.fiftyPercentRadioButtons.isChecked
            val hundredPercentCover = binding.hundredPercentRadioButtons.isChecked

            val calculatedCITerm = calculateCITerm()
            // Same fallback as getCIAmount: a 0 proposer age means the insured's own age is used.
            val proposerAge = if(proposerAge != 0) proposerAge else dobAge

            val isCoverRequired =
                (fiftyPercentCover || hundredPercentCover) && (citizenCareCheckBox || citizenCarePlusCheckBox)

            // the sum assured never counts above 50 lakh
            var sumAssuredValue: Long = if (it > 5000000) 5000000 else it
            var amount: Long = 0
            var amountForPlan: Long = 0

            // plan 1
            val age1 = proposerAge in 18..35
            val ciTerm1 = calculatedCITerm in 5..15
            val ciTerm2 = calculatedCITerm in 16..30

            // plan 2
            val age2 = proposerAge in 36..49
            val ciTerm4 = calculatedCITerm in 5..15
            val ciTerm5 = calculatedCITerm in 16..25

            // plan 3
            val age3 = proposerAge in 50..55
            val ciTerm7 = calculatedCITerm in 5..20

            // Within a band the second test overrides the first only when its term range matches;
            // the term ranges do not overlap, so at most one applies.
            if(age1){
                if(ciTerm1) amountForPlan = if(sumAssuredValue < 5000000) sumAssuredValue else 5000000
                if(ciTerm2) amountForPlan = if(sumAssuredValue >= 3500000) 3500000 else sumAssuredValue
            }

            if(age2){
                if(ciTerm4) amountForPlan = if(sumAssuredValue < 3500000) sumAssuredValue else 35_00_000
                if(ciTerm5) amountForPlan = if(sumAssuredValue >= 30_00_000) 30_00_000 else sumAssuredValue
            }

            if(age3){
                if(ciTerm7) amountForPlan =  if(sumAssuredValue >= 25_00_000) 25_00_000 else sumAssuredValue
            }

            if (isCoverRequired && fiftyPercentCover) {

                //amount = half of the sum assured
                amount = amountForPlan.div(2)
            } else if (isCoverRequired && hundredPercentCover) {

                //amount = full of the sum assured
                amount = amountForPlan
            }

            return amount

        } ?: return 0

    }


    /**
     * Passes only a non-null sum that is a whole multiple of 1000 and clears the field error.
     * Otherwise it shows the error and returns false. Example: 150000 passes, and 150500 fails.
     */
    private fun optionalValidation(): Boolean {

        var isValid = false
        if (sumAssured != null) isValid = ((sumAssured!!.toLong()) % 1000) == 0L

        if (!isValid) binding.sumAssuredEditText.error =
            getString(R.string.sum_assured_error) else {
            binding.sumAssuredEditText.error = null
            return true
        }
        return false
    }

    // Handles the validation outcome and dispatches to the calculation for the selected plan.
    override fun onValidationSucceeded() {

        // Stops here before any plan check when the thousand-multiple rule fails.
        when (optionalValidation()) {
            false -> return
            true -> {}
        }

        // Reloads both values from the fields, so a term typed rather than picked is still used,
        // and the values from the watcher or the pick are overwritten.
        sumAssured = sumAssuredEditText.text.toString()
        policyTerm = policyTermAutoCompleteText.text.toString()
        val bBYOption = binding.citizenCareCheckBox.isChecked
        val bBYPlus = binding.citizenCarePlusCheckBox.isChecked
        val fe = binding.feCheckBox.isChecked
        val mibIsChecked = binding.mibCheckBox.isChecked
        val mibOnePointFive = binding.mibOnePointFiveCheckBox.isChecked
        val mibTwo = binding.mibTwoCheckBox.isChecked
        val mibThree = binding.mibThreeCheckBox.isChecked
        val pwb = binding.pwbCheckBox.isChecked
        // pwb and pb read the same box.
        val pb = binding.pwbCheckBox.isChecked
        val term = binding.termPlusCheckBox.isChecked
        val adb = binding.adbCheckBox.isChecked
        val dsa = binding.dsaCheckBox.isChecked

        // True when either Citizen Care box is ticked; it is passed to checkRange for the age
        // rules.
        val bby = when {
            bBYOption -> true
            bBYPlus -> true
            else -> false
        }
        val singlePremiumChecked = binding.singlePremiumCheckBox.isChecked

        when (insurancePlan) {
            InsurancePlan.BalBhabisyaYojana -> {
                // Any rider selected
                val rA = when {
                    bBYOption -> true
                    bBYPlus -> true
                    fe -> true
                    mibIsChecked -> true
                    mibOnePointFive -> true
                    mibTwo -> true
                    mibThree -> true
                    term -> true
                    pwb -> true
                    else -> false
                }
                val sumAssuredCheck =
                    Validation.validateSumAssured(sumAssured!!.toLong(), insurancePlan)
                val proposerAgeCheck =
                    Validation.checkRange(bby, proposerAge, insurancePlan, rA, requireActivity())
                val childerDobCheck =
                    Validation.checkChildRange(dobAge, insurancePlan, requireActivity())
                if (!sumAssuredCheck) {
                    checkBoolean = false
                    // The sum check failed: above 5000000 shows a generic message, otherwise the
                    // minimum is named.
                    responseMessage(if (sumAssured!!.toLong() > 5000000) "Could not calculate." else "Sum assured must be 50000 or above.")
                    return
                }
                // checkRange and checkChildRange receive the activity and return false without a
                // message from this method.
                if (!proposerAgeCheck) {
                    checkBoolean = false
                    return
                }
                if (!childerDobCheck) {
                    checkBoolean = false
                    return
                }
                // Child age plus term must fall in 16 to 25. Example: age 5 with term 10 gives 15
                // and is rejected; term 15 gives 20 and passes.
                if (dobAge + policyTerm!!.toInt() < 16) {
                    checkBoolean = false
                    responseMessage("Sum of Child's Age & Term should not be lower than 16.")
                    return
                }
                if (dobAge + policyTerm!!.toInt() > 25) {
                    checkBoolean = false
                    responseMessage("Sum of Child's Age & Term should not be greater than 25.")
                    return
                }
                // Proposer age plus term must not exceed 70; for example, 50 plus 25 is rejected.
                if (proposerAge + policyTerm!!.toInt() > 70) {
                    checkBoolean = false
                    responseMessage("Sum of Assured Age & Term should not be greater then 70.")
                    return
                }
                // At least one MIB size must be ticked; updateChildMibCheckboxes ticks the 1x box
                // for every sum band.
                if (binding.mibCheckBox.isNotChecked && binding.mibOnePointFiveCheckBox.isNotChecked && binding.mibTwoCheckBox.isNotChecked &&
                    binding.mibThreeCheckBox.isNotChecked
                ) {
                    checkBoolean = false
                    responseMessage("At least one MIB option is required.")
                    return
                }

                balBhabisyaYojanaCalculator()
            }
            InsurancePlan.BalBhabisyaYojanaPlus -> {
                val isChecked = binding.limitedPremiumCheckBox.isChecked
                val sumAssuredCheck =
                    Validation.validateSumAssured(sumAssured!!.toLong(), insurancePlan)
                // Rider flags are passed as false here, so only the proposer's age range matters.
                val proposerAgeCheck = Validation.checkRange(false, proposerAge, insurancePlan, false, requireActivity())
                val childerDobCheck = Validation.checkChildRange(dobAge, insurancePlan, requireActivity())
                if (!sumAssuredCheck) {
                    checkBoolean = false
                    responseMessage(if (sumAssured!!.toLong() > 5000000) "Could not calculate." else "Sum assured must be 50000 or above.")
                    return
                }
                if (!proposerAgeCheck) {
                    checkBoolean = false
                    return
                }
                if (!childerDobCheck) {
                    checkBoolean = false
                    return
                }
                // Limited premium needs a paying term, because the limited tables are keyed by it.
                if (isChecked && premiumPayTerm == null) {
                    checkBoolean = false
                    responseMessage("Please choose premium paying term.")
                    return
                }
                // Child age plus term must fall in 18 to 25 for this plan. Example: age 2 with
                // term 15 gives 17 and is rejected.
                if (dobAge + policyTerm!!.toInt() < 18) {
                    checkBoolean = false
                    responseMessage("Sum of Child's Age & Term should not be lower than 18.")
                    return
                }
                if (dobAge + policyTerm!!.toInt() > 25) {
                    checkBoolean = false
                    responseMessage("Sum of Child's Age & Term should not be greater than 25.")
                    return
                }
                if (proposerAge + policyTerm!!.toInt() > 70) {
                    checkBoolean = false
                    responseMessage("Sum of Proposer Age & Term should not be greater then 70.")
                    return
                }

                balBhabisyaYojanaPlusCalculator()
            }
            InsurancePlan.CitizenAnnualMoneybackInsruance -> {
                val rA = when {
                    adb -> true
                    bBYOption -> true
                    bBYPlus -> true
                    fe -> true
                    mibIsChecked -> true
                    pb -> true
                    pwb -> true
                    else -> false
                }
                val sumAssuredCheck =
                    Validation.validateSumAssured(sumAssured!!.toLong(), insurancePlan)
                val proposerAgeCheck =
                    Validation.checkRange(bby, dobAge, insurancePlan, rA, requireActivity())
                // The 0 passed to checkAgeAndTermRange leaves out any proposer age.
                val policyTermCheck =
                    Validation.checkAgeAndTermRange(dobAge, 0, policyTerm!!.toInt(), insurancePlan)
                if (!sumAssuredCheck) {
                    checkBoolean = false
                    // For these plans the generic message starts above 100000000.
                    responseMessage(if (sumAssured!!.toLong()  > 100000000) "Could not calculate." else "Sum assured must be 300000 or above.")
                    return
                }
                if (!proposerAgeCheck) {
                    checkBoolean = false
                    return
                }
                if (!policyTermCheck) {
                    checkBoolean = false
                    responseMessage("Sum of Proposer Age & Term should not be greater then 70.")
                    return
                }
                // Repeats the rule from the policy term listener, so a typed term below 15 cannot
                // reach a single premium calculation.
                if (singlePremiumChecked && policyTerm!!.toInt() < 15) {
                    checkBoolean = false
                    responseMessage("The term year should be 15 or higher for Single Premium.")
                    return
                }
                checkBoolean = true
                annualMoneyBackInsuranceCalculator()
            }
            InsurancePlan.CitizenEndowmentPlus -> {
                val rA = when {
                    adb -> true
                    bBYOption -> true
                    bBYPlus -> true
                    dsa -> true
                    fe -> true
                    mibIsChecked -> true
                    pb -> true
                    pwb -> true
                    else -> false
                }
                val sumAssuredCheck =
                    Validation.validateSumAssured(sumAssured!!.toLong(), insurancePlan)
                val proposerAgeCheck =
                    Validation.checkRange(bby, dobAge, insurancePlan, rA, requireActivity())
                val policyTermCheck =
                    Validation.checkAgeAndTermRange(dobAge, 0, policyTerm!!.toInt(), insurancePlan)
                if (!sumAssuredCheck) {
                    checkBoolean = false
                    responseMessage(if (sumAssured!!.toLong()  > 100000000) "Could not calculate." else "Sum assured must be 50000 or above.")
                    return
                }
                if (!proposerAgeCheck) {
                    checkBoolean = false
                    return
                }
                if (!policyTermCheck) {
                    checkBoolean = false
                    responseMessage("Sum of Assured Age & Term should not be greater then 70.")
                    return
                }

                checkBoolean = true
                citizenEndowmentCalculator()
            }
            InsurancePlan.CitizenJeevanSaarathiYojana -> {
                val sumAssuredCheck =
                    Validation.validateSumAssured(sumAssured!!.toLong(), insurancePlan)
                val proposerAgeCheck =
                    Validation.checkRange(bby, dobAge, insurancePlan, false, requireActivity())
                val policyTermCheck =
                    Validation.checkAgeAndTermRange(dobAge, 0, policyTerm!!.toInt(), insurancePlan)
                if (!sumAssuredCheck) {
                    checkBoolean = false
                    responseMessage(if (sumAssured!!.toLong() > 100000000) "Could not calculate." else "Sum assured must be 50000 or above.")
                    return
                }
                if (!proposerAgeCheck) {
                    checkBoolean = false
                    return
                }
                if (!policyTermCheck) {
                    checkBoolean = false
                    responseMessage("Sum of Assured Age & Term should not be greater then 65.")
                    return
                }
                checkBoolean = true
                jeevanSathiYojanaCalculator()
            }
            InsurancePlan.CitizenMoneyBackInsurance -> {
                val isChecked = false
                val sumAssuredCheck =
                    Validation.validateSumAssured(sumAssured!!.toLong(), insurancePlan)
                // No rider flag is passed for this plan, so checkRange sees false.
                val proposerAgeCheck =
                    Validation.checkRange(bby, dobAge, insurancePlan, isChecked, requireActivity())
                val policyTermCheck =
                    Validation.checkAgeAndTermRange(dobAge, 0, policyTerm!!.toInt(), insurancePlan)
                if (!sumAssuredCheck) {
                    checkBoolean = false
                    responseMessage(if (sumAssured!!.toLong() > 100000000) "Could not calculate." else "Sum assured must be 50000 or above.")
                    return
                }
                if (!proposerAgeCheck) {
                    checkBoolean = false
                    return
                }
                if (!policyTermCheck) {
                    checkBoolean = false
                    responseMessage("Sum of Assured Age & Term should not be greater than 70.")
                    return
                }
                checkBoolean = true
                citizenMoneyBackCalculator()

            }
            else -> {}
        }
    }

    /**
     * Field errors from the annotations are shown through the activity's onErrorTextFieldValidator
     * extension; no calculation runs.
     */
    override fun onValidationFailed(errors: MutableList<ValidationError>?) {
        requireActivity().onErrorTextFieldValidator(errors)
    }

    /**
     * Shows a one-button alert with the platform OK label and an empty action; every failed plan
     * check uses it and then returns.
     */
    private fun responseMessage(message: String) {
        requireActivity().showAlert(
            message,
            getString(android.R.string.ok),
            null
        ) {}
    }
}
