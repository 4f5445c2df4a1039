/*
 * Runs WorkoutManager with its real timer and a MotionManager fed synthetic sensor events. A timed
 * workout is started, paused, resumed, saved and stopped. Target progress is then checked in
 * counting and calorie modes, and StartContext's mode numbers and JSON are round-tripped. Each
 * calorie callback counts down a latch, which a test replaces before waiting, so a wait counts
 * only the ticks after it.
 */
package com.brinotia.share

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WorkoutManagerTest {
    private var heardJumps = 0
    private var finished = 0
    private var lastCalories = 0.0
    /**
     * Starts at zero, so ticks that arrive before a test sets its own latch count nothing.
     */
    private var ticks = CountDownLatch(0)

    private lateinit var manager: WorkoutManager

    @Before
    fun setUp() {
        // MotionManager needs an accelerometer to register for.
        addAccelerometer()
        manager = WorkoutManager(RuntimeEnvironment.getApplication())
        manager.delegate = object : WorkoutManagerDelegate {
            override fun didUpdateAccelerometer(manager: WorkoutManager, meter: Double) {}
            override fun didUpdateJumpCount(manager: WorkoutManager, jumpCount: Int) { heardJumps += jumpCount }
            override fun didHeartRateUpdate(manager: WorkoutManager, heartRate: Int) {}
            override fun didElpasedSec(manager: WorkoutManager, elapseMillsec: Int) {}
            override fun didFinishTarget(manager: WorkoutManager) { finished++ }
            // Calories come after the elapsed time in each tick, so a counted tick has sent both.
            override fun didCaloreUpdate(manager: WorkoutManager, ca: Double) { lastCalories = ca; ticks.countDown() }
        }
    }

    /**
     * Fails if n ticks do not arrive within five seconds.
     */
    private fun awaitTicks(n: Int) {
        ticks = CountDownLatch(n)
        assertTrue(ticks.await(5, TimeUnit.SECONDS))
    }

    @Test
    fun runsAWorkoutFromStartToStop() {
        val motion = manager.motionManager!!
        ticks = CountDownLatch(2)
        // A two-second timed target, so finishing is reported during the run.
        manager.startWorkout(StartContext().apply { mode = StartMode.Timming; targetDuration = 2 })
        motion.feedJumps(200)
        motion.feedHeartRate(120)
        // These two readings must end up as the single value 125 in the saved workout.
        motion.feedHeartRate(131)
        assertTrue(ticks.await(5, TimeUnit.SECONDS))

        manager.pauseWorkout()
        assertEquals(WorkoutState.paused, manager.workoutState)
        // While paused, the delegate still hears the 18 new jumps (36 in all), but the workout
        // total stays at 18.
        motion.feedJumps(200)
        assertEquals(18, manager.totalJumpCount)
        assertEquals(36, heardJumps)

        manager.resumeWorkout()
        assertEquals(WorkoutState.running, manager.workoutState)
        awaitTicks(1)
        manager.pauseWorkout()

        val workout = manager.saveWorkout()!!
        assertEquals(18, workout.count)
        assertEquals(manager.elapseMillsec / 1000, workout.duration)
        assertTrue(workout.duration >= 3)
        // At 700 kcal an hour, 3 s give 3 / 3600 × 700 ≈ 0.583 kcal.
        assertEquals(workout.duration / 3600.0 * 700.0, workout.kilocalorie, 1e-9)
        assertEquals(workout.kilocalorie, lastCalories, 1e-9)
        assertEquals(listOf(18), workout.combos)
        assertEquals(listOf(18), workout.bpms)
        assertEquals(listOf(125), workout.hearts)
        assertEquals(1, finished)

        manager.stopWorkout()
        assertEquals(WorkoutState.stoped, manager.workoutState)
        // After stopping, there is nothing to save.
        assertNull(manager.saveWorkout())
    }

    @Test
    fun targetProgressFinishesOncePerMode() {
        manager.startContext = StartContext().apply { mode = StartMode.Counting; targetJumps = 200 }
        // 150 of 200 jumps is 75 percent, so the target is not yet reached.
        assertEquals(false, manager.updateTargetProgress(150, 10))
        assertEquals(75, manager.lastProgress)
        assertEquals(true, manager.updateTargetProgress(200, 20))
        // A target already reached is not reported again.
        assertEquals(false, manager.updateTargetProgress(250, 30))

        // Clears the finished state, so the calorie target can finish.
        manager.resetData()
        // 700 kcal an hour: 1800 s burn 350 kcal.
        manager.startContext = StartContext().apply { mode = StartMode.Calorie; targetCalorie = 350.0 }
        // 1799 s give about 349.8 kcal, just short of 350.
        assertEquals(false, manager.updateTargetProgress(0, 1799))
        assertEquals(true, manager.updateTargetProgress(0, 1800))
    }

    @Test
    fun startContextModesAndJson() {
        val ctx = StartContext().apply { mode = StartMode.HIIT; hiitSetting = HIITSetting(false, 50, 20, 4) }
        // HIIT is 5 when not in time mode and 4 after switching to time mode.
        assertEquals(5, ctx.getModeIntValue())
        val back = StartContext.fromJsonString(ctx.toJsonString())!!
        assertEquals(StartMode.HIIT, back.mode)
        assertEquals(50, back.hiitSetting.targetValue)
        back.hiitSetting.isTimeMode = true
        assertEquals(4, back.getModeIntValue())
        // Empty text and malformed JSON both parse to null.
        assertNull(StartContext.fromJsonString(""))
        assertNull(StartContext.fromJsonString("{not json"))
    }
}
