/*
 * Turns the shared workout history in YYAppContext.totalWorkouts into first-page statistics, level
 * progress, honors and per-day summaries, and reacts when a newer workout shows up.
 * loadAllWorkoutsFromDB reads every record on the IO dispatcher, posts it to totalWorkouts (which
 * drives the switchMap-based honors and summaryList) and hands the list to tryNotifyNewWorkout.
 * That method compares the newest start_date with the date kept in SharedPreference; if it is
 * newer, it shows a workout notification, runs checkNewHonor (one notification per newly won
 * honor) and then uploadPeakHonors. Server honors arrive separately through loadServerHonors into
 * svrHonors.
 */
package com.brinotia.yaoyao.ui.first

import android.animation.ValueAnimator
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import history.HonorRules
import com.brinotia.share.database.WorkoutHistory
import com.brinotia.share.database.YYBindInfo
import com.brinotia.share.database.YYSummaryInfo
import com.brinotia.share.ext.format
import com.brinotia.share.ext.toDate
import com.brinotia.share.model.Honor
import com.brinotia.share.model.TypeHonor
import com.brinotia.share.model.YYLevel
import com.brinotia.share.utils.SharedPreference
import com.brinotia.share.utils.readLastWorkoutDate
import com.brinotia.share.utils.saveLastWorkoutDate
import com.brinotia.share.vo.Resource
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.YaoYaoApp
import com.brinotia.yaoyao.base.YYAppContext
import com.brinotia.yaoyao.repository.YYRepository
import com.brinotia.yaoyao.utils.HonorHelper
import io.karn.notify.Notify
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class YYFirstPageViewModel @Inject constructor(
    val repository: YYRepository
) : ViewModel() {
    /**
     * The upload coroutines are children of this job, so onCleared cancels any upload still in
     * flight.
     */
    private val viewModelJob = Job()
    /**
     * Work launched here runs on the main thread, so it may set LiveData values directly.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    /**
     * These six values are written only as side effects inside summaryList's switchMap, and a
     * LiveData transformation runs only while it has an active observer, so they stay empty unless
     * summaryList is being observed.
     */
    var totalWorkoutsCount = MutableLiveData<Int>()
    var totalJumps = MutableLiveData<Int>()
    var keepDays = MutableLiveData<Int>()
    var lvl = MutableLiveData<YYLevel>()
    var lvlProgress = MutableLiveData<Int>()
    var lvlProgressDesc = MutableLiveData<String>()

    /**
     * Rebuilt from the full workout list on every emission of totalWorkouts and wrapped in a new
     * LiveData each time.
     */
    var honors: LiveData<List<Honor>> = YYAppContext.totalWorkouts.switchMap {
        MutableLiveData<List<Honor>>(HonorRules().copyHonors(it))
    }
    /**
     * Filled only by loadServerHonors, and only with honors whose activeImg is non-null after
     * HonorHelper.initBasicInfo.
     */
    val svrHonors = MutableLiveData<List<Honor>>()

    /**
     * Apart from the per-day summaries, each emission also refreshes the counters, level and
     * streak fields above, so those fields always come from the same list the summaries use.
     */
    val summaryList = YYAppContext.totalWorkouts.switchMap {
        val result = getSummaryListFromWorkouts(it)
        System.out.println(">>> totalWorkouts changes, emit YYSummaryInfo arr:${result.size},totalWorkouts:${it.size}")
        val wCount = it.size
        val jCount = it.map { it1 -> it1.rep }.sum()

        // These assignments change the stats object in place and never call setValue, so observers
        // of userInfo get no notification.
        YYAppContext.userInfo.value?.stats?.workout_count = wCount
        YYAppContext.userInfo.value?.stats?.jump_count = jCount

        totalJumps.value = jCount
        totalWorkoutsCount.value = wCount
        val level = YYLevel(jCount)
        lvl.value = level
        // Progress in percent, truncated: restExp 150 with nextExp 400 gives 0.375 * 100, which
        // becomes 37.
        lvlProgress.value = ((level.restExp.toDouble() / level.nextExp) * 100).toInt()
        // The numerator is the lifetime jump total, not restExp, so the text can differ from the
        // percentage shown beside it.
        lvlProgressDesc.value = "${jCount}/${level.nextExp}"

        keepDays.value = HonorRules.keepDays(it)
        MutableLiveData(result)
    }

    val animatedTotalJumps: MutableLiveData<Int> = MutableLiveData<Int>()

    /**
     * Counts from 0 up to the current total over 800 ms, and animates 0 to 0 when totalJumps has
     * no value yet. setValue in the listener needs the main thread, so call this from the UI.
     */
    fun startJumpNumAnimation() {
        ValueAnimator.ofInt(0, totalJumps.value ?:0).apply {
            duration = 800
            addUpdateListener { animation ->
                animatedTotalJumps.setValue(animation.animatedValue as Int)
            }
        }.start()
    }

    /**
     * Works out which honors the new workout earns. The baseline honors come from arr without its
     * first element, while the lifetime jump and calorie totals include every element. Record-type
     * honors (max jumps, bpm, combo, duration, calories, streak, timed bests) are replaced only by
     * a strictly larger positive value and get the workout's start_date. Tier honors are granted
     * once, when not yet owned and the total reaches the limit.
     */
    fun checkNewHonor(newWorkout: WorkoutHistory, keepDays: Int, arr: List<WorkoutHistory>) {
        val dropFirstArr = arr.drop(1)
        val totalJumps = arr.map { it -> it.rep }.sum()
        val calories = arr.map { it -> it.ca }.sum().toInt()

        val currentHonors = HonorRules().copyHonors(dropFirstArr)

        val newHonorList = arrayListOf<Honor>()
        val maxJumpsHonor = currentHonors
            .firstOrNull { it ->
                it.honorType == TypeHonor.maxJumps
            }
        // Worked case: stored value 800 and rep 950 gives a new record of 950, while rep 800 adds
        // nothing because the comparison is strict.
        if ((maxJumpsHonor != null) && (newWorkout.rep > 0) && (newWorkout.rep > maxJumpsHonor.value)) {
            maxJumpsHonor.owned = true
            maxJumpsHonor.ownedDate = newWorkout.start_date
            maxJumpsHonor.value = newWorkout.rep.toInt()
            newHonorList.add(maxJumpsHonor)
        }

        // A null or empty bpm list becomes 0, and the maxBpm > 0 guard then skips this honor.
        val maxBpm = newWorkout.bpms?.maxOrNull() ?: 0
        val bpmHonor = currentHonors
            .firstOrNull { it -> it.honorType == TypeHonor.bpm }
        if ((bpmHonor != null) && (maxBpm > 0) && (maxBpm > bpmHonor.value)) {
            bpmHonor.owned = true
            bpmHonor.ownedDate = newWorkout.start_date
            bpmHonor.value = maxBpm
            newHonorList.add(bpmHonor)
        }

        // combos are not counted while isDBUnder is set
        val maxCombo = if (newWorkout.isDBUnder) {
            0
        } else { (newWorkout.combos?.maxOrNull() ?: 0) }
        val comboHonor = currentHonors
            .firstOrNull { it -> it.honorType == TypeHonor.combo }
        if ((comboHonor != null) && (maxCombo > 0) && (maxCombo > comboHonor.value)) {
            comboHonor.owned = true
            comboHonor.ownedDate = newWorkout.start_date
            comboHonor.value = maxCombo
            newHonorList.add(comboHonor)
        }

        val dur = newWorkout.dur
        val durHonor = currentHonors
            .firstOrNull { it -> it.honorType == TypeHonor.maxDur }
        if ((durHonor != null) && (dur > 0) && (dur > durHonor.value)) {
            durHonor.owned = true
            durHonor.ownedDate = newWorkout.start_date
            durHonor.value = dur
            newHonorList.add(durHonor)
        }

        val workoutCa = newWorkout.ca
        val caHonor = currentHonors
            .firstOrNull { it -> it.honorType == TypeHonor.maxCA }
        if ((caHonor != null) && (workoutCa > 0) && (workoutCa > caHonor.value)) {
            caHonor.owned = true
            caHonor.ownedDate = newWorkout.start_date
            caHonor.value = workoutCa.toInt()
            newHonorList.add(caHonor)
        }

        val keepDaysHonor = currentHonors
            .firstOrNull { it -> it.honorType == TypeHonor.keepdays }
        // A streak of a single day never counts; at least two days are needed, and the streak must
        // beat the stored record.
        if ((keepDaysHonor != null) && (keepDays > 1) && (keepDays > keepDaysHonor.value)) {
            keepDaysHonor.owned = true
            keepDaysHonor.ownedDate = newWorkout.start_date
            keepDaysHonor.value = keepDays
            newHonorList.add(keepDaysHonor)
        }

        // Tier checks do not return early, so a workout that pushes the total past several limits
        // adds every matching tier in one call. None of them set ownedDate.
        val level1 = currentHonors
            .firstOrNull { it-> it.honorType == TypeHonor.countHonor1 }
        if ((level1 != null) && !level1.owned && (totalJumps >= HonorRules.countLimit1)) {
            level1.owned = true
            newHonorList.add(level1)
        }

        val level2 = currentHonors
            .firstOrNull { it-> it.honorType == TypeHonor.countHonor2 }
        if ((level2 != null) && !level2.owned && (totalJumps >= HonorRules.countLimit2)) {
            level2.owned = true
            newHonorList.add(level2)
        }

        val level3 = currentHonors
            .firstOrNull { it-> it.honorType == TypeHonor.countHonor3 }
        if ((level3 != null) && !level3.owned && (totalJumps >= HonorRules.countLimit3)) {
            level3.owned = true
            newHonorList.add(level3)
        }

        val level4 = currentHonors
            .firstOrNull { it-> it.honorType == TypeHonor.countHonor4 }
        if ((level4 != null) && !level4.owned && (totalJumps >= HonorRules.countLimit4)) {
            level4.owned = true
            newHonorList.add(level4)
        }

        val level5 = currentHonors
            .firstOrNull { it-> it.honorType == TypeHonor.countHonor5 }
        if ((level5 != null) && !level5.owned && (totalJumps >= HonorRules.countLimit5)) {
            level5.owned = true
            newHonorList.add(level5)
        }

        val level6 = currentHonors
            .firstOrNull { it-> it.honorType == TypeHonor.countHonor6 }
        if ((level6 != null) && !level6.owned && (totalJumps >= HonorRules.countLimit6)) {
            level6.owned = true
            newHonorList.add(level6)
        }

        val level7 = currentHonors
            .firstOrNull { it-> it.honorType == TypeHonor.countHonor7 }
        if ((level7 != null) && !level7.owned && (totalJumps >= HonorRules.countLimit7)) {
            level7.owned = true
            newHonorList.add(level7)
        }

        val level8 = currentHonors
            .firstOrNull { it-> it.honorType == TypeHonor.countHonor8 }
        if ((level8 != null) && !level8.owned && (totalJumps >= HonorRules.countLimit8)) {
            level8.owned = true
            newHonorList.add(level8)
        }

        val level9 = currentHonors
            .firstOrNull { it-> it.honorType == TypeHonor.countHonor9 }
        if ((level9 != null) && !level9.owned && (totalJumps >= HonorRules.countLimit9)) {
            level9.owned = true
            newHonorList.add(level9)
        }

        // Calorie tiers compare against the whole-history calorie sum, which is truncated to Int
        // only after summing.
        val calorieHonor1 = currentHonors.firstOrNull { it.honorType == TypeHonor.calorie1 }
        if ((calorieHonor1 != null) && !calorieHonor1.owned && (calories >= HonorRules.calorieLimit1)) {
            calorieHonor1.owned = true
            newHonorList.add(calorieHonor1)
        }

        val calorieHonor2 = currentHonors.firstOrNull { it.honorType == TypeHonor.calorie2 }
        if ((calorieHonor2 != null) && !calorieHonor2.owned && (calories >= HonorRules.calorieLimit2)) {
            calorieHonor2.owned = true
            newHonorList.add(calorieHonor2)
        }

        val calorieHonor3 = currentHonors.firstOrNull { it.honorType == TypeHonor.calorie3 }
        if ((calorieHonor3 != null) && !calorieHonor3.owned && (calories >= HonorRules.calorieLimit3)) {
            calorieHonor3.owned = true
            newHonorList.add(calorieHonor3)
        }

        // Timed bests apply only when the duration is exactly 60, 300 or 600; a 61-second workout
        // updates none of them.
        if (newWorkout.dur == 60) {
            val timedHonor = currentHonors
                .firstOrNull { it ->
                    it.honorType == TypeHonor.max1mJump
                }
            if ((timedHonor != null) && (newWorkout.rep > timedHonor.value)) {
                timedHonor.owned = true
                timedHonor.ownedDate = newWorkout.start_date
                timedHonor.value = newWorkout.rep.toInt()
                newHonorList.add(timedHonor)
            }
        }
        if (newWorkout.dur == 300) {
            val timedHonor = currentHonors
                .firstOrNull { it ->
                    it.honorType == TypeHonor.max5mJump
                }
            if ((timedHonor != null) && (newWorkout.rep > timedHonor.value)) {
                timedHonor.owned = true
                timedHonor.ownedDate = newWorkout.start_date
                timedHonor.value = newWorkout.rep.toInt()
                newHonorList.add(timedHonor)
            }
        }
        if (newWorkout.dur == 600) {
            val timedHonor = currentHonors
                .firstOrNull { it ->
                    it.honorType == TypeHonor.max10mJump
                }
            if ((timedHonor != null) && (newWorkout.rep > timedHonor.value)) {
                timedHonor.owned = true
                timedHonor.ownedDate = newWorkout.start_date
                timedHonor.value = newWorkout.rep.toInt()
                newHonorList.add(timedHonor)
            }
        }

        // Each entry gets its basic display info before its notification is built, since the
        // notification reads activeImg and the display value.
        for (x in newHonorList) {
            System.out.println(">>> new honor:${x.toJsonString()}")
            HonorHelper.initBasicInfo(x)
            raiseNewHonorNotification(x)
        }

        // Uploads peaks recomputed from the complete arr, not just newHonorList, so every current
        // personal peak is sent again.
        uploadPeakHonors(HonorRules().copyHonors(arr))
    }

    /**
     * Adds up repetitions per calendar day. Groups keep the order in which each day first appears
     * in workouts. Two workouts on the same day with 300 and 200 reps give one entry with 500.
     */
    fun getSummaryListFromWorkouts(workouts: List<WorkoutHistory>) :List<YYSummaryInfo> {
        val result = arrayListOf<YYSummaryInfo>()
        val group = workouts.groupBy{ input ->
            val output1 = input.start_date.format("yyyy-MM-dd")
            output1
        }
        for (x in group) {
            val key =  x.key // 日期
            val rep = x.value.map { it ->
                it.rep
            }.sum()
            val calendar = Calendar.getInstance()
            // The day key is parsed back into a Date so Calendar can split it into fields.
            val input = key.toDate("yyyy-MM-dd")
            calendar.time = input
            val y = calendar.get(Calendar.YEAR)
            // Calendar.MONTH counts from 0, so January is stored as 0 in YYSummaryInfo.
            val m = calendar.get(Calendar.MONTH)
            val d = calendar.get(Calendar.DAY_OF_MONTH)
            val summary = YYSummaryInfo("", "", rep, m, y, d)
            result.add(summary)
        }
        return result
    }

    /**
     * Does nothing when there is no user or the user id is empty. Throws if historyDao is null.
     * tryNotifyNewWorkout also runs on the IO thread here, so the notifications and honor checks
     * start off the main thread.
     */
    suspend fun loadAllWorkoutsFromDB(ctx: Context) {
        val userId = YYAppContext.userInfo.value?.userid ?: return
        if (userId.isEmpty())
            return
        withContext(Dispatchers.IO) {
            val allHistory: List<WorkoutHistory> = YYAppContext.historyDao!!.getAllHistory()
            System.out.println(">>> loadAllWorkoutsFromDB:${allHistory.size}")
            // postValue because this block is off the main thread. The value is delivered later on
            // the main thread, so observers may see it after tryNotifyNewWorkout below has already
            // run.
            YYAppContext.totalWorkouts.postValue(allHistory)
            tryNotifyNewWorkout(allHistory)
        }
    }

    /**
     * Sets svrHonors with setValue, so it must be called from a main-thread coroutine. A failed
     * response or a null body leaves svrHonors as it was. Exceptions from getHonors are not caught
     * here and reach the caller.
     */
    suspend fun loadServerHonors() {
        val userId = YYAppContext.userInfo.value?.userid ?: return
        if (userId.isEmpty())
            return
        val arr = arrayListOf<Honor>()
        val response = repository.getHonors(userId)
        if (response.isSuccessful) {
            val honors = response.body()
            if (honors == null) {
                return
            }
            System.out.println(">>> load server honors success ${honors}")
            for (x in honors) {
                HonorHelper.initBasicInfo(x)
                if (x.activeImg != null) {
                    arr.add(x)
                }
            }
            svrHonors.value = arr
        } else {
            return
        }
    }

    /**
     * Builds the content line from a per-type template, and the title from whether the honor is a
     * personal peak. The alerting channel id includes the honor's name, so each honor name gets
     * its own channel.
     */
    fun raiseNewHonorNotification(hornor: Honor) {
        var titleStr = ""
        var contentStr = ""
        val ctx = YaoYaoApp.ctx
        when (hornor.honorType) {
            TypeHonor.maxJumps ->  {
                contentStr = ctx.getString(R.string.honor6Title)+":"+hornor.getDisplayValue(ctx)
            }
            TypeHonor.bpm ->  {
                contentStr = ctx.getString(R.string.honor4Title)+":"+hornor.getDisplayValue(ctx)
            }
            TypeHonor.combo ->  {
                contentStr = ctx.getString(R.string.honor3Title)+":"+hornor.getDisplayValue(ctx)
            }
            TypeHonor.maxDur ->  {
                contentStr = ctx.getString(R.string.honor1Title)+":"+hornor.getDisplayValue(ctx)
            }
            TypeHonor.maxCA ->  {
                contentStr = ctx.getString(R.string.honor7Title)+":"+hornor.getDisplayValue(ctx)
            }
            TypeHonor.countHonor1, TypeHonor.countHonor2,
            TypeHonor.countHonor3, TypeHonor.countHonor4,
            TypeHonor.countHonor5, TypeHonor.countHonor6,
            TypeHonor.countHonor7, TypeHonor.countHonor8,
            TypeHonor.countHonor9 ->  {
                contentStr = hornor.getDisplayValue(ctx)+" "+ctx.getText(R.string.Jumps)
            }
            TypeHonor.keepdays ->  {
                contentStr = ctx.getString(R.string.honor5Title)+":"+hornor.getDisplayValue(ctx)
            }
            TypeHonor.chg1, TypeHonor.chg2, TypeHonor.chg3,
            TypeHonor.chg0, TypeHonor.chg1_5, TypeHonor.chg2_5 ->  {
                contentStr = ctx.getString(R.string.Challenge)+
                        " "+hornor.getDisplayValue(ctx)+" "+
                        ctx.getText(R.string.Jumps)
            }
            TypeHonor.keepWeek1,TypeHonor.keepWeek2,TypeHonor.keepWeek3 -> {
                contentStr = hornor.getDisplayValue(ctx)
            }
            TypeHonor.calorie1, TypeHonor.calorie2, TypeHonor.calorie3 -> {
                contentStr =  hornor.getDisplayValue(ctx) + " " + ctx.getText(R.string.Calorie)
            }
            TypeHonor.max1mJump -> {
                // The BestInMin string holds a {num} placeholder, which gets the minute count
                // matching the honor type.
                contentStr +=  ctx.getString(R.string.BestInMin)
                    .replace("{num}", "1") + ":" +
                        hornor.getDisplayValue(ctx) + " "
            }
            TypeHonor.max5mJump -> {
                contentStr +=  ctx.getString(R.string.BestInMin)
                    .replace("{num}", "5") + ":" +
                        hornor.getDisplayValue(ctx) + " "
            }
            TypeHonor.max10mJump -> {
                contentStr += ctx.getString(R.string.BestInMin)
                    .replace("{num}", "10") + ":" +
                        hornor.getDisplayValue(ctx) + " "
            }
            TypeHonor.bestDay -> {
                contentStr += ctx.getString(R.string.BestDay) + ":" +
                        hornor.getDisplayValue(ctx) + " "
            }
            TypeHonor.bestWeek -> {
                contentStr += ctx.getString(R.string.BestWeek) + ":" +
                        hornor.getDisplayValue(ctx) + " "
            }
            TypeHonor.bestMonth -> {
                contentStr += ctx.getString(R.string.BestMonth) + ":" +
                        hornor.getDisplayValue(ctx) + " "
            }
            else -> {
                contentStr = hornor.getDisplayValue(ctx)
            }
        }
        if (hornor.isPersonalPeak()) {
            titleStr = ctx.getString(R.string.NEW_PEAK) + "⛳️"
        } else {
            titleStr = ctx.getString(R.string.NEW_ARCH) + "⛳️"
        }
        System.out.println(">>> titleStr:${titleStr}")
        // Falls back to a default drawable when initBasicInfo left activeImg null.
        val iconId: Int = hornor.activeImg ?: R.drawable.ico_honor_default
        Notify
            .with(ctx)
            .header {
                showTimestamp = true
            }
            .meta {
                // Tapping opens the app's launch activity; the click intent is null when the
                // package manager has no launch intent.
                clickIntent = ctx.packageManager.getLaunchIntentForPackage(ctx.packageName)?.let {
                    PendingIntent.getActivity(ctx, 0, it, PendingIntent.FLAG_IMMUTABLE)
                }
            }
            .content {
                title = titleStr
                text = contentStr
                largeIcon = BitmapFactory.decodeResource(ctx.resources, iconId)
            }
            .alerting("NewHonorChannel" + hornor.name) {
                channelImportance = Notify.IMPORTANCE_HIGH
            }.show()
    }

    /**
     * Shows the per-workout notification. Whole minutes come from integer division, so a dur of
     * 150 shows 2.
     */
    fun raiseNewNotification(history: WorkoutHistory, streakDays: Int = 0) {
        System.out.println(">>>> raiseNewNotification:${history.rep}")
        val ctx  = YaoYaoApp.ctx
        val min: Int = (history.dur) / 60
        val contentStr = ctx.getString(R.string.NewJumpsWorkout)
            .replace("{min}", min.toString())
            .replace("{jumps}", history.rep.toString())

        var iconId: Int = R.drawable.ico_wall
        // Icon tiers: up to 1000 reps (1000 included) keeps the wall icon, 1001–1999 thanks,
        // 2000–2999 the 666 icon, and 3000 or more rise.
        if ((history.rep > 1000) && (history.rep < 2000)) {
            iconId = R.drawable.ico_thanks
        } else if ((history.rep >= 2000) && (history.rep < 3000)) {
            iconId = R.drawable.ico_666
        } else if (history.rep >= 3000) {
            iconId = R.drawable.ico_rise
        }
        System.out.println(">>> streakDays:${streakDays}")
        var titleStr = ctx.getString(R.string.NiceWork)
        // The streak title replaces the plain title only for streaks longer than one day.
        if (streakDays > 1) {
            titleStr = ctx.getString(R.string.StreakDays).replace("{num}", streakDays.toString())
        }
        Notify
            .with(ctx)
            .header {
                showTimestamp = true
            }
            .meta {
                clickIntent = ctx.packageManager.getLaunchIntentForPackage(ctx.packageName)?.let {
                    PendingIntent.getActivity(ctx, 0, it, PendingIntent.FLAG_IMMUTABLE)
                }
            }
            .content {
                title = titleStr
                text = contentStr
                largeIcon = BitmapFactory.decodeResource(YaoYaoApp.ctx.resources, iconId)
            }
            .alerting("NewHistoryChannel") {
                channelImportance = Notify.IMPORTANCE_HIGH
            }.show()
    }

    /**
     * Only the newest workout is considered, so when several new records arrive between loads,
     * just the latest is announced and checked for honors.
     */
    fun tryNotifyNewWorkout(arr: List<WorkoutHistory>) {
        if (arr.size < 1) {
            return
        }
        // 检查通知
        val lastHistory = arr.sortedBy { it.start_date }.last()
        val pref = SharedPreference(YaoYaoApp.ctx)
        val lastWorkoutDate = pref.readLastWorkoutDate()
        // A stored date equal to the epoch counts as no earlier record. The newest date is saved
        // without notifying, so history already present on the first load fires no alerts.
        if (lastWorkoutDate.compareTo(Date(0)) == 0) {
            System.out.println(">>>> return tryNotifyNewWorkout")
            pref.saveLastWorkoutDate(lastHistory.start_date)
            return
        }
        // Dates up to and including the stored one are treated as already handled.
        if (lastHistory.start_date <= lastWorkoutDate) {
            System.out.println(">>> lastHistory:${lastHistory.start_date},lastWorkoutDate :${lastWorkoutDate}， ignore")
        } else {
            System.out.println(">>> lastHistory:${lastHistory.start_date},lastWorkoutDate :${lastWorkoutDate}， fire")
            val c = HonorRules.keepDays(arr)
            if (lastHistory.start_date > lastWorkoutDate) {
                // The saved date is updated only after the notification and honor checks, so if
                // either throws, the same workout is handled again on the next load.
                raiseNewNotification(lastHistory, c)
                checkNewHonor(lastHistory, c, arr)
                pref.saveLastWorkoutDate(lastHistory.start_date)
                YaoYaoApp.shared.notificationService.scheduleReport(lastHistory.start_date)
            }
        }
    }

    /**
     * Passes straight through to the repository and returns its LiveData unchanged.
     */
    fun updateQRCodeToken(token: String, userid: String): LiveData<Resource<YYBindInfo>> {
        return repository.updateQRCodeToken(token, userid)
    }

    /**
     * Sends only personal-peak honors, and only for a logged-in user with a non-empty id. The
     * request runs in uiScope, so clearing the ViewModel cancels it. Any exception is caught and
     * logged, so a failed upload is not retried.
     */
    fun uploadPeakHonors(arr: List<Honor>) {
        val userId = YYAppContext.userInfo.value?.userid ?: return
        if (userId.isEmpty())
            return
        val ready = arr.filter { it -> it.isPersonalPeak() }
        if (ready.size < 1)
            return
        uiScope.launch {
            try {
                val response = repository.uploadPeakHonors(userId, ready)
                if (response.isSuccessful) {
                    Log.d("YaoYao", ">>> uploadPeakHonors success")
                } else {
                    Log.d("YaoYao", ">>> uploadPeakHonors failed")
                }
            } catch (e: Exception) {
                System.out.println(">>> uploadPeakHonors error:${e.message}")
            }
        }
    }
}
