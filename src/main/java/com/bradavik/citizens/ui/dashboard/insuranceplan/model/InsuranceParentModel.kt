/*
 * Groups child entries under a parent title; only expanded is mutable, defaulting to false.
 */
package com.bradavik.citizens.ui.dashboard.insuranceplan.model

import java.io.Serializable

data class InsuranceParentModel(
    val parentTitle: String,
    val childModel: List<ChildModel>,
    var expanded: Boolean = false
) : Serializable {}
