/*
 * Immutable record of one premium calculation's inputs and per-frequency premiums; it is
 * Serializable so it can travel as an intent extra to the result screen.
 */
package com.bradavik.citizens.ui.dashboard.calculator.result

import java.io.Serializable

data class CalculationResultModel(
    val age: Int,
    val proposerAge: Int,
    val policyTerm: Int,
    val payingTerm: Int,
    val sumAssured: Long,
    val ciSumAssured: Long,
    val riderOption: String,
    val yearlyBasicPremium: Double,
    val halfYearlyBasicPremium: Double,
    val quarterlyBasicPremium: Double,
    val yearlyPremium: Double,
    val halfYearlyPremium: Double,
    val quarterly: Double
): Serializable
