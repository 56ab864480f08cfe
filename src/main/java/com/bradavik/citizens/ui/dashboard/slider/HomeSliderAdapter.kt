/*
 * Supplies dashboard banner pages. ListAdapter diffs each submitted list against the current one
 * on a background thread and uses diffUtil to decide which pages to move, rebind or leave. Each
 * holder wraps one inflated ImageView, and binding sets its drawable from the model.
 */
package com.bradavik.citizens.ui.dashboard.slider

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bradavik.citizens.R

/**
 * Pages of the dashboard banner slider; each page is the ImageView root of home_slider_item_layout.
 */
class HomeSliderAdapter : ListAdapter<HomeSliderModel, HomeSliderAdapter.ViewHolder>(diffUtil) {

    class ViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    /**
     * The cast needs the layout's root to be an ImageView; otherwise creating a holder throws
     * ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.home_slider_item_layout, parent, false) as ImageView
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.imageView.setImageResource(getItem(position).image)
    }

    companion object {
        val diffUtil = object : DiffUtil.ItemCallback<HomeSliderModel>() {
            // Items are matched by drawable id, so two banners with the same drawable are treated
            // as the same item when lists are diffed.
            override fun areItemsTheSame(oldItem: HomeSliderModel, newItem: HomeSliderModel): Boolean =
                oldItem.image == newItem.image

            override fun areContentsTheSame(oldItem: HomeSliderModel, newItem: HomeSliderModel): Boolean =
                oldItem == newItem
        }
    }
}
