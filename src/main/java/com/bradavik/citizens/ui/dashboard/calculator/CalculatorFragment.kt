package com.bradavik.citizens.ui.dashboard.calculator

import android.os.Bundle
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
import com.bradavik.citizens.databinding.FragmentCalculatorBinding
import com.bradavik.citizens.util.Converter
import com.bradavik.citizens.util.InsurancePlan
import com.bradavik.citizens.util.navigationToDashboardClearBackStack
import com.mobsandgeeks.saripaar.Validator
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import com.santalu.maskara.widget.MaskEditText
import java.util.EnumSet

class CalculatorFragment : Fragment(), Validator.ValidationListener {

    lateinit var binding: FragmentCalculatorBinding
    private lateinit var validator: Validator

    private val converter = Converter()


    /**
     * The validator reads these annotated fields from this fragment on validate(), so they must
     * point at views before the calculate button is pressed.
     */
    @NotEmpty(message = "Birth date cannot be empty")
    private var dobMaskEditText: MaskEditText? = null
    private var policyTerm: String? = null
    @NotEmpty(message = "Policy Term cannot be empty")
    private var policyTermAutoCompleteText: AppCompatAutoCompleteTextView? = null
    private var premiumPayTerm: String? = null

    @NotEmpty(message = "Assured Sum cannot be empty")
    private var sumAssuredEditText: EditText? = null
    private lateinit var sumAssuredTextWatcher: TextWatcher
    private lateinit var termPlan: AutoCompleteTextView

    private var dobAge = 0
    private var proposerDob = 0
    private var checkBoolean = false
    private var sumAssured: String? = null
    private var insurancePlan = InsurancePlan.CitizenMoneyBackInsurance
    private lateinit var termPlanAdapter: ArrayAdapter<String>
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCalculatorBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.includeToolbar.toolbarBackImageView.setOnClickListener {
            navigationToDashboardClearBackStack()
        }
        binding.includeToolbar.toolbarTitle.text = getString(R.string.calculator)

        initializing()

        validator = Validator(this)
        validator.setValidationListener(this)
        binding.calculatePremium.setOnClickListener {
            // The result arrives through this fragment's ValidationListener callbacks, not as a
            // return value.
            validator.validate()

        }
        val set = EnumSet.allOf(InsurancePlan::class.java)
        val list = ArrayList<String>()
        // The plan list leaves out BalBhabisyaYojana. EnumSet iterates in declaration order, so
        // the positions handled in the item listener below must keep matching the remaining plans
        // in that order.
        set.remove(InsurancePlan.BalBhabisyaYojana)
        for (plan in set) {
            list.add(plan.planName)
        }
        termPlanAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, list)
        // Passing false as the filter flag shows the default plan without narrowing the dropdown
        // to that one entry. Item 0 must stay the plan that insurancePlan starts with.
        binding.selectATermPlanTextField.setText(termPlanAdapter.getItem(0), false)
        binding.selectATermPlanTextField.setAdapter(termPlanAdapter)
        binding.mibCheckBox.setOnCheckedChangeListener { _, check ->
            when(insurancePlan){

                // For this plan the four rider options act like radio buttons: checking one
                // unchecks the rest.
                InsurancePlan.BalBhabisyaYojana ->{
                    if (check){

                        binding.mibOnePointFiveCheckBox.isChecked = false
                        binding.mibTwoCheckBox.isChecked = false
                        binding.mibThreeCheckBox.isChecked = false

                    }
                }

                else ->{

                    // With no sum assured yet, enablement is left as it is. When the value is set
                    // it must hold only digits, since toLong() throws otherwise.
                    val sum = sumAssured?.toLong() ?: return@setOnCheckedChangeListener
                    // The bound is inclusive. For example, 200000 enables 1.5 and 2 and disables
                    // 3, while 200001 does the reverse. Zero or a negative sum also counts as not
                    // low.
                    val inLowRange = sum in 1L..200000L
                    // Checking one option only disables the others and does not uncheck them.
                    // Unchecking restores the options allowed by the sum-assured range.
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

                        // Unchecking option 3 re-enables the three lower options only when the sum
                        // is in the low range.
                        binding.mibCheckBox.isEnabled = inLowRange
                        binding.mibOnePointFiveCheckBox.isEnabled = inLowRange
                        binding.mibTwoCheckBox.isEnabled = inLowRange

                    }

                }
            }
        }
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


        // This initial setup mirrors the position 0 branch, so the screen matches the plan
        // preselected in the dropdown.
        resetAllCheckBox()
        citizenMoneyBackPlanUI()
        policyTermSetAdapter()
        minimumSumAssured()
        maximumSumAssured()
        riderBenefitWorkRelated()


        dobInitialize()
        // Switching the calendar option clears both date fields so a date entered under the other
        // option isn't kept. The pickers are then set up again.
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

        binding.limitedPremiumCheckBox.setOnCheckedChangeListener { _, check ->
            when(insurancePlan){
                // For this plan the valid terms depend on the premium mode, so both term fields
                // are emptied and their adapters rebuilt below.
                InsurancePlan.BalBhabisyaYojanaPlus -> {
                    binding.policyTermTextField.setText("")
                    binding.premiumPayingTermEt.setText("")
                    binding.premiumPayingTermTil.visibility = if (check) View.VISIBLE else View.GONE
                    // Unchecking single premium fires its own listener, which re-enables MIB and
                    // PWB. The lines that follow run after it and decide the final state.
                    if (check) binding.singlePremiumCheckBox.isChecked = false
                    binding.mibCheckBox.isChecked = false
                    // MIB and PWB stay disabled only when limited premium is off and single
                    // premium is on. Turning limited on always enables them.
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
        binding.singlePremiumCheckBox.setOnCheckedChangeListener { _, check ->

            // Single premium and limited premium exclude each other for this plan
            fun handleCheckChangedForBalBhabisyaYojanaPlus() {
                // Unchecking limited premium here fires its listener, which clears the terms and
                // hides the premium paying term. The rider settings after this line override what
                // that listener set.
                if (check) binding.limitedPremiumCheckBox.isChecked = false
                binding.mibCheckBox.isChecked = false
                binding.mibCheckBox.isEnabled = !check
                binding.pwbCheckBox.isChecked = false
                binding.pwbCheckBox.isEnabled = !check
                policyTermSetAdapter()
            }

            // Reading the checkbox state is equivalent to using check inside this listener. The
            // helper is called from both branches because it branches on check itself.
            if (binding.singlePremiumCheckBox.isChecked) {
                when (insurancePlan) {
                    InsurancePlan.BalBhabisyaYojanaPlus -> {
                        handleCheckChangedForBalBhabisyaYojanaPlus()
                    }
                    // For this plan single premium hides only PWB, and MIB stays available.
                    InsurancePlan.BalBhabisyaYojana ->{
                        binding.pwbLinearLayout.visibility = View.GONE
                        binding.pwbCheckBox.isChecked = false

                    }
                    else -> {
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
                    // For this plan only PWB is shown again. The MIB layout is left as it was.
                    InsurancePlan.CitizenJeevanSaarathiYojana -> {
                        binding.pwbLinearLayout.visibility = View.VISIBLE
                        binding.pwbCheckBox.isChecked = false

                    }
                    else -> {
                        binding.mibLinearLayout.visibility = View.VISIBLE
                        binding.mibCheckBox.isChecked = false
                        // When single premium is turned off, only BalBhabisyaYojana gets PWB
                        // rechecked. Every other plan here shows PWB unchecked.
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
}
