/*
 * Pages through the cached workout list YYAppContext.totalWorkouts. Each change of pageIndex,
 * usually from loadMore, makes the switchMap slice one page into historyList, and the map then
 * sets hasMore from that page's size. Local deletion removes entries from the database in the
 * background and from the cached list, and removedCount pulls later offsets back. Server deletion
 * and the extra-info calls go straight to YYRepository.
 */
package com.brinotia.yaoyao.ui.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.brinotia.share.database.HistoryExtraInfo
import com.brinotia.share.database.StatusRspInfo
import com.brinotia.share.database.WorkoutHistory
import com.brinotia.share.database.YYHistoryRes
import com.brinotia.share.vo.Resource
import com.brinotia.yaoyao.YYAppExecutors
import com.brinotia.yaoyao.base.YYAppContext
import com.brinotia.yaoyao.repository.YYRepository
import com.brinotia.yaoyao.service.HeartRateData
import javax.inject.Inject
import retrofit2.Response

class YYHistoryViewModel @Inject constructor(private val yyRepository: YYRepository) : ViewModel() {
    val pageIndex = MutableLiveData(1)
    var hasMore: MutableLiveData<Boolean> = MutableLiveData(true)
    val pageSize = 10
    /**
     * Counts entries deleted since paging last restarted at page 1; the switchMap resets it to 0
     * at that point.
     */
    private var removedCount = 0

    var timeHearts: MutableLiveData<List<HeartRateData>> = MutableLiveData()

    var history: MutableLiveData<WorkoutHistory> = MutableLiveData()
    val historyList : LiveData<List<WorkoutHistory>>

    fun loadMore(){
        if (hasMore.value == true)
            // Advances only while hasMore is true; a null index counts as 0, so it becomes 1.
            pageIndex.value = (pageIndex.value ?: 0) + 1
    }

    // index is 1-based
    fun getHistoryList(index: Int, pageSize: Int): List<WorkoutHistory> {
        val total = YYAppContext.totalWorkouts.value ?: return ArrayList()
        // Example: index 3 with pageSize 10 and two entries removed gives offset 18, because
        // earlier items moved forward by two; the offset never drops below 0.
        val offset = ((index - 1) * pageSize - removedCount).coerceAtLeast(0)
        if(total.isEmpty() || total.size <= offset){
            return ArrayList()
        }else {
            val start = offset
            // The end is inclusive and clipped to the last index: 25 entries with offset 20 give
            // 20..24, a page of five.
            var end = start + pageSize - 1
            if (end > total.size - 1)
                end = total.size - 1
            return total.slice(start..end)
        }
    }

    init {
        historyList = pageIndex.switchMap {
            if ((it ?: 1) == 1) removedCount = 0
            val historyList = getHistoryList(it ?: 1, pageSize)
            return@switchMap MutableLiveData(historyList)
        }.map {
            // A page shorter than pageSize marks the end; when the total is an exact multiple of
            // pageSize, one extra empty page loads before this turns false.
            hasMore.value = it.size >= pageSize
            return@map it
        }
    }

    // Removes the history with the given id from the local database and from the cached list
    fun deleteFromLocal(id: String){
        YYAppExecutors.instances.diskIO().execute {
            YYAppContext.historyDao?.delHistoryWithId(id)
        }
        YYAppContext.totalWorkouts.value?.let {
            val remaining = it.filter { item -> item._id != id }
            // Counts every entry with that id, duplicates included.
            removedCount += it.size - remaining.size
            YYAppContext.totalWorkouts.postValue(remaining)
        }
    }


    fun deleteHistoryFromServer(id: String) : LiveData<Resource<YYHistoryRes>>{
        return yyRepository.deleteHistory(id)
    }

    suspend fun getHistoryEtraInfo(historySyncId: String): Response<HistoryExtraInfo> {
        return yyRepository.getHistoryExtra(historySyncId)
    }

    suspend fun updateHistoryEtraInfo(historySyncId: String, historyExtraInfo: HistoryExtraInfo): Response<StatusRspInfo> {
        return yyRepository.setHistoryExtra(historySyncId, historyExtraInfo)
    }

}
