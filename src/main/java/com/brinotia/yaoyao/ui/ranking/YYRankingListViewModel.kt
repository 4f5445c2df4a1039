/*
 * Backs the ranking screen: the constructor fixes year-week and year-month keys once, and each
 * value set on mType makes switchMap start the matching repository query and expose its Resource
 * through mRankingLists. selfRanking, selfJumps and avatar are holders that this class never
 * writes.
 */
package com.brinotia.yaoyao.ui.ranking

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.brinotia.share.database.YYRankingResponse
import com.brinotia.share.ext.getWeekOfYear
import com.brinotia.share.vo.Resource
import com.brinotia.yaoyao.base.YYAppContext
import com.brinotia.yaoyao.repository.YYRepository
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class YYRankingListViewModel @Inject constructor(
    val repository: YYRepository
) : ViewModel() {
    //周个数,方便查询,比如:201912
    private var mWeekOfYear = ""

    //月个数,方便查询,比如:201908
    private var mMonthOfYear = ""

    /**排名ranking*/
    var selfRanking = MutableLiveData<Int>()

    /**跳数jumps*/
    var selfJumps = MutableLiveData<Int>()

    /**头像avatar*/
    var avatar = MutableLiveData<String>()

    /**
     * Nothing loads until this gets its first value.
     */
    val mType =
        MutableLiveData<String>() //日排行:day,周排行:week,月排行:month

    init {
        val c = Calendar.getInstance()
        var year = c[Calendar.YEAR]
        // Calendar.MONTH counts from zero, hence +1: August gives 8.
        var month = c[Calendar.MONTH] + 1
        c[year, Calendar.JANUARY] = 1
        var week = getWeekOfYear(Date())
        // A leading zero keeps keys at six characters: week 5 of 2019 gives "201905", month 8
        // gives "201908".
        if (week < 10) {
            mWeekOfYear = "${year}0${week}"
        } else {
            mWeekOfYear = "${year}${week}"
        }
        //月排行
        if (month < 10) {
            mMonthOfYear = "${year}0${month}"
        } else {
            mMonthOfYear = "${year}${month}"
        }
    }

    /**
     * 周.月.日排行,返回值有当前排行
     */
    val mRankingLists: LiveData<Resource<YYRankingResponse>> = mType.switchMap {
        // Without a logged-in user the queries run with an empty uid.
        val uid = YYAppContext.userInfo?.value?.userid ?: ""
        // "day" and "month" return early; any other value, "week" included, falls through to the
        // week query.
        when(it){
            "day" ->{
                return@switchMap repository.loadTodayRankingList(uid)
            }
            "month" ->{
                return@switchMap repository.loadMonthRankList(uid,mMonthOfYear)
            }
        }
        return@switchMap repository.loadWeekRankingList(uid,mWeekOfYear)
    }
}
