/*
 * A no-op callback: invoking it does nothing.
 */
package com.bradavik.citizens.ui.dashboard.calculator

private object CalculatorFragmentResponseMessage : () -> Unit {
    override fun invoke() {
    }
}
