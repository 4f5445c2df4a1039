/*
 * Tracks a jump-counting workout session. It receives jump, accelerometer and heart-rate callbacks
 * from a MotionManager, adds to the totals only while running, and passes each callback on to its
 * own delegate. A one-second Timer advances elapsed time, records per-minute jump totals, reports
 * calories and checks progress toward the StartContext target. Calls go startWorkout, optional
 * pause and resume, then saveWorkout before stopWorkout, because stopWorkout clears every total.
 * Shared state is guarded by the instance monitor, and timer ticks take the same monitor.
 */
package com.brinotia.share

import android.content.Context
import android.util.Log
import java.util.Date
import java.util.Timer
import kotlin.concurrent.scheduleAtFixedRate

class WorkoutManager(context: Context) : MotionManagerDelegate {

    var delegate: WorkoutManagerDelegate? = null
    /**
     * Created in init with this instance as its delegate, so sensor events arrive through the
     * MotionManagerDelegate overrides below.
     */
    var motionManager: MotionManager?


    var workoutStartDate: Date = Date()
    var workoutEndDate: Date = Date()
    var totalJumpCount: Int = 0
    var totalEnergy: Double = 0.0
    /**
     * Milliseconds advanced only by timer ticks, at 1000 per tick, so time spent paused is not
     * counted.
     */
    var elapseMillsec: Int = 0

    var startContext = StartContext()
    var workoutState = WorkoutState.stoped

    /**
     * Replaced by each startTimer call; a tick runs only while its own Timer is still the current
     * one.
     */
    var elapseTimer = Timer()
    val UI_TIMER_INTERVAL = 1.0 // update interval
    /**
     * Latches at the first 100% progress so didFinishTarget fires once per session, until
     * resetData clears it.
     */
    var isTargetOver = false
    var lastProgress = 0

    val TAG = "WorkoutManager"

    var sensitivity: Double = 0.0

    var bpmDetail = BPMDetail()
    var comboCounter = ComboCounter()
    var heartsDetail = HeartsDetail()

    init {
        motionManager = MotionManager(context)
        motionManager!!.delegate = this
    }

    @Synchronized
    override fun didUpdateJumpCount(manager: MotionManager, jumpCount: Int) {
        // Jumps count only while running, but the delegate is notified in every state.
        if (workoutState == WorkoutState.running) {
            totalJumpCount += jumpCount

            comboCounter.add(jumpCount)

        }
        delegate?.didUpdateJumpCount(this, jumpCount)
    }

    override fun didUpdateAccelerometer(manager: MotionManager, meter: Double) {
        delegate?.didUpdateAccelerometer(this, meter)
    }

    @Synchronized
    override fun didHeartRateUpdate(manager: MotionManager, heartRate: Int) {
        if (workoutState == WorkoutState.running) {
            // Buckets the reading by whole elapsed minute, e.g. 125000 ms gives minute 2.
            var min = elapseMillsec / 60000
            heartsDetail.add(min, heartRate)
        }

        delegate?.didHeartRateUpdate(this, heartRate)
    }

    @Synchronized
    fun startWorkout(ctx: StartContext) {
        // A second start while running is ignored; from paused or stopped it begins a fresh
        // session with cleared data.
        if (workoutState == WorkoutState.running) {
            return
        }

        startContext = ctx

        // Totals are cleared before the state flips to running, so the first tick sees zeros.
        resetData()

        workoutStartDate = Date()
        workoutState = WorkoutState.running

        // start timer
        startTimer()


        motionManager?.startUpdates()
        Log.d(TAG, "startworkout success")
    }

    @Synchronized
    fun pauseWorkout() {
        motionManager?.stopUpdates()

        // stop timer
        stopTimer()

        workoutState = WorkoutState.paused
    }

    @Synchronized
    fun resumeWorkout() {
        // Does not reset data, so elapsed time and totals continue from where the pause left them.
        motionManager?.resumeUpdates()

        // start timer
        startTimer()

        workoutState = WorkoutState.running
    }

    @Synchronized
    fun stopWorkout() {
        // stop sensor updates
        motionManager?.stopUpdates()

        // reset data
        resetData()

        // stop timer
        stopTimer()

        // Totals are already cleared here, so a later saveWorkout returns null.
        workoutState = WorkoutState.stoped
    }


    @Synchronized
    fun saveWorkout(): YaoYaoWorkout? {
        // No jumps means nothing to save. Durations are truncated to whole seconds, e.g. 61500 ms
        // gives 61.
        if (totalJumpCount < 1) {
            return null
        }

        var kcal = calculateTotalCalories(elapseMillsec / 1000)
        var workout = YaoYaoWorkout()

        workout.count = totalJumpCount
        workout.duration = elapseMillsec / 1000
        workout.kilocalorie = kcal
        workout.startDate = workoutStartDate
        // Uses the save time rather than workoutEndDate.
        workout.endDate = Date()

        // detail data
        workout.combos = comboCounter.toArray()
        workout.bpms = bpmDetail.toArray()
        workout.hearts = heartsDetail.toArray()

        return workout
    }

    @Synchronized
    fun resetData() {
        bpmDetail.reset()
        comboCounter.reset()
        heartsDetail.reset()

        totalJumpCount = 0
        totalEnergy = 0.0
        elapseMillsec = 0
        isTargetOver = false
        lastProgress = 0
    }

    private fun startTimer() {
        println(">> startTimer")
        val timer = Timer("workoutTimer", false)
        elapseTimer = timer
        // With delay 0 the first tick may fire at once, but it blocks on the monitor until the
        // synchronized caller has set running, so it adds 1000 ms immediately.
        elapseTimer.scheduleAtFixedRate(delay = 0, period = (UI_TIMER_INTERVAL * 1000).toLong()) {
            synchronized(this@WorkoutManager) {
                if (elapseTimer === timer && workoutState == WorkoutState.running) {
                    updateElapseTime()
                }
            }
        }
    }

    private fun stopTimer() {
        // A cancelled Timer cannot be scheduled again, which is why startTimer builds a new one.
        elapseTimer.cancel()
    }

    @Synchronized
    fun addBPMDetail(minute: Int, jumpCount: Int) {
        bpmDetail.add(minute, jumpCount)
    }

    @Synchronized
    fun updateElapseTime() {
        elapseMillsec += (UI_TIMER_INTERVAL * 1000).toInt()
        var minutes = (elapseMillsec - (elapseMillsec / 3600000) * 60000 * 60) / 60000

        // 距离 0:00 累積分鐘數
        addBPMDetail(elapseMillsec / 60000, totalJumpCount)

        // update elapsed time
        delegate?.didElpasedSec(this, elapseMillsec)


        // update calories
        var kCal = calculateTotalCalories(elapseMillsec / 1000)
        delegate?.didCaloreUpdate(this, kCal)

        // Only these three modes have a target to check.
        if (startContext.mode == StartMode.Counting ||
                startContext.mode == StartMode.Timming ||
                startContext.mode == StartMode.Calorie) {
            val targetReached = updateTargetProgress(totalJumpCount, elapseMillsec / 1000)
            if (targetReached) {
                delegate?.didFinishTarget(this)
            }
        }
    }

    fun updateTargetProgress(jumpCount: Int, elapseSec: Int): Boolean {
        var calories = calculateTotalCalories(elapseSec)

        var exactProgress = when (startContext.mode) {
            // For example, 250 jumps against a target of 500 gives 50.0.
            StartMode.Counting -> jumpCount.toDouble() / startContext.targetJumps.toDouble() * 100.0
            StartMode.Timming -> elapseSec.toDouble() / startContext.targetDuration.toDouble() * 100.0
            // 180 s gives 35 kcal, so a 70 kcal target is at 50%.
            StartMode.Calorie -> (calories / startContext.targetCalorie.toDouble()) * 100.0
            else -> 0.0
        }

        // Truncates, so 99.9 becomes 99.
        var progress = exactProgress.toInt()
        println(">> progress: ${exactProgress}")
        if (lastProgress != progress && progress <= 100) {
        }

        lastProgress = progress

        var ret = false

        // Compares the exact value, so 99.99 does not count as reached.
        if (isTargetOver == false && exactProgress >= 100) {
            // done!
            isTargetOver = true
            ret = true
        }


        return ret
    }

    private fun calculateTotalCalories(sec: Int): Double {
        // 700 kcal per hour, scaled by the elapsed seconds
        return sec.toDouble() / 3600.0 * 700.00
    }
}
