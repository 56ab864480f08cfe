/*
 * Maps each InsurancePlan to its allowed policy terms and to its sum-assured bounds, using three
 * stateless companion functions with one when each. The maximum is either a number or a text, so
 * callers get Any back and must check its type before using it as a number.
 */
package com.bradavik.citizens.helper

import com.bradavik.citizens.util.InsurancePlan

class PolicyTermSumHelper {

    companion object{

        /**
         * Terms come back in ascending order, except the limited-pay BalBhabisyaYojanaPlus list,
         * which is 20, 15, 10. isLimitedPay changes the result only for that plan, and any plan
         * not matched gets an empty list.
         */
        fun policyTermPlan(insurancePlan: InsurancePlan, isLimitedPay : Boolean = false) : List<Int>{
            return when(insurancePlan){
                InsurancePlan.CitizenMoneyBackInsurance -> listOf(5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,
                    26,27,28,29,30,31,32,33,34,35)
                InsurancePlan.CitizenAnnualMoneybackInsruance ->listOf(5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20)
                InsurancePlan.BalBhabisyaYojana->listOf(12,15,18,21)
                InsurancePlan.CitizenEndowmentPlus->listOf(10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25)
                InsurancePlan.CitizenJeevanSaarathiYojana->listOf(5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,
                    22,23,24,25,26,27,28,29,30,31,32,33,34,35,36,37,38,39,40,41,42,43,44,45,46,47,48,49)
                InsurancePlan.BalBhabisyaYojanaPlus->if (isLimitedPay) listOf(20,15,10) else listOf(5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,
                    22,23,24,25)
                else -> listOf()
            }
        }

        /**
         * A plan that is not matched yields 0, so any amount at or above zero passes a minimum
         * check for it.
         */
        fun sumAssuredMinimum(insurancePlan: InsurancePlan) : Int{
            return when(insurancePlan){
                InsurancePlan.CitizenMoneyBackInsurance -> 50000
                InsurancePlan.CitizenAnnualMoneybackInsruance->300000
                InsurancePlan.BalBhabisyaYojana->50000
                InsurancePlan.CitizenEndowmentPlus->50000
                InsurancePlan.CitizenJeevanSaarathiYojana->50000
                InsurancePlan.BalBhabisyaYojanaPlus->50000
                else->0
            }
        }

        /**
         * Returns a String for the income-based plans and an Int for the two child plans. Because
         * this when is an expression with no else, every InsurancePlan value needs a branch or the
         * code does not compile.
         */
        fun sumAssuredMaximum(insurancePlan: InsurancePlan) : Any{
            return when(insurancePlan){
                InsurancePlan.CitizenMoneyBackInsurance,
                InsurancePlan.CitizenAnnualMoneybackInsruance,
                InsurancePlan.CitizenJeevanSaarathiYojana,
                InsurancePlan.CitizenEndowmentPlus-> "As per income source"
                InsurancePlan.BalBhabisyaYojana,
                InsurancePlan.BalBhabisyaYojanaPlus->5000000
            }
        }

    }
}
