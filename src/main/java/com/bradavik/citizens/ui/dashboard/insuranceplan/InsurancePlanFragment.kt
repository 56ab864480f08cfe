/*
 * Builds a fixed two-level menu of insurance plans and turns a tap on any plan into navigation. In
 * onViewCreated, six groups of ChildModel entries are created from string resources. Each group is
 * wrapped in an InsuranceParentModel, and the groups go to a GeneralInformationAdapter on the
 * parent RecyclerView, with this fragment as the OnChildItemClicked listener. That adapter hands
 * the listener to every nested ChildMenuAdapter, so a tap on any plan row ends in childItemClicked
 * here, which packs the plan and its group title into a Bundle and navigates. The binding must be
 * set in onCreateView before onViewCreated reads it.
 */
package com.bradavik.citizens.ui.dashboard.insuranceplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradavik.citizens.R
import com.bradavik.citizens.databinding.FragmentInsurancePlanBinding
import com.bradavik.citizens.ui.dashboard.insuranceplan.adapter.ChildMenuAdapter
import com.bradavik.citizens.ui.dashboard.insuranceplan.adapter.GeneralInformationAdapter
import com.bradavik.citizens.ui.dashboard.insuranceplan.model.ChildModel
import com.bradavik.citizens.ui.dashboard.insuranceplan.model.InsuranceParentModel
import com.bradavik.citizens.util.SharedPreferenceStorage
import javax.inject.Inject

class InsurancePlanFragment : Fragment(), ChildMenuAdapter.OnChildItemClicked {

    /**
     * Assigned in onCreateView and read in onViewCreated; reading it before onCreateView has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var fragmentInsurancePlanBinding: FragmentInsurancePlanBinding

    /**
     * Filled by field injection from outside this class; being lateinit, it throws if read before
     * that injection has happened.
     */
    @Inject
    lateinit var sharedPreferenceStorage: SharedPreferenceStorage


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        fragmentInsurancePlanBinding =
            FragmentInsurancePlanBinding.inflate(layoutInflater)

        return fragmentInsurancePlanBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentInsurancePlanBinding.includeInsurancePlan.toolbarTitle.text =
            getString(R.string.insurance_plan)

        // Delegates to the activity's back dispatcher, so the toolbar arrow behaves like the
        // system back action, including any callbacks registered with that dispatcher.
        fragmentInsurancePlanBinding.includeInsurancePlan.toolbarBackImageView.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()

        }
        val endowmentList = mutableListOf(
            ChildModel(
                getString(R.string.citizen_endowment_plus),
                "Citizen Endowment Plus Insurance Plan"
            )
        )
        val childList = mutableListOf(
            ChildModel(
                getString(R.string.bal_bhabisya),
                "Citizen Bal Bhabisya Yojana Plus"
            )
        )

        val groupEndowmentInsuranceList = arrayOf(
            ChildModel(
                getString(R.string.group_endowment_insurance),
                "Citizen Samuhik Myadi Jeevan Beema Yojana"
            ),
            ChildModel(
                getString(R.string.citizen_group_term_life),
                "Citizen Group Term Insurance Plan"
            )
        ).toList()

        val regularPayMoneyBackList = arrayOf(
            ChildModel(
                getString(R.string.regular_pay_money_back_insurance),
                "Citizen Regular Pay Money Back Insurance Plan"
            ),
            ChildModel(
                getString(R.string.citizen_annual_money_back),
                "Citizen Annual Money Back Insurance Plan"
            )
        ).toList()

        val foreignTermList = mutableListOf(
            ChildModel(
                getString(R.string.foreign_employment_term_life),
                "Foreign Employment Term Life Policy"
            )
        )
        val jeevanSaarthiList = mutableListOf(
            ChildModel(
                getString(R.string.citizen_jeevan_saarathi_yojana),
                "Citizen Jeevan Sarathi Yojana"
            )
        )

        // The order here is the on-screen order of the groups: endowment, child, group, money
        // back, term and whole life. Group and money back hold two plans each, and the rest hold
        // one. The expanded state lives in these model objects, so fresh ones are built every time
        // the view is created.
        val insuranceParentList = arrayOf(
            InsuranceParentModel(getString(R.string.endowment), endowmentList.toList()),
            InsuranceParentModel(getString(R.string.child), childList.toList()),
            InsuranceParentModel(getString(R.string.group), groupEndowmentInsuranceList),
            InsuranceParentModel(getString(R.string.money_back), regularPayMoneyBackList),
            InsuranceParentModel(getString(R.string.term), foreignTermList.toMutableList()),
            InsuranceParentModel(getString(R.string.whole_life), jeevanSaarthiList)
        ).toList()


        fragmentInsurancePlanBinding.insurancePlanParentRecyclerViews.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Passing the fragment as the listener is what routes every child-row tap back to
            // childItemClicked below.
            adapter = GeneralInformationAdapter(
                insuranceParentList,
                this@InsurancePlanFragment
            )
        }


    }

    override fun childItemClicked(childModel: ChildModel, parentTitle: String) {
        // bundleOf accepts only values a Bundle can hold, so ChildModel must be Parcelable or
        // Serializable, or this throws IllegalArgumentException on the tap. For example, tapping
        // the second plan under the group heading sends that ChildModel along with the group's
        // title under its own key.
        val args = bundleOf("parent_model" to childModel)
        args.putString("parent_title", parentTitle)
        // Navigates by action id, so the current destination must define this action, or navigate
        // throws IllegalArgumentException.
        findNavController().navigate(
            R.id.insurancePlanFragment_insurancePlanDetailFragment
            , args
        )
    }

}
