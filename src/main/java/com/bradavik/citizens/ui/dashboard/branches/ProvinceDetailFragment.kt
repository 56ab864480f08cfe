/*
 * Shows the branches of one province with a search box. onViewCreated reads the item list and the
 * title from the arguments, gives the list to BranchesAdapter and passes each search edit to the
 * adapter's filter. Missing arguments, a missing list or a missing title throws
 * InvalidParameterException, so the caller must supply both. The fragment is the adapter's click
 * listener, so taps on an e-mail address or a phone number come back here and go to activity
 * helpers.
 */
package com.bradavik.citizens.ui.dashboard.branches

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bradavik.citizens.databinding.FragmentProvinceDetailBinding
import com.bradavik.citizens.ui.dashboard.branches.adapter.BranchesAdapter
import com.bradavik.citizens.ui.dashboard.branches.model.ProvinceModelItem
import com.bradavik.citizens.util.callNumber
import com.bradavik.citizens.util.mailClicked
import java.security.InvalidParameterException

class ProvinceDetailFragment : Fragment(), BranchesAdapter.OnBranchesClicked {

    private lateinit var fragmentProvinceDetailBinding: FragmentProvinceDetailBinding
    /**
     * Set only from the "province_list" argument in onViewCreated, and read later in that same
     * method by the adapter calls.
     */
    private lateinit var provinceModelList: List<ProvinceModelItem>
    lateinit var branchesAdapter: BranchesAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentProvinceDetailBinding =
            FragmentProvinceDetailBinding.inflate(layoutInflater)
        return fragmentProvinceDetailBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // The typed getters are only available from API 33
            val provinceArgument = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Only the ArrayList class is checked and the element type is not, so a list of
                // other items passes here and fails only where an element is used as a
                // ProvinceModelItem.
                @Suppress("UNCHECKED_CAST")
                it.getSerializable("province_list", ArrayList::class.java) as? ArrayList<ProvinceModelItem>
            } else {
                @Suppress("DEPRECATION", "UNCHECKED_CAST")
                it.getSerializable("province_list") as? ArrayList<ProvinceModelItem>
            }
            // A null or wrongly typed list throws, so provinceModelList is always set past this
            // point.
            provinceArgument?.let { provinceList ->
                this.provinceModelList = provinceList
            } ?: throw InvalidParameterException()
            val provinceTitle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("province_title", String::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("province_title") as? String
            }
            if (provinceTitle != null) {
                fragmentProvinceDetailBinding.provinceDetailInclude.toolbarTitle.text = provinceTitle
            } else {
                throw InvalidParameterException()
            }
        } ?: throw InvalidParameterException()
        // Passing this makes onMailItemClick and onNumberClick below the adapter's callbacks.
        branchesAdapter = BranchesAdapter(this)
        fragmentProvinceDetailBinding.provinceDetailsRecyclerView.adapter = branchesAdapter
        fragmentProvinceDetailBinding.searchProvinceTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Each edit filters with the whole current text, and a null Editable is passed on
                // as is.
                branchesAdapter.filter.filter(s)
            }
        })
        branchesAdapter.submitList(provinceModelList)
        // Both submit calls receive the same argument list, handed over after the search watcher
        // is attached.
        branchesAdapter.submitBranches(provinceModelList)
        fragmentProvinceDetailBinding.provinceDetailInclude.toolbarBackImageView.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onMailItemClick(email: String?) {
        // A null address is ignored and no mail screen opens.
        email?.let {
            requireActivity().mailClicked(it)
        }
    }

    override fun onNumberClick(phoneNumber: String?) {
        // A null number is ignored, and callNumber is not called.
        phoneNumber?.let {
            requireActivity().callNumber(it)
        }
    }
}
