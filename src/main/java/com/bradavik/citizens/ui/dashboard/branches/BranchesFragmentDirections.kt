/*
 * Gives the argument-less NavDirections from the branches list to the province detail screen,
 * through the companion factory only.
 */
package com.bradavik.citizens.ui.dashboard.branches

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bradavik.citizens.R

class BranchesFragmentDirections private constructor() {
  companion object {
    fun branchesFragmentProvinceDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.branchesFragment_provinceDetailFragment)
  }
}
