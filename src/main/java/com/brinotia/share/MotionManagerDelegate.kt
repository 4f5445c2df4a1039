package com.brinotia.share

// Define an interface for the callback
interface MotionManagerDelegate {
    fun didHeartRateUpdate(manager: MotionManager, heartRate: Int)
    fun didUpdateAccelerometer(manager: MotionManager, meter: Double)
    /**
     * jumpCount is the number of new jumps in one window, not a running total.
     */
    fun didUpdateJumpCount(manager: MotionManager, jumpCount: Int)
}
