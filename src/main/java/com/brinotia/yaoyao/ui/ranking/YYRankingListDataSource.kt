/*
 * Serves an in-memory YYRanking list to the paging library by position, handing out slices of the
 * list for the first load and each later range.
 */
package com.brinotia.yaoyao.ui.ranking

import androidx.paging.PositionalDataSource
import com.brinotia.share.database.YYRanking

class YYRankingListDataSource(rankings: List<YYRanking>) : PositionalDataSource<YYRanking>() {
    private var rankings: List<YYRanking>

    init {
        this.rankings = rankings
    }

    override fun loadInitial(
        params: LoadInitialParams,
        callback: LoadInitialCallback<YYRanking>
    ) {
        // The paging library's helpers fit the requested start and size to the list size, which
        // keeps the subList bounds inside the list.
        val initialPosition =
            computeInitialLoadPosition(params, rankings.size)
        val initialSize = computeInitialLoadSize(params, initialPosition, rankings.size)
        callback.onResult(rankings.subList(initialPosition, initialPosition + initialSize), initialPosition, rankings.size)

    }

    override fun loadRange(
        params: LoadRangeParams,
        callback: LoadRangeCallback<YYRanking>
    ) {
        // Both ends are clamped to the size. With 25 items, start 20 and loadSize 10 give 20 to
        // 25, which is five items, and a start at or past the end gives an empty list.
        val start = params.startPosition.coerceAtMost(rankings.size)
        val end = (params.startPosition + params.loadSize).coerceAtMost(rankings.size)
        callback.onResult(rankings.subList(start, end))
    }

    fun getRankings(startPosition: Int, loadCount: Int): List<YYRanking> {
        return rankings
    }

    fun getRankings(): List<YYRanking> {
        return rankings
    }

    fun setRankings(rankings: List<YYRanking>) {
        this.rankings = rankings
    }
}
