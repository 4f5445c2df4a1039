/*
 * Backs a challenge detail screen by holding the current challenge and its leaderboard as Compose
 * state, and reporting the results of server calls through LiveData fields the UI observes. The
 * public actions (join, leave, load board) read the signed-in user from YYAppContext and do
 * nothing if there is none. They launch on a main-thread scope tied to viewModelJob, so onCleared
 * cancels any call still running. Private suspend helpers call YYServiceApi and turn a missing
 * api, an unsuccessful response or an empty body into a failure value instead of throwing, while
 * the launchers catch thrown exceptions and copy their message into errorMsg.
 */
package com.brinotia.yaoyao.ui.compose.challenge

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brinotia.share.api.YYServiceApi
import com.brinotia.share.database.YYChallenge
import com.brinotia.share.database.YYChallengeBoard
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * api is nullable, and each helper checks it and returns its failure value when it is null.
 */
class ChallengeDetailViewModel @Inject constructor(private val api: YYServiceApi?) : ViewModel() {
    private val viewModelJob = Job()
    /**
     * The main dispatcher makes the state and LiveData value writes after each suspend call happen
     * on the main thread.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    var errorMsg = MutableLiveData<String?>()

    /**
     * Starts as an empty YYChallenge, and is read by checkIsWin and by every action, so it must be
     * set before they run.
     */
    var challenge by mutableStateOf(YYChallenge())
    var chgBoard by mutableStateOf(YYChallengeBoard())
    var isShowWin by mutableStateOf(false)
    var isShowFailed by mutableStateOf(false)
    var showBoard = MutableLiveData<Boolean>()
    var showExitConfirm = MutableLiveData<Boolean>()
    var isGoBack = MutableLiveData<Boolean>()
    var joinSuccess = MutableLiveData<Boolean>()
    var isLoading by  mutableStateOf(false)

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    /**
     * Returns the pair (success, error text), where success holds only when the body's code is
     * 200. An unsuccessful response or a null body yields the same (false, "invalid api") as a
     * null api.
     */
    private suspend fun _exitChallenge(userid:String, cid:String):Pair<Boolean, String?> {
        val errDefault = Pair(false, "invalid api")
        return if (api != null) {
            val response = api.exitChallenge(userid, cid)
            if (response.isSuccessful) {
                val resp = response.body()
                if (resp != null) {
                    return Pair(resp.code == 200, resp.error)
                }
            }
            errDefault
        } else errDefault
    }

    /**
     * Same shape as _exitChallenge: for example, a body with code 500 and error "full" gives
     * (false, "full").
     */
    private suspend fun _joinChallenge(userid:String, cid:String):Pair<Boolean, String?> {
        val errDefault = Pair(false, "invalid api")
        return if (api != null) {
            val response = api.joinChallenge(userid, cid)
            if (response.isSuccessful) {
                val resp = response.body()
                if (resp != null) {
                    return Pair(resp.code == 200, resp.error)
                }
            }
            errDefault
        } else errDefault
    }

    /**
     * Returns the parsed board, or null for a null api, a failed response or an empty body.
     */
    private suspend fun _loadBoard(userid:String, cid:String): YYChallengeBoard? {
        if (api != null) {
            val response = api.getChallengeBoard(userid, cid)
            if (response.isSuccessful) {
                val resp = response.body()
                if (resp != null) {
                    return resp
                }
            }
        }
        return null
    }

    /**
     * Win is tested first, so if both checks hold only the win dialog is shown; neither flag is
     * reset here.
     */
    fun checkIsWin() {
        if (challenge.checkWin()) {
            isShowWin = true
        } else if (challenge.checkFailed()) {
            isShowFailed = true
        }
    }

    fun joinChallenge() {
        YYAppContext.userInfo.value?.let {
            uiScope.launch {
                try {
                    // Only the success flag reaches joinSuccess and the returned error text is
                    // dropped, while thrown exceptions still go to errorMsg.
                    val result = _joinChallenge(it.userid, challenge.cid)
                    println(">>> joinChallenge:"+result.first)
                    joinSuccess.value = result.first
                } catch (e: Exception) {
                    errorMsg.value = e.message
                }
            }
        }
    }

    fun leaveChallenge() {
        YYAppContext.userInfo.value?.let {
            // Cleared once the exit call returns or fails.
            isLoading = true
            uiScope.launch {
                try {
                    val result = _exitChallenge(it.userid, challenge.cid)
                    isLoading = false
                    println(">>> _exitChallenge:"+result.first)
                    // isGoBack and errorMsg are set independently, so a success that carries
                    // non-null error text sets both.
                    if (result.first) {
                        isGoBack.value = true
                    }
                    result.second?.let { err ->
                        errorMsg.value = err
                    }
                } catch (e: Exception) {
                    isLoading = false
                    errorMsg.value = e.message
                }
            }
        }
    }

    fun loadBoard() {
        YYAppContext.userInfo.value?.let {
            uiScope.launch {
                try {
                    // The board is keyed by the cid of the user's history entry, not
                    // challenge.cid, so a challenge without history loads nothing.
                    val cid = challenge.history?.cid
                    if (cid != null) {
                        // A null result leaves the previous chgBoard in place.
                        _loadBoard(it.userid, cid)?.let {
                            chgBoard = it
                        }
                    }
                } catch (e: Exception) {
                    errorMsg.value = e.message
                }
            }
        }
    }

    /**
     * Runs in the caller's coroutine rather than on uiScope, so the caller handles exceptions. It
     * returns the body, which may itself be null.
     */
    suspend fun loadChallengeInfo(userid:String, cid:String): YYChallenge? {
        return if (api != null) {
            val response = api.getChellengeInfo(userid, cid)
            if (response.isSuccessful) {
                val resp = response.body()
                resp
            } else null
        } else null
    }

    /**
     * Fills the state with a fixed sample challenge and sets a sample user in YYAppContext, so the
     * user-gated actions proceed. It returns this for chaining.
     */
    fun loadFakeData(): ChallengeDetailViewModel {
        val ch = YYChallenge()
        ch.cid = "2021051"
        ch.name = "YY_CHLG_1"
        ch.creator = "sys"
        ch.icon = "ico_honor_8"
        ch.cover = "chg_banner1"
        ch.lvl = 0
        ch.target = 40000
        ch.award = "chg1"
        // The start and end bound the calendar month before the current one.
        ch.start_date = getStartOfMonth(Date() - (1).toMonth())
        ch.end_date = getEndOfMonth(Date() - (1).toMonth())
        val stats = YYChgStats()
        stats.jumps = 100004
        stats.user_num = 3000
        ch.stat = stats
        val history = YYChallengeHistory()
        history.cid = "2021051"
        history.rep = 10001
        history.update_date = Date() - (1).toMonth()
        history.userid = "000000.demouser0000000000000000000000.0000"
        ch.history = history
        challenge = ch

        val user = YYUserInfo()
        user.userid = "000000.demouser0000000000000000000000.0000"
        user.nick_name = "YaoYaoDemo"
        user.avatar =
            "http://avatars.example/000000.demouser0000000000000000000000.0000-58.jpg"
        YYAppContext.userInfo.value = user
        return this
    }
}
