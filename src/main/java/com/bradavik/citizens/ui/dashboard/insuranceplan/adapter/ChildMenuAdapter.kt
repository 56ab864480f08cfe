/*
 * Shows the plans of one group as menu_row rows and reports a tap on any row, together with that
 * group's title, to an OnChildItemClicked listener.
 */
package com.bradavik.citizens.ui.dashboard.insuranceplan.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradavik.citizens.R
import com.bradavik.citizens.ui.dashboard.insuranceplan.model.ChildModel
import com.bradavik.citizens.ui.dashboard.insuranceplan.model.InsuranceParentModel

class ChildMenuAdapter(
    private val dataList: List<ChildModel>,
    private val parentModel: InsuranceParentModel,
    private val childItemListener: OnChildItemClicked
) : RecyclerView.Adapter<ChildMenuAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val menuName: TextView

        init {
            // The TextView is looked up once per inflated row and reused on every rebind.
            menuName = view.findViewById(R.id.menuName)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.menu_row, parent, false))


    override fun getItemCount(): Int = dataList.size

    /**
     * Implemented by InsurancePlanFragment. parentTitle tells the receiver which group the tapped
     * plan came from.
     */
    interface OnChildItemClicked {
        fun childItemClicked(childModel: ChildModel, parentTitle: String)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val modelData = dataList[position]
        holder.menuName.text = modelData.childTitle
        // The lambda captures this position's model and is replaced on every bind, so a recycled
        // row never reports the plan it showed earlier.
        holder.itemView.setOnClickListener {
            childItemListener.childItemClicked(modelData, parentModel.parentTitle)
        }
    }
}
