/*
 * Feeds pages of YYRanking into rows: the adapter diffs successive lists with POST_COMPARATOR,
 * builds each row through YYRankingListViewHolder.create with the shared DataBindingComponent, and
 * passes each item to the holder's bind.
 */
package com.brinotia.yaoyao.ui.ranking

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingComponent
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import com.brinotia.share.database.YYRanking

/**
 * Adapter for the list of ranking items.
 */
@StabilityInferred(parameters = 0)
class YYRankingListPagingAdapter(
    private val dataBindingComponent: DataBindingComponent
) : PagedListAdapter<YYRanking, YYRankingListViewHolder>(POST_COMPARATOR) {
    override fun onBindViewHolder(holder: YYRankingListViewHolder, position: Int) {
        // getItem can return null for a position whose page has not loaded yet, and bind then
        // leaves the row unchanged.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YYRankingListViewHolder {
        return YYRankingListViewHolder.create(parent, dataBindingComponent)
    }

    companion object {

        /**
         * A bare Any() instance, so it matches only by reference.
         */
        private val PAYLOAD_SCORE = Any()

        /**
         * 比较排行
         */
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<YYRanking>() {
            // Rows are matched by _id alone.
            override fun areItemsTheSame(oldItem: YYRanking, newItem: YYRanking): Boolean {
                return oldItem._id == newItem._id
            }

            override fun areContentsTheSame(oldItem: YYRanking, newItem: YYRanking): Boolean {
                return oldItem == newItem
            }

            // Called only for same-_id items whose contents differ; returns PAYLOAD_SCORE when
            // just rep differs, otherwise null.
            override fun getChangePayload(oldItem: YYRanking, newItem: YYRanking): Any? {
                return if (sameExceptScore(oldItem, newItem)) {
                    PAYLOAD_SCORE
                } else {
                    null
                }
            }
        }

        /**
         * True when first, given second's _id and rep, equals second in every other field.
         */
        private fun sameExceptScore(first: YYRanking, second: YYRanking): Boolean {
            // Copying second's _id and rep into first cancels those fields, so data-class equality
            // compares only the rest.
            return first.copy(
                _id = second._id,
                rep = second.rep
            ) == second
        }
    }
}
