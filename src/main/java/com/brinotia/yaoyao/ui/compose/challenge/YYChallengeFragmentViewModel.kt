/*
 * Backs the challenge screen's Compose state with challenge lists fetched from the service API.
 * loadData reads the current user, fetches every challenge and then the user's own, and splits the
 * user's list into working and history lists by end date. It also keeps the challenges the user
 * has not joined as the featured list. LiveData fields carry the selected challenge, load errors
 * and a request to open the create screen. All coroutines run on the main dispatcher under one
 * job, which is cancelled when the ViewModel is cleared.
 */
package com.brinotia.yaoyao.ui.compose.challenge

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brinotia.share.api.YYServiceApi
import com.brinotia.share.database.YYChallenge
import com.brinotia.share.database.YYChallengeHistory
import com.brinotia.share.database.YYChgStats
import com.brinotia.share.database.YYUserInfo
import com.brinotia.share.ext.getEndOfMonth
import com.brinotia.share.ext.getStartOfMonth
import com.brinotia.share.ext.minus
import com.brinotia.share.ext.toMonth
import com.brinotia.yaoyao.base.YYAppContext
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class YYChallengeFragmentViewModel @Inject constructor
    (
    private val api: YYServiceApi?
) : ViewModel() {


    private val viewModelJob: CompletableJob = Job()
    // Every launch in this class goes through this scope, so cancelling viewModelJob in onCleared
    // stops any request still in flight.
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    var selectedChg = MutableLiveData<YYChallenge>()

    var errorMsg = MutableLiveData<String>()

    var showCreateActivity = MutableLiveData<Boolean>()


    var yyChgArr: SnapshotStateList<YYChallenge> = mutableStateListOf()
    var myChgArr: SnapshotStateList<YYChallenge> = mutableStateListOf()
    var myWorkingChgArr: SnapshotStateList<YYChallenge> = mutableStateListOf()
    var featureChgArr: SnapshotStateList<YYChallenge> = mutableStateListOf()
    var myHistoryChgArr: SnapshotStateList<YYChallenge> = mutableStateListOf()

    // Featured challenges are the ones the user has not joined yet
    fun initFeaturedChgArr(yyArr: List<YYChallenge>, myArr: List<YYChallenge>) {
        // Clearing before adding replaces the contents of the state list the UI observes rather
        // than appending to it.
        featureChgArr.clear()
        featureChgArr.addAll(yyArr.filter { yyChg ->
            !myArr.any { myChg -> myChg.cid == yyChg.cid }
        })
    }

    fun initMyHistoryChgArr(arr: List<YYChallenge>) {
        myHistoryChgArr.clear()
        // Date.compareTo returns -1, 0 or 1, so only challenges that ended strictly before now are
        // kept. A challenge whose end_date equals the current instant lands in neither this list
        // nor the working one.
        myHistoryChgArr.addAll(arr.filter { rec ->
            rec.end_date.compareTo(Date()) == -1
        })
    }

    fun initMyWorkingChgArr(arr: List<YYChallenge>) {
        myWorkingChgArr.clear()
        // Keeps challenges ending strictly after now, for example a challenge ending at the end of
        // this month, while last month's challenge goes to history.
        myWorkingChgArr.addAll(arr.filter { rec ->
            rec.end_date.compareTo(Date()) == 1
        })
    }


    fun loadData() {
        println(">>> YYChallengeViewModel loadData !!!!")
        val curUser: YYUserInfo? = YYAppContext.userInfo.value
        // With no signed-in user nothing is fetched and errorMsg is left unchanged.
        if (curUser != null) {
            uiScope.launch() {
                try {
                    // The two requests run one after the other. If the first throws, yyChgArr
                    // keeps its old contents and none of the derived lists are rebuilt.
                    val yyChgs: List<YYChallenge> = loadYYChallengeArr()
                    yyChgArr.clear()
                    yyChgArr.addAll(yyChgs)

                    val myChgs: List<YYChallenge> = loadMyChallenges(curUser.userid)
                    myChgArr.clear()
                    myChgArr.addAll(myChgs)

                    initMyWorkingChgArr(myChgs)
                    initMyHistoryChgArr(myChgs)
                    initFeaturedChgArr(yyChgs, myChgs)


                } catch (e: Exception) {
                    // Only thrown exceptions reach here. A failed HTTP status comes back as an
                    // empty list and shows no error.
                    errorMsg.value = e.message
                }
            }
        }
    }


    // Builds one challenge for the current month and one for the previous month. It appends them
    // to four lists without clearing them first and leaves myChgArr untouched. Both entries go
    // into every one of those lists whatever their dates, and the method returns this so the call
    // can be chained.
    fun loadFakeData(): YYChallengeFragmentViewModel {
        val arr = ArrayList<YYChallenge>()


        var c = YYChallenge()
        c.cid = "2021051"
        c.name = "YY_CHLG_1"
        c.creator = "sys"
        c.icon = "ico_honor_8"
        c.cover = "chg_banner1"
        c.lvl = 0
        c.target = 40000
        c.award = "chg1"
        c.start_date = getStartOfMonth(Date())
        c.end_date = getEndOfMonth(Date())

        var cs = YYChgStats()
        cs.jumps = 100004
        cs.user_num = 3000
        c.stat = cs

        val ch = YYChallengeHistory()
        ch.cid = "2021051"
        ch.rep = 10000
        ch.update_date = Date()
        ch.userid = "000000.0123456789abcdef0123456789abcdef.0000"
        c.history = ch

        arr.add(c)


        c = YYChallenge()
        c.cid = "2021041"
        c.name = "YY_CHLG_1"
        c.creator = "sys"
        c.icon = "ico_honor_9"
        c.cover = "chg_banner2"
        c.lvl = 0
        c.target = 40000
        c.award = "chg1"
        c.start_date = getStartOfMonth(minus(Date(), toMonth(1)))
        c.end_date = getEndOfMonth(minus(Date(), toMonth(1)))

        cs = YYChgStats()
        cs.jumps = 1000
        cs.user_num = 2000
        c.stat = cs

        val ch1 = YYChallengeHistory()
        ch1.cid = "2021041"
        ch1.rep = 10000
        ch1.update_date = getStartOfMonth(minus(Date(), toMonth(1)))
        ch1.userid = "000000.0123456789abcdef0123456789abcdef.0000"
        c.history = ch1

        arr.add(c)


        yyChgArr.addAll(arr)
        myWorkingChgArr.addAll(arr)
        featureChgArr.addAll(arr)
        myHistoryChgArr.addAll(arr)

        return this
    }

    suspend fun loadMyChallenges(userid: String): List<YYChallenge> {

        // Without an api instance the user appears to have joined no challenges.
        val apiService = api ?: return emptyList<YYChallenge>()
        println(">>> loadMyChallenges")

        val chgsApiResult = apiService.getMyChallenges(userid, false)

        // A non-success status and a missing body both give an empty list, which looks the same as
        // a user with no challenges.
        return if (chgsApiResult.isSuccessful)
            chgsApiResult.body() ?: emptyList<YYChallenge>()
        else {
            emptyList<YYChallenge>()
        }
    }

    suspend fun loadYYChallengeArr(): List<YYChallenge> {

        val apiService = api ?: return emptyList<YYChallenge>()

        val chgsApiResult = apiService.getYYChallenges()
        return if (chgsApiResult.isSuccessful)
            chgsApiResult.body() ?: emptyList<YYChallenge>()
        else {
            emptyList<YYChallenge>()
        }
    }

    // Prefer the user's own copy of the challenge when it has joined it
    fun showChgDetail(rec: YYChallenge) {
        // Looks only in the list from the last loadData. If several entries share the cid, the
        // first one wins.
        val chg: YYChallenge? = myChgArr.firstOrNull { m -> m.cid == rec.cid }

        selectedChg.value = if (chg != null) {
            chg
        } else {
            rec
        }
    }

    fun showCreateActivity() {
        // Only sets the flag to true. Nothing in this class sets it back to false.
        showCreateActivity.value = true
    }


}
