/*
 * Binds a list of insurance groups to parent_item_layout rows and shows only each group's title,
 * with no click handling and no nested plans.
 */
package com.bradavik.citizens.ui.dashboard.insuranceplan.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bradavik.citizens.databinding.ParentItemLayoutBinding
import com.bradavik.citizens.ui.dashboard.insuranceplan.model.InsuranceParentModel

class InsuranceParentAdapter(private val parentModel: List<InsuranceParentModel>) :
    RecyclerView.Adapter<InsuranceParentAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ParentItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ParentItemLayoutBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Indexes the list passed to the constructor directly; getItemCount reports that list's
        // size, which keeps every bound position in range.
        holder.binding.parentTitle.text = parentModel[position].parentTitle
    }

    override fun getItemCount(): Int {
        return parentModel.size
    }
}
