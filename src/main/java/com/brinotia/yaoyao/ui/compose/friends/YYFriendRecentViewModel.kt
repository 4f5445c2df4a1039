/*
 * Holds one other user's profile, recent workouts and peak honors for a Compose screen, and sends
 * friend delete and mute requests to the service API. Callers set userid first, then call
 * loadData, which starts two independent coroutines on the main-thread scope. Each coroutine
 * replaces its snapshot list only when the server returns a non-empty body, so earlier contents
 * stay on empty or failed replies, and exceptions from either load are posted to errorMsg.
 * loadFriendFullProfile fills the text fields from a user record that was already fetched, and
 * onCleared cancels the shared job so pending loads stop.
 */
package com.brinotia.yaoyao.ui.compose.friends

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brinotia.share.api.YYServiceApi
import com.brinotia.share.database.WorkoutHistory
import com.brinotia.share.database.YYUserInfo
import com.brinotia.share.ext.minus
import com.brinotia.share.ext.toDay
import com.brinotia.share.model.Honor
import com.brinotia.share.model.YYLevel
import com.brinotia.yaoyao.YaoYaoApp
import com.brinotia.yaoyao.base.YYAppContext
import com.brinotia.yaoyao.utils.HonorHelper
import app.history.HonorCatalog
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class YYFriendRecentViewModel @Inject constructor(val api: YYServiceApi?) : ViewModel()  {
    /**
     * Parent job of uiScope; cancelling it in onCleared cancels every coroutine launched by the
     * load methods.
     */
    private val viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    var avatar: String by mutableStateOf("")
    var nickName: String by mutableStateOf("")
    var userid: String by mutableStateOf("")
    var bio: String by mutableStateOf("")

    var country: String by mutableStateOf("")
    var xhs: String by mutableStateOf("")
    var ins: String by mutableStateOf("")

    /**
     * The level sits in a MutableState wrapper, so assigning lvl.value triggers recomposition.
     */
    var lvl = mutableStateOf(YYLevel(0))
    var historyItems = mutableStateListOf<WorkoutHistory>()
    /**
     * Plain field rather than Compose state, so changing it does not recompose readers.
     */
    var isFriend: Boolean = false

    var peakHonorItems = mutableStateListOf<Honor>()

    var errorMsg: MutableLiveData<String?> = MutableLiveData()

    var showNudge: MutableLiveData<Boolean> = MutableLiveData()

    fun showNudgeActivity() {
        showNudge.value = true
    }

    /**
     * Returns true only when the HTTP call succeeds and the body carries code 200. A missing
     * signed-in user, a null api, an unsuccessful response or a null body all give false.
     * Exceptions from the call are not caught here and reach the caller.
     */
    suspend fun deleteFriend(friendId: String): Boolean {
        val userInfo = YYAppContext.userInfo.value?: return false;
        val friendApi = api?: return false
        val response = friendApi.deleteFriend(userInfo.userid, friendId)
        if (response.isSuccessful) {
            val state  = response.body()
            if (state != null) {
                if (state.code != 200){
                    println(">>> delete friend failed ${state.error}")
                }
                return state.code == 200
            }
            return false
        } else {
            return false
        }
    }

    suspend fun muteFriend(friendId: String, mute: Boolean): Boolean {
        val userInfo = YYAppContext.userInfo.value?: return false;
        val friendApi = api?: return false
        // The third argument encodes mute as 1 and unmute as 0; the fourth is false in both cases.
        val response = friendApi.addOrUpdateFriend(userInfo.userid, friendId, if(mute) 1 else 0,  false)
        if (response.isSuccessful) {
            val state  = response.body()
            if (state != null) {
                if (state.code != 200){
                    println(">>> muteFriend friend failed ${state.error}")
                }
                return state.code == 200
            }
        }
        return false

    }

    fun loadData(){

        // Both loads need the id; with an empty userid nothing is requested and both lists keep
        // their contents.
        if (userid.isNotEmpty()) {
            loadRecentHistoryData(userid)
            loadPeakHonorData(userid)

        }
        else {
            println(">>> invalid userid:YYFriendRecentViewModel")
        }
    }

    fun loadFakeData(ctx: Context): YYFriendRecentViewModel{
        isFriend = true;
        YaoYaoApp.ctx = ctx
        nickName = "YaoYao"
        bio = "I like YaoYao"
        country = "cn"
        xhs = "https://www.xiaohongshu.com/user/profile/000000000000000000000000"
        ins = "sample_profile"
        lvl.value = YYLevel(300000)

        historyItems.clear()
        historyItems.add( WorkoutHistory(rep = 1000, dur = 100, start_date = java.util.Date()) )
        historyItems.add( WorkoutHistory(rep = 2002, dur = 160, start_date = java.util.Date().minus(1.toDay())) )
        historyItems.add( WorkoutHistory(rep = 3000, dur = 200, start_date = java.util.Date().minus(2.toDay())) )
        peakHonorItems.clear();
        // Reads the catalog entries at indices 1 through 5, so the default list must hold at least
        // six honors.
        val preset = HonorCatalog.Defaults.honors;
        for ( i in 1..5) {
            val item = Honor();
            item.honorType = preset[i].honorType
            HonorHelper.initBasicInfo(item)
            // Random value from 100 to 200, both ends included.
            item.value = (100..200).random();
            peakHonorItems.add(item)
        }
        return this
    }
    fun loadFriendFullProfile(user: YYUserInfo) {
        bio = user.bio
        country = user.country
        // Level and social links are overwritten only when the nested object is present, while bio
        // and country are always copied.
        user.stats?.let{
            lvl.value = (YYLevel(it.jump_count))
        }
        user.sns?.let{
            xhs = it.xhs
            ins = it.ins
        }
    }

    /**
     * Keeps only the honors whose isPersonalPeak is true and runs HonorHelper.initBasicInfo on
     * each kept item, changing those objects in place. For example, three honors with one peak
     * give a one-element list.
     */
    fun loadHonorImage(arr: List<Honor>): List<Honor> {
        val peakList: MutableList<Honor> = mutableListOf()
        for (honor:Honor in arr) {
            if (honor.isPersonalPeak()){
                peakList.add(honor);
            }
        }
        if (peakList.size > 0) {
            for (item: Honor in peakList) {
                HonorHelper.initBasicInfo(item)
            }
        }
        return peakList;
    }

    fun loadPeakHonorData(userid: String) {
        uiScope.launch {
            try {
                val honorApi = api?: return@launch
                val response = honorApi.getPeakHonors(userid)
                if (response.isSuccessful) {
                    val dat  = response.body()
                    // An empty or null body leaves the previous list as it was rather than
                    // clearing it.
                    if (dat != null && dat.size > 0) {
                        val histories = loadHonorImage(dat)
                        peakHonorItems.clear()
                        peakHonorItems.addAll(histories)
                    }
                } else {
                    println(">>> error:getRecentHistory ${response.message()}")
                }
            } catch (error: Exception) {
                // The exception message may be null, which errorMsg accepts.
                errorMsg.value = error.message
            }
        }
    }
    fun loadRecentHistoryData(userid: String) {
        uiScope.launch {
            try {
                val historyApi = api?: return@launch
                val response = historyApi.getRecentHistory(userid, 1, 20)
                if (response.isSuccessful) {
                    val data  = response.body()
                    if (data != null && data.size > 0) {
                        // Clear and addAll run on the main dispatcher, so the UI sees the new list
                        // replace the old one.
                        historyItems.clear()
                        historyItems.addAll(data)
                    }
                } else {
                    println(">>> error:getRecentHistory ${response.message()}")
                }
            } catch (error: Exception) {
                errorMsg.value = error.message
            }
        }
    }

}
