/*
 * Holds the form state for creating a challenge and submits it to the service. Compose state
 * fields such as the banner, target, title, dates and loading flag drive the screen directly.
 * LiveData fields carry one-shot signals: errors, date pickers and going back. createNewChallenge
 * builds a YYChallenge from the current fields and posts it on a main-thread scope tied to
 * viewModelJob. It then updates isLoading, isSuccessful, isGoBack or errorMsg from the outcome.
 * onCleared cancels that job, so a request still in flight is abandoned when the view model is
 * cleared.
 */
package com.brinotia.yaoyao.ui.compose.challenge

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brinotia.share.api.YYServiceApi
import com.brinotia.share.database.StatusRspInfo
import com.brinotia.share.database.YYChallenge
import com.brinotia.share.ext.getAbbreviated
import com.brinotia.share.ext.minus
import com.brinotia.share.ext.plus
import com.brinotia.share.ext.toDay
import com.brinotia.share.ext.toMillisecond
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.YaoYaoApp
import com.brinotia.yaoyao.base.YYAppContext
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class YYChallengeCreateViewModel @Inject constructor(private val api: YYServiceApi?) : ViewModel() {
    /**
     * Parent of every coroutine launched from uiScope; cancelling it in onCleared stops any
     * pending post.
     */
    private val viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    /**
     * Receives the server's error text, a fixed fallback message, or an exception message when
     * creation fails.
     */
    var errorMsg = MutableLiveData<String>()

    /**
     * Drawable names offered as banners; the selected one is stored as both cover and icon of the
     * new challenge.
     */
    val srcArr = mutableListOf(
        "chg_user_banner1",
        "chg_user_banner2",
        "chg_user_banner3",
        "chg_user_banner4",
        "chg_user_banner5",
        "chg_user_banner6",
        "chg_user_banner7",
        "chg_user_banner8",
        "chg_user_banner9",
        "chg_user_banner10",
        "chg_user_banner11",
        "chg_user_banner12",
        "chg_user_banner13",
        "chg_user_banner14",
        "chg_user_banner15",
        "chg_user_banner16",
        "chg_user_banner17",
    )

    var selectBanner by mutableStateOf("chg_user_banner1")
    var isShowNumPad by mutableStateOf(false)
    var isShowStartDatePicker = MutableLiveData<Boolean>()
    var isShowEndDatePicker = MutableLiveData<Boolean>()
    var isGoBack = MutableLiveData<Boolean>()

    /**
     * updateTargetJumps keeps chgTitle in step with this value.
     */
    var targetJumps by mutableStateOf(1000)
    var chgTitle by mutableStateOf("")

    var isLoading by mutableStateOf(false)
    var isSuccessful by mutableStateOf(false)

    var startDate by mutableStateOf(Date())
    /**
     * Defaults to seven days after the moment the view model is created.
     */
    var endDate by mutableStateOf(Date() + 7.toDay())

    fun createNewChallenge(){
        // Nothing is sent when no api was injected or when YYAppContext.userInfo holds no value.
        api?.let {
            val ui = YYAppContext.userInfo.value
            if (ui != null){
                val p = YYChallenge()
                p.name = chgTitle
                p.target = targetJumps
                p.cover = selectBanner
                p.icon = selectBanner
                p.start_date = startDate
                // end of the selected end day
                p.end_date = endDate + 1.toDay() - 1.toMillisecond()

                // The award tier is picked by target. For example, 150000 fails the 200000 check
                // but passes 100000, giving chg2. Targets under 40000 leave award untouched.
                if (p.target >= 200000){
                    p.award = "chg3"
                } else if (p.target >= 100000){
                    p.award = "chg2"
                } else if (p.target >= 40000){
                    p.award = "chg1"
                }
                p.creator = ui.userid

                // Set before launching so the UI shows progress; each outcome below clears it
                // again.
                isLoading = true
                uiScope.launch {
                    try {
                        val response = it.postChallenge(p)
                        if (response.isSuccessful) {
                            // A successful response with a null body only clears loading, without
                            // setting an error.
                            val data = response.body() as StatusRspInfo?
                            data?.let {d ->
                                if (d.code == 200){
                                    isLoading = false
                                    isSuccessful = true
                                    isGoBack.value = true
                                } else{
                                    isLoading = false
                                    errorMsg.value = d.error ?: "Create challenge failed, please try it later"
                                }
                            } ?: run { isLoading = false }
                        }else {
                            isLoading = false
                            errorMsg.value = "Create challenge failed, please try it later"
                        }
                    } catch (e: Exception) {
                        isLoading = false
                        // e.message may be null, and that null is posted to errorMsg as is.
                        errorMsg.value = e.message
                    }
                }
            }
        }
    }

    /**
     * True blocks submission. For example, a target of 0, or a startDate equal to endDate, both
     * disable the button.
     */
    fun isCreateBtnDisable() : Boolean{
        return chgTitle.isEmpty() || selectBanner.isEmpty() || targetJumps <= 0 || startDate >= endDate
    }

    /**
     * Sets the target and rebuilds the title from it: the abbreviated number followed by the
     * localized Challenge string. A value of zero or less clears the title, which also disables
     * the create button through isCreateBtnDisable.
     */
    fun updateTargetJumps(value: Int){
        val ctx = YaoYaoApp.ctx
        targetJumps = value
        if (targetJumps > 0){
            chgTitle = "${targetJumps.getAbbreviated()} ${ctx.getString(R.string.Challenge)}"
        }else{
            chgTitle = ""
        }
    }

}
