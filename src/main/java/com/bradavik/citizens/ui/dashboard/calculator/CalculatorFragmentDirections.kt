/*
 * Creates navigation actions from the calculator to the endowment plus and annual money back
 * screens, each carrying only an action id and no arguments.
 */
package com.bradavik.citizens.ui.dashboard.calculator

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bradavik.citizens.R

/**
 * The private constructor means the companion factories are the only way in.
 */
class CalculatorFragmentDirections private constructor() {
    companion object {
        fun calculatorFragmentEndowmentPlusFragment(): NavDirections = ActionOnlyNavDirections(R.id.calculatorFragment_endowmentPlusFragment)
        fun calculatorFragmentAnnualMoneyBackFragment(): NavDirections = ActionOnlyNavDirections(R.id.calculatorFragment_annualMoneyBackFragment)
    }
}
