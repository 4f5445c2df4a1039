/*
 * Lists the callbacks WorkoutManager makes. Sensor events are forwarded as they arrive, time and
 * calorie updates come on each timer tick, and a target notice comes once per session.
 */
package com.brinotia.share

interface WorkoutManagerDelegate {
    fun didUpdateAccelerometer(manager: WorkoutManager, meter: Double)

    fun didUpdateJumpCount(manager: WorkoutManager, jumpCount: Int)

    fun didHeartRateUpdate(manager: WorkoutManager, heartRate: Int)

    /**
     * The value is in milliseconds.
     */
    fun didElpasedSec(manager: WorkoutManager, elapseMillsec: Int)

    fun didFinishTarget(manager: WorkoutManager)

    fun didCaloreUpdate(manager: WorkoutManager, ca: Double)
}
