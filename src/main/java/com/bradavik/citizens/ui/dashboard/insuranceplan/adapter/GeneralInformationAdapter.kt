/*
 * Renders one expandable row per insurance group, each holding a nested RecyclerView of that
 * group's plans. Binding a row builds a ChildMenuAdapter for the group and passes on the click
 * listener this adapter was given. Tapping the row itself flips the group's expanded flag and
 * redraws the list, and on the next bind that flag decides whether the nested list is shown.
 */
package com.bradavik.citizens.ui.dashboard.insuranceplan.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradavik.citizens.R
import com.bradavik.citizens.ui.dashboard.insuranceplan.model.InsuranceParentModel

class GeneralInformationAdapter(
    data: List<InsuranceParentModel>,
    private val childClickedListener: ChildMenuAdapter.OnChildItemClicked
) :
    RecyclerView.Adapter<GeneralInformationAdapter.ParentViewHolder>() {
    /**
     * Keeps a reference to the caller's list rather than a copy, and flips expanded on its
     * elements in place.
     */
    private var items: List<InsuranceParentModel> = data

    class ParentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView
        var ivArrow: ImageView
        var childMenuRV: RecyclerView

        init {
            tvName = itemView.findViewById(R.id.testmenuName)
            childMenuRV = itemView.findViewById(R.id.childMenuRV)
            ivArrow = itemView.findViewById(R.id.ivArrow)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParentViewHolder {
        val v: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.general_information_layout, parent, false)
        return ParentViewHolder(v)
    }

    override fun onBindViewHolder(holder: ParentViewHolder, position: Int) {
        val parentModel: InsuranceParentModel = items[position]
        holder.tvName.text = parentModel.parentTitle
        val childMenuAdapter = ChildMenuAdapter(
            parentModel.childModel.toMutableList(),
            parentModel,
            childClickedListener
        )
        holder.childMenuRV.adapter = childMenuAdapter

        // The vertical layout manager is set only when the group has plans; for a two-plan group,
        // it lays those two rows out top to bottom.
        if (parentModel.childModel.isNotEmpty()) {
            val layoutManager: RecyclerView.LayoutManager =
                LinearLayoutManager(
                    holder.itemView.context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            holder.childMenuRV.layoutManager = layoutManager
            // sets adapter
            holder.childMenuRV.adapter = ChildMenuAdapter(
                parentModel.childModel.toMutableList(),
                parentModel,
                childClickedListener
            )

        }

        // Replaced on every bind, so the listener always toggles the group this recycled row
        // currently shows.
        holder.itemView.setOnClickListener {
            onItemClicked(parentModel)
        }
        //Control visibility of children view
        if (parentModel.expanded) {
            // Both branches set the visibility and the arrow because holders are recycled, and a
            // row last bound to an expanded group would otherwise keep its children showing. For
            // example, a collapsed group tapped once becomes expanded, so after the redraw its
            // plans are VISIBLE under the down arrow.
            holder.childMenuRV.visibility = View.VISIBLE
            holder.ivArrow.setImageResource(R.drawable.ic_baseline_arrow_down_24)

        } else {
            holder.childMenuRV.visibility = View.GONE
            holder.ivArrow.setImageResource(R.drawable.ic_baseline_keyboard_arrow_right_24)

        }
    }


    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * notifyDataSetChanged rebinds every row, which is how the flipped flag reaches the visibility
     * check in onBindViewHolder.
     */
    private fun onItemClicked(parentModel: InsuranceParentModel) {
        // change the state of expansion of the view
        parentModel.expanded = !parentModel.expanded

        // notify the item changes in the RecyclerView
        notifyDataSetChanged()
    }
}
