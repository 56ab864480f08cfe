/*
 * Checks the inputs of an insurance proposal against per-plan limits on sum assured, proposer age,
 * child age and the sum of age and term. All functions are stateless companion members, so they
 * can be called in any order. Each returns true when the input passes and false at the first limit
 * it breaks. The sum and term checks fail silently, while checkRange and checkChildRange also show
 * an alert on the given FragmentActivity before returning false, so the caller need not report
 * those failures itself.
 */
package com.bradavik.citizens.helper

import androidx.fragment.app.FragmentActivity

import com.bradavik.citizens.util.InsurancePlan
import com.bradavik.citizens.util.showAlert

class Validation {

    companion object {

        /**
         * Both bounds are inclusive: for CitizenAnnualMoneybackInsruance, 300000 and 100000000
         * pass and 299999 fails. A plan without a branch here falls through to true.
         */
        fun validateSumAssured(amount: Long, insurancePlan: InsurancePlan): Boolean {
            when (insurancePlan) {
                InsurancePlan.CitizenMoneyBackInsurance -> {
                    if (amount < 50000) {
                        return false
                    }
                    if (amount > 100000000) {
                        return false
                    }

                }
                InsurancePlan.CitizenAnnualMoneybackInsruance -> {
                    if (amount < 300000) {
                        return false
                    }
                    if (amount > 100000000) {
                        return false
                    }
                }
                // The two child plans share the lower 5000000 ceiling, the same number
                // PolicyTermSumHelper.sumAssuredMaximum gives them.
                InsurancePlan.BalBhabisyaYojana,
                InsurancePlan.BalBhabisyaYojanaPlus -> {
                    if (amount < 50000) {
                        return false
                    }
                    if (amount > 5000000) {
                        return false
                    }
                }
                InsurancePlan.CitizenEndowmentPlus -> {
                    if (amount < 50000) {
                        return false
                    }
                    if (amount > 100000000) {
                        return false
                    }
                }
                InsurancePlan.CitizenJeevanSaarathiYojana -> {
                    if (amount < 50000) {
                        return false
                    }
                    if (amount > 100000000) {
                        return false
                    }
                }
            }

            return true
        }

        /**
         * Picks the age range from the plan and, for some plans, from ciCheck. When ciCheck is
         * true, the CI range 18..55 replaces the plan's usual range and is never wider than it.
         * Each alert has an empty callback, so dismissing it does nothing further.
         */
        fun checkRange(
            ciCheck: Boolean,
            age: Int,
            insurancePlan: InsurancePlan,
            riderOptionCheck: Boolean,
            fragmentActivity: FragmentActivity
        ): Boolean {
            when (insurancePlan) {
                InsurancePlan.CitizenMoneyBackInsurance -> {
                    if (ciCheck) {
                        if (age !in 18..55) {
                            fragmentActivity.showAlert("For CI Age must be in between 18 to 55.", "yes", "") {}
                            return false
                        }
                    } else {
                        if (age !in 18..55) {
                            fragmentActivity.showAlert("Age must be with in between 18 to 55.", "yes", "") {}
                            return false
                        }
                    }

                }
                // The two BalBhabisya plans check only the proposer's age and ignore ciCheck.
                InsurancePlan.BalBhabisyaYojana ->{
                    if (age !in 21..55) {
                        fragmentActivity.showAlert("Proposer Age must be in between 21 to 55.", "yes", "") {}
                        return false
                    }
                }
                InsurancePlan.BalBhabisyaYojanaPlus ->{
                    if (age !in 21..60) {
                        fragmentActivity.showAlert("Proposer Age must be in between 21 to 60.", "yes", "") {}
                        return false
                    }
                }
                // riderOptionCheck is read only in this branch, and both of its cases apply
                // 18..65, so for this plan only ciCheck changes the range.
                InsurancePlan.CitizenAnnualMoneybackInsruance -> {
                    if (ciCheck) {
                        if (age !in 18..55) {
                            fragmentActivity.showAlert("For CI Age must be in between 18 to 55.", "yes", "") {}
                            return false
                        }
                    } else {
                        if (riderOptionCheck) {
                            if (age !in 18..65) {
                                fragmentActivity.showAlert("Age must be in between 18 to 65.", "yes", "") {}
                                return false
                            }
                        } else {
                            if (age !in 18..65) {
                                fragmentActivity.showAlert("Age must be in between 18 to 65.", "yes", "") {}
                                return false
                            }
                        }
                    }
                }

                InsurancePlan.CitizenEndowmentPlus -> {
                    if (ciCheck) {
                        if (age !in 18..55) {
                            fragmentActivity.showAlert("For CI Age must be in between 18 to 55", "yes", "") {}
                            return false
                        }
                    } else {
                        if (age !in 18..65) {
                            fragmentActivity.showAlert("Age must be in between 18 to 65.", "yes", "") {}
                            return false
                        }
                    }
                }
                // Without CI, this plan caps age at 60, lower than the 65 of CitizenEndowmentPlus
                // and CitizenAnnualMoneybackInsruance.
                InsurancePlan.CitizenJeevanSaarathiYojana -> {
                    if (ciCheck){
                        if (age !in 18..55) {
                            fragmentActivity.showAlert("For CI Age must be in between 18 to 55.", "yes", "") {}
                            return false
                        }
                    }else{
                        if (age !in 18..60) {
                            fragmentActivity.showAlert("Age must be in between 18 to 60.", "yes", "") {}
                            return false
                        }
                    }

                }
            }

            return true
        }

        /**
         * Ranges start at 0, so a newborn passes. For BalBhabisyaYojanaPlus a child of 17 passes,
         * but 18 fails and shows an alert.
         */
        fun checkChildRange(
            childAge: Int,
            insurancePlan: InsurancePlan,
            fragmentActivity: FragmentActivity
        ): Boolean {
            when (insurancePlan) {
                InsurancePlan.BalBhabisyaYojana -> {
                    if (childAge !in 0..15) {
                        fragmentActivity.showAlert("Child Age must be in between 0 to 15.", "yes", ""){}
                        return false
                    }
                }
                InsurancePlan.BalBhabisyaYojanaPlus -> {
                    if (childAge !in 0..17) {
                        fragmentActivity.showAlert("Child Age must be in between 0 to 17.", "yes", "") {}
                        return false
                    }
                }
                // Plans without a child do not pass this check
                else -> return false

            }
            return true

        }

        /**
         * Checks the age each person would reach at the end of the term. childAge is read only for
         * the two child plans, and a plan without a branch passes.
         */
        fun checkAgeAndTermRange(
            age: Int,
            childAge: Int,
            term: Int,
            insurancePlan: InsurancePlan
        ): Boolean {
            when (insurancePlan) {
                InsurancePlan.BalBhabisyaYojana,
                InsurancePlan.BalBhabisyaYojanaPlus -> {
                    // The child must be between 16 and 25 at maturity. A child of 5 with term 12
                    // reaches 17 and passes; a child of 15 with term 12 reaches 27 and fails at
                    // the next check.
                    if (childAge + term < 16) {
                        return false
                    }
                    if (childAge + term > 25) {
                        return false
                    }
                    // The proposer must also be at most 70 at maturity: age 55 with term 15 gives
                    // 70 and passes, while term 16 gives 71 and fails.
                    if (age + term > 70) {
                        return false
                    }

                }
                InsurancePlan.CitizenEndowmentPlus -> {
                    if (age + term > 70) {
                        return false
                    }
                }
                InsurancePlan.CitizenMoneyBackInsurance -> {
                    if (age + term > 70) {
                        return false
                    }
                }
                InsurancePlan.CitizenAnnualMoneybackInsruance -> {
                    if (age + term > 70) {
                        return false
                    }
                    // A zero term is rejected only for this plan; the other plans accept term 0 as
                    // long as the age sum holds.
                    if (term == 0) {
                        return false
                    }
                }
                InsurancePlan.CitizenJeevanSaarathiYojana -> {
                    // This plan has a lower ceiling than the others: age 40 with term 25 gives 65
                    // and passes, while term 26 gives 66 and fails.
                    if (age + term > 65) {
                        return false
                    }

                }
            }
            return true
        }
    }
}
