/*
 * Shows YYRanking rows in a RecyclerView and works out list diffs on the disk I/O executor. Each
 * row is created by YYRankingListViewHolder.create, then bound to its item, coloured by its
 * position and given a click listener that calls onItemClick.
 */
package com.brinotia.yaoyao.ui.ranking

import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.brinotia.share.AppExecutors
import com.brinotia.share.database.YYRanking
import com.brinotia.yaoyao.R

class YYRankingListAdapter(
    private val dataBindingComponent: DataBindingComponent,
    val onItemClick: (YYRanking) -> Unit,
    appExecutors: AppExecutors
) : ListAdapter<YYRanking, YYRankingListViewHolder>(
    AsyncDifferConfig.Builder<YYRanking>(object : DiffUtil.ItemCallback<YYRanking>() {

        /**
         * Both callbacks return false, so the differ treats every old and new item as unrelated
         * and each submitted list replaces all rows.
         */
        override fun areItemsTheSame(oldItem: YYRanking, newItem: YYRanking) = false

        override fun areContentsTheSame(
            oldItem: YYRanking,
            newItem: YYRanking
        ) = false
    })
        .setBackgroundThreadExecutor(appExecutors.diskIO())
        .build()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YYRankingListViewHolder {
        return YYRankingListViewHolder.create(parent, dataBindingComponent)
    }

    override fun onBindViewHolder(holder: YYRankingListViewHolder, position: Int) {
        // Alternate row background colours
        if (position % 2 == 0)
            holder.itemView.setBackgroundResource(R.color.item_bg)
        else
            holder.itemView.setBackgroundResource(R.color.colorPrimary)
        val item = getItem(position)
        holder.bind(getItem(position))
        // The listener holds the item read at bind time.
        holder.dataBinding.root.setOnClickListener {
            onItemClick(item)
        }
    }
}
