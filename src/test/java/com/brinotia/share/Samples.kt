package com.brinotia.share

import android.hardware.Sensor
import android.hardware.SensorManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** Gives the device an accelerometer, as a phone has, so MotionManager can register for it. */
fun addAccelerometer() {
    val sensorManager = RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java)
    shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
}

/** Sends [count] accelerometer samples at 20 Hz: a 3 g landing every [period] samples, else 1 g. */
fun MotionManager.feedJumps(count: Int, period: Int = 10) {
    for (i in 0 until count) feedAcceleration(if (i % period == 0) 3.0 else 1.0)
}

fun MotionManager.feedAcceleration(g: Double) {
    val sensor = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
    onSensorChanged(SensorEventBuilder.newBuilder(sensor, floatArrayOf(0f, 0f, (g * 9.81).toFloat())).build())
}

fun MotionManager.feedHeartRate(bpm: Int) {
    val sensor = ShadowSensor.newInstance(Sensor.TYPE_HEART_RATE)
    onSensorChanged(SensorEventBuilder.newBuilder(sensor, floatArrayOf(bpm.toFloat())).build())
}
