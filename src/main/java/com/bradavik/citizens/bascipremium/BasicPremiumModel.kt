/*
 * Holds one premium quote for an age and term: the gross annual premium, plus the annual,
 * semi-annual, quarterly and monthly installment amounts.
 */
package com.bradavik.citizens.bascipremium

import java.io.Serializable

data class BasicPremiumModel(
   val  basicPremium: Double,   //annual premium
   val  policyTerm: String,
   val dobAge : Int,
   val  annualBasic: Double? = 0.0,
   val semiAnnualBasic: Double,
   val  quarterly: Double,
   val  monthly: Double,
   ) : Serializable
