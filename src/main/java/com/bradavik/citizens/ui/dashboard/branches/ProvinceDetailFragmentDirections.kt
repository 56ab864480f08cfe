/*
 * Gives the argument-less NavDirections from the province detail screen back to the branches list,
 * through the companion factory only.
 */
package com.bradavik.citizens.ui.dashboard.branches

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bradavik.citizens.R

class ProvinceDetailFragmentDirections private constructor() {
  companion object {
    fun provinceDetailFragmentBranchesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.provinceDetailFragment_branchesFragment)
  }
}
