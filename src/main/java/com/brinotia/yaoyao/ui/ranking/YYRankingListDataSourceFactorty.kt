/*
 * Gives paging a factory where each create call builds a new YYRankingListDataSource over the
 * rankings list it currently holds.
 */
package com.brinotia.yaoyao.ui.ranking

import androidx.paging.DataSource
import com.brinotia.share.database.YYRanking

class YYRankingListDataSourceFactorty(var rankings: List<YYRanking>) :
    DataSource.Factory<Int, YYRanking>() {


    override fun create(): DataSource<Int, YYRanking> {
        return YYRankingListDataSource(rankings)
    }
}
