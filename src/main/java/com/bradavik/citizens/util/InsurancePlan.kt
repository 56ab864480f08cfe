package com.bradavik.citizens.util

/**
 * The plans of the premium calculator. The calculator's dropdown lists them in this order, less
 * BalBhabisyaYojana, and maps its positions back to them in that order.
 */
enum class InsurancePlan(val planName: String) {
    CitizenMoneyBackInsurance("Citizen Money Back"),
    CitizenJeevanSaarathiYojana("Citizen Jeevan Saarathi Yojana"),
    CitizenAnnualMoneybackInsruance("Citizen Annual Money Back"),
    CitizenEndowmentPlus("Citizen Endowment Plus"),
    BalBhabisyaYojana("Citizen Bal Bhabisya Yojana"),
    BalBhabisyaYojanaPlus("Citizen Bal Bhabisya Yojana Plus")
}
