/*
 * Shows bank branch entries in a RecyclerView and filters them by branch name. The full list is
 * kept apart from the displayed one: submitBranches stores it, and the filter builds a subset from
 * it and hands that to ListAdapter.submitList, which diffs it against the current rows using
 * diffUtil. Each row forwards taps on its email and phone fields to the OnBranchesClicked callback
 * given at construction.
 */
package com.bradavik.citizens.ui.dashboard.branches.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bradavik.citizens.databinding.ProvinceDetailItemLayoutBinding
import com.bradavik.citizens.ui.dashboard.branches.model.ProvinceModelItem
import java.util.Locale

class BranchesAdapter(private val itemClick: OnBranchesClicked) :
    ListAdapter<ProvinceModelItem, BranchesAdapter.ViewHolder>(diffUtil) {
    /**
     * Unfiltered source for the filter, kept apart from ListAdapter's currentList, which holds
     * only what is on screen.
     */
    private var branches: List<ProvinceModelItem>? = null

    /**
     * Only stores the list; nothing is shown until submitList is called or the filter runs.
     */
    fun submitBranches(branches: List<ProvinceModelItem>?) {
        this.branches = branches
    }

    inner class ViewHolder(private val view: ProvinceDetailItemLayoutBinding) :
        RecyclerView.ViewHolder(view.root) {
        /**
         * Binds the branch details to the views, showing "N/A" for missing contact fields,
         * and sets the click listeners for its email and phone numbers.
         *
         * @param provinceModelItem  the branch to show
         */
        fun updateView(provinceModelItem: ProvinceModelItem) {
            view.provinceName.text = provinceModelItem.branchName
            view.provinceLocation.text = provinceModelItem.branchAdd
            view.provinceMobileNumber.text = provinceModelItem.mobileNumber
            view.provinceTelephoneNumber.text = provinceModelItem.telePhoneNumber
            view.provinceEmail.text = provinceModelItem.email
            // Only a null field is replaced with "N/A"; any other value is shown as it is.
            if (provinceModelItem.mobileNumber == null) {
                view.provinceMobileNumber.text = "N/A"
            } else {
                view.provinceMobileNumber.text = provinceModelItem.mobileNumber
            }
            if (provinceModelItem.telePhoneNumber == null) {
                view.provinceTelephoneNumber.text = "N/A"
            } else {
                view.provinceTelephoneNumber.text = provinceModelItem.telePhoneNumber
            }

            if (provinceModelItem.email == null) {
                view.provinceEmail.text = "N/A"
            } else {
                view.provinceEmail.text = provinceModelItem.email
            }

            //click lister to perform number and mail functions
            view.provinceEmail.setOnClickListener {
                // The raw field is passed, so the callback can get null while the row shows "N/A".
                itemClick.onMailItemClick(provinceModelItem.email)
            }

            view.provinceMobileNumber.setOnClickListener {
                itemClick.onNumberClick(provinceModelItem.mobileNumber)
            }
            view.provinceTelephoneNumber.setOnClickListener {
                itemClick.onNumberClick(provinceModelItem.telePhoneNumber)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ProvinceDetailItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // currentList is whatever was last given to submitList, filtered or full.
        holder.updateView(currentList[position])
    }
    companion object {
        /**
         * Rows count as the same item when their ids match, and as unchanged when the data class
         * equality over all fields holds.
         */
        val diffUtil = object :
            DiffUtil.ItemCallback<ProvinceModelItem>() {
            override fun areItemsTheSame(
                oldItem: ProvinceModelItem,
                newItem: ProvinceModelItem
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: ProvinceModelItem,
                newItem: ProvinceModelItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * The host implements this to act on a tapped email address or phone number; both values may
     * be null.
     */
    interface OnBranchesClicked{
        fun onMailItemClick(email: String?)
        fun onNumberClick(phoneNumber: String?)
    }
    val filter: Filter = object : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            // A null or empty query returns the whole branches list. Otherwise a branch is kept
            // when its lowercased name contains the lowercased query, so "kath" matches "KATHMANDU
            // Branch". Branches with a null name never match, and a null branches list stays null.
            val branchList = if (charSequence == null || charSequence.isEmpty()) branches else branches?.filter {
                it.branchName?.lowercase(Locale.ROOT)?.contains(charSequence.toString().lowercase(Locale.ROOT)) == true
            }
            filterResults.values = branchList
            return filterResults
        }
        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            // If the result is null or not an ArrayList, the full branches list is submitted
            // instead.
            submitList(filterResults?.values as? ArrayList<ProvinceModelItem> ?: branches)
        }
    }
}
