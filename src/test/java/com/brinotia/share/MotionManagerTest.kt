/*
 * Feeds synthetic accelerometer and heart-rate events straight into MotionManager and checks what
 * reaches its delegate: jump counts, nothing for a still phone, and the heart rate passed on
 * unchanged.
 */
package com.brinotia.share

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MotionManagerTest {
    /**
     * Every value the delegate receives, in order. JUnit makes a new instance for each test, so
     * both lists start empty.
     */
    private val jumps = mutableListOf<Int>()
    private val hearts = mutableListOf<Int>()

    private fun manager() = MotionManager(RuntimeEnvironment.getApplication()).apply {
        delegate = object : MotionManagerDelegate {
            override fun didHeartRateUpdate(manager: MotionManager, heartRate: Int) { hearts.add(heartRate) }
            override fun didUpdateAccelerometer(manager: MotionManager, meter: Double) {}
            override fun didUpdateJumpCount(manager: MotionManager, jumpCount: Int) { jumps.add(jumpCount) }
        }
    }

    @Test
    fun countsJumpsFromAccelerometerSamples() {
        // 10 s at 20 Hz with two jumps a second; the peaks of the last, unfinished window are
        // still waiting to be counted.
        manager().feedJumps(200)
        // 200 samples with a landing every 10 give 20 landings, and 18 of them reach the delegate.
        assertEquals(18, jumps.sum())
    }

    @Test
    fun stillPhoneCountsNothingAndHeartRateIsPassedOn() {
        val manager = manager()
        // Swings of 0.05 g around 1 g must not register as jumps.
        repeat(100) { manager.feedAcceleration(if (it % 2 == 0) 1.0 else 1.05) }
        manager.feedHeartRate(128)
        assertEquals(0, jumps.sum())
        assertEquals(listOf(128), hearts)
    }

    @Test
    fun stopUpdatesStartsTheNextSessionAfresh() {
        val manager = manager()
        // 205 samples leave a partly filled window. After stopUpdates, the next 200 must give the
        // same 18 as a new manager, so nothing carries over.
        manager.feedJumps(205)
        manager.stopUpdates()
        jumps.clear()
        manager.feedJumps(200)
        assertEquals(18, jumps.sum())
    }
}
