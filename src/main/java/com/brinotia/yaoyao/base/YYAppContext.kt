/*
 * Holds process-wide session state in a singleton: the signed-in user's profile and workout list
 * as LiveData, a token, the pro status and the history DAO. getAge and getTodayJumps read the
 * current LiveData values directly, so their results follow whatever was last set, and they fall
 * back to defaults before anything is loaded. reset clears the workouts, pro status and DAO but
 * leaves userInfo and token as they are.
 */
package com.brinotia.yaoyao.base

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.brinotia.share.database.WorkoutHistory
import com.brinotia.share.database.WorkoutHistoryDao
import com.brinotia.share.database.YYUserInfo
import com.brinotia.share.ext.getEndOfDay
import com.brinotia.share.ext.getStartOfDay
import com.brinotia.share.ext.minus
import com.brinotia.share.ext.toYear
import com.brinotia.yaoyao.service.LocalHistorySyncWorker
import java.util.Calendar
import java.util.Date

object YYAppContext {
    val userInfo = MutableLiveData<YYUserInfo>()
    val totalWorkouts = MutableLiveData<List<WorkoutHistory>>()
    var token : String? = null

    var proStatus = ProStatus.UNDEFINED

    var historyDao: WorkoutHistoryDao? = null

     /**
      * Uses profile.born when a profile is loaded and born is nonzero, otherwise the year 25 years
      * before now, so the result is 25 without a profile; only calendar years are subtracted, so
      * the birthday itself is ignored.
      */
     fun getAge(): Int {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        var bornyear = Calendar.getInstance().get(Calendar.YEAR)
        // Without a known birth year, assume an age of 25
        val dummy25age = Date().minus(25.toYear())
        Calendar.getInstance().run {
            time = dummy25age
            bornyear = get(Calendar.YEAR)
        }
        val profile = userInfo.value
        if (profile != null) {
            if (profile.born != 0) {
                bornyear = profile.born
            }
        }
        return year - bornyear
    }

    fun getTodayJumps(): Int {
        val curStartofDay = Date().getStartOfDay()
        val curEndofDay = Date().getEndOfDay()

        var tJumps = 0


        // Sums reps of workouts lying inside today, from midnight on; one crossing midnight is
        // excluded.
        // Gives 0 before any list is loaded.
        totalWorkouts.value?.let { allWorkouts ->

            tJumps = allWorkouts.filter {
                //between
                it.start_date >= curStartofDay && it.end_date < curEndofDay
            }.map { it.rep }.sum()
        }
        return tJumps
    }

    fun reset () {

        totalWorkouts.value = emptyList()
        proStatus = ProStatus.UNDEFINED
        historyDao = null
    }

    fun runSyncWorker(context: Context) {
        LocalHistorySyncWorker.run(context)
    }
}
