/*
 * Turns a plan's rate table into premium quotes. calculatePlan reads a rate per thousand of sum
 * assured from JSON keyed by age and then by term. It passes that rate to one of three formulas
 * chosen by plan: a standard one with a sum-assured rebate, one for Jeevan Saarathi without a
 * rebate, and an endowment one that loads split payments. getADBAmount and
 * getApplicableTermRateAmountForBBY cap a cover amount.
 */
package com.bradavik.citizens.helper

import com.bradavik.citizens.bascipremium.BasicPremiumModel
import com.bradavik.citizens.util.InsurancePlan

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

class CalculationHelper {
    companion object {
        /**
         * Looks up the rate per thousand in rateJson by age key, then by term key. Returns null
         * if the JSON is malformed, either key is missing or the rate isn't numeric. sumAssured
         * must parse as a number, or NumberFormatException escapes.
         */
        fun calculatePlan(
            insurancePlan: InsurancePlan,
            rateJson: String, dobAge: Int, policyTerm: String, sumAssured: String
        ): BasicPremiumModel? {

            var basicModel: BasicPremiumModel? = null
            when (insurancePlan) {
                InsurancePlan.CitizenMoneyBackInsurance -> {
                    try {
                        // The age becomes a string key. For example, age 25 with term "15" reads
                        // 48.5 from {"25":{"15":48.5}}.
                        val rateValue =
                            JSONObject(rateJson).getJSONObject(dobAge.toString())
                                .getDouble(policyTerm)
                        basicModel =
                            calculateBasicPremium(rateValue, sumAssured, policyTerm, dobAge)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                // Both Bal Bhabisya plans use the same lookup and the standard rebate formula.
                // Only the supplied rateJson differs between them.
                InsurancePlan.BalBhabisyaYojana, InsurancePlan.BalBhabisyaYojanaPlus -> {
                    try {
                        val rateValue =
                            JSONObject(rateJson).getJSONObject(dobAge.toString())
                                .getDouble(policyTerm)
                        basicModel =
                            calculateBasicPremium(rateValue, sumAssured, policyTerm, dobAge)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                // Same lookup as the other plans, but priced without the sum-assured rebate.
                InsurancePlan.CitizenJeevanSaarathiYojana -> {
                    try {
                        val rateValue =
                            JSONObject(rateJson).getJSONObject(dobAge.toString())
                                .getDouble(policyTerm)
                        basicModel =
                            calculateJeevanSathiYojanaBasicPremium(rateValue, sumAssured, policyTerm, dobAge)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                InsurancePlan.CitizenAnnualMoneybackInsruance -> {
                    try {
                        val rateValue =
                            JSONObject(rateJson).getJSONObject(dobAge.toString())
                                .getDouble(policyTerm)
                        basicModel =
                            calculateBasicPremium(rateValue, sumAssured, policyTerm, dobAge)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                // Endowment Plus takes no rebate and applies loadings, not discounts, to split
                // payments.
                InsurancePlan.CitizenEndowmentPlus -> {
                    try {
                        val rateValue =
                            JSONObject(rateJson).getJSONObject(dobAge.toString())
                                .getDouble(policyTerm)
                        basicModel =
                            calculateEndowmentPlan(rateValue, sumAssured, policyTerm, dobAge)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            return basicModel
        }

        private fun calculateBasicPremium(
            rateValue: Double,
            sumAssured: String,
            policyTerm: String,
            dobAge: Int
        ): BasicPremiumModel {
            // For example, a sum assured of 400000 at rate 50 gives 400 × 50 = 20000 gross.
            val grossPremium = sumAssured.toDouble() / 1000 * rateValue

            // rebate per thousand of sum assured: 1 above 300,000 up to 500,000, 2 above 500,000
            var rebate = 0
            // The bands use > and <=. A sum of exactly 300000 gets no rebate, 400000 gets 400, and
            // 600000 gets 600 × 2 = 1200.
            if (sumAssured.toDouble() > 300000 && sumAssured.toDouble() <= 500000) {
                rebate = (sumAssured.toDouble() / 1000).toInt()
            } else if (sumAssured.toDouble() > 500000) {
                rebate = (sumAssured.toDouble() / 1000).toInt() * 2
            }

            // Continuing the example, 20000 − 400 = 19600.
            val value = grossPremium - rebate

            val semiAnnualDiscount: Double = 0.99
            val quadrupleAnnualDiscount: Double = 1.0
            val monthlyDiscount: Double = 1.0

            // basicPremium carries the gross amount without the rebate. The mode amounts use the
            // rebated value: annual 19600 × 0.98 = 19208, semi-annual 19600 × 0.99 / 2 = 9702,
            // quarterly 4900 and monthly about 1633.33.
            return BasicPremiumModel(
                grossPremium,
                policyTerm,
                dobAge,
                value * 0.98,
                (value * semiAnnualDiscount) / 2,
                (value * quadrupleAnnualDiscount) / 4,
                (value * monthlyDiscount) / 12,
            )
        }

        /**
         * Same mode split as the standard formula, but applied to the gross premium with no
         * rebate. Gross 20000 gives annual 19600, semi-annual 9900, quarterly 5000 and monthly
         * about 1666.67.
         */
        private fun calculateJeevanSathiYojanaBasicPremium(
            rateValue: Double,
            sumAssured: String,
            policyTerm: String,
            dobAge: Int
        ): BasicPremiumModel {
            val grossPremium = sumAssured.toDouble() / 1000 * rateValue
            // These Timber calls only log and don't affect the result. They print only when a
            // Timber tree is planted.
            Timber.d("basicpermiim ${grossPremium}")
            Timber.d("rateValue ${rateValue}")
            Timber.d("dobAgeSaarthi ${dobAge}")

            val semiAnnualDiscount: Double = 0.99
            val quadrupleAnnualDiscount: Double = 1.0
            val monthlyDiscount: Double = 1.0

            return BasicPremiumModel(
                grossPremium,
                policyTerm,
                dobAge,
                grossPremium * 0.98,
                (grossPremium * semiAnnualDiscount) / 2,
                (grossPremium * quadrupleAnnualDiscount) / 4,
                (grossPremium * monthlyDiscount) / 12,
            )
        }

        /**
         * The annual amount equals gross, and semi-annual and quarterly carry 1% and 2% loadings.
         * Gross 12000 gives annual 12000, semi-annual 6060, quarterly 3060 and monthly 1000.
         */
        private fun calculateEndowmentPlan(
            rateValue: Double,
            sumAssured: String,
            policyTerm: String,
            dobAge: Int
        ): BasicPremiumModel {
            val grossPremium = sumAssured.toDouble() / 1000 * rateValue

            val semiAnnualDiscount: Double = 1.01
            val quadrupleAnnualDiscount: Double = 1.02
            val monthlyDiscount: Double = 1.0

            return BasicPremiumModel(
                grossPremium,
                policyTerm,
                dobAge,
                grossPremium,
                (grossPremium / 2) * semiAnnualDiscount,
                (grossPremium / 4) * quadrupleAnnualDiscount,
                (grossPremium / 12) * monthlyDiscount,
            )
        }

        /**
         * The two Bal Bhabisya plans get 0. Every other plan gets the coverage capped at
         * 1000_0000, i.e. 10,000,000.
         */
        fun getADBAmount(coverageAmount: Int, insurancePlan: InsurancePlan): Int {
            // Because this when is an expression, it must cover every InsurancePlan constant. A
            // new plan won't compile until it has a branch here.
            return when (insurancePlan) {
                InsurancePlan.CitizenMoneyBackInsurance -> {
                    if (coverageAmount > 1000_0000) {
                       1000_0000
                    } else {
                       coverageAmount
                    }
                }

                InsurancePlan.BalBhabisyaYojana -> {
                    0
                }
                InsurancePlan.BalBhabisyaYojanaPlus -> {
                    0
                }

                InsurancePlan.CitizenJeevanSaarathiYojana -> {
                    if (coverageAmount > 1000_0000) {
                        1000_0000
                    } else {
                        coverageAmount
                    }
                }

                InsurancePlan.CitizenAnnualMoneybackInsruance -> {
                    if (coverageAmount > 1000_0000) {
                        1000_0000
                    } else {
                        coverageAmount
                    }
                }

                InsurancePlan.CitizenEndowmentPlus -> {
                    if (coverageAmount > 1000_0000) {
                        1000_0000
                    } else {
                        coverageAmount
                    }
                }
            }

        }

        /**
         * Caps at 10_00_000, i.e. 1,000,000. For example, 1,500,000 becomes 1,000,000 and 800,000
         * stays unchanged.
         */
        fun getApplicableTermRateAmountForBBY(coverageAmount: Long): Long {
            return if (coverageAmount > 10_00_000L) {
                10_00_000L
            } else {
                coverageAmount
            }
        }

    }
}
