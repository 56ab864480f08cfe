package com.bradavik.citizens.ui.dashboard.calculator

import android.widget.EditText
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.fragment.app.Fragment
import com.bradavik.citizens.databinding.FragmentCalculatorBinding
import com.bradavik.citizens.helper.Validation
import com.bradavik.citizens.util.InsurancePlan
import com.bradavik.citizens.util.isNotChecked
import com.bradavik.citizens.util.onErrorTextFieldValidator
import com.bradavik.citizens.util.showAlert
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import com.mobsandgeeks.saripaar.annotation.NotEmpty

// Handles the validation outcome and dispatches to the calculation for the selected plan.
class CalculatorFragment : Fragment(), Validator.ValidationListener {
    lateinit var binding: FragmentCalculatorBinding

    // Assured Sum
    private var sumAssured: String? = null

    @NotEmpty(message = "Assured Sum cannot be empty")
    private lateinit var sumAssuredEditText: EditText

    // Policy Term
    private var policyTerm: String? = null
    private var premiumPayTerm: String? = null

    private var proposerDob: Int = 0
    private var dobAge: Int = 0
    private var insurancePlan: InsurancePlan = InsurancePlan.CitizenMoneyBackInsurance
    private var checkBoolean: Boolean = false

    @NotEmpty(message = "Policy Term cannot be empty")
    private lateinit var policyTermAutoCompleteText: AppCompatAutoCompleteTextView

    override fun onValidationSucceeded() {

        // A false result from optionalValidation stops everything before any field is read. The
        // Saripaar pass only covers the two annotated fields, so this gate handles the rest.
        when (optionalValidation()) {
            false -> return
        }

        // These reads happen after the @NotEmpty checks have passed, so both texts are non-empty.
        // The toLong() and toInt() calls below still throw on text that is not a whole number.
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
        val pb = binding.pwbCheckBox.isChecked
        val term = binding.termPlusCheckBox.isChecked
        val adb = binding.adbCheckBox.isChecked
        val dsa = binding.dsaCheckBox.isChecked

        // bby is true when either care rider is ticked. It is passed as the first flag to
        // checkRange.
        val bby = when {
            bBYOption -> true
            bBYPlus -> true
            else -> false
        }
        val singlePremiumChecked = binding.singlePremiumCheckBox.isChecked

        // Each branch runs its checks in a fixed order and returns at the first failure, so one
        // message is shown per attempt. Every failure path sets checkBoolean to false.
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
                // All three checks are computed before any is acted on. checkRange and
                // checkChildRange receive the activity, and their failures return here without a
                // responseMessage.
                val sumAssuredCheck =
                    Validation.validateSumAssured(sumAssured!!.toLong(), insurancePlan)
                val proposerDobCheck =
                    Validation.checkRange(bby, proposerDob, insurancePlan, rA, requireActivity())
                val childerDobCheck =
                    Validation.checkChildRange(dobAge, insurancePlan, requireActivity())
                if (!sumAssuredCheck) {
                    checkBoolean = false
                    // The message is picked by size. Above 5000000 is treated as exceeding the
                    // limit, and anything else as under the minimum. For example, 40000 gets "Sum
                    // assured must be 50000 or above."
                    responseMessage(if (sumAssured!!.toLong() > 5000000) "Could not calculate." else "Sum assured must be 50000 or above.")
                    return
                }
                if (!proposerDobCheck) {
                    checkBoolean = false
                    return
                }
                if (!childerDobCheck) {
                    checkBoolean = false
                    return
                }
                // For this plan, the child's age plus the term must lie within 16..25. For
                // example, a 6-year-old child allows terms 10 through 19.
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
                // The proposer's age plus the term is capped at 70. For example, a proposer aged
                // 50 allows a term of up to 20.
                if (proposerDob + policyTerm!!.toInt() > 70) {
                    checkBoolean = false
                    responseMessage("Sum of Assured Age & Term should not be greater then 70.")
                    return
                }
                // At least one of the four MIB boxes must be ticked before the calculation runs.
                if (isNotChecked(binding.mibCheckBox) && isNotChecked(binding.mibOnePointFiveCheckBox) && isNotChecked(binding.mibTwoCheckBox) && isNotChecked(
                        binding.mibThreeCheckBox
                    )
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
                // This plan passes false for both rider flags, so no checkbox state reaches the
                // proposer range check.
                val proposerDobCheck = Validation.checkRange(false, proposerDob, insurancePlan, false, requireActivity())
                val childerDobCheck = Validation.checkChildRange(dobAge, insurancePlan, requireActivity())
                if (!sumAssuredCheck) {
                    checkBoolean = false
                    responseMessage(if (sumAssured!!.toLong() > 5000000) "Could not calculate." else "Sum assured must be 50000 or above.")
                    return
                }
                if (!proposerDobCheck) {
                    checkBoolean = false
                    return
                }
                if (!childerDobCheck) {
                    checkBoolean = false
                    return
                }
                // When limited premium is ticked, a null premiumPayTerm stops the calculation with
                // a prompt. When it is unticked, premiumPayTerm is not checked.
                if (isChecked && premiumPayTerm == null) {
                    checkBoolean = false
                    responseMessage("Please choose premium paying term.")
                    return
                }
                // This plan's window for child age plus term is 18..25. For example, a child aged
                // 10 allows terms 8 through 15.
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
                if (proposerDob + policyTerm!!.toInt() > 70) {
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
                val proposerDobCheck =
                    Validation.checkRange(bby, dobAge, insurancePlan, rA, requireActivity())
                val policyTermCheck =
                    Validation.checkAgeAndTermRange(dobAge, 0, policyTerm!!.toInt(), insurancePlan)
                if (!sumAssuredCheck) {
                    checkBoolean = false
                    // This plan uses an upper threshold of 100000000 and reports a minimum of
                    // 300000. For example, 200000 gets the minimum message.
                    responseMessage(if (sumAssured!!.toLong()  > 100000000) "Could not calculate." else "Sum assured must be 300000 or above.")
                    return
                }
                if (!proposerDobCheck) {
                    checkBoolean = false
                    return
                }
                if (!policyTermCheck) {
                    checkBoolean = false
                    responseMessage("Sum of Proposer Age & Term should not be greater then 70.")
                    return
                }
                // Single Premium requires a term of 15 or more. For example, a term of 12 is
                // rejected with the message below, even after the age-and-term check has passed.
                if (singlePremiumChecked && policyTerm!!.toInt() < 15) {
                    checkBoolean = false
                    responseMessage("The term year should be 15 or higher for Single Premium.")
                    return
                }
                // checkBoolean becomes true only just before a calculator runs. The two child plan
                // branches leave it unchanged when they succeed.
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
                val proposerDobCheck =
                    Validation.checkRange(bby, dobAge, insurancePlan, rA, requireActivity())
                val policyTermCheck =
                    Validation.checkAgeAndTermRange(dobAge, 0, policyTerm!!.toInt(), insurancePlan)
                if (!sumAssuredCheck) {
                    checkBoolean = false
                    responseMessage(if (sumAssured!!.toLong()  > 100000000) "Could not calculate." else "Sum assured must be 50000 or above.")
                    return
                }
                if (!proposerDobCheck) {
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
                val proposerDobCheck =
                    Validation.checkRange(bby, dobAge, insurancePlan, false, requireActivity())
                val policyTermCheck =
                    Validation.checkAgeAndTermRange(dobAge, 0, policyTerm!!.toInt(), insurancePlan)
                if (!sumAssuredCheck) {
                    checkBoolean = false
                    responseMessage(if (sumAssured!!.toLong() > 100000000) "Could not calculate." else "Sum assured must be 50000 or above.")
                    return
                }
                if (!proposerDobCheck) {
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
                // isChecked is fixed at false, so rider selection never reaches checkRange for
                // this plan.
                val isChecked = false
                val sumAssuredCheck =
                    Validation.validateSumAssured(sumAssured!!.toLong(), insurancePlan)
                val proposerDobCheck =
                    Validation.checkRange(bby, dobAge, insurancePlan, isChecked, requireActivity())
                val policyTermCheck =
                    Validation.checkAgeAndTermRange(dobAge, 0, policyTerm!!.toInt(), insurancePlan)
                if (!sumAssuredCheck) {
                    checkBoolean = false
                    responseMessage(if (sumAssured!!.toLong() > 100000000) "Could not calculate." else "Sum assured must be 50000 or above.")
                    return
                }
                if (!proposerDobCheck) {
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
     * Saripaar failures are shown against the text fields, and no calculation is attempted.
     */
    override fun onValidationFailed(errors: MutableList<ValidationError>?) {
        onErrorTextFieldValidator(requireActivity(), errors)
    }

    /**
     * Shows a single-button alert whose dismiss handler does nothing, so the user stays on the
     * form.
     */
    private fun responseMessage(message: String) {
        showAlert(
            requireActivity(),
            message,
            getString(android.R.string.ok),
            null
        ) {}
    }


}
