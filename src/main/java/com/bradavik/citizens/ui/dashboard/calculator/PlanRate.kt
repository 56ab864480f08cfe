/*
 * Holds one Gson-parsed rate table row. Proposer age and premium paying term may be null.
 */
package com.bradavik.citizens.ui.dashboard.calculator

import com.google.gson.annotations.SerializedName

data class PlanRate(
    @SerializedName("proposer_age") val proposerAge: Int?,
    @SerializedName("policy_term") val policyTerm: Int,
    @SerializedName("premium_pay_term") val premiumPayTerm: Int?,
    @SerializedName("rate") val rate: Double
) {
    /**
     * Renders only the rate, for example "52.5".
     */
    override fun toString(): String = "$rate"
}
