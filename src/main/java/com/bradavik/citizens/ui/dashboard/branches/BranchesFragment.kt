/*
 * Shows seven province rows and opens a shared province detail screen for whichever row is tapped,
 * passing that province's branches and a title. Branch data comes from HomeViewModel.provinces,
 * which is collected while the view is at least STARTED. Each non-empty emission is split by
 * branchId "1" to "7" into seven fragment-owned lists. The click listeners read those lists only
 * when tapped, so a tap before the first non-empty emission sends an empty list. An empty,
 * non-null emission shows an alert whose callback returns to the dashboard with the back stack
 * cleared.
 */
package com.bradavik.citizens.ui.dashboard.branches

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.bradavik.citizens.R
import com.bradavik.citizens.databinding.FragmentBranchesBinding
import com.bradavik.citizens.ui.dashboard.branches.model.ProvinceModelItem
import com.bradavik.citizens.ui.dashboard.viewmodel.HomeViewModel
import com.bradavik.citizens.util.navigationToDashboardClearBackStack
import com.bradavik.citizens.util.showAlert
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Field injection, including the view model factory used by viewModels(), comes through the
 * Hilt_BranchesFragment base class.
 */
@AndroidEntryPoint(Fragment::class)
class BranchesFragment : Hilt_BranchesFragment() {

    private lateinit var fragmentBranchesBinding: FragmentBranchesBinding
    /**
     * Scoped to this fragment, so it survives configuration changes but not removal of the
     * fragment.
     */
    private val provinceViewModel: HomeViewModel by viewModels()

    /**
     * Each list holds the branches for one province row; they are val and mutated in place, so
     * every click listener built in onViewCreated sees the latest contents.
     */
    private val provinceOneList: MutableList<ProvinceModelItem> = kotlin.collections.ArrayList()
    private val provinceTwoList: MutableList<ProvinceModelItem> = kotlin.collections.ArrayList()
    private val provinceThreeList: MutableList<ProvinceModelItem> = kotlin.collections.ArrayList()
    private val provinceFourList: MutableList<ProvinceModelItem> = kotlin.collections.ArrayList()
    private val provinceFiveList: MutableList<ProvinceModelItem> = kotlin.collections.ArrayList()
    private val provinceSixList: MutableList<ProvinceModelItem> = kotlin.collections.ArrayList()
    private val provinceSevenList: MutableList<ProvinceModelItem> = kotlin.collections.ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is reassigned on every view creation, so it always points at the current
        // view hierarchy.
        fragmentBranchesBinding = FragmentBranchesBinding.inflate(layoutInflater)
        return fragmentBranchesBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentBranchesBinding.includeToolbar.toolbarTitle.text = getString(R.string.branches)
        // Collection is tied to viewLifecycleOwner, so calling this once per onViewCreated does
        // not stack collectors across view recreations.
        subscribeToLifeCycle()
        fragmentBranchesBinding.includeToolbar.toolbarBackImageView.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        fragmentBranchesBinding.provinceOneLinearLayout.setOnClickListener {
            // The destination has to read the same "province_list" and "province_title" keys; the
            // list goes in with whatever it holds at tap time.
            findNavController().navigate(R.id.branchesFragment_provinceDetailFragment, bundleOf("province_list" to provinceOneList).also {
                it.putString("province_title", getString(R.string.province_one))
            })
        }
        fragmentBranchesBinding.provinceTwoLinearLayout.setOnClickListener {
            findNavController().navigate(R.id.branchesFragment_provinceDetailFragment, bundleOf("province_list" to provinceTwoList).also {
                it.putString("province_title", getString(R.string.province_two))
            })        }
        fragmentBranchesBinding.provinceThreeLinearLayout.setOnClickListener {

            findNavController().navigate(R.id.branchesFragment_provinceDetailFragment, bundleOf("province_list" to provinceThreeList).also {
                it.putString("province_title", getString(R.string.bagmati_pradesh))
            })
        }
        fragmentBranchesBinding.provinceFourLinearLayout.setOnClickListener {
            findNavController().navigate(R.id.branchesFragment_provinceDetailFragment, bundleOf("province_list" to provinceFourList).also {
                it.putString("province_title", getString(R.string.gandaki_pradesh))
            })
        }
        fragmentBranchesBinding.provinceFiveLinearLayout.setOnClickListener {
            findNavController().navigate(R.id.branchesFragment_provinceDetailFragment, bundleOf("province_list" to provinceFiveList).also {
                it.putString("province_title", getString(R.string.lumbini_pradesh))
            })
        }
        fragmentBranchesBinding.provinceSixLinearLayout.setOnClickListener {
            findNavController().navigate(R.id.branchesFragment_provinceDetailFragment, bundleOf("province_list" to provinceSixList).also {
                it.putString("province_title", getString(R.string.karnali_pradesh))
            })
        }
        fragmentBranchesBinding.provinceSevenLinearLayout.setOnClickListener {
            findNavController().navigate(R.id.branchesFragment_provinceDetailFragment, bundleOf("province_list" to provinceSevenList).also {
                it.putString("province_title", getString(R.string.sudur_paschim))
            })
        }
    }

    private fun subscribeToLifeCycle() {
        // viewLifecycleOwner's scope is cancelled when the view is destroyed, which ends this
        // collection.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts from the flow's
            // current value on each return to STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest would cancel an unfinished block on a newer value, but the block
                // never suspends, so each emission is handled in full.
                provinceViewModel.provinces.collectLatest {
                    // A null emission is skipped, leaving the seven lists with their previous
                    // contents.
                    it?.let { response ->
                        if (response.isNotEmpty()) {
                            // Seven separate filter passes each scan the whole response; a row
                            // whose branchId is outside "1" to "7" ends up in no list. For
                            // example, ids "1", "1", "3" and "8" give list one two rows, list
                            // three one row, and drop the "8" row.
                            val branchOneList = response.filter { branch ->
                                branch.branchId == "1"
                            }
                            val branchTwoList = response.filter { branch ->
                                branch.branchId == "2"
                            }
                            val branchThreeList = response.filter { branch ->
                                branch.branchId == "3"
                            }
                            val branchFourList = response.filter { branch ->
                                branch.branchId == "4"
                            }
                            val branchFiveList = response.filter { branch ->
                                branch.branchId == "5"
                            }
                            val branchSixList = response.filter { branch ->
                                branch.branchId == "6"
                            }
                            val branchSevenList = response.filter { branch ->
                                branch.branchId == "7"
                            }
                            // Each emission holds the whole table (row-by-row inserts and every return
                            // to STARTED emit again), so the lists are refilled, not appended to.
                            provinceOneList.clear()
                            provinceTwoList.clear()
                            provinceThreeList.clear()
                            provinceFourList.clear()
                            provinceFiveList.clear()
                            provinceSixList.clear()
                            provinceSevenList.clear()
                            // Refilling happens after all seven filters finish, so each list is
                            // rebuilt from the same emission.
                            provinceOneList.addAll(branchOneList.toMutableList())
                            provinceTwoList.addAll(branchTwoList.toMutableList())
                            provinceThreeList.addAll(branchThreeList.toMutableList())
                            provinceFourList.addAll(branchFourList.toMutableList())
                            provinceFiveList.addAll(branchFiveList.toMutableList())
                            provinceSixList.addAll(branchSixList.toMutableList())
                            provinceSevenList.addAll(branchSevenList.toMutableList())
                        } else {
                            // An empty response leaves the lists as they were and shows an alert
                            // with a callback that calls navigationToDashboardClearBackStack;
                            // requireActivity throws if the fragment has lost its activity by
                            // then.
                            requireActivity().showAlert(getString(R.string.something_went_wrong),getString(android.R.string.ok),null){
                                navigationToDashboardClearBackStack()
                            }
                        }
                    }
                }

            }
        }
    }
}
