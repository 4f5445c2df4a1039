/*
 * Shows one YYRanking as a row: create inflates yy_item_ranking_list with the given
 * DataBindingComponent, and bind adjusts the avatar URL before assigning the ranking to the
 * binding.
 */
package com.brinotia.yaoyao.ui.ranking

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brinotia.share.database.YYRanking
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.databinding.YyItemRankingListBinding

/**
 * A RecyclerView ViewHolder that displays an YYRanking.
 */
@StabilityInferred(parameters = 0)
class YYRankingListViewHolder(
    var dataBinding: YyItemRankingListBinding
) : RecyclerView.ViewHolder(dataBinding.root) {

    /**
     * UI要显示的数据
     * @param ranking YYRanking
     */
    fun bind(ranking: YYRanking?) {
        // A null item leaves the binding showing whatever it held before.
        if (ranking != null) {
            if (ranking.avatar.indexOf("aliyuncs.com") > 0 && ranking.avatar.indexOf("https") < 0) {
                ranking.avatar = ranking.avatar.replace("http","https")
            }
            //android端需要把http转成https
            dataBinding.ranking = ranking
            // Applies the new values at once rather than on the next frame, so a recycled row does
            // not briefly show its old item.
            dataBinding.executePendingBindings()
        }
    }

    companion object {
        @JvmStatic
        fun create(
            parent: ViewGroup,
            dataBindingComponent: DataBindingComponent
        ): YYRankingListViewHolder {
            // attachToParent is false because RecyclerView attaches the row view itself.
            val dataBinding = DataBindingUtil.inflate<YyItemRankingListBinding>(
                LayoutInflater.from(parent.context),
                R.layout.yy_item_ranking_list,
                parent,
                false,
                dataBindingComponent
            )
            return YYRankingListViewHolder(
                dataBinding
            )
        }
    }
}
