/*
 * Pulls workout histories from the server in batches as a background WorkManager job, stores the
 * valid ones in the local database and copies recent ones into Health Connect. run enqueues the
 * job to wait for a network connection, and doWork checks for a user id, sets dao, then calls
 * syncHistory. syncHistory fetches one batch, passes it to saveServerRecToLocal and
 * trySaveToHealthConn, and calls itself again while batches come back full. apiService is filled
 * during construction, but dao is assigned only in doWork, so the sync methods must not run before
 * doWork.
 */
package com.brinotia.yaoyao.service

import android.content.Context
import android.util.Log
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.brinotia.share.api.YYServiceApi
import com.brinotia.share.database.WorkoutHistory
import com.brinotia.share.database.WorkoutHistoryDao
import com.brinotia.share.ext.Duration
import com.brinotia.share.ext.plus
import com.brinotia.yaoyao.YaoYaoApp
import com.brinotia.yaoyao.base.YYAppContext
import dagger.android.ContributesAndroidInjector
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.delay

class LocalHistorySyncWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    companion object {
        /**
         * Unique name for the queued job; with ExistingWorkPolicy.KEEP, a request made while one
         * is still pending or running is dropped.
         */
        val WORK_NAME = "LOCALHISTORY_SYNC"
        val BATCH_SIZE = 50  // 每次請求的筆數，滿批時再請求下一批
        fun run(ctx: Context) {
            // The job stays queued until the device has a connected network.
            val constraints = Constraints.Builder()
                                         .setRequiredNetworkType(NetworkType.CONNECTED)
                                         .build()
            val task = OneTimeWorkRequest.Builder(LocalHistorySyncWorker::class.java)
                .setConstraints(constraints)
                .build()
            WorkManager.getInstance(ctx).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.KEEP, task)
        }
    }

    /**
     * Set by ContextInjection.inject in init, so it is ready before doWork reads it.
     */
    @Inject lateinit var apiService: YYServiceApi
    /**
     * Assigned in doWork from YYAppContext.historyDao; calling saveServerRecToLocal or syncHistory
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var dao: WorkoutHistoryDao

    init { ContextInjection.inject(this, context) }

    /**
     * Validates a WorkoutHistory object to ensure it has valid values.
     * Checks that start_date and end_date are not before 1970-01-01 and not after 2100-01-01,
     * that start_date is not greater than end_date, and that dur is non-negative.
     *
     * @param workout The WorkoutHistory object to validate
     * @return true if the workout history is valid, false otherwise
     */
    private fun isValidWorkoutHistory(workout: WorkoutHistory): Boolean {
        // Get start date
        val startTime = workout.start_date.time
        val endTime = workout.end_date.time

        // Check if dates are within 1970-01-01 .. 2100-01-01
        if (startTime < 0 || startTime > 4102444800000L || endTime < 0 || endTime > 4102444800000L) return false

        // Equal start and end times pass, so a zero-length session is kept.
        if (startTime > endTime) return false

        // Check dur is non-negative
        if ( workout.dur < 0) return false

        return true
    }

    override suspend fun doWork(): Result {
        println(">>> LocalHistorySyncWorker do work: $apiService")
        val userid = YYAppContext.userInfo.value?.userid
        // A missing or empty user id fails the job, and no request is made.
        if (userid.isNullOrEmpty()) {
            println(">>> LocalHistorySyncWorker FAILED,userid is null ")
            return Result.failure()
        }
        // Throws NullPointerException if the app context has no DAO yet.
        dao = YYAppContext.historyDao!!

        // Just do simple pull sync to fetch server data if any
        syncHistory(userid)
        // syncHistory returns nothing, so the job reports success even when the request failed or
        // returned no body.
        return Result.success()
    }

    fun saveServerRecToLocal(arr:List<WorkoutHistory>)
    {
        for (item in arr)
        {
            if (!isValidWorkoutHistory(item)) {
                val startTimeStr = item.start_date.toString()
                val endTimeStr = item.end_date.toString()
                println(">>> saveServerRecToLocal: skipping invalid workout history with invalid dates - start: $startTimeStr, end: $endTimeStr")
                continue
            }
            item.apply {
                // average() of an empty list is NaN, and NaN.toInt() is 0, so a record with no
                // bpms gets avgBpm 0. maxOrNull returns null there, which leaves maxBpm unchanged.
                // The same holds for combos and hearts.
                avgBpm = bpms.average().toInt()
                bpms.maxOrNull()?.let { maxBpm=it }
                avgCombo = combos.average().toInt()
                combos.maxOrNull()?.let { maxCombo=it }
                hearts.maxOrNull()?.let { maxHeart = it }
                avgHeart = hearts.average().toInt()
            }
            dao.insert(item)
        }

    }

    suspend fun saveToHealthConn(workoutHistory: WorkoutHistory) {
        val healthConnectManager = YaoYaoApp.shared.healthConnectManager
        try {
            if (!healthConnectManager.hasAllPermissions()) {
                Log.d("LocalHistorySyncWorker",">>> health connect has no permission!!")
                return
            }

            val syncId = workoutHistory.syncId
            val startInst = workoutHistory.start_date.toInstant()
            val endInst = workoutHistory.end_date.toInstant()
            // Skips the write when a session with the same times and syncId already exists, so
            // re-syncing a record does not duplicate it.
            if (healthConnectManager.isExistSession(startInst, endInst, syncId)) {
                Log.d("LocalHistorySyncWorker",">>> health connect is already exist this history,ignore!")
                return
            }

            val start = startInst.dateTimeWithOffsetOrDefault(null)
            val end  = endInst.dateTimeWithOffsetOrDefault(null)
            val rep = workoutHistory.rep
            val kcal = workoutHistory.ca
            healthConnectManager.writeExerciseSession(start, end, rep, kcal, workoutHistory.syncId)

            Log.d("LocalHistorySyncWorker",">>> health connect writeExerciseSession success!")

        } catch (e: Exception) {
            // Every failure is only logged, and an exception whose message is null logs nothing.
            e.message?.let { Log.e("LocalHistorySyncWorker", it) }
        }
    }

    suspend fun syncHistory( userid:String ) {
        println(">>> LocalHistorySyncWorker,sync userid:$userid")

        // With no local history, the query starts from the epoch, formatted below as
        // "1970-01-01T00:00:00Z".
        var lstRecTime = Date.from(Instant.EPOCH)
        dao.getLatestHistory()?.let {
            lstRecTime = it.start_date
            println(">>> lstRecTime :$lstRecTime")
        }
        val lstRecTimeStr = DateTimeFormatter.ISO_INSTANT.format(lstRecTime.toInstant())
        // The page number is always 1. The next batch differs only because the recursive call
        // reads the newest local record again after this batch is inserted.
        val response = apiService.getSyncHistory(userid,lstRecTimeStr,1,BATCH_SIZE)
        if (!response.isSuccessful) {
            println(">>> getSyncHistory failed:${response.message()}")
            return
        }

        if (response.body() == null) {
            return
        }

        val list: List<WorkoutHistory> = response.body()!!
        val size = list.size
        // A batch continues only if it is full and holds at least one valid record. Example: 50
        // records with one valid continues, while 30 records stops. If all 50 were invalid,
        // nothing would be inserted and the same query would repeat.
        val doAgain = size >= BATCH_SIZE && list.any { isValidWorkoutHistory(it) }

        println(">>> getSyncHistory  get item count:${size}")
        saveServerRecToLocal(list)
        // Every record in the batch is passed here, including records the date check rejected.
        trySaveToHealthConn(list)

        // 處理分頁資料請求
        if (doAgain) {
            delay(500) // 小延遲
            println(">>> syncHistory delay 0.5 seconds and continue...")
            // 再次拉取下一批
            syncHistory(userid)
        }else{
            println(">>> syncHistory all complete!!!")
        }


    }

    /**
     * Availability and permission are checked once for the whole list, then each record is
     * filtered by its start date.
     */
    suspend fun trySaveToHealthConn(list:List<WorkoutHistory>)
    {

        val healthConnectManager = YaoYaoApp.shared.healthConnectManager
        if (!healthConnectManager.isAvailable()) {
            Log.d("LocalHistorySyncWorker",">>> health connect is not Available!!")
            return
        }

        if (!healthConnectManager.hasAllPermissions()) {
            Log.d("LocalHistorySyncWorker",">>> health connect has no permission!!")
            return
        }

        for (workoutHistory in list) {
            // The cutoff is recomputed from the current time for each record, and only records
            // starting after it are written.
            val reMs = Date().plus(Duration(10,-4*60)).time
            if (workoutHistory.start_date.time > reMs) {
                // saveToHealthConn checks permission again for each record.
                saveToHealthConn(workoutHistory)
            } else {
                Log.d("LocalHistorySyncWorker",">>> health connect ignore save old history!!" + workoutHistory.start_date)
            }

        }

    }

    @dagger.Module
    interface Module {
        /**
         * Dagger Android generates a subcomponent injector for LocalHistorySyncWorker from this
         * method.
         */
        @ContributesAndroidInjector
        fun worker(): LocalHistorySyncWorker
    }

}
