/*
 * Lists the rider choices, each paired with its display label.
 */
package com.bradavik.citizens.ui.dashboard.calculator

enum class RiderOption(val displayName: String) {
    CitizenCare("Citizen Care"),
    CitizenCarePlus("Citizen Care Plus"),
    TermBabyPlus("Term - BBY Plus"),
    FE("FE"),
    MIB("MIB"),
    PTD("PTD"),
    PWB("PWB")
}
