/*
 * Builds a ranked list of today's friend rep totals for a Compose screen. loadData runs from init
 * and reads the shared user and workout records. It sums today's reps into myRep, then launches
 * loadRecentData on the main-thread scope, which fetches friend summaries, adds the user's own row
 * and sorts by reps. The Compose state fields feed the list, errorMsg and currentSummary pass
 * failures and the tapped friend out as LiveData, and onCleared cancels the job behind every
 * launched load.
 */
package com.brinotia.yaoyao.ui.compose.friends

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brinotia.share.database.YYFriendSummary
import com.brinotia.share.database.YYUserInfo
import com.brinotia.share.ext.getEndOfDay
import com.brinotia.share.ext.getStartOfDay
import com.brinotia.share.ext.format
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.YaoYaoApp
import com.brinotia.yaoyao.base.YYAppContext
import com.brinotia.yaoyao.repository.YYRepository

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class YYFriendsViewModel @Inject constructor(private val yyRepository: YYRepository?): ViewModel() {
    private val viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    var friendItems = mutableStateListOf<YYFriendSummary>()
    var myRank by mutableStateOf(0)
    var myRep by mutableStateOf(0)
    var myAvatar by mutableStateOf("")

    fun loadData() {
        println(">>> YYFriendsViewModel::loadData")
        val userInfo = YYAppContext.userInfo.value
        userInfo?.let {
            myAvatar = it.avatar
            val startTime = Date().getStartOfDay()
            val endTime = Date().getEndOfDay()
            YYAppContext.totalWorkouts.value?.let { his ->
                val todayWorkouts = his.groupBy { item ->
                    item.start_date.format("yyyy-MM-dd")
                }
                // A workout starting exactly at the start of the day is counted.
                val todayList = his.filter { rec ->
                    rec.start_date >= startTime && rec.end_date < endTime
                }
                if (todayList.isNotEmpty()) {
                    // Only records lying wholly within today count, so reps of 30 and 50 make
                    // myRep 80. With no such records myRep keeps its earlier value.
                    myRep = todayList.map { item -> item.rep }.sum()
                }
            }

            // myRep is already set at this point, so the fetch ranks the user by today's total.
            uiScope.launch {
                try {
                    loadRecentData(userInfo, startTime, endTime)
                }
                catch (ex: Exception) {
                    // Any exception from the fetch is reported through errorMsg instead of
                    // escaping the scope, and the message may be null.
                    errorMsg.value = ex.message
                }
            }
        }
    }

    suspend fun loadRecentData(user: YYUserInfo, startTime: Date, endTime: Date) {
        println(">>> loadRecentData")
        // With no repository injected, nothing is fetched and the list stays as it was.
        yyRepository?.let {
            val response = yyRepository.getFriendTodaySummary(user.userid, startTime, endTime)
            if (response.isSuccessful) {
                val data = response.body()
                data?.let {
                    // An empty friend list clears the items (the last friend removed) and leaves
                    // the rank in place.
                    friendItems.clear()
                    if (it.isNotEmpty()) {
                        for (rec in it) {
                            println(">>> ${rec.nick_name} avatar: ${rec.avatar}")
                            // Plain-http links on that host gain an "s", and replace changes every
                            // "http" in the string.
                            if (rec.avatar.indexOf("aliyuncs.com") > 0 && rec.avatar.indexOf("https") < 0) {
                                rec.avatar = rec.avatar.replace("http", "https")
                            }
                        }
                        // The user's own row uses the name from resources and the locally summed
                        // myRep, not a server value.
                        val allItem = it + YYFriendSummary(user.userid, user.avatar, YaoYaoApp.ctx.getString(R.string.yy_me), myRep)
                        // Rank counts only strictly higher totals, so ties share a place: with
                        // friends at 100, 80 and 80 and myRep at 80, the rank is 2.
                        myRank = allItem.filter { item -> item.rep > myRep }.size + 1
                        friendItems.addAll(allItem.sortedByDescending { rec -> rec.rep })
                    }
                }
            }
            else {
                // A failed response empties the list but leaves myRank unchanged.
                friendItems.clear()
                println(">>> error:getFriendTodaySummary ${response.message()},error:${response.errorBody()?.string()}")
            }
        }
    }

    var currentSummary = MutableLiveData<YYFriendSummary>()
    var errorMsg = MutableLiveData<String>()

    /**
     * This runs after the fields above are initialised, and moving it above them would have
     * loadData write to properties not yet set.
     */
    init {
        loadData()
    }

    fun showFriendsRecentActivity(rec: YYFriendSummary)
    {
        val currentUser = YYAppContext.userInfo.value
        currentUser?.let {
            //ignore user self
            if (rec.userid == currentUser.userid) {
                return
            }
        }
        currentSummary.value = rec
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the shared job stops any fetch still in flight.
        viewModelJob.cancel()
    }

    /**
     * Fills fixed sample rows without touching the repository and returns this so the call can be
     * chained.
     */
    fun loadFakeData() : YYFriendsViewModel {
        myRank = 3
        friendItems.clear()
        friendItems.add(YYFriendSummary("", "", "Demo1", 1000, Date()))
        friendItems.add(YYFriendSummary("", "", "Demo2", 2000, Date()))
        return this
    }
}
