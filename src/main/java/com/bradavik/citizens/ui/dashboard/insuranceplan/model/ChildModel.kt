/*
 * Pairs a child entry's shown title with a constant title; Serializable.
 */
package com.bradavik.citizens.ui.dashboard.insuranceplan.model

import java.io.Serializable

data class ChildModel(val childTitle: String, val childConstantTitle: String) : Serializable {

}
