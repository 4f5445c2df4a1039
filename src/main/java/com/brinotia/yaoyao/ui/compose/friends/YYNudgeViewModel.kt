/*
 * Backs a screen that sends a nudge message to one friend. initData fills six preset texts from
 * string resources and the remaining send count from NudgeCounter. sendNudge calls the cheer API
 * in a main-thread coroutine. It posts the outcome to sendSuccess, or an exception message to
 * errorMsg. initData must run before sendNudge, because nugeCounter is lateinit.
 */
package com.brinotia.yaoyao.ui.compose.friends

import android.content.Context

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brinotia.share.api.YYServiceApi
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.base.YYAppContext
import com.brinotia.yaoyao.service.NudgeCounter

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class YYNudgeViewModel @Inject constructor(private val api: YYServiceApi?) : ViewModel() {
    /**
     * Assigned only in initData; a successful send before that throws on this lateinit access.
     */
    lateinit var nugeCounter: NudgeCounter
    private val viewModelJob = Job()
    /**
     * Runs on Main, so the LiveData .value writes inside launched blocks happen on the main
     * thread.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    //user vars
    var friendId by mutableStateOf("")

    var msgText by mutableStateOf("")

    var nugeTxtArr = mutableStateListOf<String>()

    var errorMsg = MutableLiveData<String?>()

    var sendSuccess = MutableLiveData<Boolean?>()

    var restSendCount by mutableStateOf(1)

    var showFcmInfo by mutableStateOf(false)

    //sendCheer
    private suspend fun _sendCheer(userid:String,friendId:String,txt:String):Pair<Boolean,String>{
        // Result is (success, error text). Success needs an HTTP success, a non-null body and code
        // 200. For example, code 500 gives (false, error or "").
        api?: return Pair<Boolean,String>(false,"invalid api")
        val resp = api.cheer(userid,friendId,txt)
        if (resp.isSuccessful){
            val info = resp.body()
            if (info!=null)
                return Pair<Boolean,String>(info.code == 200,info.error ?: "")
        }
        return Pair(false,"invalid api")
    }

    fun initData(ctx: Context): YYNudgeViewModel {
        showFcmInfo = false;
        // A non-empty list means setup already ran, so the list stays at six entries and
        // restSendCount is not recomputed.
        if (nugeTxtArr.size>0)
            return this;
        nugeCounter = NudgeCounter(ctx)
        // The count is looked up by friendId, so set friendId first.
        restSendCount = nugeCounter.getRemaining(friendId, YYAppContext.getTodayJumps())
        nugeTxtArr.add(ctx.getString(R.string.NUGE_TXT1))
        nugeTxtArr.add(ctx.getString(R.string.NUGE_TXT2))
        nugeTxtArr.add(ctx.getString(R.string.NUGE_TXT3))
        nugeTxtArr.add(ctx.getString(R.string.NUGE_TXT4))
        nugeTxtArr.add(ctx.getString(R.string.NUGE_TXT5))
        nugeTxtArr.add(ctx.getString(R.string.NUGE_TXT6))
        return this
    }

    fun sendNudge(txt: String) {
        println(">>> send :$txt");
        val user = YYAppContext.userInfo.value
        // With no user, nothing is sent and neither LiveData changes.
        user?.let {
            uiScope.launch {
                try {
                    val resp = _sendCheer(user.userid,friendId, txt)
                    println(">>> sendNudge:${resp.first}")
                    sendSuccess.value = resp.first;
                    if(resp.first)
                    {
                        nugeCounter.writeHistory(friendId)
                    }
                }catch (e: Exception) {
                    errorMsg.value = e.message
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }
}
