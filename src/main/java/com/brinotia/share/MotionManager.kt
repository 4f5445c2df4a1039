/*
 * Wraps the Android sensor service, registering for accelerometer samples at SAMPLE_RATE and,
 * unless DeviceUtil.shared.isEmulator is true, for heart-rate readings. Each accelerometer event
 * becomes an acceleration magnitude in g and is fed to a CountingAlg. Positive counts and
 * heart-rate values go to the delegate when one is set. startUpdates or resumeUpdates register the
 * listeners, pauseUpdates unregisters them but keeps the counting window, and stopUpdates also
 * clears that window.
 */
package com.brinotia.share

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.Log
import com.brinotia.share.utils.DeviceUtil
import kotlin.math.pow
import kotlin.math.sqrt

class MotionManager(context: Context) : SensorEventListener {
    /**
     * This is also the capacity of CountingAlg's window, so the window spans one second of
     * samples.
     */
    val SAMPLE_RATE = 20.0
    val TAG = "MotionManager"

    var motionManager: SensorManager? = null
    var acc_sensor: Sensor? = null
    var heart_sensor: Sensor? = null

    var countingAlg: CountingAlg? = null
    var delegate: MotionManagerDelegate? = null

    init {
        countingAlg = CountingAlg(SAMPLE_RATE, 0.1)
        motionManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        acc_sensor = motionManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        if (!DeviceUtil.shared.isEmulator) {
            heart_sensor = motionManager?.getDefaultSensor(Sensor.TYPE_HEART_RATE)
        }
    }

    fun startUpdates() {
        if (motionManager != null) {
            // The period is given in microseconds: 1,000,000 / 20 = 50,000, one sample every 50
            // ms.
            motionManager!!.registerListener(
                this, acc_sensor!!,
                (((1000.0 * 1000.0) / SAMPLE_RATE)).toInt()
            )
        }

        if (!DeviceUtil.shared.isEmulator) {
            if (motionManager != null && heart_sensor != null) {
                motionManager!!.registerListener(
                    this, heart_sensor!!,
                    SensorManager.SENSOR_DELAY_NORMAL
                )
            }
        }

        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "Successfully registered for the acc_sensor updates")
        }
    }

    fun pauseUpdates() {
        if (motionManager != null) {
            // Every sensor of this listener is unregistered, but CountingAlg keeps its buffered
            // window, so counting continues from it after a resume.
            motionManager!!.unregisterListener(this)
        }
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "Unregistered for acc_sensor events")
        }
    }

    fun resumeUpdates() {
        if (motionManager != null) {
            motionManager!!.registerListener(
                this, acc_sensor!!,
                (((1000.0 * 1000.0) / SAMPLE_RATE)).toInt()
            )
        }

        if (!DeviceUtil.shared.isEmulator) {
            if (motionManager != null && heart_sensor != null) {
                motionManager!!.registerListener(
                    this, heart_sensor!!,
                    SensorManager.SENSOR_DELAY_NORMAL
                )
            }
        }

        Log.d(TAG, "Successfully registered for the acc_sensor updates")
    }

    fun stopUpdates() {
        // Clearing the window and positions means the next start buffers from empty, with no
        // two-second gap carried over.
        countingAlg?.clearData()
        if (motionManager != null) {
            motionManager!!.unregisterListener(this)
        }
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "Unregistered for acc_sensor events")
        }
    }

    private fun proccesAccMeter(meter: Double) {
        if (countingAlg != null) {
            // Compute returns 0 while the window fills and otherwise the number of new peaks,
            // which is never negative, so only new jumps are reported.
            val jumpCount = countingAlg!!.Compute(meter)
            if (jumpCount > 0) {
                if (delegate != null) {
                    delegate!!.didUpdateJumpCount(this, jumpCount)
                }
            }
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event != null) {
            if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                // Acceleration in units of g
                val x = event.values[0] / 9.81 * -1
                val y = event.values[1] / 9.81 * -1
                val z = event.values[2] / 9.81 * -1

                // The magnitude ignores direction, so the negation above does not change it.
                // Android accelerometer values include gravity, so the magnitude is about 1 at
                // rest.
                val acceleration = sqrt(x.pow(2.0) + y.pow(2.0) + z.pow(2.0))
                proccesAccMeter(acceleration)
            } else if (event.sensor.type == Sensor.TYPE_HEART_RATE) {
                Log.i(TAG, "heart:" + event.values[0].toString())
                if (delegate != null) {
                    // toInt truncates the reading, so 72.8 becomes 72.
                    delegate!!.didHeartRateUpdate(this, event.values[0].toInt())
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
