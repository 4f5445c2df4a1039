/*
 * Compose view model for a workout history screen, built on the shared workout list in
 * YYAppContext.totalWorkouts. It holds Compose snapshot state for the loading spinner, the delete
 * dialog, the tab index and two lists: raw workouts, and per-day summaries that loadData builds by
 * merging each date's workouts. Deleting runs in steps: the UI sets selectItem and shows the
 * dialog, confirmDelete passes the item to deleteItem, and deleteItem awaits the server call on a
 * main-thread coroutine, then removes the workout locally and broadcasts its id. Navigation and
 * toast text depend on the caller setting context; sharing instead posts a TodayShareModel for an
 * observer to act on.
 */
package com.brinotia.yaoyao.ui.compose.history

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brinotia.share.database.WorkoutHistory
import com.brinotia.share.database.YYHistoryRes
import com.brinotia.share.database.YYUserInfo
import com.brinotia.share.database.toJsonString
import com.brinotia.share.ext.Duration
import com.brinotia.share.ext.format
import com.brinotia.share.ext.minus
import com.brinotia.share.ext.plus
import com.brinotia.share.ext.toDay
import com.brinotia.share.model.TodayShareModel
import com.brinotia.share.vo.Resource
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.YYAppExecutors
import com.brinotia.yaoyao.YaoYaoApp
import com.brinotia.yaoyao.base.YYAppContext
import com.brinotia.yaoyao.helpers.await
import com.brinotia.yaoyao.repository.YYRepository
import com.brinotia.yaoyao.ui.history.YYHistoryDetailActivity
import com.brinotia.yaoyao.ui.trends.YYTrendsActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import stats.WorkoutStats

class HistoryListViewModel @Inject constructor(private val yyRepository: YYRepository?)
    : ViewModel() {

    /**
     * Parent job of uiScope; cancelling it in onCleared stops any delete still waiting on the
     * server.
     */
    private val viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    /**
     * Backing snapshot state, so Compose recomposes whenever the plain showLoading property is
     * assigned.
     */
    private val showLoadingState = mutableStateOf(false)
    var showLoading: Boolean
        get() = showLoadingState.value
        set(value) {
            showLoadingState.value = value
        }

    private val showDeleteDialogState = mutableStateOf(false)
    var showDeleteDialog: Boolean
        get() = showDeleteDialogState.value
        set(value) {
            showDeleteDialogState.value = value
        }

    /**
     * Set by the screen; when null, the navigation methods do nothing and toast strings resolve to
     * null.
     */
    var context: Context? = null

    /**
     * Tab 0 makes loadData fill historyItems; any other value fills historyDayItems instead.
     */
    private val tabIdxState = mutableStateOf(0)
    var tabIdx: Int
        get() = tabIdxState.value
        set(value) {
            tabIdxState.value = value
        }

    /**
     * Holds the workout chosen for deletion between opening the dialog and confirmDelete or
     * dismissDelete.
     */
    var selectItem: WorkoutHistory? = null

    var historyItems: SnapshotStateList<WorkoutHistory> = mutableStateListOf()

    var historyDayItems: SnapshotStateList<WorkoutHistory> = mutableStateListOf()

    val toastMessage = MutableLiveData<String>()

    private val _navigateToDayShareActivity = MutableLiveData<TodayShareModel>()
    var navigateToDayShareActivity: MutableLiveData<TodayShareModel> = _navigateToDayShareActivity

    /**
     * Clears both lists and refills only the one for the current tab, so it must be called again
     * after tabIdx changes; if userInfo or totalWorkouts is null, both lists stay empty.
     */
    fun loadData() {
        println(">>> HistoryListViewModel:loadData")
        historyItems.clear()
        historyDayItems.clear()
        YYAppContext.userInfo.value?.let {
            YYAppContext.totalWorkouts.value?.let {
                if (tabIdx == 0) {
                    historyItems.addAll(it)
                } else {
                    // Merge each day's workouts into a single summary entry
                    val groups = it.groupBy { it.start_date.format("yyyy/MM/dd") }
                    // groupBy keeps input order, so start_date comes from the first workout of the
                    // day and end_date from the last as they appear in totalWorkouts, not as
                    // sorted by time.
                    for (itemValue in groups.values) {
                        val wk = WorkoutHistory()
                        wk.dur = itemValue.sumOf { it.dur }
                        val hearts = ArrayList<Int>()
                        for (it in itemValue) {
                            hearts.addAll(it.hearts)
                        }
                        wk.hearts = hearts
                        // Averages over pooled samples, so longer workouts weigh more: hearts
                        // [100, 100, 100] and [130] give 430 / 4 = 107.5, truncated to 107, not
                        // the 115 mean of the two workout averages.
                        wk.avgHeart = if(wk.hearts.size > 0) wk.hearts.average().toInt() else 0
                        val bpms = ArrayList<Int>()
                        for (it in itemValue) {
                            bpms.addAll(it.bpms)
                        }
                        wk.bpms = bpms
                        wk.avgBpm = if(wk.bpms.size > 0) wk.bpms.average().toInt() else 0
                        // maxOrNull returns null on an empty list, which becomes 0.
                        wk.maxBpm = wk.bpms.maxOrNull() ?: 0
                        val combos = ArrayList<Int>()
                        for (it in itemValue) {
                            combos.addAll(it.combos)
                        }
                        wk.combos = combos
                        wk.maxCombo = wk.combos.maxOrNull() ?: 0
                        wk.start_date = itemValue[0].start_date
                        wk.end_date = itemValue.last().end_date
                        wk.rep = itemValue.sumOf { it.rep }
                        wk.ca = itemValue.sumOf { it.ca }

                        historyDayItems.add(wk)
                    }
                }
            }
        }
    }

    /**
     * showLoading is reset after the try/catch, so the spinner clears on success, on a non-200
     * code, on null data and on a thrown exception alike.
     */
    fun deleteItem(wk: WorkoutHistory) {
        showLoading = true
        uiScope.launch {
            try {
                val re = deleteHistoryFromServer(wk._id).await()
                if (re.data != null) {
                    val r = re.data
                    // Only a 200 code removes the item locally and notifies listeners of
                    // HISTORY_DELETED with its id.
                    if (r?.code == 200) {
                        deleteFromLocal(wk._id)
                        // Removal uses equality on the raw list only; historyDayItems is not
                        // updated here.
                        historyItems.remove(wk)

                        LiveEventBus.get<String>(YYHistoryDetailActivity.HISTORY_DELETED).post(wk._id)
                    } else {
                        // A response with data but a code other than 200 leaves local data
                        // untouched and only shows a toast.
                        toastMessage.value = context?.getString(R.string.DeleteFailed)
                    }
                } else {
                    toastMessage.value = context?.getString(R.string.DeleteFailed)
                }
            } catch(e: Exception) {
                toastMessage.value = "${context?.getString(R.string.DeleteFailed)}:${e.message}"
                e.printStackTrace()
            }
            showLoading = false
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    fun onBack() {
        (context as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     * selectItem is read before it is cleared; if it is null, the dialog simply closes.
     */
    fun confirmDelete() {
        showDeleteDialog = false
        selectItem?.let { deleteItem(it) }
        selectItem = null
    }

    fun dismissDelete() {
        showDeleteDialog = false
        selectItem = null
    }

    /**
     * The database delete runs on the disk IO executor and is not awaited; the shared list is
     * filtered from its current value and posted, so observers see the change on a later
     * main-thread pass.
     */
    fun deleteFromLocal(id: String) {
        YYAppExecutors.Companion.instances.diskIO().execute { YYAppContext.historyDao?.delHistoryWithId(id) }
        YYAppContext.totalWorkouts.value?.let {
            YYAppContext.totalWorkouts.postValue(it.filter { e -> e._id != id })
        }
    }

    fun deleteHistoryFromServer(id: String): LiveData<Resource<YYHistoryRes>> {
        // yyRepository must be non-null; when called from deleteItem, a null one throws inside the
        // try block and becomes the failure toast.
        return yyRepository!!.deleteHistory(id)
    }

    fun gotoWorkoutDetailActivity(workout: WorkoutHistory) {
        context?.let {
            val intent = Intent(context, YYHistoryDetailActivity::class.java)
            // The workout travels to the detail screen as a JSON string under the "data" extra.
            intent.putExtra("data", workout.toJsonString())
            it.startActivity(intent)
        }
    }

    fun shareDaySummary(history: WorkoutHistory) {
        YYAppContext.totalWorkouts.value?.let { allWorkouts ->
            val dayEndDate = history.end_date.plus(Duration(13, 1))
            val dayList = allWorkouts.filter { it.end_date < dayEndDate }.sortedBy { it.start_date }
            YYAppContext.userInfo.value?.let { userInfo: YYUserInfo ->
                val shareModel = TodayShareModel()
                shareModel.avatar = userInfo.avatar
                shareModel.nickName = userInfo.nick_name
                val dailyWorkoutsMap = dayList.groupBy { it.start_date.format("yyyy-MM-dd") }
                shareModel.duration = history.dur
                shareModel.calorie = history.ca.toInt()
                shareModel.totalCount = history.rep
                shareModel.avgHR = history.avgHeart
                // Breaks are gaps between combos, floored at zero: 3 combos give 2 breaks, and 0
                // combos give 0.
                shareModel.breaks = if (history.combos.size - 1 < 0) 0 else history.combos.size - 1
                shareModel.avgSpeed = history.avgBpm
                shareModel.maxSpeed = history.maxBpm
                shareModel.maxCombo = history.maxCombo
                shareModel.hrDetailSamples = history.hearts
                shareModel.keepDays = WorkoutStats.calcKeepDays(history.start_date, dayList)
                shareModel.totalCountFromBegin = dayList.map { it.rep }.sum()
                // Counts distinct yyyy-MM-dd start dates in dayList.
                shareModel.totalDays = dailyWorkoutsMap.size
                shareModel.date = history.start_date
                shareModel.isDaySummary = true

                // Assigned with setValue, so it must run on the main thread; an observer of
                // navigateToDayShareActivity opens the share screen.
                _navigateToDayShareActivity.value = shareModel
            }
        }
    }

    /**
     * Replaces historyItems with three sample workouts dated today, one day ago and two days ago,
     * sets the app context, and returns this so the call can be chained.
     */
    fun loadFakeData(ctx: Context): HistoryListViewModel {
        YaoYaoApp.ctx = ctx
        historyItems.clear()
        historyItems.add(
            WorkoutHistory(
                start_date = Date(),
                dur = 1000,
                ca = 100.0,
            )
        )
        historyItems.add(
            WorkoutHistory(
                start_date = Date().minus(1.toDay()),
                dur = 2002,
                ca = 160.0
            )
        )
        historyItems.add(
            WorkoutHistory(
                start_date = Date().minus(2.toDay()),
                dur = 3000,
                ca = 200.0,
            )
        )

        return this
    }

    /**
     * Does nothing when context is null.
     */
    fun gotoTrensActivity() {
        context?.let {
            it.startActivity(Intent(context, YYTrendsActivity::class.java))
        }
    }
}
