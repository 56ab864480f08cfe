package com.bradavik.citizens.ui.dashboard.calculator

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.bradavik.citizens.R
import com.bradavik.citizens.databinding.FragmentCalculatorBinding
import com.bradavik.citizens.ui.dashboard.calculator.result.BalBhabisayYojanaPlusResultActivity
import com.mobsandgeeks.saripaar.Validator
import java.io.InputStreamReader
import kotlin.text.Charsets

class CalculatorFragment : Fragment(), Validator.ValidationListener {

    internal lateinit var binding: FragmentCalculatorBinding

    private var dobAge = 0
    private var sumAssured: String? = null
    private var policyTerm: String? = null
    private var premiumPayTerm: String? = null
    private var proposerDob = 0

    /*
     * Works out the Bal Bhabisya Yojana Plus premiums, the rider amounts and the calculation log,
     * then opens the result screen with them.
     */
    private fun balBhabisyaYojanaPlusCalculator() {

        val bundle = Bundle()
        val isSP = binding.singlePremiumCheckBox.isChecked
        val isLPP = binding.limitedPremiumCheckBox.isChecked

        // This throws if sumAssured or policyTerm is null or not a whole number, so both must be
        // checked before the calculator runs.
        val st = checkNotNull(sumAssured).toInt()       // Sum Assured
        val pt = checkNotNull(policyTerm).toInt()       // Policy Term
        val par = premiumPayTerm?.toInt()  // Premium Pay Term
        val ciSumAmt = calculateCISumAmount()
        val ciTerm = calculateCITerm()

        bundle.putInt("childAge", dobAge)
        bundle.putInt("proposerAge", proposerDob)
        bundle.putInt("sumAssured", st)
        bundle.putInt("policyTerm", pt)
        // Premium paying term is only passed on when it was entered
        if (par != null) bundle.putInt("premiumPayingTerm", par)

        bundle.putInt("ciTerm", ciTerm)
        bundle.putLong("ciSumAssured", ciSumAmt)
        bundle.putBoolean("isSingle", isSP)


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

        val ridersList = ArrayList<String>()

        val ridersChosen = ArrayList<String>()
        // ridersChosen follows the order of these checks, not the order in which the boxes were
        // ticked.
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
        // Index 0 is used for yearly, 1 for half-yearly and 3 for monthly. Index 2 is never read,
        // because quarterly amounts are only divided by 4.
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
            // isSP is tested before isLPP, so if both boxes are checked the single premium table
            // wins. The same order decides every rider lookup below.
            isSP -> {
                // Lookup by term and proposer age
                requireContext().resources.openRawResource(R.raw.bby_plus_single).use { inputStream ->
                    JsonReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { reader ->
                        Gson().fromJson<ArrayList<PlanRate>>(reader, object : TypeToken<ArrayList<PlanRate>>() {}.type)
                    }
                }.find {
                    // Each calculation parses the whole table again. find returns the first
                    // matching row, so a duplicate row further down is never used.
                    it.policyTerm == pt && it.proposerAge == proposerDob
                }
            }
            // The premium paying term must match as well. If none was entered, par is null, and
            // only rows with a null premium paying term can match.
            isLPP -> {
                // LPP also matches the premium paying term
                requireContext().resources.openRawResource(R.raw.bby_plus_lpp).use { inputStream ->
                    JsonReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { reader ->
                        Gson().fromJson<ArrayList<PlanRate>>(reader, object : TypeToken<ArrayList<PlanRate>>() {}.type)
                    }
                }.find { it.policyTerm == pt && it.premiumPayTerm == par && it.proposerAge == proposerDob }
            }
            else -> {
                requireContext().resources.openRawResource(R.raw.bby_plus_rp).use { inputStream ->
                    JsonReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { reader ->
                        Gson().fromJson<ArrayList<PlanRate>>(reader, object : TypeToken<ArrayList<PlanRate>>() {}.type)
                    }
                }.find { it.policyTerm == pt && it.proposerAge == proposerDob }
            }
        }

        // If no row matches, premiumRate is null. Every base premium then stays 0.0 and the log
        // records null.
        ridersList.add("Premium Rate -> $premiumRate")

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

            // Example: rate 50 per 1000 and sum assured 5,00,000 give 25,000, minus the 500
            // rebate, which is 24,500.
            premiumBasicApplicable = premiumRate.rate / 1000 * st - rebate

            // Quarterly never applies a factor, and monthly uses 1.05, the same as DISCOUNTS[3].
            // From 24,500 this gives 24,010 yearly, 12,127.5 half-yearly, 6,125 quarterly and
            // 2,143.75 monthly.
            premiumPerQuarter = (premiumBasicApplicable * 1.0 / 4)
            premiumPerMonthly = (premiumBasicApplicable * (if (isSP) 1.0 else 1.05) / 12)
            premiumPerHalfAnnum =
                (premiumBasicApplicable * (if (isSP) 1.0 else DISCOUNTS[1])) / 2
            premiumPerAnnum =
                (premiumBasicApplicable * if (isSP) 1.0 else DISCOUNTS[0])
        }
        ridersList.add("Basic Premium Amount -> $premiumPerAnnum")








        // Rider Term Plus
        /*
            c) Rider Term Plus Applicable Premiums
            Applicable Premium Rates * (Basic Sum Assured / 1000)
        */
        val termTable = if (binding.termBabyPlusCheckBox.isChecked) {
            if (isSP) { // SP
                requireContext().resources.openRawResource(R.raw.bby_plus_term_sp).use { inputStream ->
                    JsonReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { reader ->
                        Gson().fromJson<ArrayList<PlanRate>>(reader, object : TypeToken<ArrayList<PlanRate>>() {}.type)
                    }
                }.find { it.policyTerm == pt && it.proposerAge == proposerDob }
            } else if (isLPP) { // LPP
                requireContext().resources.openRawResource(R.raw.bby_plus_term_lpp).use { inputStream ->
                    JsonReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { reader ->
                        Gson().fromJson<ArrayList<PlanRate>>(reader, object : TypeToken<ArrayList<PlanRate>>() {}.type)
                    }
                }.find { it.policyTerm == pt && it.premiumPayTerm == par && it.proposerAge == proposerDob }
            } else { // RPP
                requireContext().resources.openRawResource(R.raw.bby_plus_term_rp).use { inputStream ->
                    JsonReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { reader ->
                        Gson().fromJson<ArrayList<PlanRate>>(reader, object : TypeToken<ArrayList<PlanRate>>() {}.type)
                    }
                }.find { it.policyTerm == pt && it.proposerAge == proposerDob }
            }
        } else {
            // When Term Baby Plus is unchecked, riderTerm stays 0.0 but its rate is still logged
            // as null.
            null
        }

        ridersList.add("Rider Term Plus Rate -> $termTable")
        if (termTable != null) {
            riderTerm = (termTable.rate/1000 * st)
        }
        ridersList.add("Rider Term Plus Amount -> $riderTerm")






        // Rider MIB
        /*Not available for Single premium.
        Limited: rate read from the table.
        Regular: fixed rate of 0.5.*/
        when {
            // The MIB limited-pay table is matched on term and paying term only, so proposer age
            // plays no part.
            binding.mibCheckBox.isChecked && !isSP && isLPP -> {
                requireContext().resources.openRawResource(R.raw.bby_plus_mib_lpp).use { inputStream ->
                    JsonReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { reader ->
                        Gson().fromJson<ArrayList<PlanRate>>(reader, object : TypeToken<ArrayList<PlanRate>>() {}.type)
                    }
                }.find { it.policyTerm == pt && it.premiumPayTerm == par }
            }
            !isSP && binding.mibCheckBox.isChecked -> {
                // Regular pay uses a fixed 0.5 per 1000 of sum assured. Example: 5,00,000 gives
                // 250.
                PlanRate(proposerDob, pt, par, 0.5)
            }
            else -> {
                null
            }
        }.also {
            ridersList.add("Rider MIB Rate -> $it")
            // riderMib stays 0.0 when the rider is unchecked, single premium is chosen or no table
            // row matched.
            if (it?.rate != null) riderMib = (it.rate/1000 * st)
            ridersList.add("Rider MIB Amount -> $riderMib")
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
                }.find { it.policyTerm == pt && it.proposerAge == proposerDob }
            }
            isLPP -> {
                requireContext().resources.openRawResource(R.raw.bby_plus_fe_lpp).use { inputStream ->
                    JsonReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { reader ->
                        Gson().fromJson<ArrayList<PlanRate>>(reader, object : TypeToken<ArrayList<PlanRate>>() {}.type)
                    }
                }.find { it.policyTerm == pt && it.premiumPayTerm == par && it.proposerAge == proposerDob }
            }
            else -> {
                requireContext().resources.openRawResource(R.raw.bby_plus_fe_rp).use { inputStream ->
                    JsonReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { reader ->
                        Gson().fromJson<ArrayList<PlanRate>>(reader, object : TypeToken<ArrayList<PlanRate>>() {}.type)
                    }
                }.find { it.policyTerm == pt && it.proposerAge == proposerDob }
            }
        }.also {
            ridersList.add("Rider FE Rate -> $it")
            if (it?.rate != null) {
                riderFe = (it.rate/1000 * feMaxCheckLimit)
            }
        }
        val riderFeYearly = riderFe * (if (isSP) 1.0 else FEDISCOUNTS[0])
        ridersList.add("Rider FE Amount Yearly-> ${riderFeYearly}")
        val riderFeHalfYearly = (if (isSP) 1.0 else FEDISCOUNTS[1]) * riderFe / 2
        // As with the base plan, quarterly applies no factor and monthly uses 1.05.
        val riderFeQuarterly = riderFe / 4
        val riderFeMonthly = (if (isSP) 1.0 else FEDISCOUNTS[3]) * riderFe / 12








        // Rider PTD
        when {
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
                // Regular pay PTD uses the fixed 0.5 per 1000 rate, like MIB.
                PlanRate(proposerDob, pt, par, 0.5)
            }
        }.also {
            ridersList.add("Rider PTD Rate -> $it")
            if (it?.rate != null) riderPtd = (it.rate/1000 * st)
            ridersList.add("Rider PTD Amount -> $riderPtd")
        }




        // Rider Waive Off
        /*a. Waiver of premium in case of death of Proposer is applicable only for Limited Pay and Regular Pay Policies.
         b. Waiver of premium cannot be selected if the Base Plan is selected as Single Pay.
         c. Waiver of premium can be selected only if Rider Premium Waiver Option is selected.*/
        when {
            // LPP (Limited) and RP (Regular) allow PWB with fixed 0.5 rate
            !isSP && binding.pwbCheckBox.isChecked -> {
                PlanRate(proposerDob, pt, par, 0.5)
            }
            // SP (Single Premium) never allows PWB
            else -> {
                // With single premium, riderPwb stays 0.0 even if its box is checked.
                null
            }
        }.also {
            ridersList.add("Rider PWB Rate -> $it")
            if (it?.rate != null) {
                // The rate is a percentage of the basic annual premium before the rebate
                val basicPremium = if (premiumRate != null) premiumRate.rate / 1000 * st else 0.0
                // PWB is a percentage of the basic premium before the rebate, not a rate per 1000
                // of sum assured. Example: rate 50, sum assured 5,00,000 gives a basic premium of
                // 25,000, and 0.5 of that is 125.
                riderPwb = basicPremium * it.rate / 100
            }
            ridersList.add("Rider PWB Amount -> $riderPwb")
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
                }.find { it.policyTerm == ciTerm && it.proposerAge == proposerDob }
            }
            isLPP -> {
                requireContext().resources.openRawResource(R.raw.bby_plus_cc_lpp).use { inputStream ->
                    JsonReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { reader ->
                        Gson().fromJson<ArrayList<PlanRate>>(reader, object : TypeToken<ArrayList<PlanRate>>() {}.type)
                    }
                }.find { it.policyTerm == ciTerm && it.premiumPayTerm == par && it.proposerAge == proposerDob }
            }
            else -> {
                requireContext().resources.openRawResource(R.raw.bby_plus_cc_rp).use { inputStream ->
                    JsonReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { reader ->
                        Gson().fromJson<ArrayList<PlanRate>>(reader, object : TypeToken<ArrayList<PlanRate>>() {}.type)
                    }
                }.find { it.policyTerm == ciTerm && it.proposerAge == proposerDob }
            }
        }.also {
            ridersList.add("Rider CC Rate -> $it")
            if (it?.rate != null) riderCc = (it.rate / 1000 * ciSumAmt)
        }
        val riderCcYearly = (if (isSP) 1.0 else CCDISCOUNTS[0]) * riderCc
        ridersList.add("Rider CC Amount Yearly -> ${riderCcYearly}")
        val riderCcHalfYearly = (if (isSP) 1.0 else CCDISCOUNTS[1]) * riderCc / 2
        val riderCcQuarterly = riderCc / 4
        val riderCcMonthly = (if (isSP) 1.0 else CCDISCOUNTS[3]) * riderCc / 12






        // Rider CCP
        when {
            !binding.citizenCarePlusCheckBox.isChecked -> {
                null
            }
            isSP -> {
                requireContext().resources.openRawResource(R.raw.bby_plus_ccp_sp).use { inputStream ->
                    JsonReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { reader ->
                        Gson().fromJson<ArrayList<PlanRate>>(reader, object : TypeToken<ArrayList<PlanRate>>() {}.type)
                    }
                }.find { it.policyTerm == ciTerm && it.proposerAge == proposerDob }
            }
            isLPP -> {
                requireContext().resources.openRawResource(R.raw.bby_plus_ccp_lpp).use { inputStream ->
                    JsonReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { reader ->
                        Gson().fromJson<ArrayList<PlanRate>>(reader, object : TypeToken<ArrayList<PlanRate>>() {}.type)
                    }
                }.find { it.policyTerm == ciTerm && it.premiumPayTerm == par && it.proposerAge == proposerDob }
            }
            else -> {
                requireContext().resources.openRawResource(R.raw.bby_plus_ccp_rp).use { inputStream ->
                    JsonReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { reader ->
                        Gson().fromJson<ArrayList<PlanRate>>(reader, object : TypeToken<ArrayList<PlanRate>>() {}.type)
                    }
                }.find { it.policyTerm == ciTerm && it.proposerAge == proposerDob }
            }
        }.also {
            ridersList.add("Rider CCP Rate -> $it")
            if (it?.rate != null) riderCcp = (it.rate / 1000 * ciSumAmt)
        }
        val riderCcpYearly = riderCcp * (if (isSP) 1.0 else CCPDISCOUNTS[0])
        ridersList.add("Rider CCP Amount Yearly -> ${riderCcpYearly}")


        // Riders without own frequency factors are simply divided by the number of payments
        val riderTermMib = riderTerm + riderMib
        val plainRiderAmount = riderTermMib + riderPtd + riderPwb
        val yearlyRiderAmount = plainRiderAmount + riderFeYearly + riderCcYearly + riderCcpYearly
        val halfYearlyRiderAmount = plainRiderAmount / 2 + riderFeHalfYearly + riderCcHalfYearly +
                (if (isSP) 1.0 else CCPDISCOUNTS[1]) * riderCcp / 2
        val quarterlyRiderAmount = plainRiderAmount / 4 + riderFeQuarterly + riderCcQuarterly + riderCcp / 4
        val monthlyRiderAmount = plainRiderAmount / 12 + riderFeMonthly + riderCcMonthly +
                (if (isSP) 1.0 else CCPDISCOUNTS[3]) * riderCcp / 12

        // This total adds the riders without any frequency factor. With single premium every
        // factor is 1.0, so it equals premiumAmountYearlyWithRider. Otherwise FE, CC and CCP are
        // counted here at the plain rate rather than with the 0.98 yearly factor.
        bundle.putDouble("singlePremium", premiumPerAnnum + (riderTermMib + riderFe + riderPtd + riderPwb + riderCc + riderCcp))
        bundle.putDouble("premiumAmountYearly", premiumPerAnnum)
        bundle.putDouble("premiumAmountHalfYearly", premiumPerHalfAnnum)
        bundle.putDouble("premiumAmountQuarterly", premiumPerQuarter)
        bundle.putDouble("premiumAmountMonthly", premiumPerMonthly)

        bundle.putDouble("premiumAmountYearlyWithRider", premiumPerAnnum + yearlyRiderAmount)
        bundle.putDouble("premiumAmountHalfYearlyWithRider", halfYearlyRiderAmount + premiumPerHalfAnnum)
        bundle.putDouble("premiumAmountQuarterlyWithRider", premiumPerQuarter + quarterlyRiderAmount)
        bundle.putDouble("premiumAmountMonthlyWithRider", premiumPerMonthly + monthlyRiderAmount)

        bundle.putStringArrayList("calculationLog", ridersList)

        // requireActivity throws if the fragment is no longer attached, so this must run while the
        // fragment is shown.
        val i = Intent(requireActivity(), BalBhabisayYojanaPlusResultActivity::class.java)
        i.putExtras(bundle)
        startActivity(i)

    }

}
